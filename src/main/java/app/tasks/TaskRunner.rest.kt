package app.tasks

/*
 * Members of [TaskRunner] that can't compile yet, kept here verbatim until they do (names no file
 * declares, kind by kind):
 * - both secondary constructors: LaunchScope, SuspendBlock (kind 22) and app.http2.Connection (kind 18).
 * - 1 RequestSource, Coordinates, Measure, PackedValues; 2 app.menu MenuAction, Event; 3 NavigateToScreen
 *   with open(Context, TextClassification); 4 app.support Holder, Support; 5 app.sink.Sink; 6 Channel,
 *   WritePayload, GlobalLaunchScope, MultiTaskCoroutine, ktor's q_2/k_2; 7 DesktopLoggedInCalendarScreen,
 *   StateStore, IntMath; 8 AuthorizedLocationInfo's first/second; 9 androidx.lifecycle.r_2,
 *   CoroutineLauncher; 10 LocationMockDetector's client, Wrappers, MainExecutors, NoOpListener;
 *   11 app.receivers.ScreenReceiver; 12 app.activity BarStyle, SystemBars, ThemedActivity and
 *   app.meeting.DispatchFunction (still excluded; kinds 27/28 are the dark-mode detectors); 13 Ct,
 *   FormState; 14 NodeState, Locals, LayoutKeys; 15 app.inspect, SlotMath, SlotPaths, KeyWrapper,
 *   app.collections; 16-18 app.http2 Connection, Frame, Settings, Http2Error, TimingHelper, LogPlatform;
 *   19 app.input.Writer, app.locals; 20 Writer2, Holder0, NodeInvalidator; 21 app.input InputState,
 *   CodepointTransform, MappingMode, OffsetMapper, MappedText, ChangeTracker, StyledText, TextRange;
 *   22 CoroutineLauncher, LaunchMode, ConferenceLambda; 23 app.calendar.CalendarDay; 24 CalendarState's
 *   configStateCopy; 25 app.parsing.DigitRun; the default branch app.matching.TextMatcher (so the
 *   compiled class's else now throws IllegalStateException).
 * Kind 12's status bar styles are app.actions.ActivityUpdate's: SystemBarStyle.dark is (night mode 2,
 * detector always true) and SystemBarStyle.light is (1, always false), so Light/Unspecified get the light
 * style and Dark the dark one. Its navigation bar style is light for every mode, ActivityUpdate's dark.
 * They rejoin TaskRunner.invoke when those come in (drop the type arguments of NullaryFunction,
 * UnaryFunction and BinaryFunction then: the interfaces take none).
 */

import android.app.Activity
import android.content.Context
import android.view.textclassifier.TextClassification
import app.activity.BarStyle
import app.activity.SystemBars
import app.activity.ThemedActivity
import app.attendance.ChangeTracker
import app.attendance.IntMath
import app.attendance.KeyWrapper
import app.background.MultiTaskCoroutine
import app.calendar.CalendarDay
import app.channels.Channel
import app.checkin.AuthorizedLocationInfo
import app.checkin.CheckInViewModel
import app.checkin2.FilterCriteria
import app.collections.CollectionUtils
import app.collections.EmptyItems
import app.concurrent.TimingHelper
import app.core5.TaggedDelegate
import app.core6.ConferenceLambda
import app.core6.LocationMockDetector
import app.core6.StateBundle
import app.core6.ThemeMode
import app.coroutines.CoroutineLauncher
import app.coroutines.GlobalLaunchScope
import app.coroutines.LaunchMode
import app.coroutines.LaunchScope
import app.exec.MainExecutors
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.UnaryFunction
import app.functions.TextRange
import app.helpers.PackedValues
import app.helpers.SlotPaths
import app.http2.Connection
import app.http2.Frame
import app.http2.Http2Error
import app.http2.Settings
import app.input.CodepointTransform
import app.input.Holder0
import app.input.InputState
import app.input.MappedText
import app.input.MappingMode
import app.input.OffsetMapper
import app.input.Writer
import app.inspect.Finder
import app.inspect.IndexHit
import app.inspect.LocatedItems
import app.invalidation.NodeInvalidator
import app.lambda.AppInitTasks
import app.layout.Coordinates
import app.layout.LayoutKeys
import app.listeners.NoOpListener
import app.locals.LocalKeys
import app.locals.LocalState
import app.logging.LogPlatform
import app.map.CalendarState
import app.maplibre.errors.MapErrorException
import app.matching.TextMatcher
import app.meeting.DispatchFunction
import app.menu.Event
import app.menu.MenuAction
import app.model.KindBase
import app.model.Login
import app.nodes.FormState
import app.nodes.Locals
import app.parsing.DigitRun
import app.prejoin.ConnectionLoop
import app.receivers.ScreenReceiver
import app.screens.DesktopLoggedInCalendarScreen
import app.selection.RequestSource
import app.sink.Sink
import app.slots.SlotMath
import app.state.StateStore
import app.stream.WritePayload
import strings.StringDecoder
import app.support.Holder
import app.support.StyledText
import app.support.Support
import app.suspend.SuspendBlock
import app.ui.Ct
import app.ui.NodeState
import app.units.Measure
import app.wrap.Wrappers
import app.writer2.Writer2
import ir.renvaro.hamahangg.Application
import java.io.IOException
import kotlin.jvm.internal.Ref

// TaskRunner's secondary constructors
    /**
     * Always builds kind 22, launching the block in the scope.
     */
    constructor(b1: LaunchScope, c_: UnaryFunction<*>) : this(22, b1, c_ as SuspendBlock)
    /**
     * Stores the ref first and the connection second, the order kind 18 reads them in.
     */
    constructor(b1: Connection, c1: Ref.ObjectRef<*>) : this(18, c1, b1)

@Suppress("UNCHECKED_CAST")
internal fun TaskRunner.restKinds(): Any? = when (kind) {
        1 -> {
            val c1 = first as RequestSource
            val b1 = second as NullaryFunction<Coordinates>
            Measure(PackedValues.round(c1.anchorOf(b1())))
        }
        2 -> {
            val c1 = first as MenuAction
            val b1 = second as Event
            c1.onClick.invoke(b1)
            Unit
        }
        3 -> {
            val c1 = first as Context
            val b1 = second as TextClassification
            NavigateToScreen.open(c1, b1)
            Unit
        }
        4 -> {
            val c1 = first as Holder
            val b1 = second as NullaryFunction<*>
            // The holder is disposed before the callback runs.
            Support.dispose(c1)
            b1()
            Unit
        }
        5 -> {
            val c1 = first as Sink
            c1.send(second)
            Unit
        }
        6 -> {
            val c1 = first as Channel
            val b1 = second as WritePayload
            io.ktor.utils.io.q_2.y(GlobalLaunchScope.instance, c1, MultiTaskCoroutine(b1, null, 13), 2).b
                as io.ktor.utils.io.k_2
        }
        7 -> {
            val c1 = first as KindBase
            val b1 = second as Login
            StringDecoder.decode(-238401343103L)
            val screen = DesktopLoggedInCalendarScreen(
                StateStore(),
                b1,
                c1,
                IntMath.stateOf(false)
            )
            screen.update(b1)
            screen
        }
        8 -> {
            val c1 = first as BinaryFunction<Any?, Any?, Any?>
            val b1 = second as AuthorizedLocationInfo
            c1.invoke(b1.first, b1.second)
            Unit
        }
        9 -> {
            val c1 = first as androidx.lifecycle.r_2
            val b1 = second as CheckInViewModel
            CoroutineLauncher.launch(c1, null, null, AppInitTasks(b1, null, 12), 3)
            Unit
        }
        10 -> {
            val c1 = first as LocationMockDetector
            val b1 = second as StateBundle
            StringDecoder.decode(-1099135848795775L)
            StringDecoder.decode(-1099165913566847L)
            val c2 = c1.client.call(Wrappers.wrap(b1, StateBundle::class.java.simpleName), 2418)
            c2.addListener(MainExecutors.main, NoOpListener.instance)
            Unit
        }
        11 -> {
            val c1 = first as TaggedDelegate
            val b1 = second as ScreenReceiver
            (c1.delegate as Application).unregisterReceiver(b1)
            Unit
        }
        12 -> {
            val c1 = first as Activity
            val b1 = second as ThemeMode
            if (c1 is ThemedActivity) {
                val a2: BarStyle = when (b1) {
                    // Unspecified gets the same style as Light.
                    ThemeMode.Unspecified, ThemeMode.Light -> {
                        BarStyle(
                            1,
                            DispatchFunction(27)
                        )
                    }

                    ThemeMode.Dark -> {
                        BarStyle(
                            2,
                            DispatchFunction(28)
                        )
                    }

                    else -> throw MapErrorException(11)
                }
                // The second style is the same for every mode.
                SystemBars.applyStyles(
                    c1,
                    a2,
                    BarStyle(
                        1,
                        DispatchFunction(27)
                    )
                )
            }
            Unit
        }
        13 -> {
            val c1 = first as Ct
            val b1 = second as FormState
            c1.outline = c1.shape.createOutline(b1.node.size(), b1.getLayoutDirection(), b1)
            Unit
        }
        14 -> {
            val c1 = first as Ref.ObjectRef<Any?>
            val b1 = second as NodeState
            c1.element = Locals.read(b1, LayoutKeys.root)
            Unit
        }
        15 -> {
            val finder = first as Finder
            val target: Any? = second
            val snap = finder.owner
            val map = snap.table
            val reader = map.openReader()
            val hit = try {
                var found: IndexHit? = null
                // For each group, the object key is checked first, then every slot. Keys match by
                // identity, either directly or through KeyWrapper.key().
                scan@ for (i in 0 until map.size) {
                    if (reader.hasObjectKey(i)) {
                        val key = reader.objectKey(i)
                        if (key === target || (key as? KeyWrapper)?.key() === target) {
                            found = IndexHit(i, null)
                            break@scan
                        }
                    }
                    val groups = reader.groups
                    val start = SlotMath.dataAnchor(groups, i)
                    // A group's slots end where the next group's data begins (field 4 of its 5-int
                    // record), or at slotsSize for the last group. Example: i = 2 reads
                    // groups[19].
                    val end = if (i + 1 < reader.groupsSize) {
                        groups[(i + 1) * 5 + 4]
                    } else {
                        reader.slotsSize
                    }
                    val keyCount = end - start
                    for (j in 0 until keyCount) {
                        val key = reader.slotAt(i, j)
                        if (key === target || (key as? KeyWrapper)?.key() === target) {
                            found = IndexHit(i, j)
                            break@scan
                        }
                    }
                }
                // The first match wins. Sub is null when the object key itself matched.
                found
            } finally {
                // The reader is closed even if the scan throws.
                reader.close()
            }
            val located = hit
            val items: List<Any?>
            if (located != null) {
                // A fresh reader is opened because the first one is already closed.
                val reader2 = map.openReader()
                val async = try {
                    SlotPaths.collect(reader2, located.index, located.sub)
                } finally {
                    reader2.close()
                }
                // The result is the current path followed by the collected entries. No match gives
                // empty items.
                items = CollectionUtils.plus(snap.currentPath(), async)
            } else {
                items = EmptyItems.instance
            }
            LocatedItems(items, snap.collecting)
        }
        16 -> {
            val c1 = first as Connection
            val b1 = second as Frame
            // Only IOException is caught. The stream is then closed with PROTOCOL_ERROR, and a
            // failure while closing is dropped so this task still completes.
            try {
                c1.listener.onStream(b1)
            } catch (e1: IOException) {
                LogPlatform.instance.log(4, "Http2Connection.Listener failure for " + c1.name, e1)
                try {
                    b1.close(Http2Error.PROTOCOL_ERROR, e1)
                } catch (e2: IOException) {
                    // Ignored.
                }
            }
            Unit
        }
        17 -> {
            val c1 = first as ConnectionLoop
            val b1 = second as Settings
            val scrollContext = Ref.ObjectRef<Any?>()
            val scrollContext2 = c1.target as Connection
            var scrollContext3: Array<Frame>? = null
            var delta = 0L
            // Lock order is writer, then connection.
            synchronized(scrollContext2.writer) {
                synchronized(scrollContext2) {
                    val settings = scrollContext2.peerSettings
                    // The new settings override the current peer settings key by key.
                    scrollContext.element =
                        Settings().apply { merge(settings); merge(b1) }
                    // Example: an old window of 65535 and a new one of 1048576 give delta 983041.
                    delta =
                        (scrollContext.element as Settings).windowSize().toLong() - settings.windowSize()
                    // Streams are copied under the lock, and only when their windows actually
                    // change.
                    if (delta != 0L && !scrollContext2.streams.isEmpty()) {
                        scrollContext3 = scrollContext2.streams.values.toTypedArray()
                    }
                    scrollContext2.peerSettings = scrollContext.element as Settings
                    val scrollContext4 = scrollContext2.taskQueue
                    // The listener is notified later on the task queue. Kind 18 reads the merged
                    // settings from the ref.
                    TimingHelper.schedule(
                        scrollContext4,
                        "${scrollContext2.name} onSettings",
                        0L,
                        TaskRunner(scrollContext2, scrollContext),
                        6
                    )
                }
                try {
                    // Still holding the writer lock, so the settings are applied before any other
                    // write through it. A failure closes the whole connection.
                    scrollContext2.writer.applySettings(scrollContext.element as Settings)
                } catch (e1: IOException) {
                    scrollContext2.close(
                        Http2Error.PROTOCOL_ERROR,
                        Http2Error.PROTOCOL_ERROR,
                        e1
                    )
                }
            }
            // Windows are adjusted outside the connection lock, one stream lock at a time. Only
            // growth wakes waiting writers.
            val pending = scrollContext3
            if (pending != null) {
                for (stream in pending) {
                    synchronized(stream) {
                        stream.windowLimit += delta
                        if (delta > 0L) {
                            (stream as java.lang.Object).notifyAll()
                        }
                    }
                }
            }
            Unit
        }
        18 -> {
            val c1 = second as Connection
            val b1 = first as Ref.ObjectRef<*>
            c1.listener.onSettings(c1, b1.element as Settings)
            Unit
        }
        19 -> {
            val c1 = first as Writer
            val b1 = second as Ref.IntRef
            // The read is reported before the flag is read.
            c1.observer.notifyRead()
            // Short-circuits, so the flag is read only while attached.
            val a2 = c1.attached && (
                (Locals.read(
                    c1,
                    LocalKeys.flag
                ) as LocalState<Any?>).state.value as Boolean
                )
            // The sign flips on every call. Starting at 1, calls return 1 or 2, then -1 or -2, and
            // so on.
            val sign = b1.element
            b1.element = sign * -1
            (if (a2) 1 else 2) * sign
        }
        20 -> {
            val c1 = first as Writer2
            val b1 = second as Holder0
            // Invalidates only while the writer is not disposed and the node is attached.
            if (!c1.disposed) {
                if (b1.state.attached) {
                    NodeInvalidator.invalidate(b1.state.node)
                }
            }
            Unit
        }
        21 -> {
            val c1 = first as InputState
            val b1 = second as CodepointTransform
            val a2 = c1.buffer.snapshot()
            val c2 = c1.mode.value as MappingMode
            val a3 = ChangeTracker(1, false)
            val a4 = StringBuilder()
            var k2 = 0
            var k3 = 0
            var k4 = 0
            // k4 is the char offset, k3 the code point index passed to transform.
            while (k4 < a2.text.length) {
                val a6 = Character.codePointAt(a2, k4)
                val k5 = b1.transform(k3, a6)
                val a7 = Character.charCount(a6)
                // A change is tracked at its output offset with the old and new char counts.
                // Example: a surrogate pair mapped to a single char records 2 chars replaced by 1.
                if (k5 != a6) {
                    val a8 = Character.charCount(k5)
                    a3.track(a4.length, a4.length + a7, a8)
                    k2 = 1
                }
                a4.appendCodePoint(k5)
                k4 += a7
                k3++
            }
            // With no change, the original snapshot is kept, so the identity check below yields
            // null.
            val a10: CharSequence = if (k2 != 0) a4.toString() else a2
            if (a10 !== a2) {
                // Selection and composition are remapped through the tracked changes according to
                // the current mode.
                val a11 = OffsetMapper.map(a2.selection, a3, c2)
                val composition = a2.composition
                val expected = if (composition != null) OffsetMapper.map(composition.packed, a3, c2) else null
                val styledString2 = StyledText(
                    a10,
                    a11,
                    expected?.let { TextRange(it) },
                    null,
                    null,
                    null,
                    56
                )
                MappedText(styledString2, a3)
            } else {
                null
            }
        }
        22 -> {
            val c1 = first as LaunchScope
            val b1 = second as SuspendBlock
            CoroutineLauncher.launch(c1, null, LaunchMode.UNDISPATCHED, ConferenceLambda(b1 as UnaryFunction<*>, null), 1)
            Unit
        }
        23 -> {
            val c1 = first as UnaryFunction<Unit>
            val b1 = second as CalendarDay
            c1(b1)
        }
        24 -> {
            val c1 = first as UnaryFunction<Unit>
            val b1 = second as CalendarState
            c1(b1.configStateCopy.value)
        }
        25 -> {
            val c1 = first as Ref.IntRef
            val b1 = second as DigitRun
            "Only found ${c1.element} digits in a row, but need to parse ${b1.requiredCount()}"
        }
        else -> {
            val c1 = first as TextMatcher
            val b1 = second as CharSequence
            c1.evaluate(b1)
        }
    }
