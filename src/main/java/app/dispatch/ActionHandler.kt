/*
 * A single function object that stands in for many small callbacks, choosing its behaviour by the
 * integer tag given at construction. The two captured values, first and second, are stored untyped
 * and cast inside each branch to the types that branch expects, while the call argument p1 carries
 * the per-call input. A tag that does not match its captured values fails with a
 * ClassCastException the first time the object is invoked. Most branches return Unit, but some
 * return a DisposeAction, a list, a line, a holder or null. Any tag outside 0 to 28 falls through
 * to the style-merging branch.
 */
package app.dispatch

import android.provider.Settings
import android.view.View
import androidx.lifecycle.e1_2
import app.core5.AnimationStateHolder
import app.attachments.UiContentLambda
import composables.ComposableLambda
import config.ClientConfig
import content.ReceiveNode
import content.ReceiveSession
import content.RegistryHolder
import content.ValueBox
import controllers.InputController
import dispatchers.HandlerDispatcher
import app.maplibre.errors.MapErrorException
import events.Event
import grid.ConstraintsProvider
import grid.MeasuredLineFactory
import grid.RowLayoutProvider
import grid.SpanSize
import handlers.CallbackRegistry
import hashing.HashSetStore
import app.core6.InstallationIdProvider
import inputs.FlagsHolder
import inputs.InputElement
import inputs.NodeBuilder
import inputs.PlacementLists
import inputs.ShowPasswordObserver
import inputs.ShowPasswordSetting
import lambdas.StyleLambda
import app.lambda.SuspendTask
import layout.DisposeAction
import layout.OffsetNode
import layout.OffsetPxNode
import layout.Span
import layout.SpanChange
import layout.ViewAttacher
import listbase.BaseItemList
import listeners.Callback
import listeners.Listener
import listitems.IndexedItemContent
import listui.ConfigLambda
import listui.ListContent
import listui.ListInterval
import app.meeting.DispatchFunction
import models.ModelStores
import placement.PlacementLambda
import prefs.MutablePrefs
import app.prejoin.ConferenceState
import prejoin.FormState
import app.prejoin.LambdaDispatch1
import app.prejoin.ListItemGetter
import app.prejoin.PrejoinEvents
import app.prejoin.PrejoinItemPlaceholder
import app.prejoin.PrejoinItemRenderer
import app.prejoin.ScreenComposables
import runtime.ChangeRecorder
import runtime.CompositionRunner
import runtime.ObservableState
import runtime.PendingEntry
import runtime.RunnerState
import runtime.ScopeTracker
import runtime.ValueHolder
import saving.StoreParent
import saving.StoreRegistry
import scopes.ScopeEntry
import selection.SpanStateHolder
import semantics.ActionKeys
import semantics.LabeledAction
import semantics.PropertyKeys
import semantics.PropertyReceiver
import semantics.PropertySetters
import services.ServiceSettings
import settings.SettingsStore
import strings.StringDecoder
import styles.Style
import styles.StyleHolder
import styles.StyleSource
import tasks.CoroutineLauncher
import tasks.TaskScope
import units.PackedConstraints
import units.PackedOffset
import util.ExceptionUtils
import util.FormatFactory
import v4.MeasuredItem
import v4.ViewState
import app.animation.InvokeWrapper
import widgets.ItemState
import java.util.concurrent.CancellationException

class ActionHandler(
    val tag: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Selects tag 3, storing the click lambda in first and the optional text in second, which is
     * the order branch 3 casts them back in.
     */
    constructor(text: String?, onClick: () -> Any?) : this(3, onClick, text)

    /**
     * Selects tag 29, which is not a named case and so reaches the else branch; only the style
     * holder and the flags holder are kept.
     */
    constructor(element: InputElement, holder: StyleHolder, flagsHolder: FlagsHolder) : this(29, holder, flagsHolder)

    override fun invoke(p1: Any?): Any? {
        when (tag) {
            // Runs the removal only when the captured predicate returns true. If the owner's store
            // maps p1 to a model, that model is taken out of the map and then has a() called on
            // it; an absent key does nothing.
            0 -> {
                val shouldRemove = first as () -> Any?
                val owner = second as e1_2
                if (shouldRemove() as Boolean) {
                    val removed = ModelStores.storeOf(owner).models.remove(p1) as e1_2?
                    if (removed != null) {
                        removed.a()
                    }
                }
                return Unit
            }
            // Adds one list entry per element of the captured list. IndexedItemContent gets the
            // list and the per-item lambda, so each slot renders the element at its own index.
            1 -> {
                val items = first as List<*>
                val itemContent = second as (Any?) -> Any?
                val content = p1 as ListContent
                val size = items.size
                val indexedContent = IndexedItemContent(0, items, itemContent)
                ListContent.items(content, size, null, ComposableLambda(-1364569629, true, indexedContent), 6)
                return Unit
            }
            // Publishes the change from the captured previous span to the current span p1 as one
            // SpanChange, so observers see both ends of the transition together.
            2 -> {
                val holder = first as SpanStateHolder
                val previous = second as Span
                val current = p1 as Span
                val change = SpanChange(previous, current)
                holder.state.setValue(change)
                return Unit
            }
            // Fills in semantic properties for a clickable element. The float key is set to 1.0, a
            // description is added only when text is non-null, and the click action wraps the
            // captured lambda with no label.
            3 -> {
                val text = second as String?
                val onClick = first as () -> Any?
                val receiver = p1 as PropertyReceiver
                val properties = PropertySetters.properties
                val key = PropertyKeys.floatKey
                val property = PropertySetters.properties[11]
                receiver.set(key, 1.0f)
                if (text != null) {
                    PropertySetters.setDescription(receiver, text)
                }
                val wrapper = InvokeWrapper(0, onClick)
                receiver.set(ActionKeys.clickAction, LabeledAction(null, wrapper))
                return Unit
            }
            // Launches the task in the captured scope without waiting for it, so the call returns
            // Unit before the holder has handled the event.
            4 -> {
                val scope = first as TaskScope
                val holder = second as AnimationStateHolder
                val event = p1 as Event
                CoroutineLauncher.launch(scope, null, null, SuspendTask(holder, event, null, 21), 3)
                return Unit
            }
            // The offset lambda returns x in the high 32 bits and y in the low 32 bits. For
            // example, packed (5 shl 32) or 7 places the item at x 5, y 7. When rtlAware is set,
            // the relative call is used.
            5 -> {
                val node = first as OffsetPxNode
                val item = second as MeasuredItem
                val scope = p1 as ViewState
                val packed = (node.offset.invoke(scope) as PackedOffset).packed
                if (node.rtlAware) {
                    ViewState.placeRelative(scope, item, (packed shr 32).toInt(), packed.toInt())
                } else {
                    ViewState.placeWithLayer(scope, item, (packed shr 32).toInt(), packed.toInt(), null, 12)
                }
                return Unit
            }
            // Converts the node's x and y to whole pixels with the scope's roundToPx before
            // placing. When rtlAware is set, placement goes through placeRelativeAt; otherwise it
            // is placed directly with a z of 0.
            6 -> {
                val node = first as OffsetNode
                val item = second as MeasuredItem
                val scope = p1 as ViewState
                if (node.rtlAware) {
                    ViewState.placeRelativeAt(scope, item, scope.roundToPx(node.x), scope.roundToPx(node.y))
                } else {
                    scope.place(item, scope.roundToPx(node.x), scope.roundToPx(node.y), 0.0f)
                }
                return Unit
            }
            // Attaches the view right away and returns a DisposeAction built from the same
            // attacher and view with tag 0, which ties the result to this attachment.
            7 -> {
                val attacher = first as ViewAttacher
                val view = second as View
                attacher.attach(view)
                return DisposeAction(0, attacher, view)
            }
            // Builds the screen's list: a header first, then content that depends on the form
            // state. Loading shows two fixed placeholders plus four loading items. FailedToLoad
            // shows one error item. Any other state throws MapErrorException(11).
            8 -> {
                val state = first as ObservableState
                val events = second as PrejoinEvents
                val content = p1 as ListContent
                ListContent.item(content, null, ScreenComposables.header, 3)
                when ((state.getValue() as ConferenceState).formState) {
                    FormState.Loading -> {
                        ListContent.item(content, null, ScreenComposables.loadingFirst, 3)
                        ListContent.item(content, null, ScreenComposables.loadingSecond, 3)
                        ListContent.items(content, 4, null, ScreenComposables.loadingItem, 6)
                    }
                    FormState.FailedToLoad -> {
                        val errorContent = ContentHandler(2, events)
                        ListContent.item(content, null, ComposableLambda(1952137374, true, errorContent), 3)
                    }
                    // The empty placeholder appears only when both groups are empty. Otherwise the
                    // first group becomes an interval sized by its count, a single separator item
                    // follows, and then the second group is added as an interval of placeholder
                    // renderers.
                    FormState.Ready -> {
                        if (((state.getValue() as ConferenceState).secondGroup as BaseItemList).isEmpty()
                            && ((state.getValue() as ConferenceState).firstGroup as BaseItemList).isEmpty()
                        ) {
                            ListContent.item(content, null, ScreenComposables.emptyContent, 3)
                        } else {
                            // State is read again through getValue for each group instead of being
                            // cached, so each group comes from whatever value the state holds at
                            // that read.
                            val groupValues = (state.getValue() as ConferenceState).firstGroup
                            val dispatchFunction = DispatchFunction(21)
                            val size = (groupValues as BaseItemList).count()
                            val dispatch1 = LambdaDispatch1(0, dispatchFunction, groupValues)
                            val arrayGetter0 = ListItemGetter(groupValues, 0)
                            val renderer = PrejoinItemRenderer(groupValues, events, state)
                            val rendererLambda = ComposableLambda(802480018, true, renderer)
                            val intervals = content.intervals
                            intervals.addInterval(size, ListInterval(dispatch1, arrayGetter0, rendererLambda))
                            val itemRendererLambda = UiContentLambda(state, 1)
                            ListContent.item(content, null, ComposableLambda(-29334239, true, itemRendererLambda), 3)
                            val groupValues2 = (state.getValue() as ConferenceState).secondGroup
                            val dispatchArraySize1 = DispatchFunction(22)
                            val size1 = (groupValues2 as BaseItemList).count()
                            val dispatch2 = LambdaDispatch1(1, dispatchArraySize1, groupValues2)
                            val arrayGetter1 = ListItemGetter(groupValues2, 1)
                            val placeholder = PrejoinItemPlaceholder(groupValues2)
                            val placeholderLambda = ComposableLambda(802480018, true, placeholder)
                            intervals.addInterval(size1, ListInterval(dispatch2, arrayGetter1, placeholderLambda))
                        }
                    }
                    else -> throw MapErrorException(11)
                }
                return Unit
            }
            // Queues p1 with the captured scope as a PendingEntry. Nothing is invalidated here;
            // the tracker owns the list and drains it later.
            9 -> {
                val tracker = first as ScopeTracker
                val scope = second as ScopeEntry
                tracker.pending.add(PendingEntry(p1, scope))
                return Unit
            }
            // Only values found in the captured key set invalidate anything. The scope map stores
            // either a single ScopeEntry or a HashSetStore of them per value, and every entry
            // found is added to the tracker's invalidated collection.
            10 -> {
                val keys = first as Set<*>
                val tracker = second as ScopeTracker
                if (keys.contains(p1)) {
                    val scopeMap = tracker.valueToScopes
                    val invalidated = tracker.invalidated
                    val found = scopeMap.lookup(p1)
                    if (found != null) {
                        if (found is HashSetStore) {
                            val elements = found.elements
                            val metadata = found.metadata
                            // The metadata holds one 8-byte word per group of eight slots;
                            // lastIndex marks the final group walked. When the array has fewer
                            // than two words, no group is visited.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    var word = metadata[groupIndex]
                                    // groups made only of empty or deleted slots are skipped
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // This full-group count yields 8 before the last group and
                                        // 7 on it. For example, with lastIndex 2 and groupIndex 0,
                                        // (0 - 2).inv() is 1 and ushr 31 gives 0, so 8 slots; at
                                        // groupIndex 2, (0).inv() is -1 and ushr 31 gives 1, so 7
                                        // slots.
                                        val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slotCount) {
                                            // A control byte below 128 has its high bit clear,
                                            // which marks an occupied slot. The element's index is
                                            // the group index times 8 plus the slot number.
                                            if ((word and 0xffL) < 128L) {
                                                invalidated.add(elements[(groupIndex shl 3) + slot] as ScopeEntry)
                                            }
                                            word = word shr 8
                                        }
                                        // Walking stops after the first processed group with fewer
                                        // than eight slots, which is the last group.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex += 1
                                }
                            }
                        } else {
                            invalidated.add(found as ScopeEntry)
                        }
                    }
                }
                return Unit
            }
            // Records p1 with the recorder and, when a set was captured, also adds p1 to that set;
            // a null set simply skips the second step.
            11 -> {
                val recorder = first as ChangeRecorder
                val set = second as HashSetStore?
                recorder.record(p1)
                if (set != null) {
                    set.add(p1)
                }
                return Unit
            }
            // Works under the runner's lock so the close cause and the ShutDown state change
            // together. A null captured cause leaves closeCause null even when p1 holds an error.
            12 -> {
                val runner = first as CompositionRunner
                val cause = second as Throwable?
                val error = p1 as Throwable?
                synchronized(runner.lock) {
                    var closeCause: Throwable? = null
                    // With a cause present, any error that is not a CancellationException is
                    // attached to it as suppressed, and the captured cause becomes the close
                    // cause. For example, cause A with error B records A carrying B as suppressed;
                    // with a cancellation as the error, A is recorded alone.
                    if (cause != null) {
                        if (error != null) {
                            if (error !is CancellationException) {
                                closeCause = error
                            }
                            if (closeCause != null) {
                                ExceptionUtils.addSuppressed(cause, closeCause)
                            }
                        }
                        closeCause = cause
                    }
                    runner.closeCause = closeCause
                    runner.runState.setValue(RunnerState.ShutDown)
                }
                return Unit
            }
            // Writes the captured text under the store's text key and then hands the same prefs
            // and text to applyText. Unlike most branches, this one returns null.
            13 -> {
                val store = first as SettingsStore
                val text = second as String
                val prefs = p1 as MutablePrefs
                prefs.put(SettingsStore.textKey, text)
                store.applyText(prefs, text)
                return null
            }
            // Sets three fields on the client config: a format built from ConfigLambda(8), the
            // captured settings, and the installation id provider. The StringDecoder calls between
            // them have their results discarded.
            14 -> {
                val settings = first as ServiceSettings
                val idProvider = second as InstallationIdProvider
                val config = p1 as ClientConfig
                val format = FormatFactory.create(ConfigLambda(8))
                StringDecoder.decode(-698767587397247L)
                config.format = format
                StringDecoder.decode(-698986630729343L)
                config.settings = settings
                StringDecoder.decode(-698887846481535L)
                config.idProvider = idProvider
                return Unit
            }
            // Adds the callback right away and returns a DisposeAction tagged 1 that holds the
            // same registry and callback.
            15 -> {
                val registry = first as CallbackRegistry
                val callback = second as Callback
                registry.addCallback(callback)
                return DisposeAction(1, registry, callback)
            }
            // Adds the listener right away and returns a DisposeAction tagged 2 that holds the
            // same registry and listener.
            16 -> {
                val registry = first as CallbackRegistry
                val listener = second as Listener
                registry.addListener(listener)
                return DisposeAction(2, registry, listener)
            }
            // Builds one constraints pair per span in the line p1. Item indices count up from the
            // line's first index, and each span starts where the previous one ended. For example,
            // spans 2, 1, 3 from index 10 give (10, c(0,2)), (11, c(2,1)), (12, c(3,3)).
            17 -> {
                val provider = first as RowLayoutProvider
                val constraints = second as ConstraintsProvider
                val line = provider.lineOf(p1 as Int)
                var itemIndex = line.firstIndex
                val spans = line.spans
                val result = ArrayList<Pair<Int, PackedConstraints>>(spans.size)
                val size = spans.size
                var offset = 0
                for (index in 0 until size) {
                    val span = (spans[index] as SpanSize).value.toInt()
                    val packed = constraints.childConstraints(offset, span)
                    result.add(Pair(itemIndex, PackedConstraints(packed)))
                    itemIndex += 1
                    offset += span
                }
                return result
            }
            // Builds a single measured line for index p1 that starts at offset 0 and takes the
            // provider's span count for that line. The factory's own spacing is passed along with
            // the packed child constraints.
            18 -> {
                val constraints = first as ConstraintsProvider
                val factory = second as MeasuredLineFactory
                val lineIndex = p1 as Int
                val provider = constraints.provider
                val slotCount = provider.slotCount
                val span = provider.spanCountFor(lineIndex)
                val packed = constraints.childConstraints(0, span)
                return factory.createLine(lineIndex, 0, span, factory.spacing, packed)
            }
            // Disposes the node's handle and completes the session's pending waiter with Unit,
            // clearing each reference afterwards. A null handle or a null waiter is skipped, so
            // calling this again does no further work.
            19 -> {
                val node = first as ReceiveNode
                val session = second as ReceiveSession
                val handle = node.handle
                if (handle != null) {
                    handle.dispose()
                }
                node.handle = null
                val pending = session.pending
                if (pending != null) {
                    pending.complete(Unit)
                }
                session.pending = null
                return Unit
            }
            // Registers the captured key right away and returns a DisposeAction tagged 3 that
            // holds the same holder and key.
            20 -> {
                val holder = first as RegistryHolder
                val key = second
                holder.registry.register(key)
                return DisposeAction(3, holder, key)
            }
            // Wraps the registry, the map passed as p1 and the parent into a new RegistryHolder,
            // and returns that holder instead of Unit.
            21 -> {
                val registry = first as StoreRegistry
                val parent = second as StoreParent
                val map = p1 as Map<*, *>
                return RegistryHolder(registry, map, parent)
            }
            // Calls the two-argument callback with the boxed value and the data from the
            // controller's current state, read at the moment of the call.
            22 -> {
                val callback = first as (Any?, Any?) -> Any?
                val controller = second as InputController
                callback.invoke((p1 as ValueBox).value, controller.currentState().data)
                return Unit
            }
            // Marks the scope active only while the placement lambda runs over the captured items,
            // then clears the flag. The state is read afterwards and its value is discarded.
            23 -> {
                val state: ValueHolder = first as ObservableState
                val items = second as ArrayList<*>
                val scope = p1 as ViewState
                val placement = PlacementLambda(0, items)
                scope.active = true
                placement.invoke(scope)
                scope.active = false
                state.getValue()
                return Unit
            }
            // Removes the captured runnable from the dispatcher handler's queue. Nothing is
            // returned besides Unit.
            24 -> {
                val dispatcher = first as HandlerDispatcher
                val runnable = second as io.sentry.android.ndk.b_2
                dispatcher.handler.removeCallbacks(runnable)
                return Unit
            }
            // Only a non-null cause is passed on, and then to both channels in turn; a null cause
            // leaves both untouched.
            25 -> {
                val channel = first as io.ktor.utils.io.j0_2
                val otherChannel = second as io.ktor.utils.io.k_2
                val cause = p1 as Throwable?
                if (cause != null) {
                    io.ktor.utils.io.q_2.d(channel, cause)
                    io.ktor.utils.io.q_2.d(otherChannel, cause)
                }
                return Unit
            }
            // Calls b with the cause on each of the two captured channels, first then second, and
            // only when the cause is non-null.
            26 -> {
                val channel = first as io.ktor.utils.io.k_2
                val otherChannel = second as io.ktor.utils.io.k_2
                val cause = p1 as Throwable?
                if (cause != null) {
                    channel.b(cause)
                    otherChannel.b(cause)
                }
                return Unit
            }
            // Watches the system setting named show_password for the exact URI only, without
            // descendants. Returns a DisposeAction tagged 4 that holds the same setting and
            // observer.
            27 -> {
                val setting = first as ShowPasswordSetting
                val observer = second as ShowPasswordObserver
                val uriFor = Settings.System.getUriFor("show_password")
                setting.contentResolver.registerContentObserver(uriFor, false, observer)
                return DisposeAction(4, setting, observer)
            }
            // Pairs each item with an optional offset lambda through the state's provider. When
            // pairing returns null, nothing is placed. A missing offset lambda uses packed 0,
            // which means position (0, 0).
            28 -> {
                val items = first as List<*>
                val state = second as ItemState
                val scope = p1 as ViewState
                val list = PlacementLists.pairWith(items, state.provider as () -> Any?)
                if (list != null) {
                    val size = list.size
                    for (index in 0 until size) {
                        val entry = list[index] as Pair<*, *>
                        val item = entry.first as MeasuredItem
                        val offset = entry.second as (() -> Any?)?
                        ViewState.placeAt(
                            scope,
                            item,
                            if (offset != null) (offset.invoke() as PackedOffset).packed else 0L
                        )
                    }
                }
                return Unit
            }
            else -> {
                val holder = first as StyleHolder
                val flags = (second as FlagsHolder).flags
                val builder = p1 as NodeBuilder
                val source = holder.source as StyleSource
                val current = source.current()
                val base: Style? = if (current != null) current.base else null
                var firstStyle: Style? = null
                // The source is asked for its current set again for each flag, so a null set at
                // that moment leaves that layer null.
                if ((flags.bits() and 1) != 0) {
                    val set = source.current()
                    if (set != null) {
                        firstStyle = set.first
                    }
                }
                if (base != null) {
                    firstStyle = base.merge(firstStyle)
                }
                var secondStyle: Style? = null
                if ((flags.bits() and 2) != 0) {
                    val set = source.current()
                    if (set != null) {
                        secondStyle = set.second
                    }
                }
                if (firstStyle != null) {
                    secondStyle = firstStyle.merge(secondStyle)
                }
                var thirdStyle: Style? = null
                if ((flags.bits() and 4) != 0) {
                    val set = source.current()
                    if (set != null) {
                        thirdStyle = set.third
                    }
                }
                val combined = if (secondStyle != null) secondStyle.merge(thirdStyle) else thirdStyle
                val ref = kotlin.jvm.internal.v_2()
                builder.result = builder.base.combine(StyleLambda(ref, holder, combined))
                return Unit
            }
        }
    }
}
