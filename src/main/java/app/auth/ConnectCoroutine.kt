package app.auth

import android.content.Context
import app.adapters.AdapterProvider
import app.audio.AudioType
import app.audiomodule.AudioModuleProvider
import app.audiotracks.AudioTrackProvider
import app.call.ActiveCall
import app.call.CallSession
import app.call.LinkOpener
import app.common.ObjectBundle
import app.composite.CompositeProvider
import app.config.PairProvider
import app.meetings.MeetingDetails as ConnectionInfo
import app.context.AppContextHolder
import app.continuation.Resumable
import app.deferred.DeferredFactory
import app.devices.DeviceProvider
import app.drag.DragController
import app.drag.DragScope
import app.drag.DragSession
import app.drag.DragTarget
import app.dragends.DragEnd
import app.dragupdates.DragUpdate
import app.engine.EngineDefaults
import app.engine.EngineFactory
import app.engine.EngineFactorySource
import app.engine.EngineSettings
import app.engine.RoomClient
import app.engine.SocketProvider
import app.errors.UnexpectedBranchException
import app.factories.FactoryProvider
import app.flow.ObservableState
import app.function.BinaryFunction
import app.function.UnaryFunction
import app.hooks.EventHooks
import app.http.WebClient
import app.instances.FixedSource
import app.jobs.DispatcherPool
import app.jobs.TaskHandle
import app.jobs.TaskScope
import app.lambdas.ResumableBlock
import app.lists.NoItems
import app.logging.LogConfig
import app.logging.LogLevel
import app.logging.Logger
import app.media.AudioHandler
import app.media.AudioProcessor
import app.media.AudioSettings
import app.media.ContextProvider
import app.media.DeviceManager
import app.modules.CodecProvider
import app.modules.ConstantProviders
import app.modules.DefaultOption
import app.modules.LocalTrackProvider
import app.modules.ModuleProvider
import app.modules.OptionProvider
import app.modules.OverrideProvider
import app.modules.OverridesModule
import app.modules.PeerFactoryModule
import app.net.NetworkProvider
import app.overrides.ClientOverrides
import app.participants.ParticipantProvider
import app.provision.CachedSource
import app.provision.DelegatingSource
import app.provision.SingleSource
import app.results.Checks
import app.results.ResultChecks
import app.rooms.RoomApi
import app.rtc.RtcProvider
import app.scheduling.BlockingScheduler
import app.sockets.SocketSource
import app.sourcing.TrackSourceProvider
import app.stats.StatsCollector
import strings.StringDecoder
import app.suspension.SuspendSignal
import app.taggedfactories.TaggedFactory
import app.tracks.AudioTrackFactory
import app.tracks.CaptureFactory
import app.tracks.RemoteTrackFactory
import app.tracks.SourceFactory
import app.tracks.TrackBoundProvider
import app.tracks.TrackFactory
import app.transport.TransportFactory
import app.wrapping.WrappingProvider
import ir.renvaro.hamahangg.Application
import livekit.org.webrtc.audio.JavaAudioDeviceModule

// Suspend block; [kind] selects the body and [label] holds the step to resume at.
class ConnectCoroutine : ResumableBlock, BinaryFunction<Any?, Any?, Any?> {
    /**
     * Resume point for invokeSuspend. For kind 0 the values are 0 to 5, and any other value
     * throws. For kind 1 they are 0 and 1.
     */
    @JvmField var label: Int = 0
    @JvmField var receiverArg: Any? = null
    @JvmField val kind: Int
    @JvmField val owner: Any?
    @JvmField val roomId: Long
    /**
     * For kind 0, pending, saved and handle keep locals alive across suspensions. For kind 1 they
     * hold the drag session, controller and target given to the constructor.
     */
    @JvmField var pending: Any? = null
    @JvmField var saved: Any? = null
    @JvmField var handle: Any? = null

    /**
     * Arity 2 matches invoke, which takes the scope and the completion.
     */
    constructor(state: ObjectBundle, roomId: Long, completion: Resumable<Any?>) : super(2, completion) {
        kind = 0
        owner = state
        this.roomId = roomId
    }

    /**
     * Every call builds a fresh copy through create and runs it from label 0, so separate calls
     * never share step state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val scope = p1 as TaskScope?
                return (create(p2 as Resumable<Any?>, scope) as ConnectCoroutine).invokeSuspend(Unit)
            }
            else -> {
                val dragScope = p1 as DragScope?
                return (create(p2 as Resumable<Any?>, dragScope) as ConnectCoroutine).invokeSuspend(Unit)
            }
        }
    }

    /**
     * Copies the constructor arguments and stores the scope or drag scope in receiverArg for the
     * first step.
     */
    override fun create(completion: Resumable<Any?>, value: Any?): Resumable<Any?> {
        when (kind) {
            0 -> {
                val copy = ConnectCoroutine(owner as ObjectBundle, roomId, completion)
                copy.receiverArg = value
                return copy
            }
            else -> {
                val dragSession = pending as DragSession
                val controller = saved as DragController
                val target = handle as DragTarget
                val job = owner as TaskHandle
                val copy = ConnectCoroutine(dragSession, controller, target, roomId, job, completion)
                copy.receiverArg = value
                return copy
            }
        }
    }

    /**
     * In kind 0 a null return means no failure was reported. That covers a completed connect and
     * an opened link. Failures come back as ConnectFailure values.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val step = kind
        var outcome: Any? = Unit
        when (step) {
            0 -> {
                val state = owner as ObjectBundle
                val scope = receiverArg as TaskScope?
                val suspended: Any = SuspendSignal.COROUTINE_SUSPENDED
                // The step chain is 0 start, 1 after disconnecting the old call, 2 after clearing
                // it, 3 after fetchConnection, 4 after connect, and 5 after publishing the
                // session.
                val current = label
                val roomId = this.roomId
                lateinit var session: CallSession
                lateinit var response: ApiResult
                run connected@{
                    var roomTitle: String? = null
                    var fetched: Any? = null
                    run fetchedStep@{
                        run clearedStep@{
                            if (current != 0) {
                                if (current != 1) {
                                    if (current != 2) {
                                        if (current != 3) {
                                            if (current != 4) {
                                                if (current != 5) {
                                                    val message = StringDecoder.decode(-713250217119359L)
                                                    throw IllegalStateException(message)
                                                }
                                                // Step 5 only rethrows a failed result. The session
                                                // was already published before suspending.
                                                ResultChecks.throwOnFailure(result)
                                                return null
                                            }
                                            // Restores the session and response stashed before
                                            // connect. A failed connect on resume is reported as
                                            // SomethingHappened and is not rethrown.
                                            session = this.handle as CallSession
                                            response = this.saved as Success
                                            try {
                                                ResultChecks.throwOnFailure(result)
                                                return@connected
                                            } catch (e: Throwable) {
                                                StringDecoder.decode(-713185792609919L)
                                                e.toString()
                                                return ConnectFailure.SomethingHappened
                                            }
                                        }
                                        // Restores the title saved in pending before
                                        // fetchConnection suspended. The result is the fetched
                                        // ApiResult.
                                        roomTitle = pending as String?
                                        ResultChecks.throwOnFailure(result)
                                        fetched = result
                                        return@fetchedStep
                                    }
                                    ResultChecks.throwOnFailure(result)
                                    return@clearedStep
                                }
                                ResultChecks.throwOnFailure(result)
                            } else {
                                ResultChecks.throwOnFailure(result)
                                // An existing call is disconnected before anything else. When
                                // there is none, steps 1 skips straight to clearing.
                                val active = (state.activeCall as ObservableState).value as ActiveCall?
                                if (active != null) {
                                    receiverArg = scope
                                    label = 1
                                    (active as CallSession).disconnect()
                                    if (outcome === suspended) {
                                        return suspended
                                    }
                                }
                            }
                            // The active call is cleared before the new connection is fetched, so
                            // no stale session stays visible while fetching.
                            val activeCall = state.activeCall as ObservableState
                            receiverArg = scope
                            label = 2
                            activeCall.value = null
                            if (outcome === suspended) {
                                return suspended
                            }
                        }
                        // A room missing from the map gives a null title, and the connect
                        // continues with it.
                        val entry = (state.rooms as LinkedHashMap<Any?, Any?>).get(roomId) as RoomEntry?
                        if (entry != null) {
                            roomTitle = entry.title
                        } else {
                            roomTitle = null
                        }
                        val api = state.api as RoomApi
                        receiverArg = scope
                        // Saved so that step 3 can restore the title after the fetch suspends.
                        pending = roomTitle
                        label = 3
                        fetched = api.fetchConnection(roomId, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    response = fetched as ApiResult
                    // 5xx codes map to ServerFailure, e.g. 503 / 100 == 5. Every other code, e.g.
                    // 404, maps to SomethingHappened.
                    if (response is HttpError) {
                        if ((response as HttpError).code / 100 == 5) {
                            return ConnectFailure.ServerFailure
                        }
                        StringDecoder.decode(-712863670062719L)
                        response.toString()
                        return ConnectFailure.SomethingHappened
                    }
                    if (response is ExceptionResult) {
                        StringDecoder.decode(-712928094572159L)
                        response.toString()
                        return ConnectFailure.SomethingHappened
                    }
                    // Any ApiResult other than HttpError, ExceptionResult or Success throws.
                    if (response !is Success) {
                        throw UnexpectedBranchException(11)
                    }
                    val info = (response as Success).value as ConnectionInfo
                    val url = info.url
                    val token = info.token
                    // Type 1 opens the url and returns null without building a client. A failure
                    // from open is caught and does not change the result.
                    if (info.type == 1) {
                        try {
                            (state.linkOpener as LinkOpener).open(url)
                        } catch (e: Throwable) {
                            ResultChecks.failure(e)
                        }
                        return null
                    }
                    // Every other type needs a token, and a null token fails before any client is
                    // built.
                    if (token == null) {
                        return ConnectFailure.SomethingHappened
                    }
                    val contextHolder = state.appHolder as AppContextHolder
                    StringDecoder.decode(-1158878843883135L)
                    val applicationContext: Context = (contextHolder.application as Application).applicationContext
                    val overrides = ClientOverrides()
                    val appContext = applicationContext.applicationContext
                    // Only logs a warning when the context is not an Application. Building
                    // continues with the context as it is.
                    if (appContext !is android.app.Application) {
                        val warn = LogLevel.WARN
                        if (warn.compareTo(LogConfig.minLevel) >= 0) {
                            Logger.log(warn, null, "Application context was not found, this may cause memory leaks.")
                        }
                    }
                    // The whole provider graph is rebuilt from a new ClientOverrides on every
                    // connect, so each session gets its own RoomClient and related instances.
                    val overridesModule = OverridesModule(overrides)
                    val overridesProvider = ModuleProvider(4, overridesModule)
                    val clientSource = CachedSource.of(ModuleProvider(12, overridesProvider))
                    val clientBoundProvider = TrackBoundProvider(clientSource, 5)
                    val serializerSource = SingleSource.of(ConstantProviders.serializer)
                    val contextSource = FixedSource(3, appContext)
                    val contextDerivedSource = SingleSource.of(ContextProvider(contextSource, 2))
                    val networkSource = CachedSource.of(NetworkProvider(clientBoundProvider, serializerSource, clientSource, contextDerivedSource, 1))
                    val contextDelegateSource = CachedSource.of(DelegatingSource(contextSource, 2))
                    val moduleOverride = OverrideProvider(overridesModule, 0)
                    val attributesOverride = OverrideProvider(overridesModule, 3)
                    val handlerOverride = OverrideProvider(overridesModule, 1)
                    val wrappedHandler = WrappingProvider(9, handlerOverride)
                    val handlerAdapter = AdapterProvider(12, wrappedHandler)
                    val audioTypeSource = CachedSource.of(ConstantProviders.audioType)
                    val handlerOption = OptionProvider(overridesModule, 2)
                    val delegateSource = CachedSource.of(DelegatingSource(contextSource, 1))
                    val audioHandlerSource = CachedSource.of(CompositeProvider(handlerOption, wrappedHandler, audioTypeSource, delegateSource, 8))
                    val recordingSource = CachedSource.of(ConstantProviders.recording)
                    val playbackSource = CachedSource.of(ConstantProviders.playback)
                    val audioModuleSource = CachedSource.of(AudioModuleProvider(moduleOverride, attributesOverride, handlerAdapter, contextSource, audioTypeSource, audioHandlerSource, recordingSource, playbackSource))
                    val eglOverride = ModuleProvider(3, overridesModule)
                    val eglSource = CachedSource.of(TrackBoundProvider(eglOverride, audioTypeSource))
                    val eglFactory = FactoryProvider(eglSource, 5)
                    val encoderOverride = ModuleProvider(6, overridesModule)
                    val encoderProvider = CodecProvider(contextDelegateSource, eglFactory, encoderOverride, 1)
                    val decoderOverride = ModuleProvider(5, overridesModule)
                    val decoderProvider = CodecProvider(contextDelegateSource, eglFactory, decoderOverride, 0)
                    val defaultOption = DefaultOption()
                    val optionsOverride = OptionProvider(overridesModule, 1)
                    val optionsSource = CachedSource.of(PairProvider(9, contextDelegateSource, optionsOverride))
                    val optionsFactory = FactoryProvider(optionsSource, 4)
                    val peerFactoryModuleSource = CachedSource.of(PeerFactoryModule(contextDelegateSource, audioModuleSource, encoderProvider, decoderProvider, defaultOption, audioTypeSource, optionsFactory))
                    val peerFactorySource = CachedSource.of(FactoryProvider(peerFactoryModuleSource, 6))
                    val peerFactoryHandle = SingleSource.of(TrackBoundProvider(peerFactoryModuleSource, 4))
                    val engineFactorySource = EngineFactorySource(peerFactorySource, peerFactoryHandle)
                    val engineFactory = EngineFactory(engineFactorySource)
                    val engineFactoryInstance = FixedSource(3, engineFactory)
                    val rtcSource = CachedSource.of(RtcProvider(networkSource, engineFactoryInstance, peerFactoryHandle, 4))
                    val engineSettingsSource = CachedSource.of(EngineDefaults.settings)
                    // Created empty because TrackSourceProvider must hold it before the
                    // TrackFactory built on top of that provider exists.
                    val trackFactoryDelegate = DelegatingSource()
                    val trackSourceProvider = TrackSourceProvider(peerFactorySource, contextSource, eglSource, engineSettingsSource, trackFactoryDelegate, peerFactoryHandle)
                    val trackFactory = TrackFactory(trackSourceProvider)
                    val trackFactoryInstance = FixedSource(3, trackFactory)
                    // The delegate may be set only once. A second assignment throws.
                    if (trackFactoryDelegate.delegate != null) {
                        throw IllegalStateException()
                    }
                    // Closes the cycle, so lookups through trackFactoryDelegate reach trackFactory
                    // from here on.
                    trackFactoryDelegate.delegate = trackFactoryInstance
                    val remoteTrackBundle = ObjectBundle(peerFactorySource, contextSource, eglSource, engineSettingsSource, trackFactoryDelegate, peerFactoryHandle, 2)
                    val remoteTrackFactory = RemoteTrackFactory(remoteTrackBundle)
                    val remoteTrackFactoryInstance = FixedSource(3, remoteTrackFactory)
                    val audioSettingsProvider = TrackBoundProvider(optionsSource, 2)
                    val processorOverride = OverrideProvider(overridesModule, 2)
                    val audioProcessorProvider = PairProvider(8, processorOverride, audioModuleSource)
                    val audioTrackProvider = AudioTrackProvider(audioSettingsProvider, recordingSource, playbackSource, audioProcessorProvider, peerFactoryHandle)
                    val audioTrackFactory = AudioTrackFactory(audioTrackProvider)
                    val audioTrackFactoryInstance = FixedSource(3, audioTrackFactory)
                    val localTrackProvider = LocalTrackProvider(peerFactorySource)
                    val rtcFactory = FactoryProvider(rtcSource, 0)
                    val participantProvider = ParticipantProvider(rtcSource, peerFactorySource, contextSource, eglSource, remoteTrackFactoryInstance, trackFactoryDelegate, audioTrackFactoryInstance, engineSettingsSource, localTrackProvider, rtcFactory)
                    val participantFactory = TaggedFactory(2, participantProvider)
                    val deviceContextSource = CachedSource.of(ContextProvider(contextSource, 0))
                    val deviceOverride = OptionProvider(overridesModule, 0)
                    val deviceManagerSource = CachedSource.of(DeviceProvider(deviceContextSource, deviceOverride, wrappedHandler, 12))
                    val statsCollector = StatsCollector()
                    val contextOption = ContextProvider(contextSource, 1)
                    val contextAdapter = AdapterProvider(13, contextOption)
                    val listenerSource = SingleSource.of(PairProvider(10, audioTypeSource, contextAdapter))
                    val socketProvider = SocketProvider(clientSource, serializerSource)
                    val socketSource = SocketSource(5, socketProvider)
                    val sourceProvider = TrackBoundProvider(peerFactoryHandle, 0)
                    val sourceFactory = SourceFactory(sourceProvider)
                    val sourceFactoryInstance = FixedSource(3, sourceFactory)
                    val captureProvider = FactoryProvider(peerFactoryHandle, 2)
                    val captureFactory = CaptureFactory(captureProvider)
                    val captureFactoryInstance = FixedSource(3, captureFactory)
                    val mediaProvider = RtcProvider(networkSource, sourceFactoryInstance, captureFactoryInstance, 18)
                    val lazyMedia = DeferredFactory(4, mediaProvider)
                    // Instances are resolved only after the delegate is set, so every lookup runs
                    // against the finished graph.
                    val rtcRoom = rtcSource.get() as io.livekit.android.room.a_2
                    val eglBase = eglSource.get() as livekit.org.webrtc.n1
                    val engineSettings = engineSettingsSource.get() as EngineSettings
                    val backgroundDispatcher = DispatcherPool.background
                    // Fails fast if a dispatcher is null, before it reaches RoomClient.
                    Checks.requireNonNull(backgroundDispatcher)
                    val ioDispatcher = BlockingScheduler.instance
                    Checks.requireNonNull(ioDispatcher)
                    val deviceManager = deviceManagerSource.get() as DeviceManager
                    val audioType = audioTypeSource.get() as AudioType
                    val audioHandler = audioHandlerSource.get() as AudioHandler
                    val audioSettings = audioSettingsProvider.get() as AudioSettings
                    val eglAudioFactory = FactoryProvider(eglSource, audioModuleSource)
                    val listener = listenerSource.get() as UnaryFunction<*, *>
                    val audioDeviceModule = audioModuleSource.get() as JavaAudioDeviceModule
                    val client = clientSource.get() as WebClient
                    val transportFactory = TransportFactory(14)
                    val audioProcessor = audioProcessorProvider.get() as AudioProcessor
                    val eventHooks = EventHooks()
                    val roomClient = RoomClient(appContext, rtcRoom, eglBase, participantFactory, engineSettings, backgroundDispatcher, ioDispatcher, deviceManager, audioType, statsCollector, audioHandler,
                            audioSettings, eglAudioFactory, listener, audioDeviceModule, socketSource, transportFactory, audioProcessor, eventHooks, lazyMedia)
                    // Both are switched off before the session exists, so nothing acts until
                    // connect is called below.
                    roomClient.autoConnect = false
                    roomClient.options.enabled = false
                    val application = contextHolder.application as Application
                    val noItems = NoItems.instance
                    session = CallSession(application, roomClient, roomId, roomTitle, noItems)
                    try {
                        // Locals are cleared, and the response and session are stashed in saved
                        // and handle, because step 4 restores them from there.
                        receiverArg = null
                        pending = null
                        this.saved = response as Success
                        this.handle = session
                        label = 4
                        // A synchronous throw from connect maps to SomethingHappened, the same as
                        // a failure delivered on resume.
                        if (session.connect(url, token, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        StringDecoder.decode(-713185792609919L)
                        e.toString()
                        return ConnectFailure.SomethingHappened
                    }
                }
                // Media flags from the ConnectionInfo are applied only after connect has finished.
                // A throw here also maps to SomethingHappened.
                try {
                    session.applyMediaSettings(((response as Success).value as ConnectionInfo).audioEnabled, ((response as Success).value as ConnectionInfo).videoEnabled)
                } catch (e: Throwable) {
                    StringDecoder.decode(-713185792609919L)
                    e.toString()
                    return ConnectFailure.SomethingHappened
                }
                val activeCall = state.activeCall as ObservableState
                // All held references are dropped before the last step, since step 5 needs none of
                // them.
                receiverArg = null
                pending = null
                this.saved = null
                this.handle = null
                label = 5
                activeCall.updateState(null, session)
                if (outcome === suspended) {
                    return suspended
                }
                // Reached after the session is published without suspending.
                return null
            }
            else -> {
                // For kind 1 these fields are fixed by the constructor, and no step reassigns
                // them.
                val target = this.handle as DragTarget
                val controller = this.saved as DragController
                val dragSession = pending as DragSession
                val suspended = SuspendSignal.COROUTINE_SUSPENDED
                val current = label
                // Step 1 only rethrows a failure and then returns Unit.
                if (current != 0) {
                    if (current != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dragScope = receiverArg as DragScope?
                    dragSession.origin = DragController.startOffset(controller, target, this.roomId)
                    val job = owner as TaskHandle
                    val update = DragUpdate(controller, dragSession, job, dragScope)
                    val end = DragEnd(controller, dragSession, target, 16)
                    label = 1
                    // Only a suspension is passed back. A run that finishes at once leaves the
                    // result as Unit.
                    if (dragSession.run(update, end, this) === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }
        }
    }

    /**
     * Kind 1 stores the drag value in roomId, and it is passed to startOffset. owner holds the job
     * used by DragUpdate.
     */
    constructor(
        dragSession: DragSession,
        controller: DragController,
        target: DragTarget,
        value: Long,
        job: TaskHandle,
        completion: Resumable<Any?>,
    ) : super(2, completion) {
        kind = 1
        pending = dragSession
        saved = controller
        handle = target
        roomId = value
        owner = job
    }
}
