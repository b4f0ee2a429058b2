/*
 * Lets one class fill many unrelated roles, picked by the integer kind. Each constructor stores
 * what its role needs in the untyped slots primary and secondary, and each method casts those
 * slots to the types its role expects, so calling a method meant for another kind fails with a
 * ClassCastException. The roles are: publishing camera state and mapping Camera2 capture metadata;
 * sending current-location and location-update requests to the location service binder, with
 * fallbacks chosen by advertised features; sending global-position callbacks through layout nodes
 * in depth order; recording text edits; applying window insets to a bottom sheet; acting as a
 * provider factory, a shared-flow event bus, a lazy extractor loader and a logger that forwards
 * through reflection.
 */
package app.media

import android.graphics.SurfaceTexture
import android.hardware.camera2.CaptureResult
import android.os.RemoteException
import android.os.WorkSource
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsAnimation
import android.view.inputmethod.InputMethodManager

import androidx.compose.ui.node.LayoutNode

import com.google.android.gms.location.LocationRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior

import audio.DefaultAudioModule

import bus.BusEvent

import calls.CallContext

import camera.CameraState
import camera.CameraStateError
import camera.CameraStateType

import cameraimpl.AeState
import cameraimpl.AfState
import cameraimpl.AwbState
import cameraimpl.CameraCaptureResult
import cameraimpl.CameraRegistration
import cameraimpl.CameraStateRegistry
import cameraimpl.FlashState
import cameraimpl.InternalCameraState
import cameraimpl.TagBundle

import collect.ListBundle

import collection.MutableVector

import common.CancelToken
import common.CancelTokenProxy
import common.Preconditions

import coordination.Coordinator

import app.core5.TaggedDelegate

import app.core6.MultiServiceAdapter

import extractor.Extractor

import futures.FutureCallback

import gmsapi.ListenerHolder
import gmsapi.ListenerKey
import gmsapi.RemoteCall

import graphics.InsetValues

import holders.Ref

import inject.Factory

import interop.ResourceHolder

import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import layoutapi.LayoutPolicy

import listeners.UpdateRegistration

import livekit.org.webrtc.audio.JavaAudioDeviceModule

import locationapi.CurrentLocationRequest
import locationapi.LocationValidation

import locationinternal.CurrentLocationCallback
import locationinternal.CurrentLocationListener
import locationinternal.CurrentLocationTransport
import locationinternal.DirectExecutor
import locationinternal.ListenerRegistration
import locationinternal.LocationClient
import locationinternal.LocationRequestUpdate
import locationinternal.LocationServiceProxy
import locationinternal.ParcelWriter
import locationinternal.RegistrationRequest
import locationinternal.ResultCallback
import locationinternal.StatusCallback
import locationinternal.UpdatesTransport
import locationinternal.WrappedLocationRequest

import logging.Logger

import app.http.TagLogger

import modifier.ModifierNode

import nodes.DelegatableNodes
import nodes.DelegatingNode
import nodes.DepthSort
import nodes.GlobalPositionAwareModifierNode
import nodes.LayoutState

import processing.OutputListener
import processing.ProcessorNode
import processing.ProcessorOutput

import providers.Provider

import resources.CloseableManager

import results.ResultData

import rtc.RtcDependencyProvider
import rtc.RtcSetupProvider
import rtc.WebrtcInitialization

import rtcconfig.RtcConfig

import rtcsession.SessionFactory

import scheduling.ScheduledTask

import scopes.ScopeSource

import sheets.SheetInsetsListener

import state.StateCell
import state.StateFactory

import support.SwitchDelegate

import tasks.CancelListener
import tasks.CancelSignal
import tasks.ResultForwarder
import tasks.TaskSource

import text.TextChange

import util.TargetFormats

import viewcompat.BoundsHelper
import viewcompat.InsetsListener
import viewcompat.InsetsSnapshot

import viewutil.RelativePadding

import wiring.KindedPair

// Multi-purpose holder whose behavior is selected by [kind].
open class DispatchHolder(
    val kind: Int,
    var primary: Any?,
    var secondary: Any?
) : FutureCallback, RemoteCall, ListenerRegistration, CancelListener, Logger, Factory, InsetsListener, CameraCaptureResult {
    constructor(kind: Int, flag: Boolean) : this(kind, null, null)
    /**
     * Builds the container kinds. Kind 19 holds a reference vector with a reference queue. Kind 22
     * holds a shared flow and its read-only view. Kind 23 holds two parallel lists. Any other kind
     * gets the LayoutNode vector that dispatch and clear use.
     */
    constructor(kind: Int) : this(kind, null, null) {
        when (kind) {
            19 -> {
                // The vector starts empty with a backing array of 16 slots.
                primary = MutableVector<Reference<*>>(0, arrayOfNulls<Reference<*>>(16))
                secondary = ReferenceQueue<Any>()
            }
            22 -> {
                // No replay and an extra buffer of Int.MAX_VALUE, so with subscribers present emit
                // has room to buffer instead of suspending; with no subscribers, emitted values
                // are dropped.
                val flow = MutableSharedFlow<Any?>(0, Int.MAX_VALUE)
                primary = flow
                // Callers collect from this read-only view, while emit, post and emitAll write
                // through primary.
                secondary = flow.asSharedFlow()
            }
            23 -> {
                primary = ArrayList<Any?>()
                secondary = ArrayList<Any?>()
            }
            else -> {
                primary = MutableVector<LayoutNode>(0, arrayOfNulls<LayoutNode>(16))
            }
        }
    }
    /**
     * Kind 29 keeps only a flag that starts true and does not store the coordinator. Every other
     * kind stores the coordinator in primary with a counter starting at 0.
     */
    constructor(coordinator: Coordinator, kind: Int) : this(kind, null, null) {
        when (kind) {
            29 -> {
                secondary = AtomicBoolean(true)
            }
            else -> {
                primary = coordinator
                secondary = AtomicInteger(0)
            }
        }
    }
    /**
     * Kind 11 keeps the node and a state cell made from the initial policy; policy() reads the
     * cell's current value back.
     */
    constructor(cm: LayoutNode, state: LayoutPolicy) : this(11, cm, StateFactory.create(state))
    /**
     * Kind 2 copy constructor: primary gets a copy of each TextChange in other's primary, so later
     * edits to either holder do not reach the other. Secondary, the log that recordChange appends
     * to, starts empty. A null other or a null primary gives two empty vectors.
     */
    constructor(other: DispatchHolder?) : this(2, MutableVector<TextChange>(0, arrayOfNulls<TextChange>(16)), MutableVector<TextChange>(0, arrayOfNulls<TextChange>(16))) {
        (other?.primary as MutableVector<TextChange>?)?.let {
            val content = it.content
            val size = it.size
            for (i in 0 until size) {
                // Each change is rebuilt field by field instead of sharing the same TextChange
                // object.
                val old = content[i] as TextChange
                (primary as MutableVector<TextChange>).add(TextChange(old.start, old.end, old.originalStart, old.originalEnd))
            }
        }
    }
    /**
     * Kind 26 keeps the registry and a state holder seeded with CLOSED and no error, which is the
     * first value updateState compares against.
     */
    constructor(registry: CameraStateRegistry) : this(26, registry, androidx.lifecycle.h0_2<CameraState>().also { it.k(CameraState(CameraStateType.CLOSED, null)) })
    /**
     * Kind 18: looks up a declared method named "i" that takes two Strings. Any Throwable during
     * the lookup stores null, and log then always uses the delegate.
     */
    constructor(cs: java.lang.Class<*>, us: SwitchDelegate) : this(
        18, us, run {
            try {
                cs.getDeclaredMethod("i", String::class.java, String::class.java)
            } catch (t: Throwable) {
                null
            }
        }
    )
    /**
     * Kind 3: the view's InputMethodManager is fetched lazily into secondary by
     * inputMethodManager().
     */
    constructor(view: View) : this(3, view, null)
    /**
     * Kind 14 stores the lower and upper insets of the animation bounds; toString prints both.
     */
    constructor(time: WindowInsetsAnimation.Bounds) : this(14, BoundsHelper.lowerBounds(time), BoundsHelper.upperBounds(time))
    /**
     * The arguments are stored in swapped order: the ProcessorNode goes into primary and the Ref
     * into secondary, which is what onSuccess and onFailure cast them to.
     */
    constructor(qs: Ref, job: ProcessorNode) : this(1, job, qs)
    constructor(params: CallContext, index: Int, started: ResultData?, job: Throwable?) : this(0, params, started)
    /**
     * Kind 15: the flag starts false and createExtension sets it to true once the extension class
     * turns out to be missing.
     */
    constructor(op: MultiServiceAdapter) : this(15, op, AtomicBoolean(false))
    /**
     * Kind 25 leaves primary null and keeps the holder in secondary.
     */
    constructor(prov: ResourceHolder) : this(25, null, prov)

    companion object {
        @JvmStatic
        fun dispatchHierarchy(node: LayoutNode) {
            // Nodes whose P is not positive are skipped along with their whole subtree, and their
            // O is left unchanged.
            if (node.P > 0) {
                val layoutState = node.G.layoutState
                // Callbacks fire only for an Idle node that also passes the q, r, Q and L checks;
                // O is still cleared and the children are still visited when these checks fail.
                if (layoutState == LayoutState.Idle && !node.q() && !node.r() && !node.Q && node.L()) {
                    val head: ModifierNode = node.F.head
                    // The head's aggregateChildKindSet covers the whole chain, so a zero bit here
                    // skips the walk entirely.
                    if ((head.aggregateChildKindSet and 0x100) != 0) {
                        var modifierNode: ModifierNode? = head
                        while (modifierNode != null) {
                            if ((modifierNode.kindSet and 0x100) != 0) {
                                var currentNode: ModifierNode? = modifierNode
                                // The stack is created only when one node has two or more matching
                                // delegates, so the common case allocates nothing.
                                var stack: MutableVector<ModifierNode>? = null
                                while (currentNode != null) {
                                    if (currentNode is GlobalPositionAwareModifierNode) {
                                        // 256 is the same bit as 0x100, so the coordinator is
                                        // resolved for the same kind that selected this node.
                                        currentNode.onGloballyPositioned(DelegatableNodes.requireCoordinator(currentNode, 256))
                                    } else if ((currentNode.kindSet and 0x100) != 0 && currentNode is DelegatingNode) {
                                        // Scans the delegate chain through child links. For
                                        // example, if delegates A and C carry the bit and B does
                                        // not, A first becomes the current node; when C is found,
                                        // A and C are both pushed and the current node is cleared,
                                        // and the walk then continues from whatever pop returns.
                                        var delegate = currentNode.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x100) != 0) {
                                                count++
                                                if (count == 1) {
                                                    currentNode = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = MutableVector<ModifierNode>(0, arrayOfNulls<ModifierNode>(16))
                                                    }
                                                    if (currentNode != null) {
                                                        stack.add(currentNode)
                                                        currentNode = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // Exactly one matching delegate means it replaced
                                        // currentNode above, so the loop handles it directly
                                        // without using the stack.
                                        if (count == 1) continue
                                    }
                                    // Takes the next pending delegate; the inner loop ends once
                                    // this yields null.
                                    currentNode = DelegatableNodes.pop(stack)
                                }
                            }
                            // Stops as soon as no later node in the chain carries the bit.
                            if ((modifierNode.aggregateChildKindSet and 0x100) == 0) {
                                break
                            }
                            modifierNode = modifierNode.child
                        }
                    }
                }
                // O is cleared before recursing, so dispatch skips this node if it meets it again
                // in the same pass.
                node.O = false
                // Reads content and size once and indexes the raw array, without creating an
                // iterator.
                val children = node.C()
                val elements = children.content
                val elementsCount = children.size
                for (i in 0 until elementsCount) {
                    dispatchHierarchy(elements[i] as LayoutNode)
                }
            }
        }
    }

    /**
     * Turns an internal camera state plus an optional error into a public CameraState and
     * publishes it only when it differs from the current value. An error whose code is 8 overrides
     * the internal state and forces CLOSED.
     */
    fun updateState(internalState: InternalCameraState, error: CameraStateError?) {
        val newState: CameraState
        if (error != null && error.code == 8) {
            newState = CameraState(CameraStateType.CLOSED, error)
        } else {
            newState = when (internalState) {
                // PENDING_OPEN is reported as OPENING while any registered camera is CLOSING, and
                // as PENDING_OPEN otherwise.
                InternalCameraState.PENDING_OPEN -> {
                    val registry = primary as CameraStateRegistry
                    var cameraClosing = false
                    // Holds the registry's lock while iterating its shared map, and releases it
                    // before the state is built.
                    synchronized(registry.lock) {
                        for (entry in registry.cameraStates.entries) {
                            if ((entry.value as CameraRegistration).state == InternalCameraState.CLOSING) {
                                cameraClosing = true
                                break
                            }
                        }
                    }
                    if (cameraClosing) {
                        CameraState(CameraStateType.OPENING, null)
                    } else {
                        CameraState(CameraStateType.PENDING_OPEN, null)
                    }
                }
                // These branches pass the error through unchanged, for example OPEN with a
                // non-null error becomes CameraState(OPEN, error).
                InternalCameraState.OPENING -> CameraState(CameraStateType.OPENING, error)
                // OPEN and CONFIGURED both map to OPEN; likewise CLOSING with RELEASING and CLOSED
                // with RELEASED collapse to one public state each.
                InternalCameraState.OPEN, InternalCameraState.CONFIGURED -> CameraState(CameraStateType.OPEN, error)
                InternalCameraState.CLOSING, InternalCameraState.RELEASING -> CameraState(CameraStateType.CLOSING, error)
                InternalCameraState.CLOSED, InternalCameraState.RELEASED -> CameraState(CameraStateType.CLOSED, error)
                else -> throw IllegalStateException("Unknown internal camera state: $internalState")
            }
        }
        newState.toString()
        Objects.toString(internalState)
        Objects.toString(error)
        TagLogger.debug("CameraStateMachine")
        val states = secondary as androidx.lifecycle.h0_2<CameraState>
        // Compares with Objects.equals, so a state equal to the current one is neither logged nor
        // set again.
        if (!Objects.equals(states.d(), newState)) {
            newState.toString()
            TagLogger.debug("CameraStateMachine")
            states.k(newState)
        }
    }

    /**
     * Adds the list itself as a single element of the kind 23 second list, not its items.
     */
    fun addList(list: ArrayList<*>) {
        (secondary as ArrayList<Any?>).add(list)
    }

    /**
     * Appends bundle.first to primary and bundle.second to secondary, so the two kind 23 lists
     * grow in step.
     */
    fun merge(bundle: ListBundle) {
        (primary as ArrayList<Any?>).addAll(bundle.first)
        (secondary as ArrayList<Any?>).addAll(bundle.second)
    }

    /**
     * Used by the kind 6 registration built during the current-location fallback, whose primary is
     * the ListenerHolder.
     */
    override fun listenerHolder(): ListenerHolder = primary as ListenerHolder

    /**
     * Sends a location call over the service binder and reports through the TaskSource passed in
     * as result. Kind 4 fetches the current location, trying three paths in order: a registration
     * request, then a callback binder, then a one-shot update listener. Every other kind requests
     * continuous updates for the UpdateRegistration in primary.
     */
    override fun accept(client: Any?, result: Any?) {
        when (kind) {
            4 -> {
                val source = result as TaskSource
                val locationClient = client as LocationClient
                val request = primary as CurrentLocationRequest
                val cancelSignal = secondary as CancelSignal?
                var cancelToken: CancelToken? = null
                // A null feature list skips this path; the same list is fetched again before each
                // later path.
                val availableFeatures = locationClient.getAvailableFeatures()
                if (availableFeatures != null) {
                    val feature = availableFeatures.firstOrNull { it.name == "location_updates_with_callback" }
                    // The first path needs location_updates_with_callback at version 1 or higher.
                    if (feature != null && feature.getVersion() >= 1L) {
                        val service = locationClient.getService() as LocationServiceProxy
                        val callback = CurrentLocationCallback(source)
                        val registrationRequest = RegistrationRequest(4, null, callback, null, null)
                        // The request is written before the registration request; this write order
                        // is part of the parcel format for transaction 92.
                        val parcelSend = service.obtainData()
                        ParcelWriter.writeParcelable(parcelSend, request)
                        ParcelWriter.writeParcelable(parcelSend, registrationRequest)
                        val parcelReceive = service.transactForReply(parcelSend, 92)
                        // If the service returns no binder, cancelToken stays null and the cancel
                        // callback wraps null.
                        val binderReply = parcelReceive.readStrongBinder()
                        if (binderReply != null) {
                            // queryLocalInterface returns the local object only when the binder
                            // lives in this process; otherwise a proxy wraps the remote binder.
                            val queried = binderReply.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                            cancelToken = if (queried is CancelToken) queried else CancelTokenProxy(binderReply, "com.google.android.gms.common.internal.ICancelToken", 1)
                        }
                        // The reply parcel is recycled once the binder has been read from it, and
                        // it is not touched afterwards.
                        parcelReceive.recycle()
                        // Cancelling the caller's signal then reaches the service through the
                        // token.
                        cancelSignal?.onCancelRequested(TaggedDelegate(11, cancelToken))
                        return
                    }
                }
                val currentFeatures = locationClient.getAvailableFeatures()
                if (currentFeatures != null) {
                    val feature = currentFeatures.firstOrNull { it.name == "get_current_location" }
                    // The second path needs get_current_location at version 2 or higher and passes
                    // the callback as a raw binder instead of inside a registration request.
                    if (feature != null && feature.getVersion() >= 2L) {
                        val service = locationClient.getService() as LocationServiceProxy
                        val callback = CurrentLocationCallback(source)
                        val parcelSend = service.obtainData()
                        ParcelWriter.writeParcelable(parcelSend, request)
                        parcelSend.writeStrongBinder(callback)
                        val parcelReceive = service.transactForReply(parcelSend, 87)
                        val binderReply = parcelReceive.readStrongBinder()
                        if (binderReply != null) {
                            val queried = binderReply.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken")
                            cancelToken = if (queried is CancelToken) queried else CancelTokenProxy(binderReply, "com.google.android.gms.common.internal.ICancelToken", 1)
                        }
                        parcelReceive.recycle()
                        cancelSignal?.onCancelRequested(SwitchDelegate(7, cancelToken))
                        return
                    }
                }
                // Without current-location support, a single location update is requested instead.
                val listener = CurrentLocationListener(locationClient, source)
                // The listener runs on the thread that delivers the update, with no executor hop.
                val executor = DirectExecutor.INSTANCE
                Preconditions.checkNotNull(executor, "Executor must not be null")
                val holder = ListenerHolder(executor, listener, "GetCurrentLocation")
                val holderKey = holder.listenerKey as ListenerKey
                Objects.requireNonNull(holderKey)
                // Kind 6 registration: listenerHolder() returns this holder, and the transport
                // stores it.
                val registration = DispatchHolder(6, holder, source)
                // A separate task collects the outcome of the registration call; it is forwarded
                // into the caller's source at the end.
                val resultSource = TaskSource()
                val priority = request.priority
                Preconditions.checkArgument(0L >= 0L, "intervalMillis must be greater than or equal to 0")
                LocationValidation.checkPriority(priority)
                val durationMillis = request.durationMillis
                // Rejects a duration of 0 or less before the request is built.
                Preconditions.checkArgument(durationMillis > 0L, "durationMillis must be greater than 0")
                val granularity = request.granularity
                LocationValidation.checkGranularity(granularity)
                var minUpdateIntervalMillis = 0L
                val maxUpdateAgeMillis = request.maxUpdateAgeMillis
                // -1 means an implicit maximum age and is turned into 0 further down; for example
                // -1 becomes 0, while 5000 is passed through unchanged.
                Preconditions.checkArgument(
                    maxUpdateAgeMillis == -1L || maxUpdateAgeMillis >= 0L,
                    "maxUpdateAgeMillis must be greater than or equal to 0, or IMPLICIT_MAX_UPDATE_AGE"
                )
                val bypass = request.bypass
                val throttleBehavior = request.throttleBehavior
                // Only throttle behaviors 0, 1 and 2 pass; for example 3 raises
                // IllegalArgumentException with the value in the message.
                if (throttleBehavior != 0 && throttleBehavior != 1 && throttleBehavior != 2) {
                    throw IllegalArgumentException(
                        String.format("throttle behavior %d must be a ThrottleBehavior.THROTTLE_* constant", throttleBehavior)
                    )
                }
                val workSource = request.workSource
                if (0L != -1L && priority != 105) {
                    minUpdateIntervalMillis = Math.min(0L, 0L)
                }
                val maxUpdateDelayMillis = Math.max(0L, 0L)
                val maxUpdateAge = if (maxUpdateAgeMillis == -1L) 0L else maxUpdateAgeMillis
                // Copies priority, duration, granularity, throttle behavior and bypass from the
                // request, and copies its WorkSource with the WorkSource copy constructor.
                val locationRequest = LocationRequest(
                    priority, 0L, minUpdateIntervalMillis, maxUpdateDelayMillis, Long.MAX_VALUE, durationMillis,
                    Int.MAX_VALUE, 0.0f, true, maxUpdateAge, granularity, throttleBehavior, bypass,
                    WorkSource(workSource), null
                )
                val key = holder.listenerKey as ListenerKey
                Objects.requireNonNull(key)
                // The new API is assumed until the feature list is missing, or lacks
                // location_updates_with_callback at version 1 or higher.
                var supportsNewLocationRequestApi = true
                val callbackFeatures = locationClient.getAvailableFeatures()
                if (callbackFeatures != null) {
                    val feature = callbackFeatures.firstOrNull { it.name == "location_updates_with_callback" }
                    if (feature == null || feature.getVersion() < 1L) {
                        supportsNewLocationRequestApi = false
                    }
                } else {
                    supportsNewLocationRequestApi = false
                }
                // Holds the listener map lock across the lookup, the put and the binder call, so
                // two registrations for one key cannot interleave.
                synchronized(locationClient.currentListeners) {
                    val existing = locationClient.currentListeners.get(key) as CurrentLocationTransport?
                    if (existing != null && !supportsNewLocationRequestApi) {
                        existing.registration.updateListenerHolder(holder)
                        throw NullPointerException()
                    }
                    val transport = CurrentLocationTransport(registration)
                    // The new transport replaces any earlier entry for this key in the map.
                    locationClient.currentListeners.put(key, transport)
                    if (supportsNewLocationRequestApi) {
                        val service = locationClient.getService() as LocationServiceProxy
                        val id = key.toIdString()
                        // The previous transport, which may be null, goes in the request alongside
                        // the new one.
                        val update = RegistrationRequest(2, existing, transport, null, id)
                        val statusCallback = StatusCallback(null, resultSource)
                        val parcel = service.obtainData()
                        ParcelWriter.writeParcelable(parcel, update)
                        ParcelWriter.writeParcelable(parcel, locationRequest)
                        parcel.writeStrongBinder(statusCallback)
                        // Sent with transact, so no reply is read here; the status comes back
                        // through statusCallback into resultSource.
                        service.transact(parcel, 88)
                    } else {
                        val service = locationClient.getService() as LocationServiceProxy
                        // The legacy path wraps the request and sends everything as one
                        // LocationRequestUpdate under transaction 59.
                        val wrapped = WrappedLocationRequest(locationRequest, null, false, false, false, false, Long.MAX_VALUE)
                        val resultCallback = ResultCallback(resultSource, transport, 0)
                        val id = key.toIdString()
                        val update = LocationRequestUpdate(1, wrapped, null, transport, null, resultCallback, id)
                        val parcel = service.obtainData()
                        ParcelWriter.writeParcelable(parcel, update)
                        service.transact(parcel, 59)
                    }
                }
                // Once the registration task finishes, its ResultForwarder is handed the caller's
                // source.
                resultSource.task.addListener(ResultForwarder(source))
                // Cancelling the caller's signal runs the kind 7 onCanceled, which unregisters
                // this listener key.
                cancelSignal?.onCancelRequested(DispatchHolder(7, locationClient, holderKey))
                return
            }
            else -> {
                val source = result as TaskSource
                val locationClient = client as LocationClient
                val updateRegistration = primary as UpdateRegistration
                val locationRequest = secondary as LocationRequest
                val holder = updateRegistration.listenerHolder()
                val key = holder.listenerKey as ListenerKey
                Objects.requireNonNull(key)
                // Unlike the current-location path, this path treats a missing feature list as no
                // new API support.
                var supportsNewLocationRequestApi = false
                val availableFeatures = locationClient.getAvailableFeatures()
                if (availableFeatures != null) {
                    val feature = availableFeatures.firstOrNull { it.name == "location_updates_with_callback" }
                    if (feature != null && feature.getVersion() >= 1L) {
                        supportsNewLocationRequestApi = true
                    }
                }
                synchronized(locationClient.updateListeners) {
                    var existing = locationClient.updateListeners.get(key) as UpdatesTransport?
                    val transport: UpdatesTransport
                    // Without the new API an existing transport for the key is reused with the new
                    // holder, and existing is cleared so the request does not name a previous
                    // transport.
                    if (existing != null && !supportsNewLocationRequestApi) {
                        existing.registration.updateListenerHolder(holder)
                        transport = existing
                        existing = null
                    } else {
                        // Otherwise a new transport replaces the entry for the key, and the old
                        // transport, if there was one, goes along as existing.
                        transport = UpdatesTransport(updateRegistration)
                        locationClient.updateListeners.put(key, transport)
                    }
                    if (supportsNewLocationRequestApi) {
                        val service = locationClient.getService() as LocationServiceProxy
                        val id = key.toIdString()
                        val update = RegistrationRequest(1, existing, transport, null, id)
                        // The status goes straight to the caller's source, so no forwarder is
                        // needed on this path.
                        val statusCallback = StatusCallback(null, source)
                        val parcel = service.obtainData()
                        ParcelWriter.writeParcelable(parcel, update)
                        ParcelWriter.writeParcelable(parcel, locationRequest)
                        parcel.writeStrongBinder(statusCallback)
                        service.transact(parcel, 88)
                    } else {
                        val service = locationClient.getService() as LocationServiceProxy
                        val wrapped = WrappedLocationRequest(locationRequest, null, false, false, false, false, Long.MAX_VALUE)
                        val resultCallback = ResultCallback(source, transport, 1)
                        val id = key.toIdString()
                        val update = LocationRequestUpdate(1, wrapped, transport, null, null, resultCallback, id)
                        val parcel = service.obtainData()
                        ParcelWriter.writeParcelable(parcel, update)
                        service.transact(parcel, 59)
                    }
                }
                return
            }
        }
    }

    /**
     * Returns the TagBundle stored in primary.
     */
    override fun getTagBundle(): TagBundle {
        return primary as TagBundle
    }

    /**
     * Maps Camera2 FLASH_STATE; an absent key, or a value outside 0 to 4, gives UNKNOWN.
     */
    override fun getFlashState(): FlashState {
        val state = (secondary as CaptureResult).get(CaptureResult.FLASH_STATE)
        if (state == null) {
            return FlashState.UNKNOWN
        }
        return when (state) {
            // UNAVAILABLE (0) and CHARGING (1) both report NONE, and FIRED (3) and PARTIAL (4)
            // both report FIRED.
            0, 1 -> FlashState.NONE
            2 -> FlashState.READY
            3, 4 -> FlashState.FIRED
            else -> {
                TagLogger.debug("C2CameraCaptureResult")
                FlashState.UNKNOWN
            }
        }
    }

    /**
     * Kind 1 hands the processor output to the listener currently stored in the Ref, read at call
     * time. Every other kind releases the Surface first and then its SurfaceTexture.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            1 -> {
                val output = result as ProcessorOutput
                ((secondary as Ref).value as OutputListener).onOutput(output)
            }
            else -> {
                (primary as Surface).release()
                (secondary as SurfaceTexture).release()
            }
        }
    }

    override fun onCanceled() {
        val locationClient = primary as LocationClient
        val key = secondary as ListenerKey
        try {
            locationClient.unregister(key, true, TaskSource())
        } catch (remoteException: RemoteException) {
        }
    }

    /**
     * Maps Camera2 CONTROL_AWB_STATE; SEARCHING (1) is reported as METERING, and an absent key or
     * unknown value gives UNKNOWN.
     */
    override fun getAwbState(): AwbState {
        val state = (secondary as CaptureResult).get(CaptureResult.CONTROL_AWB_STATE)
        if (state == null) {
            return AwbState.UNKNOWN
        }
        return when (state) {
            0 -> AwbState.INACTIVE
            1 -> AwbState.METERING
            2 -> AwbState.CONVERGED
            3 -> AwbState.LOCKED
            else -> {
                TagLogger.debug("C2CameraCaptureResult")
                AwbState.UNKNOWN
            }
        }
    }

    /**
     * Maps Camera2 CONTROL_AE_STATE; PRECAPTURE (5) is grouped with SEARCHING (1).
     */
    override fun getAeState(): AeState {
        val state = (secondary as CaptureResult).get(CaptureResult.CONTROL_AE_STATE)
        if (state == null) {
            return AeState.UNKNOWN
        }
        return when (state) {
            0 -> AeState.INACTIVE
            1, 5 -> AeState.SEARCHING
            2 -> AeState.CONVERGED
            3 -> AeState.LOCKED
            4 -> AeState.FLASH_REQUIRED
            else -> {
                TagLogger.debug("C2CameraCaptureResult")
                AeState.UNKNOWN
            }
        }
    }

    /**
     * Factory by kind; each call builds a new result object and this method keeps no cache of its
     * own.
     */
    override fun get(): Any? {
        when (kind) {
            // Kind 8 wraps the audio device module from the secondary provider in a SwitchDelegate
            // of kind 2.
            8 -> {
                (primary as RtcDependencyProvider).get()
                val useDefault = false
                val module = (secondary as Provider).get() as JavaAudioDeviceModule
                return if (useDefault) DefaultAudioModule() else SwitchDelegate(2, module)
            }
            // Kind 9 resolves the initialization and setup providers before building a
            // SessionFactory with a fresh RtcConfig.
            9 -> {
                val initialization = (primary as Provider).get() as WebrtcInitialization
                (secondary as RtcSetupProvider).get()
                return SessionFactory(RtcConfig())
            }
            else -> {
                // Other kinds pair the scope source and the closeable manager in a KindedPair of
                // kind 17.
                val closeableManager = (primary as Provider).get() as CloseableManager
                val scopeSource = (secondary as TaggedDelegate).get() as ScopeSource
                return KindedPair(17, scopeSource, closeableManager)
            }
        }
    }

    override fun getTimestamp(): Long {
        val timestamp = (secondary as CaptureResult).get(CaptureResult.SENSOR_TIMESTAMP)
        // A result without SENSOR_TIMESTAMP reports -1.
        return timestamp ?: -1L
    }

    /**
     * Completes the TaskSource in secondary with a null result.
     */
    override fun finish() {
        (secondary as TaskSource).complete(null)
    }

    override fun getCaptureResult(): CaptureResult {
        return secondary as CaptureResult
    }

    /**
     * Maps Camera2 CONTROL_AF_STATE; PASSIVE_SCAN (1) and ACTIVE_SCAN (3) both report SCANNING.
     */
    override fun getAfState(): AfState {
        val state = (secondary as CaptureResult).get(CaptureResult.CONTROL_AF_STATE)
        if (state == null) {
            return AfState.UNKNOWN
        }
        return when (state) {
            0 -> AfState.INACTIVE
            1, 3 -> AfState.SCANNING
            2 -> AfState.PASSIVE_FOCUSED
            4 -> AfState.LOCKED_FOCUSED
            5 -> AfState.LOCKED_NOT_FOCUSED
            6 -> AfState.PASSIVE_NOT_FOCUSED
            else -> {
                TagLogger.debug("C2CameraCaptureResult")
                AfState.UNKNOWN
            }
        }
    }

    /**
     * This holder does not accept a replacement listener holder; any call throws
     * IllegalStateException.
     */
    override fun updateListenerHolder(holder: ListenerHolder) {
        throw IllegalStateException()
    }

    /**
     * Kind 18: passes the message to the reflected method found by the constructor, or to the
     * SwitchDelegate when that lookup gave null.
     */
    override fun log(message: String) {
        val fallback = primary as SwitchDelegate
        val method = secondary as Method?
        if (method == null) {
            fallback.log(message)
            return
        }
        try {
            // The receiver is null, so this works only for a static method; any failure, including
            // one raised inside the method, sends the message to the delegate instead.
            method.invoke(null, "Ktor Client", message)
            return
        } catch (t: Throwable) {
            fallback.log(message)
            return
        }
    }

    /**
     * Appends one entry to the change log in secondary. With change null it records a fresh edit,
     * placed in original coordinates by the shift the last logged change left behind. With a
     * pending change it widens that change to cover start..end and adds delta to its current end.
     */
    fun recordChange(change: TextChange?, start: Int, end: Int, delta: Int) {
        var pending = change
        val changes = secondary as MutableVector<TextChange>
        val size = changes.size
        val offset: Int
        if (size == 0) {
            offset = 0
        } else {
            if (size == 0) {
                throw NoSuchElementException("MutableVector is empty.")
            }
            val last = changes.content[size - 1] as TextChange
            // The last entry's end minus its originalEnd is the total shift so far; for example,
            // after (start 5, end 10, original 5..8) the offset is 2.
            offset = last.end - last.originalEnd
        }
        if (pending == null) {
            // Continuing that example, start 12, end 12, delta 3 gives originalStart 10 and
            // originalEnd 10, and the current range becomes 12..15.
            val originalStart = start - offset
            pending = TextChange(start, end + delta, originalStart, end - start + originalStart)
        } else {
            // Moving the start down sets originalStart to the same value, so the part in front of
            // the pending change is treated as unshifted.
            if (pending.start > start) {
                pending.start = start
                pending.originalStart = start
            }
            val pendingEnd = pending.end
            if (end > pendingEnd) {
                // Keeps the old end shift when the end moves. For example, pending 5..10 with
                // original 5..8 and end 12 gives shift 2 and originalEnd 10, and delta 1 then
                // makes end 13.
                val shift = pendingEnd - pending.originalEnd
                pending.end = end
                pending.originalEnd = end - shift
            }
            pending.end += delta
        }
        // The change, whether new or merged, is always appended to the log.
        changes.add(pending)
    }

    /**
     * Stops the scheduled task in primary and forgets it; a second call finds null and does
     * nothing.
     */
    fun cancel() {
        // The cancelled flag is set before the future is cancelled; cancel(true) may interrupt a
        // run that is already in progress.
        val job = primary as ScheduledTask?
        if (job != null) {
            ((job.cancelled) as AtomicBoolean).set(true)
            ((job.future) as ScheduledFuture<*>).cancel(true)
        }
        primary = null
    }

    /**
     * Empties whichever vector this kind keeps in primary, keeping its backing array.
     */
    fun clear() {
        val seq = primary as MutableVector<*>
        seq.clear()
    }

    /**
     * Processes the queued layout nodes. It sorts them with the depth comparator, copies them into
     * a reusable array and empties the queue, then walks the copy from last to first, calling
     * dispatchHierarchy on each node whose O is still set.
     */
    fun dispatch() {
        val nodes = primary as MutableVector<LayoutNode>
        nodes.sortWith(DepthSort.comparator)
        val count = nodes.size
        // The array is reused between calls and grows only when too small; for example, 3 nodes
        // with no array allocate 16 slots, and 20 nodes with 16 slots allocate 20.
        var cache = secondary as Array<LayoutNode?>?
        if (cache == null || cache.size < count) {
            cache = arrayOfNulls<LayoutNode>(Math.max(16, count))
        }
        // secondary stays null while the loop runs, so a nested dispatch allocates its own array
        // instead of overwriting this one.
        secondary = null
        for (i in 0 until count) {
            cache[i] = nodes.content[i] as LayoutNode?
        }
        // The queue is emptied before any callback runs, so nodes queued during dispatch wait for
        // the next call.
        nodes.clear()
        for (i in count - 1 downTo 0) {
            val node = cache[i]!!
            // dispatchHierarchy clears O on every node it visits with a positive P, so a node
            // already reached through an ancestor in this pass is skipped.
            if (node.O) {
                dispatchHierarchy(node)
            }
            // Each slot is nulled after use, so the reused array does not keep nodes alive.
            cache[i] = null
        }
        secondary = cache
    }

    /**
     * Applies system insets to a bottom sheet view. Padding is rebuilt from the base values in
     * secondary plus the current insets, so repeated calls do not add up. Margins change only
     * where the behavior's flags ask for it, and the insets are returned unconsumed.
     */
    override fun onApplyInsets(ss: View, listener: InsetsSnapshot): InsetsSnapshot {
        val cVar = primary as SheetInsetsListener
        val prov = secondary as RelativePadding
        val start = prov.start
        val end = prov.end
        val bottom = prov.bottom
        val impl = listener.impl
        val ms = impl.getInsets(519)
        val fms = impl.getInsets(32)
        val bottomSheet = cVar.behavior as BottomSheetBehavior<*>
        val insetTop = ms.top
        val insetRight = ms.right
        val insetLeft = ms.left
        bottomSheet.w = insetTop
        // A layout direction of 1 is View.LAYOUT_DIRECTION_RTL, which swaps which base value sits
        // on which side.
        val isRtl = ss.getLayoutDirection() == 1
        var paddingBottom = ss.getPaddingBottom()
        val paddingStart = ss.getPaddingLeft()
        val paddingEnd = ss.getPaddingRight()
        // When o is set, bottom padding is the live bottom inset plus the base bottom; for
        // example, inset 48 and base 16 give 64. Otherwise the view's current bottom padding is
        // kept.
        val shouldPadBottom = bottomSheet.o
        if (shouldPadBottom) {
            val insetBottom = listener.bottomInset()
            bottomSheet.v = insetBottom
            paddingBottom = insetBottom + bottom
        }
        // With p set, in LTR with start 8 and insetLeft 0, left padding becomes 8; in RTL the end
        // value is used instead. With p clear, the current left padding is kept.
        val paddingLeft = if (bottomSheet.p) (if (isRtl) end else start) + insetLeft else paddingStart
        val paddingRight = if (bottomSheet.q) (if (!isRtl) end else start) + insetRight else paddingEnd
        // The layout params are changed in place and assumed to be MarginLayoutParams; any other
        // type fails the cast.
        val initialMargins = ss.getLayoutParams() as ViewGroup.MarginLayoutParams
        var marginChanged = false
        val shouldMarginStart = bottomSheet.s
        if (shouldMarginStart) {
            if (initialMargins.leftMargin != insetLeft) {
                initialMargins.leftMargin = insetLeft
                marginChanged = true
            }
        }
        val shouldMarginEnd = bottomSheet.t
        if (shouldMarginEnd) {
            if (initialMargins.rightMargin != insetRight) {
                initialMargins.rightMargin = insetRight
                marginChanged = true
            }
        }
        val shouldMarginTop = bottomSheet.u
        if (shouldMarginTop) {
            val topMargin = initialMargins.topMargin
            val top = ms.top
            if (topMargin != top) {
                initialMargins.topMargin = top
                marginChanged = true
            }
        }
        // setLayoutParams is called only when a margin actually changed, so insets that have not
        // changed do not cause a new layout pass.
        if (marginChanged) {
            ss.setLayoutParams(initialMargins)
        }
        // Top padding is always kept as it is.
        ss.setPadding(paddingLeft, ss.getPaddingTop(), paddingRight, paddingBottom)
        val gestureInsetsEnabled = cVar.gestureInsetsEnabled
        if (gestureInsetsEnabled) {
            bottomSheet.m = fms.bottom
        }
        // I() runs only when bottom padding or gesture insets were applied.
        if (!shouldPadBottom && !gestureInsetsEnabled) {
            return listener
        }
        bottomSheet.I()
        return listener
    }

    /**
     * Kind 15: loads the extension constructor under the flag's lock and creates an Extractor with
     * the given arguments. A missing class sets the flag, so every later call returns null without
     * trying again.
     */
    fun createExtension(vararg args: Any?): Extractor? {
        val lock = secondary as AtomicBoolean
        var constructor: Constructor<*>? = null
        synchronized(lock) {
            // While the flag is false, each call asks the adapter for the constructor again; this
            // method does not keep it.
            if (!(secondary as AtomicBoolean).get()) {
                try {
                    constructor = (primary as MultiServiceAdapter).loadConstructor()
                } catch (e: ClassNotFoundException) {
                    (secondary as AtomicBoolean).set(true)
                    constructor = null
                } catch (e: Exception) {
                    // Any other loading failure is wrapped in a RuntimeException and the flag
                    // stays false, so the next call tries again.
                    throw RuntimeException("Error instantiating extension", e)
                }
            } else {
                constructor = null
            }
        }
        val found = constructor ?: return null
        try {
            // The cast is inside the try, so a constructed object that is not an Extractor is
            // wrapped in IllegalStateException as well.
            return found.newInstance(*args) as Extractor
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Kind 11: reads the state cell's value at call time, so later writes to the cell are seen.
     */
    fun policy(): LayoutPolicy {
        return (secondary as StateCell).getValue() as LayoutPolicy
    }

    override fun toString(): String {
        when (kind) {
            2 -> {
                // Kind 2 prints primary as original->current pairs; for example, a change from
                // 5..8 now at 5..10 prints (5,8)->(5,10).
                val sb = StringBuilder().append("ChangeList(changes=[")
                for (i in 0 until (primary as MutableVector<TextChange>).size) {
                    val change = (primary as MutableVector<TextChange>).content[i] as TextChange
                    sb.append("(${change.originalStart},${change.originalEnd})")
                        .append("->")
                        .append("(${change.start},${change.end})")
                    // A separator is added after every entry except the last.
                    if (i < (primary as MutableVector<TextChange>).size - 1) {
                        sb.append(", ")
                    }
                }
                return sb.append("])").toString()
            }
            14 -> {
                return "Bounds{lower=" + (primary as InsetValues) + " upper=" + (secondary as InsetValues) + "}"
            }
            else -> {
                return super.toString()
            }
        }
    }

    /**
     * Launches the emission in the caller's scope and returns its Job, so the caller does not
     * suspend.
     */
    fun post(event: BusEvent, scope: CoroutineScope): Job {
        return scope.launch { emit(event) }
    }

    suspend fun emit(event: BusEvent) {
        (primary as MutableSharedFlow<Any?>).emit(event)
    }

    /**
     * Emits the items one at a time in list order, suspending between items when an emit has to
     * wait.
     */
    suspend fun emitAll(list: ArrayList<*>) {
        val iterator = list.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            (primary as MutableSharedFlow<Any?>).emit(item)
        }
    }

    /**
     * Kind 3: fetches the manager from the view's context on first use and caches it in secondary.
     */
    fun inputMethodManager(): InputMethodManager {
        var manager = secondary as InputMethodManager?
        if (manager == null) {
            manager = (primary as View).getContext().getSystemService("input_method") as InputMethodManager
            secondary = manager
        }
        return manager
    }

    fun noOp() {}

    /**
     * Kind 1 logs the failure and does not rethrow it. Every other kind treats any failure as
     * impossible and throws IllegalStateException with e as the cause.
     */
    override fun onFailure(e: Throwable) {
        when (kind) {
            1 -> {
                val format = (primary as ProcessorNode).format
                if (format == 2 && e is CancellationException) {
                    TagLogger.debug("DualSurfaceProcessorNode")
                } else {
                    TargetFormats.describe(format)
                    TagLogger.debug("DualSurfaceProcessorNode")
                }
            }
            else -> throw IllegalStateException("Future should never fail. Did it get completed by GC?", e)
        }
    }
}
