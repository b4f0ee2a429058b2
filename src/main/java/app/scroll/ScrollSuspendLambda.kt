/*
 * One SuspendLambda class holds five unrelated coroutine bodies, chosen by caseIndex. Each body is
 * a hand-written state machine on label, with input and owner carrying captured values across
 * suspensions. create copies the lambda for the same case, and invoke always runs that fresh copy,
 * so one instance can be invoked many times. Case 0 awaits one channel value while a launched job
 * lives, and case 1 forwards a scroll velocity to performFling. Case 2 joins a connection job and
 * then completes a holder, and case 3 builds and shares a paged results flow for a date range.
 * Case 4 reduces filter UI events into the view model's state flows, using compareAndSet retry
 * loops.
 */
package app.scroll

import cache.ScopeLambda
import app.flow2.EventChannel
import channels.OverflowPolicy
import checkin.CategoryFilter
import checkin.CategorySheet
import app.checkin2.CheckInEvent
import app.checkin2.CloseEvent
import checkin.CloseSheetEvent
import app.checkin2.FilterState
import app.checkin2.FilterViewModel
import checkin.IgnoredEvent
import app.checkin2.NoOpEvent
import checkin.OnCategoryFilterApplyClicked
import app.checkin2.OnTypeFilterApplyClicked
import checkin.OpenCategorySheetEvent
import checkin.OpenRangeSheetEvent
import app.checkin2.RangeFilter
import checkin.RangeSheet
import app.checkin2.UiEvent
import continuations.SuspendLambda
import coroutines.Continuation
import coroutines.CoroutineContext
import dates.DateMath
import dates.DateRange
import dates.DayUnit
import errors.UnexpectedBranchException
import flows.CombinedFlow
import flows.FlowOperator
import flows.FlowSource
import flows.FlowWrapper
import flows.Flows
import flows.ReadonlyShared
import flows.StartPolicies
import app.function.BinaryFunction
import handlers.StartLambda
import intrinsics.CoroutineSingletons
import app.flow2.ConnectionState
import jobs.CoroutineBuilders
import jobs.CoroutineScope
import jobs.CoroutineStart
import lambdas.MapLambda
import pages.FlowTransform
import pages.PageFlows
import pages.PageLambda
import pages.PageSourceFactory
import pages.PageStream
import providers.IndexedProvider
import results.ClassArrayUtils
import sharing.ShareLambda
import sources.SourceLambda
import strings.StringDecoder
import tasks.LaunchBlock
import units.FlingVelocity
import java.util.Objects

/**
 * input starts as the captured or invoked argument and is reused as resume state. Case 0 replaces
 * it with the launched job, and case 3 clears it once the range has been read.
 */
class ScrollSuspendLambda(
    var input: Any?,
    val owner: Any?,
    completion: Continuation?,
    val caseIndex: Int
) : SuspendLambda(2, completion), BinaryFunction {

    /**
     * 0 means first entry and each higher value is a resume point; any value a case does not
     * expect throws.
     */
    var label: Int = 0

    /**
     * Leaves input null; create fills it afterwards for cases 0 and 3.
     */
    constructor(owner: Any?, completion: Continuation?, caseIndex: Int) : this(null, owner, completion, caseIndex)

    /**
     * Only cases 0 and 3 take the invocation argument as their input. Cases 1, 2 and 4 keep their
     * captured input and ignore value, so invoking them again reuses the same velocity, job or
     * event.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (caseIndex) {
            0 -> ScrollSuspendLambda(owner as EventChannel?, completion, 0).also { it.input = value }
            1 -> ScrollSuspendLambda(input as ScrollVelocity?, owner as ScrollNode?, completion, 1)
            2 -> ScrollSuspendLambda(input as ConnectionState?, owner as AttendanceActionHolder?, completion, 2)
            3 -> ScrollSuspendLambda(owner as FilterViewModel?, completion, 3).also { it.input = value }
            else -> ScrollSuspendLambda(input as UiEvent?, owner as FilterViewModel?, completion, 4)
        }
    }

    /**
     * p1 is the argument and p2 the continuation. This instance's own label and input are never
     * advanced here.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            0 -> (create(p2 as Continuation, p1 as CoroutineScope?) as ScrollSuspendLambda).invokeSuspend(Unit)
            1 -> (create(p2 as Continuation, p1 as CoroutineScope?) as ScrollSuspendLambda).invokeSuspend(Unit)
            2 -> (create(p2 as Continuation, p1 as CoroutineScope?) as ScrollSuspendLambda).invokeSuspend(Unit)
            3 -> (create(p2 as Continuation, p1 as DateRange?) as ScrollSuspendLambda).invokeSuspend(Unit)
            else -> (create(p2 as Continuation, p1 as CoroutineScope?) as ScrollSuspendLambda).invokeSuspend(Unit)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                var outcome = result
                val job: ConnectionState
                // Resume path. input now holds the job stored before suspending, and a failed
                // receive still cancels it before rethrowing.
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    job = input as ConnectionState
                    try {
                        ClassArrayUtils.check(outcome)
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ClassArrayUtils.check(outcome)
                    // The job is launched before waiting and stored in input just before receive,
                    // so both resume and exception paths can cancel it.
                    job = CoroutineBuilders.launchDefault(input as CoroutineScope?, null, null, LaunchBlock(2, null, 2), 3)
                    try {
                        val channel = owner as EventChannel
                        input = job
                        label = 1
                        // The received value becomes the lambda's result, whether receive returns
                        // it directly or after a resume.
                        outcome = channel.receive(this)
                        if (outcome === suspended) return suspended
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // The launched job only lives while waiting for the channel.
                job.cancel(null)
                return outcome
            }
            1 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ClassArrayUtils.check(result)
                        val velocity = input as ScrollVelocity
                        // A reversed velocity is flipped before flinging. For example, a value of
                        // (0, 8) with reversed set becomes (0, -8).
                        val sign = if (velocity.reversed) -1.0f else 1.0f
                        val factor = sign
                        val negated = velocity.value
                        val controller = (owner as ScrollNode).flingBehavior
                        val delta = FlingVelocity.times(negated, factor)
                        label = 1
                        // Passing false skips performFling's early return for an Idle fling state.
                        val result2 = controller.performFling(delta, false, this)
                        if (result2 == suspended) return suspended
                        return Unit
                    }
                    1 -> {
                        ClassArrayUtils.check(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
            }
            2 -> {
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                when (label) {
                    0 -> {
                        ClassArrayUtils.check(result)
                        val flow = input as ConnectionState
                        label = 1
                        // If join completes without suspending, control falls through to the
                        // holder step, just as a resume at label 1 does.
                        val confirmResult = flow.join(this)
                        if (confirmResult == suspended) return suspended
                    }
                    1 -> ClassArrayUtils.check(result)
                    2 -> {
                        ClassArrayUtils.check(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val holder = owner as AttendanceActionHolder
                // Label 2 is set before calling complete, so a resume there just checks the result
                // and ends.
                label = 2
                val flowResult = holder.complete(this)
                if (flowResult == suspended) return suspended
                return Unit
            }
            3 -> {
                val dateRange = input as DateRange?
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                val done = Unit
                when (label) {
                    0 -> {
                        ClassArrayUtils.check(result)
                        val vm = owner as FilterViewModel
                        val start = dateRange?.start
                        val end = if (dateRange != null) dateRange.end else null
                        // The range has already been read into locals, so input is cleared. This
                        // step does not suspend, so label 1 is only reached if the state machine
                        // is resumed from outside.
                        input = null
                        label = 1
                        val results = vm.resultsFlow
                        val repository = vm.repository
                        // The bound passed to the source is one DayUnit after end, and it stays
                        // null when there is no range or no end.
                        val endExclusive = if (end != null) DateMath.plus(end, DayUnit()) else null
                        val provider = IndexedProvider(26)
                        val source = SourceLambda(start, endExclusive, repository, 4)
                        val stream = PageStream(PageSourceFactory(source, null, 0), provider)
                        val scope = androidx.lifecycle.u0_2.i(vm)
                        val pageFlow = stream.flow
                        // The page flow is cached in the view model's scope and then mapped,
                        // wrapped and combined. The configure step splits the result into the
                        // upstream, context, buffer and overflow settings used below.
                        val cached = PageFlows.cache(FlowTransform(pageFlow, ScopeLambda(null, scope, 2), null, 1))
                        val mapped = FlowTransform(cached, MapLambda(3, null, 3), null, 0)
                        val operated = FlowOperator(FlowWrapper(mapped), 1)
                        val started = CombinedFlow(StartLambda(2, null, 2), operated)
                        val config = Flows.configure(CombinedFlow(started, PageLambda(3, null, 0)))
                        val shared = Flows.sharedFlow(1, config.extraBuffer, config.overflow as OverflowPolicy)
                        val context = config.context as CoroutineContext
                        val upstream = config.upstream as FlowSource
                        val noValue = Flows.noValue
                        val immediate = StartPolicies.immediate
                        val deferred = StartPolicies.deferred
                        // The sharing coroutine runs in the view model scope. It starts DEFAULT
                        // when the deferred policy equals the immediate one and UNDISPATCHED
                        // otherwise.
                        val job = CoroutineBuilders.launch(
                            scope,
                            context,
                            if (deferred == immediate) CoroutineStart.DEFAULT else CoroutineStart.UNDISPATCHED,
                            ShareLambda(deferred, upstream, shared, noValue, null)
                        )
                        // Each run replaces the previous value in resultsFlow with a read-only
                        // view of the new shared flow and its job.
                        results.updateState(null, ReadonlyShared(shared, job))
                        if (done == suspended) return suspended
                    }
                    1 -> ClassArrayUtils.check(result)
                    else -> throw IllegalStateException(StringDecoder.decode(-334721864420991L))
                }
                return done
            }
            else -> {
                // input is never overwritten in this case, so the event is still available after a
                // resume at any label.
                val event = input as UiEvent
                val vm = owner as FilterViewModel
                val state = vm.uiState
                val suspended: Any = CoroutineSingletons.COROUTINE_SUSPENDED
                // These flags are set either on the direct path or when resuming at labels 2 and
                // 3. Either way, the apply steps below run only after updateSelection has
                // finished.
                var applyRange = false
                var applyCategory = false

                when (label) {
                    0 -> {
                        ClassArrayUtils.check(result)
                        StringDecoder.decode(-335937340165759L)
                        Objects.toString(event)
                        // Selects the single filter carried by the event. A resume at label 1 only
                        // checks the result.
                        if (event is CheckInEvent) {
                            val list = listOf(event.filter)
                            label = 1
                            if (FilterViewModel.updateSelection(vm, list, this) === suspended) return suspended
                        } else if (event == OpenRangeSheetEvent) {
                            // The sheet opens prefilled with the current range filter's range, or
                            // null when none is selected.
                            val rangeFilter = (state.value as FilterState).filters.firstOrNull { it is RangeFilter } as RangeFilter?
                            // Retry until the state update wins.
                            while (true) {
                                val value = state.value
                                if (state.compareAndSet(value, (value as FilterState).copy(sheet = RangeSheet(rangeFilter?.range)))) break
                            }
                        } else if (event == CloseSheetEvent) {
                            while (true) {
                                val value = state.value
                                if (state.compareAndSet(value, (value as FilterState).copy(sheet = null))) break
                            }
                        } else if (event is OnTypeFilterApplyClicked) {
                            // The sheet is closed first. The existing range filter, if any, is
                            // reselected through updateSelection, and then the event's range is
                            // applied below.
                            while (true) {
                                val value = state.value
                                if (state.compareAndSet(value, (value as FilterState).copy(sheet = null))) break
                            }
                            val rangeFilter = (state.value as FilterState).filters.firstOrNull { it is RangeFilter } as RangeFilter?
                            if (rangeFilter != null) {
                                val list = listOf(rangeFilter)
                                label = 2
                                if (FilterViewModel.updateSelection(vm, list, this) === suspended) return suspended
                            }
                            applyRange = true
                        } else if (event == OpenCategorySheetEvent) {
                            // The category sheet opens prefilled with the current category
                            // filter's value, or null.
                            val categoryFilter = (state.value as FilterState).filters.firstOrNull { it is CategoryFilter } as CategoryFilter?
                            while (true) {
                                val value = state.value
                                if (state.compareAndSet(value, (value as FilterState).copy(sheet = CategorySheet(categoryFilter?.value)))) break
                            }
                        } else if (event is OnCategoryFilterApplyClicked) {
                            // Mirrors the range-apply path: close the sheet, reselect any existing
                            // category filter, then apply the event's category.
                            while (true) {
                                val value = state.value
                                if (state.compareAndSet(value, (value as FilterState).copy(sheet = null))) break
                            }
                            val categoryFilter = (state.value as FilterState).filters.firstOrNull { it is CategoryFilter } as CategoryFilter?
                            if (categoryFilter != null) {
                                val list = listOf(categoryFilter)
                                label = 3
                                if (FilterViewModel.updateSelection(vm, list, this) === suspended) return suspended
                            }
                            applyCategory = true
                        } else if (event == NoOpEvent) {
                            // Label 4 is set before emitting; a resume there only checks the
                            // result.
                            label = 4
                            if (vm.confirmFlow.emit(CloseEvent, this) === suspended) return suspended
                        } else if (event != IgnoredEvent) {
                            throw UnexpectedBranchException(11)
                        }
                    }
                    1 -> ClassArrayUtils.check(result)
                    2 -> {
                        ClassArrayUtils.check(result)
                        applyRange = true
                    }
                    3 -> {
                        ClassArrayUtils.check(result)
                        applyCategory = true
                    }
                    4 -> ClassArrayUtils.check(result)
                    else -> throw IllegalStateException(StringDecoder.decode(-335980289838719L))
                }

                if (applyRange) {
                    // When the event's range is null, nothing is applied even though the sheet was
                    // already closed. selectedRange is written before uiState, and the filters are
                    // replaced with current.filters.add(rangeFilter).
                    val range = (event as OnTypeFilterApplyClicked).range
                    if (range != null) {
                        val rangeFilter = RangeFilter(range)
                        val selectedRange = vm.selectedRange
                        while (true) {
                            val value = selectedRange.value
                            if (selectedRange.compareAndSet(value, range)) break
                        }
                        while (true) {
                            val value = state.value
                            val current = value as FilterState
                            if (state.compareAndSet(value, current.copy(filters = current.filters.add(rangeFilter)))) break
                        }
                    }
                }

                if (applyCategory) {
                    // Unlike the range path, there is no null check on the value; a CategoryFilter
                    // is built from whatever the event holds.
                    val category = (event as OnCategoryFilterApplyClicked).value
                    val categoryFilter = CategoryFilter(category)
                    val selectedCategory = vm.selectedCategory
                    while (true) {
                        val value = selectedCategory.value
                        if (selectedCategory.compareAndSet(value, category)) break
                    }
                    while (true) {
                        val value = state.value
                        val current = value as FilterState
                        if (state.compareAndSet(value, current.copy(filters = current.filters.add(categoryFilter)))) break
                    }
                }
                // Unit is the result for every event, whether or not a step suspended on the way.
                return Unit
            }
        }
    }
}
