/*
 * A single adapter class holds an untyped target and an integer kind, and each constructor picks
 * both: camera session and device wrappers chosen by API level, device quirks, a ticker, a store
 * holder, an output target, a state cell and others. Every method casts target to the type it
 * needs and delegates to it, so calling a method that does not fit the constructor used fails with
 * a ClassCastException. The callbacks onSuccess, onError and runTask, and toString, switch on kind
 * to choose their behavior. setState and getCurrentState share one state cell updated by
 * compare-and-set, while the canvas helpers edit one canvas state's transform and size, with two
 * floats packed into each Long.
 */
package app.media.bridge

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.media.Image
import android.os.Build
import android.os.Handler
import android.os.StatFs

import androidx.camera.camera2.internal.compat.quirk.ExtraCroppingQuirk
import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk
import androidx.camera.camera2.internal.compat.quirk.SmallDisplaySizeQuirk

import animation.AnimationStates
import animation.DecaySpec

import cameracompat.CameraDeviceCompat28
import cameracompat.CameraDeviceCompatBase
import cameracompat.CaptureSessionCompat28
import cameracompat.DeviceHandlerWrapper
import cameracompat.SessionHandlerWrapper

import canvas.CanvasState

import checks.StateChecks

import app.core3.LocationListener
import core3.StoreHolder
import app.core3.TaskResult

import datastore.ClosedResult
import datastore.Loaded
import datastore.PreferenceStore
import app.datastore.ReadResult
import datastore.UiAction
import datastore.UnexpectedResult
import datastore.Unread

import definitions.DefinitionConverter

import drawing.ArgumentChecks

import app.maplibre.errors.MapErrorException

import expressions.ConstantExpression
import expressions.Definition
import expressions.Expression
import expressions.Shift
import expressions.ShiftedExpression

import flow.StateCell
import flow.firstValue
import flow.stateCellOf

import app.function.UnaryFunction

import futures.Lifecycle

import app.http.TagLogger
import http.TaskResults

import imaging.ClosableImage
import imaging.ImagePlane

import keys.KeyTracker

import lazylist.DefaultLazyListItemsProvider
import lazylist.PrefetchOwner

import layoutunits.PackedConstraints

import prefetchcallbacks.PrefetchCallback

import prefs.PreferenceKey
import prefs.Preferences

import quirks.DeviceQuirks

import scroll.ScrollHandle

import session.SessionHandle

import snapping.FlingAnimations
import snapping.FlingApproach
import snapping.FlingContinuation
import snapping.FlingResult

import snapshots.SnapshotScope

import taskchain.TaskChain
import taskchain.TaskChainState
import taskchain.TaskForwarding
import taskchain.Ticker
import taskchain.TickerSettings

import video.FileOutputTarget
import video.VideoEncoderSession
import video.VideoRecorder

import java.nio.ByteBuffer
import java.util.Objects

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.Ref

/**
 * kind is read by onSuccess, onError, runTask and toString, while target is a var and can be
 * replaced after construction.
 */
class MediaBridge(
    val kind: Int,
    var target: Any?
) : FlingApproach, Lifecycle, LocationListener, ImagePlane {

    /**
     * The flag is ignored and target starts as null.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Kind 10 makes toString report TickerFactory, and the target is a new Ticker built from the
     * settings' clock and scheduler.
     */
    constructor(settings: TickerSettings) : this(10, Ticker(settings.clock, settings.scheduler))

    // Every entry is stored under the same key, so the last one wins.
    constructor(entries: Set<BridgeEntry>) : this(0, HashMap<Any?, Any?>()) {
        // With an empty set the map stays empty.
        for (entry in entries) {
            val map = target as HashMap<Any?, Any?>
            map.put(BridgeKey::class.java, entry.value)
        }
    }

    /**
     * Kind 25: loadData reaches the preference store through this holder.
     */
    constructor(holder: StoreHolder) : this(25, holder)

    /**
     * Kind 18: getAvailableBytes2 reads this target.
     */
    constructor(outputOptions: FileOutputTarget) : this(18, outputOptions)

    /**
     * Kind 1: from API 28 the session goes to CaptureSessionCompat28 with a null second argument
     * and the handler is not used, while below 28 the handler is wrapped in SessionHandlerWrapper.
     */
    constructor(session: CameraCaptureSession, handler: Handler) : this(
        1,
        if (Build.VERSION.SDK_INT >= 28) {
            CaptureSessionCompat28(session, null)
        } else {
            io.sentry.internal.syvotro.c_2(session, SessionHandlerWrapper(handler))
        }
    )

    /**
     * Kind 2 makes the same API 28 split, and requireNonNull makes a null device throw
     * NullPointerException at once on API 28 and above.
     */
    constructor(device: CameraDevice, handler: Handler) : this(
        2,
        if (Build.VERSION.SDK_INT >= 28) {
            CameraDeviceCompat28(Objects.requireNonNull(device), null)
        } else {
            CameraDeviceCompatBase(device, DeviceHandlerWrapper(handler))
        }
    )

    /**
     * Kinds 14 to 16 look a quirk up by class and cast it to a nullable type, so target can be
     * null. Kind 24 gives the converter used by emit, 29 gives a cell starting at Unread for
     * setState and getCurrentState, and any other kind gives the KeyTracker used by updateEnabled.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            14 -> DeviceQuirks.quirks.get(SmallDisplaySizeQuirk::class.java) as SmallDisplaySizeQuirk?
            15 -> DeviceQuirks.quirks.get(ExtraSupportedSurfaceCombinationsQuirk::class.java) as ExtraSupportedSurfaceCombinationsQuirk?
            16 -> {
                val quirk = DeviceQuirks.quirks.get(ExtraCroppingQuirk::class.java) as ExtraCroppingQuirk?
                quirk
            }
            24 -> DefinitionConverter()
            29 -> stateCellOf(Unread)
            else -> KeyTracker()
        }
    )

    // region Image.Plane
    override fun getRowStride2(): Int = (target as Image.Plane).rowStride

    /**
     * These three getters need target to be an android.media.Image.Plane and forward its strides
     * and buffer unchanged.
     */
    override fun getPixelStride2(): Int = (target as Image.Plane).pixelStride

    override fun getBuffer2(): ByteBuffer = (target as Image.Plane).buffer
    // endregion

    override fun onSuccess(arg: Any?) {
        // Only kind 6 reacts, moving the recorder to the state it holds as next, and any other
        // kind ignores the success.
        when (kind) {
            6 -> {
                val recorder = target as VideoRecorder
                TagLogger.debug("Recorder")
                recorder.updateState(recorder.nextState)
            }
        }
    }

    fun updateEnabled(
        itemPosition: Int,
        needsListPositionReset: Boolean
    ) {
        val keyTracker = target as KeyTracker
        // The position is recorded only when a reset is needed, and otherwise the tracker is left
        // as it is.
        if (needsListPositionReset) {
            keyTracker.addKey(itemPosition)
        } else {
            keyTracker.javaClass
        }
    }

    /**
     * Constant expressions come back unchanged. Any other expression is wrapped with the negated
     * amount of the Shift target, so an amount of 3 wraps it with -3.
     */
    fun applyOffset(expression: Expression): Expression {
        if (expression is ConstantExpression) {
            return expression
        }
        return ShiftedExpression(-(target as Shift).amount(), expression)
    }

    fun verify() {
        (target as SessionHandle).javaClass
    }

    /**
     * Takes the first value of the store's data through firstValue and looks the key up in it as
     * Preferences.
     */
    suspend fun loadData(key: PreferenceKey): Any? {
        val data = ((target as StoreHolder).store as PreferenceStore).data
        return (firstValue(data) as Preferences).valueFor(key)
    }

    /**
     * Returns the free bytes on the volume that holds the output file's parent directory.
     */
    fun getAvailableBytes2(): Long {
        val outputOptions = target as FileOutputTarget?
        return try {
            // A null target fails this check too, and the AssertionError is an Error, not a
            // RuntimeException, so the catch below lets it through.
            if (outputOptions !is FileOutputTarget) {
                throw AssertionError("Unknown OutputOptions: $outputOptions")
            }
            // A file with no parent makes the !! throw NullPointerException, and StatFs rejects a
            // bad path with IllegalArgumentException, and the catch turns both into
            // Long.MAX_VALUE.
            val parentFile = outputOptions.options.file.parentFile!!
            val path = parentFile.path
            StatFs(path).availableBytes
        } catch (_: RuntimeException) {
            TagLogger.debug("OutputStorageImpl")
            Long.MAX_VALUE
        }
    }

    /**
     * Reads the cell without retrying and returns whatever setState last committed.
     */
    fun getCurrentState(): ReadResult = (target as StateCell).value as ReadResult

    /**
     * Shrinks the canvas size by the insets on each side, then moves the origin by the left and
     * top insets. Width sits in the upper 32 bits and height in the lower 32, so a 100 by 50 size
     * with insets 10, 5, 20, 5 becomes 70 by 40.
     */
    fun adjustSize(left: Float, top: Float, right: Float, bottom: Float) {
        val selectionState = target as CanvasState
        val o = selectionState.transform()
        val width = Float.fromBits((selectionState.size() shr 32).toInt()) - (right + left)
        val height = Float.fromBits((selectionState.size() and 0xffffffffL).toInt()) - (bottom + top)
        val packedSize = (java.lang.Float.floatToRawIntBits(width).toLong() shl 32) or
            (java.lang.Float.floatToRawIntBits(height).toLong() and 0xffffffffL)
        // A negative or NaN width or height fails the >= 0 test and goes to ArgumentChecks.fail
        // before the size is stored.
        if (!(Float.fromBits((packedSize shr 32).toInt()) >= 0.0f &&
                Float.fromBits((packedSize and 0xffffffffL).toInt()) >= 0.0f)
        ) {
            ArgumentChecks.fail("Width and height must be greater than or equal to zero")
        }
        selectionState.setSize(packedSize)
        o.translate(left, top)
    }

    fun emit(definition: Definition) {
        io.sentry.d_2.z((target as DefinitionConverter).convert(definition))
    }

    /**
     * Rotates about the pivot by translating to it, rotating and translating back, with pivot x in
     * the upper 32 bits and y in the lower.
     */
    fun rotate(pivot: Long, degrees: Float) {
        val matrix = (target as CanvasState).transform()
        val pivotX = Float.fromBits((pivot shr 32).toInt())
        val pivotY = Float.fromBits((pivot and 0xffffffffL).toInt())

        matrix.translate(pivotX, pivotY)
        matrix.rotate(degrees)
        matrix.translate(-pivotX, -pivotY)
    }

    /**
     * Scales by scaleX and scaleY about the packed pivot, using the same translate, apply and
     * translate-back steps as rotate.
     */
    fun translate(scaleX: Float, scaleY: Float, pivot: Long) {
        val matrix = (target as CanvasState).transform()
        val widthFraction = Float.fromBits((pivot shr 32).toInt())
        val heightFraction = Float.fromBits((pivot and 0xffffffffL).toInt())

        matrix.translate(widthFraction, heightFraction)
        matrix.scale(scaleX, scaleY)
        matrix.translate(-widthFraction, -heightFraction)
    }

    /**
     * Schedules a prefetch for each item the provider gives for centerTabIndex and returns the
     * handles in order, and with no provider the list comes back empty.
     */
    fun createItems(centerTabIndex: Int): ArrayList<Any?> {
        val list = ArrayList<Any?>()
        val owner = target as PrefetchOwner
        val snapshot = SnapshotScope.current()

        val readObserver = snapshot?.readObserver()
        // Scheduling runs inside a snapshot entered from the current one, and the finally block
        // restores the previous snapshot and read observer even if a step throws.
        val newSnapshot = SnapshotScope.enter(snapshot)

        try {
            // A fixed provider wins over the one held in providerState, which can be null.
            val provider: DefaultLazyListItemsProvider? = if (owner.hasFixedProvider) {
                owner.fixedProvider
            } else {
                owner.providerState.value as DefaultLazyListItemsProvider?
            }

            if (provider != null) {
                // One counter, starting at 1, is shared by every PrefetchCallback made in this
                // call.
                val counter = Ref.IntRef()
                counter.element = 1

                // Each tuple is a Pair of an item index and packed constraints.
                val lazyListItemTuples = provider.itemsForIndex.invoke(centerTabIndex) as List<*>

                for (i in lazyListItemTuples.indices) {
                    val entry = lazyListItemTuples[i] as Pair<*, *>
                    list.add(
                        owner.prefetcher.schedule(
                            (entry.first as Number).toInt(),
                            (entry.second as PackedConstraints).value,
                            false,
                            PrefetchCallback(null, counter, lazyListItemTuples, centerTabIndex, provider)
                        )
                    )
                }
            }
        } finally {
            SnapshotScope.restore(snapshot, newSnapshot, readObserver)
        }

        return list
    }

    /**
     * For kind 11, success stores the result's TickerSettings in the chain state and completes
     * with it, and failure closes the state and forwards the failure.
     */
    override fun runTask(p: TaskResult): TaskResult {
        return when (kind) {
            11 -> {
                val state = target as TaskChainState
                if (p.succeeded()) {
                    state.settings = p.resultValue() as TickerSettings
                    TaskResults.completed(state)
                } else {
                    state.close()
                    TaskForwarding.forwardFailure(p)
                }
            }

            else -> {
                val chain = target as TaskChain
                if (p.succeeded()) {
                    val state = p.resultValue() as TaskChainState
                    // Holding chain.lock keeps the disposed check and the supplier activation
                    // together against any other code that takes the same lock, and in both
                    // failure branches the state is closed before the failed result is returned.
                    synchronized(chain.lock) {
                        if (chain.disposed) {
                            state.close()
                            TaskResults.failed(IllegalStateException("dispose() called"))
                        } else {
                            val supplier = state.timeSignalSupplier
                            if (supplier == null) {
                                state.close()
                                TaskResults.failed(IllegalStateException("taskChainState.timeSignalSupplier unexpectedly null"))
                            } else {
                                supplier.activate()
                                TaskResults.completed(state)
                            }
                        }
                    }
                } else {
                    TaskForwarding.forwardFailure(p)
                }
            }
        }
    }

    /**
     * Moves the transform by dx and dy and leaves the size alone, unlike adjustSize.
     */
    fun moveBy(dx: Float, dy: Float) {
        (target as CanvasState).transform().translate(dx, dy)
    }

    fun setState(newState: ReadResult) {
        val dataStore = target as StateCell
        // Retries until the compare-and-set succeeds; an older loaded version never replaces a newer one.
        while (true) {
            val oldState = dataStore.value
            val oldValue = oldState as ReadResult

            // Unread and UiAction take the new state. Loaded keeps the higher version, so an old 3
            // against a new 3 stays old, a closed state is never replaced, and unexpected or
            // unknown states throw instead of retrying.
            val next: ReadResult = when (oldValue) {
                is UiAction, Unread -> newState

                is Loaded -> if (newState.version > oldValue.version) newState else oldValue

                is ClosedResult -> oldValue

                is UnexpectedResult -> throw IllegalStateException(
                    "This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                )

                else -> throw MapErrorException(11)
            }

            if (dataStore.compareAndSet(oldState, next)) {
                return
            }
        }
    }

    /**
     * Only kind 10 reports a fixed name.
     */
    override fun toString(): String {
        return when (kind) {
            10 -> "TickerFactory"
            else -> super.toString()
        }
    }

    override fun runAnimation(
        scope: ScrollHandle,
        offset: Float?,
        velocity: Float?,
        onStep: UnaryFunction<*, *>,
        continuation: FlingContinuation
    ): Any? {
        // Offset and velocity must both be non-null or the !! throws, and the decay starts at
        // value 0 with the given velocity.
        val result = FlingAnimations.animateDecay(
            scope,
            offset!!.toFloat(),
            AnimationStates.create(0.0f, velocity!!.toFloat(), 28),
            target as DecaySpec,
            onStep,
            continuation
        )
        // COROUTINE_SUSPENDED is passed back untouched so the caller suspends, and any other
        // result must be a FlingResult.
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as FlingResult
    }

    override fun onError(error: Throwable) {
        when (kind) {
            // Kind 6 requires an in-progress recording, then moves the recorder to state 8 without
            // a pending source and to 6 with one.
            6 -> {
                val recorder = target as VideoRecorder
                StateChecks.checkState("In-progress recording shouldn't be null", recorder.inProgressRecording != null)
                recorder.inProgressRecording!!
                Objects.toString(error)
                TagLogger.debug("Recorder")
                recorder.updateState(if (recorder.pendingSource == null) 8 else 6)
            }

            // Kind 7 terminates the encoder session, and every other kind closes target as a
            // ClosableImage.
            7 -> {
                TagLogger.debug("VideoEncoderSession")
                (target as VideoEncoderSession).terminate()
            }

            else -> (target as ClosableImage).close()
        }
    }
}
