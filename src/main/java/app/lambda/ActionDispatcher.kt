/*
 * Routes one invoke call to one of twenty-six small bodies picked by switchId. Each body casts its
 * three captured values and the call argument to fixed types. The bodies cover text-selection
 * gestures and the text context menu, paged and feed list building, anchored-offset placement,
 * channel shutdown, span restyling, lifecycle, navigation and saveable registration with dispose
 * handles, view-model creation, camera frame detection and preview binding, cached path drawing,
 * and scroll or fling consumption. Because the captured slots are untyped, each id works only with
 * the slot order its creator used. The secondary constructors fix that order for ids 13, 6, 25 and
 * 24. Ref holders in the slots carry state across repeated calls, and id 20 returns a draw block
 * that runs a new dispatcher with id 21.
 */
package app.lambda

import android.content.Context
import android.content.res.Resources
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.media.Image
import android.os.Build

import androidx.compose.ui.graphics.shadow.DropShadowPainter
import androidx.lifecycle.LifecycleOwner

import adjustment.AdjustMode
import anchored.AnchoredOffsetNode
import anchored.InvalidOffsetException
import animation.AnimationRun
import args.SearchArgs
import cache.LruStore
import callbacks.KeyForIndex
import callbacks.TypeForIndex
import callbacks.UndeliveredHandler
import camera.FrameProxy
import canvasops.TransformState
import channels.BufferedQueue
import channels.QueueResults
import composable.ComposableBlock
import contextmenu.MenuScope
import controls.MessageHost
import core.BoxRegion
import core.CameraSession
import core.Clocks
import core.Detected
import core.NothingDetected
import core.Settings
import coroutines.AppScope
import coroutines.CoroutineUtils
import coroutines.Schedulers
import coroutines.Scope
import coroutines.Task
import app.setup.AppContainer
import di.AppModule
import drawcache.CacheScope
import drawcache.DrawBlock
import drawing.DrawContext
import drawing.StrokeStyle
import effects.DisposeLambda
import effects.DrawHelpers
import events.UiEvent
import feed.EntryContent
import feed.EntryTypes
import feed.FeedModel
import feed.FeedSections
import feed.FeedState
import feed.SectionKey
import flows.MutableStream
import functions.Lambda1
import geometry.OffsetValue
import gestures.Axis
import gestures.FlingHandler
import gestures.ScrollConfig
import gestures.ScrollConsumer
import gestures.ScrollLogic
import gestures.ScrollNode
import gestures.ScrollScopeHolder
import graphics.Colors
import graphics.Matrices
import graphics.PathBuilder
import graphics.PathDirection
import graphics.Paths
import graphics.ShapeBrush
import handlers.FailureHandler
import keys.KeyLambda
import keys.TypeLambda
import layout.LayoutCoords
import layout.MeasureContext
import layout.Measured
import layout.PlacementHost
import lazylist.ItemListScope
import listdsl.ListBuilder
import listdsl.ListInterval
import listutil.Lists
import listutil.SizedList
import loading.FrameTask
import loading.ItemSnapshot
import loading.LoadFailed
import loading.LoadIdle
import loading.LoadInProgress
import logging.EventLog
import logging.EventLogger
import mathutil.Rounding
import menu.AssistItem
import menu.MenuEntry
import menu.MenuItem
import menu.MenuModel
import menu.MenuSession
import menu.Separator
import menuclicks.MenuClick
import menuui.AssistItems
import menuui.IconContent
import menuui.MenuAction
import modifiers.ModifierRoot
import navigation.NavHandler
import navigation.NavState
import nodes.ContentDrawer
import nodes.NodeUtils
import observers.LifecycleWatcher
import observers.PauseCallback
import observers.ResumeCallback
import paging.PagedItems
import painting.PainterOps
import pathutil.PathOps
import pointer.PointerChange
import popup.PopupBuilder
import popup.PopupDivider
import preview.PreviewSurface
import ranges.RangeBuilder
import registry.EventHub
import runtime.DisposableScope
import runtime.FloatHolder
import runtime.MutableValue
import runtime.ObservableState
import runtime.ValueState
import saveable.SaveEntry
import saveable.SaveRegistry
import scanner.Detection
import scanning.ScannerController
import schedulers.IoScheduler
import scopes.WorkerScope
import screens.CameraTask
import screens.CoroutineAction
import screens.EmptyContent
import screens.ErrorContent
import screens.FooterContent
import screens.ItemAction
import screens.ItemContent
import screens.ItemKey
import screens.Placeholders
import screens.ScreenModel
import screens.SectionContent
import screens.StateAction
import search.QueryChanged
import search.SearchModel
import search.SubmitQuery
import selection.DragSelectionHandler
import semantics.LabeledAction
import semantics.SemanticsConfig
import semantics.SemanticsKeys
import semantics.SemanticsProperties
import shapes.RectMath
import shapes.RoundRects
import shapes.SizeMath
import sheets.BottomSheetModel
import strings.Decoder
import tasks.SuspendTask
import text.KeyProvider
import text.Span
import text.SpanStyleData
import text.TextRanges
import textfield.ClipboardTask
import textfield.HandleState
import textfield.SelectionManager
import textinput.KeyboardAction
import textui.HandleKind
import textui.ManagerAction
import textui.MenuCommand
import units.IntPair
import units.LayoutDir
import units.Length
import viewmodel.Extras
import widgets.DisposeAction
import widgets.Insets
import widgets.ListController

import kotlin.jvm.internal.Ref
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin

import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong

// One class for many small lambdas: switchId picks the body that invoke runs.
class ActionDispatcher(
    val captured1: Any?,
    val captured2: Any?,
    val captured3: Any?,
    val switchId: Int
) : Lambda1 {

    /**
     * Builds a frame-detection dispatcher (id 13) with detector, frame and image as the captured
     * slots. The time argument is not stored, so body 13 reads the clock itself.
     */
    constructor(
        time: Long,
        detector: org.maplibre.android.maps.b_2,
        frame: FrameProxy,
        image: Image
    ) : this(detector, frame, image, 13)

    /**
     * Reorders its arguments so that the span is captured first, the style second and the match
     * flag third, which is the order body 6 casts them in.
     */
    constructor(matched: Ref.BooleanRef, target: Span, style: SpanStyleData?) : this(target, style, matched, 6)

    /**
     * Captures previous, consumer and velocity for id 25, which lands in the else branch of
     * invoke. The fling handler is accepted but not stored.
     */
    constructor(
        previous: Ref.FloatRef,
        consumer: ScrollConsumer,
        velocity: Ref.FloatRef,
        flingHandler: FlingHandler
    ) : this(previous, consumer, velocity, 25)

    /**
     * Captures node, task and holder for id 24, which cancelUnconsumedScroll reads. The scroll
     * config is accepted but not stored.
     */
    constructor(
        node: ScrollNode,
        config: ScrollConfig,
        task: Task,
        holder: ScrollScopeHolder
    ) : this(node, task, holder, 24)

    /**
     * Pushes a float scroll amount through the holder's scroll logic and cancels the task if less
     * than all of it was consumed. The amount is sign-flipped unless the node is reversed,
     * converted to an offset and dispatched. The result is converted back and multiplied by the
     * same sign, so it compares in the caller's units. For example, with reverse false and a value
     * of 10, delta is -10. If the target consumes -4, then consumed becomes 4, and because 4 < 10
     * the task is cancelled.
     */
    private fun cancelUnconsumedScroll(value: Any?): Any? {
        val node = captured1 as ScrollNode
        val task = captured2 as Task
        val holder = captured3 as ScrollScopeHolder
        val floatValue = value as Float
        val sign = if (node.reverse) 1f else -1f
        val delta = sign * floatValue
        val logic: ScrollLogic = node.scrollLogic
        val offset = logic.reverseIfNeeded(logic.toOffset(delta))
        val target: ScrollLogic = holder.scrollLogic
        val consumed = logic.toFloat(logic.reverseIfNeeded(target.dispatchScroll(target.scope, offset, 1))) * sign
        // The comparison uses absolute values, so it holds for scrolls in either direction.
        // Consuming exactly the full amount, or more, leaves the task running.
        if (abs(consumed) < abs(floatValue)) {
            task.cancel(CoroutineUtils.cancellationException("Scroll animation cancelled because scroll was not consumed ($consumed < $floatValue)", null))
        }
        return Unit
    }

    /**
     * Copies the captured slots into locals and dispatches on id. Every branch returns, either
     * Unit or a value its caller needs such as a dispose handle, a model, a span or a draw result.
     * A slot holding the wrong type fails with a ClassCastException at that branch's casts.
     */
    override fun invoke(argument: Any?): Any? {
        val id = switchId
        // Two NaN floats packed into one long: the unspecified position.
        val unspecified = 9205357640488583168L
        val unit = Unit
        val third = captured3
        val second = captured2
        val first = captured1
        when (id) {
            0 -> {
                // Handles a pointer move during a drag selection. The change is consumed only when
                // the field is enabled, has a laid-out result and holds non-empty text.
                val handler = first as DragSelectionHandler
                val adjustMode = second as AdjustMode
                val consumed = third as Ref.BooleanRef
                val change = argument as PointerChange
                val position = change.position
                val manager = handler.manager as SelectionManager
                val layoutState = manager.layoutState
                val fieldState = manager.fieldState
                val textLayout = layoutState.layoutCache.result()
                // With empty text or no layout yet, handled is false, so the change stays
                // unconsumed and the shared flag is left untouched.
                val handled = if (manager.enabled && textLayout != null && fieldState.value().text.length != 0) {
                    // Recomputes the selection the pointer position would produce. If it differs
                    // from the field's current selection, the handler's active flag is cleared.
                    // The change is still consumed either way.
                    if (!TextRanges.rangeEquals(fieldState.value().selection, handler.selectionFor(position, adjustMode, textLayout, false))) {
                        handler.active = false
                    }
                    true
                } else {
                    false
                }
                if (handled) {
                    change.consume()
                    // Writes to a Ref shared with the caller so that the outcome survives after
                    // this call returns.
                    consumed.element = true
                }
                return unit
            }

            1 -> {
                // Fills a lazy list from paged items. With no items yet, or while a refresh is in
                // progress, the list falls through to ten loading placeholders at the end of the
                // branch.
                val itemsState: ValueState = first as MutableValue
                val refreshState = second as MutableValue
                val screenModel = third as ScreenModel
                val scope = argument as ItemListScope
                val modifier = androidx.compose.foundation.layout.b_2.b(ModifierRoot.empty, 1.0f)
                val value = itemsState.getValue() as PagedItems?
                val retryAction = StateAction(refreshState, 4)
                val clickAction = ItemAction(screenModel, 3)
                if (value != null) {
                    val snapshot = value.snapshot
                    // Failed takes priority over the other states and yields a single error item.
                    // Idle with zero items yields a single empty item wired to the retry action.
                    // Every other non-loading state shows the items.
                    if (value.loadStates().refresh != LoadInProgress.instance) {
                        if (value.loadStates().refresh is LoadFailed) {
                            val errorContent = ErrorContent(value, 0)
                            ItemListScope.item(scope, null, ComposableBlock(864986888, true, errorContent), 3)
                            return unit
                        }
                        if (value.loadStates().refresh is LoadIdle) {
                            if ((snapshot.getValue() as ItemSnapshot).size() == 0) {
                                val emptyContent = EmptyContent(0, modifier, retryAction)
                                ItemListScope.item(scope, null, ComposableBlock(-1552711513, true, emptyContent), 3)
                                return unit
                            }
                        }
                        // Shows one row per snapshot entry, keyed by ItemKey, followed by a single
                        // footer item. For example, a snapshot of 20 entries gives 21 list items.
                        val count = (snapshot.getValue() as ItemSnapshot).size()
                        val itemKey = ItemKey(value, 0)
                        val itemContent = ItemContent(value, modifier, clickAction, 0)
                        ItemListScope.items(scope, count, itemKey, ComposableBlock(1411251889, true, itemContent), 4)
                        val footerContent = FooterContent(modifier, value, 0)
                        ItemListScope.item(scope, null, ComposableBlock(-974984536, true, footerContent), 3)
                        return unit
                    }
                }
                ItemListScope.items(scope, 10, null, Placeholders.loadingItem, 6)
                return unit
            }

            2 -> {
                val scope = first as Scope
                val stateHolder = second as MutableValue
                val host = third as MessageHost
                val event = argument as UiEvent
                // Hands the UI event, the state holder and the message host to a suspend task
                // launched in the captured scope. The call returns before that task runs.
                CoroutineUtils.launch(scope, null, null, SuspendTask(event, stateHolder, host, null, 10), 3)
                return unit
            }

            3 -> {
                val label = first as String
                val scope = second as Scope
                val host = third as MessageHost
                val config = argument as SemanticsConfig
                val action = CoroutineAction(10, scope, host)
                val properties = SemanticsProperties.properties
                // Adds a custom accessibility action, labelled with the captured string, whose
                // body launches work in the captured scope.
                config.set(SemanticsKeys.customAction, LabeledAction(label, action))
                return unit
            }

            4 -> {
                val measureContext = first as MeasureContext
                val node = second as AnchoredOffsetNode
                val measured = third as Measured
                val placement = argument as PlacementHost
                val offset: Float
                if (measureContext.isLookingAhead()) {
                    // During lookahead, the node is placed at the anchor position of the target
                    // value, so the final layout is measured at the destination. Otherwise it uses
                    // the live animated offset.
                    offset = node.state.anchors().positionOf((node.state.targetValue as ObservableState).getValue())
                } else {
                    offset = (node.state.offset as FloatHolder).floatValue()
                }
                val lookingAhead = measureContext.isLookingAhead()
                // A NaN offset means no usable position. The exception carries the lookahead flag,
                // the label, the anchors and the target value so that the failure can be
                // diagnosed.
                if (java.lang.Float.isNaN(offset)) {
                    throw InvalidOffsetException(lookingAhead, node.stateLabel, node.state.anchors(), (node.state.targetValue as ObservableState).getValue())
                }
                // A horizontal node in a right-to-left layout is mirrored. For example, an offset
                // of 30 is placed at x = -30 and y = 0. A vertical node is placed at (0, offset)
                // and is never mirrored.
                val direction = if (NodeUtils.requireLayoutNode(node).layoutDirection == LayoutDir.Rtl && node.orientation == Axis.Horizontal) -1f else 1f
                val orientation = node.orientation
                val x = if (orientation == Axis.Horizontal) direction * offset else 0f
                val y = if (orientation != Axis.Vertical) 0f else offset
                // The flag is raised only around this one place call and lowered right after, so
                // it applies to this placement alone.
                placement.offsetPlacement = true
                placement.place(measured, Rounding.roundToInt(x), Rounding.roundToInt(y), 0f)
                placement.offsetPlacement = false
                return unit
            }

            5 -> {
                val failureHandler = first as FailureHandler
                val hub = second as EventHub
                val undelivered = third as UndeliveredHandler
                val cause = argument as Throwable
                // Runs the failure handler first, then closes the hub's channel with the same
                // cause.
                failureHandler.invoke(cause)
                val channel = hub.channel as BufferedQueue
                channel.close(cause, false)
                // After closing, polls until the queue yields nothing. Each element still buffered
                // is passed to the undelivered handler together with the cause, so that no element
                // is silently dropped.
                while (true) {
                    val element = QueueResults.valueOrNull(channel.poll()) ?: return unit
                    undelivered.invoke(element, cause)
                }
            }

            6 -> {
                // Maps each span in a traversal. The flag records whether the previous span was
                // the target, so the span right after the target can be replaced.
                val matched = third as Ref.BooleanRef
                val target = first as Span
                val style = second as SpanStyleData?
                val span = argument as Span
                val result: Span
                if (matched.element) {
                    val item = span.item
                    val end = span.end
                    val start = span.start
                    // Replacement needs a style item with exactly the target's start and end. It
                    // uses the captured style, or a default SpanStyleData when the style is null.
                    if (item is SpanStyleData && start == target.start && end == target.end) {
                        result = Span(start, end, style ?: SpanStyleData(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65535))
                    } else {
                        result = span
                    }
                } else {
                    result = span
                }
                // The flag is updated only after the span has been mapped. For example, with
                // target A(0,5) followed by B(0,5) with a style, A is kept and the flag is set. B
                // is then replaced, and the flag is cleared because A differs from B.
                matched.element = target == span
                return result
            }

            7 -> {
                val state = first as NavState
                val handler = second as NavHandler
                val hub = third as EventHub
                val scope = argument as DisposableScope
                // A navigation state can hold only one handler. A second registration throws
                // before anything is changed, so the existing handler stays in place.
                if (state.handler != null) {
                    val message = "NavigationEventState '" + state + "' is already registered with a NavigationEventHandler '" + handler + "'."
                    throw IllegalArgumentException(message.toString())
                }
                state.handler = handler
                EventHub.register(hub, handler)
                // The returned dispose action is built from the handler and the state, and the
                // effect runs it when it leaves composition.
                return DisposeAction(6, handler, state)
            }

            8 -> {
                val feedState = first as ValueState
                val model = second as FeedModel
                val controller = third as ListController
                val builder = argument as ListBuilder
                // Builds the feed list in a fixed order: a top item, one interval holding all
                // entries, a bottom item, then a section item.
                ListBuilder.addItem(builder, KeyProvider(29), FeedSections.top)
                val wide = 24
                val narrow = 4
                // Both insets use 24 on one side and 4 elsewhere. The start set has 24 as its
                // first value and the end set has 24 as its third.
                val startInsets = Insets(wide.toFloat(), narrow.toFloat(), narrow.toFloat(), narrow.toFloat())
                val endInsets = Insets(narrow.toFloat(), narrow.toFloat(), wide.toFloat(), narrow.toFloat())
                val entries = (feedState.getValue() as FeedState).entries
                val keyLambda = KeyLambda(23)
                val typeLambda = TypeLambda(7)
                val count = (entries as SizedList).count()
                val keyForIndex = KeyForIndex(4, keyLambda, entries)
                val entryTypes = EntryTypes(typeLambda, entries)
                val typeForIndex = TypeForIndex(entries, 2)
                val entryContent = EntryContent(entries, startInsets, endInsets, model)
                val block = ComposableBlock(-1942245546, true, entryContent)
                // The interval's size is the entry count, and its key, type and content lambdas
                // all read the same entries list by index.
                builder.intervals.add(count, ListInterval(keyForIndex, entryTypes, typeForIndex, block))
                builder.hasHeaders = true
                ListBuilder.addItem(builder, SectionKey(0), FeedSections.bottom)
                val sectionKey = SectionKey(1)
                val sectionContent = SectionContent(feedState, controller, model, 6)
                ListBuilder.addItem(builder, sectionKey, ComposableBlock(402749329, true, sectionContent))
                return unit
            }

            9 -> {
                val menuModel = first as MenuModel
                val context = second as Context
                val session = third as MenuSession
                val popup = argument as PopupBuilder
                // Converts menu entries into popup rows in list order. Entry kinds other than the
                // three checked here are skipped.
                val entries = menuModel.entries
                val size = (entries as Collection<*>).size
                for (i in 0 until size) {
                    val entry = (entries as List<*>).get(i) as MenuEntry
                    if (entry is MenuItem) {
                        val item = entry
                        val onClick = BoundAction(22, item)
                        val icon: ComposableBlock?
                        if (item.icon == 0) {
                            icon = null
                        } else {
                            val iconContent = IconContent(0, item)
                            icon = ComposableBlock(-1930700965, true, iconContent)
                        }
                        PopupBuilder.addItem(popup, onClick, icon, MenuAction(2, item, session), 6)
                    } else if (entry is AssistItem) {
                        // Assist items are added only on API level 28 and above. On older devices
                        // they are dropped without any placeholder.
                        if (Build.VERSION.SDK_INT >= 28) {
                            AssistItems.add(popup, context, entry)
                        }
                    } else if (entry is Separator) {
                        popup.entries.add(PopupDivider.instance)
                    }
                }
                return unit
            }

            10 -> {
                val registry = first as SaveRegistry
                val entry = third as SaveEntry
                val scope = argument as DisposableScope
                val keys = registry.keys
                // Registering a key that is already present throws. The key is the untyped second
                // slot, so any object with matching equality counts as a duplicate.
                if (keys.containsKey(second)) {
                    val message = "Key $second was used multiple times "
                    throw IllegalArgumentException(message.toString())
                }
                // Drops any restored value for the key before storing the live entry, so that
                // later saves come from the entry. The returned handle is built from the registry,
                // the key and the entry.
                registry.restored.remove(second)
                keys.put(second, entry)
                return DisposeLambda(registry, second, entry, 1)
            }

            11 -> {
                val container = first as AppContainer
                val module = second as AppModule
                val searchArgs = third as SearchArgs
                val extras = argument as Extras
                val parent = container.parent as AppContainer
                val settings = container.settings as Settings
                val api = module.api
                val searchModel = SearchModel(parent, api, settings)
                val query = searchArgs.query
                // Dispatches only when a query exists and submit is requested. The query change is
                // dispatched before the submit, so the submit acts on the new query.
                if (query != null && searchArgs.submit) {
                    searchModel.dispatch(QueryChanged(query))
                    searchModel.dispatch(SubmitQuery.instance)
                }
                return searchModel
            }

            12 -> {
                val module = first as AppModule
                val container = second as AppContainer
                val eventLog = third as EventLog
                val extras = argument as Extras
                // Wraps the captured event log in a logger and builds the feed model from module
                // stores and the container's parent and settings. The extras argument is not read.
                val logger = EventLogger(eventLog)
                val store: LruStore = module.store
                val localStore = module.localStore
                val parent = container.parent as AppContainer
                val settings = container.settings as Settings
                val repository = module.repository
                val preferences = module.preferences
                return FeedModel(preferences, store, localStore, parent, settings, repository, logger)
            }

            13 -> {
                val detector = first as org.maplibre.android.maps.b_2
                val frame = second as FrameProxy
                val image = third as Image
                val detections = argument as List<*>
                Clocks.system().now()
                // Each call bumps the frameCount counter by one, whether or not anything was
                // detected.
                val frameCount = detector.i as AtomicLong
                val lastUpload = detector.g as AtomicLong
                val results = detector.b as MutableStream
                frameCount.getAndAdd(1L)
                // Publishes either a list of box regions, one per detection copied from its left,
                // top, right and bottom, or the single NothingDetected value.
                if (!detections.isEmpty()) {
                    val regions = ArrayList<BoxRegion>(Lists.sizeOrDefault(detections, 10))
                    val iterator = detections.iterator()
                    while (iterator.hasNext()) {
                        val box: Rect = (iterator.next() as Detection).bounds
                        regions.add(BoxRegion(box.left, box.top, box.right, box.bottom))
                    }
                    results.update(Detected(regions))
                } else {
                    results.update(NothingDetected.instance)
                }
                // A frame is uploaded only when there is exactly one detection and the time since
                // lastUpload exceeds the interval read from the detector.
                if (detections.size == 1 && Clocks.system().now() - lastUpload.get() > (detector.f as AtomicLong).get()) {
                    val remaining = detector.e as AtomicInteger
                    // The budget is decremented even when it is already zero or below, and only a
                    // value above zero before the decrement allows a launch. For example, with 1
                    // left, one launch happens and the next call finds 0 and closes the frame.
                    if (remaining.getAndAdd(-1) > 0) {
                        lastUpload.set(Clocks.system().now())
                        // On launch, the frame and image go to the task and the branch returns
                        // without closing the frame. Every other path closes the frame here.
                        CoroutineUtils.launch(detector.d as WorkerScope, null, null, FrameTask(detector, image, frame, null, 14), 3)
                        return unit
                    }
                }
                frame.close()
                return unit
            }

            14 -> {
                val owner = first as LifecycleOwner
                val callback = second as ResumeCallback
                val onEvent = third as Lambda1
                val scope = argument as DisposableScope
                // The Ref starts empty and is shared by the watcher and the dispose handle. The
                // watcher is added to the owner's lifecycle, and the handle receives the owner,
                // the watcher and the Ref.
                val observerRef = Ref.ObjectRef<Any?>()
                val watcher = LifecycleWatcher(callback, observerRef, onEvent, 1)
                owner.lifecycle.addObserver(watcher)
                return DisposeLambda(owner, watcher, observerRef, 2)
            }

            15 -> {
                val owner = first as LifecycleOwner
                val callback = second as PauseCallback
                val onEvent = third as Lambda1
                val scope = argument as DisposableScope
                val observerRef = Ref.ObjectRef<Any?>()
                // Mirrors body 14 with a pause callback, watcher mode 0 and dispose id 3, in place
                // of the resume callback, mode 1 and dispose id 2.
                val watcher = LifecycleWatcher(callback, observerRef, onEvent, 0)
                owner.lifecycle.addObserver(watcher)
                return DisposeLambda(owner, watcher, observerRef, 3)
            }

            16 -> {
                val dragStart = first as Ref.LongRef
                val manager = second as SelectionManager
                val dragDistance = third as Ref.LongRef
                val startOffset = argument as OffsetValue
                // Starts a cursor-handle drag from the adjusted bottom-centre of the cursor
                // rectangle. The accumulated drag distance is reset to zero, so later moves
                // measure from this point.
                dragStart.element = HandlePositions.adjusted(manager.cursorRect().bottomCenter())
                dragDistance.element = 0L
                manager.setInTouchMode(true)
                val coordinates: LayoutCoords? = manager.coordinates()
                // Without layout coordinates, the drag position is set to the unspecified value
                // instead of a window position.
                val windowPosition = if (coordinates != null) coordinates.toWindow(0L) else unspecified
                manager.dragPosition.setValue(OffsetValue(windowPosition))
                manager.startDrag(HandleKind.Cursor, dragStart.element)
                return unit
            }

            17 -> {
                val onTap = first as MenuAction
                val manager = second as SelectionManager
                val keyboardAction = third as KeyboardAction
                val tapOffset = argument as OffsetValue
                // The tap callback always runs first. The rest only runs for an enabled, editable
                // field.
                onTap.invoke()
                val enabled = manager.enabled
                val layoutState = manager.layoutState
                if (enabled && manager.editable) {
                    keyboardAction.invoke()
                    // The toolbar is shown only when there is text. In every case, handles are
                    // hidden and the selection collapses to the character offset under the tap.
                    if (manager.fieldState.value().text.length > 0) {
                        manager.showToolbar(true)
                    }
                    manager.setHandleState(HandleState.None)
                    manager.applySelection(RangeBuilder.collapsedAt(layoutState, layoutState.offsetAt(tapOffset.packed)))
                }
                return unit
            }

            18 -> {
                val manager = first as SelectionManager
                val scope = second as Scope
                val context = third as Context
                val menuScope = argument as MenuScope
                // Both names refer to the same list. The menu is built as a separator, then Cut,
                // Copy, Paste, Select All and Autofill if each applies, then a closing separator.
                val items = menuScope.items
                val menuItems = menuScope.items
                val separator = Separator.instance
                items.add(separator)
                val cutCommand = MenuCommand.Cut
                // Cut needs a non-collapsed selection, an editable field and unconcealed text.
                // Copy, below, drops only the editable requirement.
                val canCut = if (TextRanges.isCollapsed(manager.fieldState.value().selection).not() && manager.canEdit() && !manager.concealed) 1 else 0
                val cutTask = ClipboardTask(manager, null, 0)
                val cutAction = MenuAction(scope, cutTask)
                val noHandle = HandleState.None
                val resources: Resources = context.getResources()
                val cutClick = MenuClick(cutAction, null, manager, noHandle, 7)
                if (canCut != 0) {
                    val key = cutCommand.key()
                    val label = resources.getString(cutCommand.labelRes())
                    val order = cutCommand.order()
                    menuItems.add(MenuItem(key, label, order, cutClick))
                }
                val copyCommand = MenuCommand.Copy
                val canCopy = if (TextRanges.isCollapsed(manager.fieldState.value().selection).not() && !manager.concealed) 1 else 0
                val copyTask = ClipboardTask(manager, null, 1)
                val copyAction = MenuAction(scope, copyTask)
                val copyResources: Resources = context.getResources()
                val copyClick = MenuClick(copyAction, null, manager, noHandle, 7)
                if (canCopy != 0) {
                    val key = copyCommand.key()
                    val label = copyResources.getString(copyCommand.labelRes())
                    val order = copyCommand.order()
                    menuItems.add(MenuItem(key, label, order, copyClick))
                }
                val pasteCommand = MenuCommand.Paste
                val canPaste: Int
                // Paste is offered only in an editable field. It is offered when the clipboard
                // already reports text; otherwise the branch sets canPaste to 0.
                if (manager.canEdit()) {
                    if (manager.clipboard.hasText) {
                        canPaste = 1
                    } else {
                        val reader = manager.clipboardReader
                        if (reader != null && reader.invoke() != null) {
                            throw ClassCastException()
                        }
                        canPaste = 0
                    }
                } else {
                    canPaste = 0
                }
                val pasteTask = ClipboardTask(manager, null, 2)
                val pasteAction = MenuAction(scope, pasteTask)
                val pasteResources: Resources = context.getResources()
                val pasteClick = MenuClick(pasteAction, null, manager, noHandle, 7)
                if (canPaste != 0) {
                    val key = pasteCommand.key()
                    val label = pasteResources.getString(pasteCommand.labelRes())
                    val order = pasteCommand.order()
                    menuItems.add(MenuItem(key, label, order, pasteClick))
                }
                val selectAllCommand = MenuCommand.SelectAll
                val fieldState = manager.fieldState
                val selection = fieldState.value().selection
                // Select All is offered whenever the selection does not span the whole text. For
                // example, with "hello" selected from 0 to 5, the lengths are 5 and 5, so it is
                // hidden. Its click carries a follow-up action and the Selection handle state,
                // unlike the others.
                val canSelectAll = if (TextRanges.end(selection) - TextRanges.start(selection) != fieldState.value().text.length) 1 else 0
                val selectionHandle = HandleState.Selection
                val afterSelectAll = ManagerAction(manager, 7)
                val selectAllAction = ManagerAction(manager, 8)
                val selectAllResources: Resources = context.getResources()
                val selectAllClick = MenuClick(selectAllAction, afterSelectAll, manager, selectionHandle, 7)
                if (canSelectAll != 0) {
                    val key = selectAllCommand.key()
                    val label = selectAllResources.getString(selectAllCommand.labelRes())
                    val order = selectAllCommand.order()
                    menuItems.add(MenuItem(key, label, order, selectAllClick))
                }
                // Autofill is offered only on API level 26 and above, for an editable field with a
                // collapsed selection.
                if (Build.VERSION.SDK_INT >= 26) {
                    val autofillCommand = MenuCommand.Autofill
                    val canAutofill = if (manager.canEdit() && TextRanges.isCollapsed(manager.fieldState.value().selection)) 1 else 0
                    val autofillAction = ManagerAction(manager, 9)
                    val autofillResources: Resources = context.getResources()
                    val autofillClick = MenuClick(autofillAction, null, manager, noHandle, 7)
                    if (canAutofill != 0) {
                        val key = autofillCommand.key()
                        val label = autofillResources.getString(autofillCommand.labelRes())
                        val order = autofillCommand.order()
                        menuItems.add(MenuItem(key, label, order, autofillClick))
                    }
                }
                menuItems.add(separator)
                return unit
            }

            19 -> {
                val controller = first as ScannerController
                val owner = second as LifecycleOwner
                val activeState: ValueState = third as MutableValue
                val previewSurface = argument as PreviewSurface
                // Binding happens only while the active state is true and the session is not yet
                // bound. Otherwise the call does nothing.
                if (activeState.getValue() as Boolean) {
                    if (!(controller.session as CameraSession).bound) {
                        Decoder.decode(-1227856018656895L)
                        Decoder.decode(-1227929033100927L)
                        val surfaceProvider = previewSurface.getSurfaceProvider()
                        Decoder.decode(-1224630498217599L)
                        val session = controller.session as CameraSession
                        Decoder.decode(-1115052997594751L)
                        Decoder.decode(-1115117422104191L)
                        val defaultScheduler = Schedulers.defaultScheduler
                        val ioScheduler = IoScheduler.instance
                        // Binds the session to the preview's surface provider and the lifecycle
                        // owner in a task launched on the app scope with the IO scheduler, so the
                        // call returns before binding finishes.
                        val cameraTask = CameraTask(session, surfaceProvider, owner, null, 19)
                        CoroutineUtils.launch(AppScope.instance, ioScheduler, null, cameraTask, 2)
                        Decoder.decode(-1228079356956287L)
                        Decoder.decode(-1228152371400319L)
                    }
                }

                return unit
            }

            20 -> {
                val radiusFor = first as Lambda1
                val rotationFor = second as Lambda1
                val brush = third as ShapeBrush
                val cacheScope = argument as CacheScope
                val outer = Paths.create()
                // Every size is scaled by density. The outer rounded rectangle bounds a circle of
                // radius 80 with corners of 8, and the inner one a circle of 76 with corners of 4.
                val outerBounds = RectMath.circle(SizeMath.center(cacheScope.params.size()), cacheScope.getDensity() * 80)
                val outerCornerX = cacheScope.getDensity() * 8.0f
                val outerCornerY = cacheScope.getDensity() * 8.0f
                // The corner radii are packed with X in the high 32 bits and Y in the low 32 bits.
                PathOps.addRoundRect(outer, RoundRects.fromBounds((java.lang.Float.floatToRawIntBits(outerCornerX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(outerCornerY).toLong() and 0xFFFFFFFFL), outerBounds))
                val inner = Paths.create()
                val innerBounds = RectMath.circle(SizeMath.center(cacheScope.params.size()), cacheScope.getDensity() * 76)
                val innerCornerX = cacheScope.getDensity() * 4.0f
                val innerCornerY = cacheScope.getDensity() * 4.0f
                PathOps.addRoundRect(inner, RoundRects.fromBounds((java.lang.Float.floatToRawIntBits(innerCornerX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(innerCornerY).toLong() and 0xFFFFFFFFL), innerBounds))
                val ringSpacing = cacheScope.getDensity() * 16
                val ringStart = cacheScope.getDensity() * 60
                val rings = arrayOfNulls<PathBuilder>(7)
                var next: Int
                var ring = 0
                while (ring < 7) {
                    val ringPath = Paths.create()
                    next = ring + 1
                    // Ring i, counted from 0, has radius (i+1)·16 + 60 and floor(36·(i+1)/7) dots.
                    // For example, ring 0 has 5 dots at radius 76 spaced 72° apart, and ring 6 has
                    // 36 dots at radius 172.
                    val ringRadius = next * ringSpacing + ringStart
                    val dots = Math.max(1, (36 * next) / 7)
                    val step = (Math.PI * 2.0 / dots).toFloat()
                    for (dot in 0 until dots) {
                        // The canvas centre is unpacked from its packed form: the high 32 bits
                        // hold x and the low 32 bits hold y.
                        val centerX = java.lang.Float.intBitsToFloat((SizeMath.center(cacheScope.params.size()) shr 32).toInt())
                        val angle = dot * step
                        val dotX = cos(angle.toDouble()).toFloat() * ringRadius + centerX
                        val centerY = java.lang.Float.intBitsToFloat((SizeMath.center(cacheScope.params.size()) and 4294967295L).toInt())
                        val dotY = sin(angle.toDouble()).toFloat() * ringRadius + centerY
                        // Each dot is a circle of radius radiusFor(ring), in units scaled by
                        // density, centred on its point of the ring.
                        val dotBounds = RectMath.circle((java.lang.Float.floatToRawIntBits(dotX).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(dotY).toLong() and 0xFFFFFFFFL), (radiusFor.invoke(ring) as Length).amount * cacheScope.getDensity())
                        val direction = PathDirection.CounterClockwise
                        // The RectF is created once per ring path and reused for every dot, and
                        // each oval is added counter-clockwise.
                        if (ringPath.rectF == null) {
                            ringPath.rectF = RectF()
                        }
                        val rect = ringPath.rectF!!
                        rect.set(dotBounds.left, dotBounds.top, dotBounds.right, dotBounds.bottom)
                        val androidPath: Path = ringPath.path
                        val ovalRect = ringPath.rectF!!
                        androidPath.addOval(ovalRect, Paths.toDirection(direction))
                    }
                    val matrix = Matrices.identity()
                    // Rotates the whole ring about the canvas centre by rotationFor(ring), so each
                    // ring can turn independently.
                    Matrices.setTransform(matrix, java.lang.Float.intBitsToFloat((SizeMath.center(cacheScope.params.size()) shr 32).toInt()), java.lang.Float.intBitsToFloat((SizeMath.center(cacheScope.params.size()) and 4294967295L).toInt()), 0f, 0f, 0f, 0f, (rotationFor.invoke(ring) as Number).toFloat(), 0f, 0f, 1916)
                    ringPath.transform(matrix)
                    rings[ring] = ringPath
                    ring = next
                }
                val fullBounds = Paths.create()
                PathBuilder.addBounds(fullBounds, RectMath.fromSize(0L, cacheScope.params.size()))
                val cutout = Paths.create()
                // Starts from the full canvas bounds combined with the outer shape, then folds
                // each of the seven rings into the running result with the same operation.
                cutout.combine(fullBounds, outer, 0)
                val shapeRef = Ref.ObjectRef<Any?>()
                shapeRef.element = cutout
                for (index in 0 until 7) {
                    val ringPath = rings[index]
                    val current = shapeRef.element as PathBuilder
                    val combined = Paths.create()
                    combined.combine(current, ringPath, 0)
                    shapeRef.element = combined
                }
                // The combined shape goes into a Ref and the inner path is captured, so the draw
                // block reuses these cached paths on each draw instead of rebuilding them.
                val drawer = ActionDispatcher(shapeRef, brush, inner, 21)
                return cacheScope.onDraw(DrawBlock(0, drawer))
            }

            21 -> {
                val shapeRef = first as Ref.ObjectRef<*>
                val brush = second as ShapeBrush
                val inner = third as PathBuilder
                val drawContext = argument as DrawContext
                // Fills the combined shape with the brush, then strokes the inner path 8 units
                // wide, converted to pixels, in the base colour at 0.7 alpha.
                DrawContext.fillPath(drawContext, shapeRef.element as PathBuilder, brush, 0f, null, null, 0, 60)
                DrawContext.strokePath(drawContext, inner, Colors.withAlpha(Colors.baseColor, 0.7f), StrokeStyle(drawContext.toPx(8f), 0f, 0, 0, 30), 52)
                return unit
            }

            22 -> {
                val positionState = first as ValueState
                val sizeState = second as ValueState
                val painter = third as DropShadowPainter
                val drawer = argument as ContentDrawer
                // Skips all drawing when the position is unspecified or the packed size is exactly
                // zero. Zero means both width and height are zero, so a 0×5 size still draws.
                if ((OffsetValue.packedEquals((positionState.getValue() as OffsetValue).packed, unspecified) || (IntPair.packedEquals((sizeState.getValue() as IntPair).packed, 0L))).not()) {
                    val clip = Paths.create()
                    val left = java.lang.Float.intBitsToFloat(((positionState.getValue() as OffsetValue).packed shr 32).toInt())
                    val top = java.lang.Float.intBitsToFloat(((positionState.getValue() as OffsetValue).packed and 4294967295L).toInt())
                    // The clip spans from the position to the position plus the integer size, with
                    // 8 units added below the bottom. For example, at (10,20) with a size of
                    // 100×40 and density 2, the clip is 10, 20, 110, 76, with corners of 8 pixels.
                    val right = java.lang.Float.intBitsToFloat(((positionState.getValue() as OffsetValue).packed shr 32).toInt()) + ((sizeState.getValue() as IntPair).packed shr 32).toInt()
                    val bottomEdge = java.lang.Float.intBitsToFloat(((positionState.getValue() as OffsetValue).packed and 4294967295L).toInt()) + ((sizeState.getValue() as IntPair).packed and 4294967295L).toInt()
                    val gap = 8.0f
                    val drawState = drawer.drawState
                    val bottom = bottomEdge + drawer.toPx(gap)
                    val corner = 4.0f
                    val cornerX = drawer.toPx(corner)
                    val cornerY = drawer.toPx(corner)
                    PathOps.addRoundRect(clip, RoundRects.of(left, top, right, bottom, (java.lang.Float.floatToRawIntBits(cornerX).toLong() shl 32) or (4294967295L and java.lang.Float.floatToRawIntBits(cornerY).toLong())))
                    val shiftX = java.lang.Float.intBitsToFloat(((positionState.getValue() as OffsetValue).packed shr 32).toInt())
                    val shiftBase = java.lang.Float.intBitsToFloat(((positionState.getValue() as OffsetValue).packed and 4294967295L).toInt())
                    val shiftY = shiftBase + drawer.toPx(1f)
                    (drawState.transformer.translator as Translator).translate(shiftX, shiftY)
                    try {
                        val width = ((sizeState.getValue() as IntPair).packed shr 32).toInt().toFloat()
                        // The painter is sized to the content width and the height plus the same
                        // 8-unit gap. For example, 100×40 at density 2 gives 100×56.
                        val height = ((sizeState.getValue() as IntPair).packed and 4294967295L).toInt() + drawer.toPx(gap)
                        PainterOps.draw(painter, drawer, (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(height).toLong() and 4294967295L))
                    } finally {
                        (drawState.transformer.translator as Translator).translate(-shiftX, -shiftY)
                    }
                    val transformer = drawState.transformer
                    val savedSize = transformer.currentSize()
                    // Clips to the rounded rectangle only for the inner content drawing. The
                    // finally block then restores using the size captured before the save.
                    transformer.canvas().save()
                    try {
                        ((transformer.translator as Translator).state as TransformState).canvas().clipPath(clip)
                        drawer.drawInner()
                    } finally {
                        DrawHelpers.restoreSize(transformer, savedSize)
                    }
                }

                return unit
            }

            23 -> {
                val sheet = first as BottomSheetModel
                val visibleState = second as MutableValue
                val expandedState = third as MutableValue
                val scope = argument as DisposableScope
                // Returns a dispose handle built from the sheet and its visible and expanded
                // states. The disposable scope is not read.
                return DisposeLambda(sheet, visibleState, expandedState, 5)
            }

            24 -> {
                return this.cancelUnconsumedScroll(argument)
            }

            else -> {
                // Feeds each animation frame's change to the consumer. Both Refs persist across
                // frames, so each call sees the previous frame's value.
                val previous = first as Ref.FloatRef
                val consumer = second as ScrollConsumer
                val velocity = third as Ref.FloatRef
                val run = argument as AnimationRun
                val delta = (run.valueState.getValue() as Number).toFloat() - previous.element
                val consumed = consumer.consume(delta)
                previous.element = (run.valueState.getValue() as Number).toFloat()
                velocity.element = (run.converter.fromVector.invoke(run.velocityVector) as Number).toFloat()
                // Any unconsumed part larger than half a unit stops the animation. For example,
                // with previous 100, value 112 and 10 consumed, the remainder of 2 cancels the
                // run. The velocity is still recorded first.
                if (abs(delta - consumed) > 0.5f) {
                    run.cancel()
                }
                return unit
            }
        }
    }
}
