// More of app.animation.DelegateLambda (DelegateLambda.kt): the kinds that can't compile yet and the two
// secondary constructors that build kinds 0 and 15, kept verbatim in a fragment of the class as it stood.
// They rejoin the class when what they need comes in; until then this file is listed in
// compile-excludes.txt and DelegateLambda.invoke throws for these kinds (no compiled caller builds them).
// - 0, 1, 15 and both secondary constructors: app.animation.ModalSheetState is still excluded;
//   MotionSpec, SheetStateRequest, SheetExpandBlock and app.jobs.TaskContinuation are not declared.
// - 2: ValueCheck is not declared and AppInitTasks case 4 is in AppInitTasks.rest.java.
// - 3, 5, 7: the transition, sizing and list classes (app.transition, app.sizing, app.list,
//   app.scroll, app.source, app.support, app.lambda.ValueMapper, app.ranges) are not identified.
// - 4: app.network2.RecordPagingSource and ObjectHolder's rest are excluded; CalendarDay, Instants and
//   the LambdaDispatcher of kind 22 are not identified.
// - 6 and the default branch: Compose foundation's bring-into-view / content-in-view node internals
//   (not public) stand behind BringIntoViewNode, ScrollNode, ScrollSpaces and the app.scrolling names.
// - 9: app.navigation.NavigationScreen has no backStack(); the navigator it asks is not identified.
// - 11: PolicyHolder, CounterHolder and AtomicCounter (a generation in bits 27-30) are not identified.
// - 14: ui.input.pointer.MultiRoleHolder is not declared, and the player (PlaybackControl,
//   SeekablePlayer) is not identified; no media player library is in the pom.
package app.animation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.node.NodeCoordinator
import app.bounds.RectProvider
import app.browser.Browser
import app.calendar.CalendarDay
import app.clipboard.Diagnostics
import app.concurrent.AtomicCounter
import app.concurrent.PolicyHolder
import navigation.Environment
import app.focus.BringIntoViewNode
import app.function.NullaryFunction
import app.function.QuaternaryFunction
import app.function.UnaryFunction
import app.holders.CounterHolder
import app.jobs.TaskContinuation
import app.lambda.AppInitTasks
import app.lambda.LambdaDispatcher
import app.lambda.ValueMapper
import app.links.ExternalLink
import app.links.InternalLink
import app.links.LinkRequest
import app.links.LinkTarget
import app.list.ListItem
import app.list.ListResult
import app.motion.MotionSpec
import app.navigation.NavigationScreen
import app.network2.ApiClient
import app.network2.RecordPagingSource
import app.playback.PlaybackControl
import app.player.SeekablePlayer
import app.ranges.ValueSource
import ui.input.pointer.MultiRoleHolder
import app.schedule.TimeRange
import app.scroll.ListScroller
import app.scroll.ScrollTarget
import app.scrolling.BringRequest
import app.scrolling.ScrollAxis
import app.scrolling.ScrollNode
import app.scrolling.ScrollRequestState
import app.scrolling.ScrollRequester
import app.shared.helpers.ObjectHolder
import app.sizing.ItemSizing
import app.source.ListItemSource
import app.support.ListHelper
import app.time.TimeUtils
import app.tls.CertificateChain
import app.tls.CertificateSource
import app.tls.CleanRequest
import app.transition.ScrollPosition
import app.transition.TransitionCallback
import app.transition.TransitionScope
import app.transition.TransitionState
import app.util.Instants
import java.security.cert.Certificate
import java.security.cert.X509Certificate
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import text.units.ScrollSpaces

// Flips the sign bits of both packed float components, negating the offset.
private const val NEGATED_OFFSET_MASK = -0x7FFFFFFF80000000L

/**
 * Each selector value picks which of first, second and third are read and as which types, so a
 * constructor and its selector must agree on argument order.
 */
class DelegateLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val selector: Int,
) : NullaryFunction<Any?> {

    /**
     * The extra spec is not stored, and selector 0 reads only the sheet state and two specs.
     */
    constructor(
        sheetState: ModalSheetState,
        primary: MotionSpec,
        secondary: MotionSpec,
        extra: MotionSpec,
    ) : this(sheetState, primary, secondary, 0)

    /**
     * The arguments are reordered to sheet state, scope holder and callback, the order selector 15
     * reads them in.
     */
    constructor(
        scopeRef: Ref.ObjectRef<*>,
        sheetState: ModalSheetState,
        onLaunched: NullaryFunction<Any?>,
    ) : this(sheetState, scopeRef, onLaunched, 15)

    override fun invoke(): Any? {
        when (selector) {
            0 -> {
                val sheetState = first as ModalSheetState
                val primary = second as MotionSpec
                val secondary = third as MotionSpec
                sheetState.primaryConfig = primary
                sheetState.secondaryConfig = secondary
            }

            1 -> {
                val sheetState = first as ModalSheetState
                val scope = second as CoroutineScope
                val target = third as ModalSheetState
                if (sheetState.confirmValueChange(SheetStateRequest.Expanded)) {
                    scope.launch(block = SheetExpandBlock(target, null, 8))
                }
                // Returns true even when the sheet refuses expansion and nothing is launched.
                return true
            }

            2 -> {
                val check = first as ValueCheck
                val scope = second as CoroutineScope
                val visible = third as MutableState<Boolean>
                if (check.check()) {
                    scope.launch(block = AppInitTasks(check, null, 4))
                    // Hidden only when the check passes, after the init tasks are launched.
                    visible.value = false
                }
            }

            3 -> {
                val positionState = first as State<*>
                val scope = second as TransitionScope
                val callback = third as TransitionCallback
                val position = positionState.value as ScrollPosition
                val mapper = ValueMapper(scope.layoutInfo.visibleRange.value as ValueSource, position)
                return TransitionState(scope, position, callback, mapper)
            }

            4 -> {
                // A null day leaves that end of the paging range open, because it becomes a null
                // epoch bound.
                val from = first as CalendarDay?
                val to = second as CalendarDay?
                val holder = third as ObjectHolder
                return RecordPagingSource(
                    from?.let(Instants::toEpochMillis),
                    to?.let(Instants::toEpochMillis),
                    LambdaDispatcher(22, holder),
                    holder.first as ApiClient,
                    holder.third as CoroutineDispatcher,
                )
            }

            5 -> {
                val distanceState = first as MutableState<*>
                val positionState = second as MutableState<*>
                val countProvider = third as NullaryFunction<*>
                val distance = distanceState.value as QuaternaryFunction<Any?, Any?, Any?, Any?, Any?>
                val position = positionState.value as UnaryFunction<Any?, Any?>
                // The count is read on every invocation, so each ItemSizing gets the count current
                // at that time.
                val count = (countProvider.invoke() as Number).toInt()
                return ItemSizing(distance, position, count)
            }

            6 -> {
                val node = first as BringIntoViewNode
                val bring = node.bring(second as NodeCoordinator, third as RectProvider)
                return if (bring == null) {
                    null
                } else {
                    val scrollNode = node.scrollNode
                    // A zero viewport only triggers a warning, and the offset is still computed
                    // against it.
                    if (ScrollSpaces.matches(scrollNode.viewportSize, ScrollAxis.zero)) {
                        Diagnostics.warn("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // The mask flips both packed sign bits, so the content is translated opposite
                    // to the computed scroll offset.
                    bring.translate(
                        scrollNode.computeOffset(bring, scrollNode.containerSize(), 0L) xor NEGATED_OFFSET_MASK
                    )
                }
            }

            7 -> {
                val target = first as ScrollTarget?
                val scroller = second as ListScroller
                val source = third as ListItemSource
                if (target != null) {
                    // Scrolls by the difference, so a target already at the current offset gives a
                    // zero scroll.
                    scroller.scrollBy(scroller.offsetOf(target) - scroller.offset)
                }

                val visibleItems: List<ListItem> = ListHelper.collect(scroller, null, scroller.offset, null)
                val firstIndex = visibleItems.firstOrNull()?.index
                var items: List<ListItem> = source.itemsFor(firstIndex)
                // Drops the first source item and appends a copy of the last one tagged with
                // firstIndex. For example [a, b, c] with firstIndex 5 gives [b, c, c at 5], and
                // [a] gives [a at 5].
                if (firstIndex != null && items.isNotEmpty()) {
                    val extra = items.last()
                    val rest = items.drop(1)
                    items = rest + listOf(ListItem(extra.position, extra.content, firstIndex))
                }

                // Source items come before the visible items in the result.
                return ListResult(items + visibleItems, source.spacing())
            }

            9 -> {
                val entries = first as ArrayList<*>
                val screen = second as NavigationScreen
                val onPop = third as NullaryFunction<*>
                // With 5 entries and a back stack of 3, onPop runs twice. A zero or negative
                // surplus runs it never.
                val surplus = entries.size - screen.backStack().size

                repeat(surplus) {
                    onPop.invoke()
                }
            }

            11 -> {
                val policy = first as PolicyHolder
                val holder = second as CounterHolder
                val generation = third as Ref.IntRef

                // The policy is removed before the counter is touched.
                policy.remove()
                val counter: java.util.concurrent.atomic.AtomicInteger = holder.counter as AtomicCounter
                val expected = generation.element
                // Decrements only while the generation stored in bits 27..30 still matches.
                var current: Int
                do {
                    current = counter.get()
                } while (!counter.compareAndSet(
                        current,
                        if (((current ushr 27) and 0xf) == expected) current - 1 else current,
                    )
                )
            }

            14 -> {
                val holder = first as MultiRoleHolder
                val dragging = second as MutableState<Boolean>
                val position = third as MutableState<Float>
                // Dragging is cleared before seeking.
                dragging.value = false

                // The position is in seconds. For example 2.5 becomes 2500 ms.
                val milliseconds = TimeUtils.toLong(position.value * 1000)
                ((holder.first as PlaybackControl) as SeekablePlayer).seekTo(milliseconds)
            }

            15 -> {
                val scopeRef = second as Ref.ObjectRef<*>
                val sheetState = first as ModalSheetState
                val onLaunched = third as NullaryFunction<Any?>
                (scopeRef.element as CoroutineScope).launch(block = TaskContinuation(sheetState, onLaunched, null, 17))
            }

            else -> {
                val node = first as ScrollNode
                val requestState = second as ScrollRequestState
                val requester = third as ScrollRequester
                val queue = node.requestQueue

                // Resumes pending requests from the end while their bounds are absent or already in view.
                while (true) {
                    val requests = queue.requests
                    var size = requests.size
                    if (size == 0) {
                        break
                    }
                    if (size == 0) {
                        throw NoSuchElementException("MutableVector is empty.")
                    }
                    // The last element is the most recently added request, so requests resolve
                    // last in, first out.
                    size--
                    val bounds = (requests.content[size] as BringRequest).currentBounds.invoke()
                    // Stops at the first request whose bounds exist but are out of view, so
                    // earlier requests stay queued behind it.
                    if (bounds != null && !node.isInView(bounds)) {
                        break
                    }
                    // The vector is read again before removal, because a resumed continuation may
                    // have changed the queue.
                    val pending = queue.requests
                    (pending.removeAt(pending.size - 1) as BringRequest).continuation.resume(Unit)
                }

                if (node.pendingReveal) {
                    val focused = node.focusedBounds.invoke()
                    // The pending reveal is cleared only once the focused bounds are known and in
                    // view.
                    if (focused != null && node.isInView(focused)) {
                        node.pendingReveal = false
                    }
                }

                // The destination is computed after the resumed requests have left the queue.
                requestState.destination = node.destinationFor(requester, 0L)
            }
        }

        return Unit
    }
}
