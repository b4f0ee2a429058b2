// More of app.auth.ConnectCoroutine (ConnectCoroutine.kt), kept verbatim until it can compile:
// - kind 1 (a drag gesture: app.drag.*, app.dragupdates, app.dragends are declared nowhere): its
//   constructor and its branches of invoke, create and invokeSuspend;
// - in kind 0, LiveKit.create inlined: the SDK's provider graph that builds the room client
//   (RoomClient, the SDK's Room) and the two room settings it switches off. The SDK is not served;
//   ConnectCoroutine calls its entry, LiveKit.create (stubs/lib/io/livekit), in their place.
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

private class ConnectCoroutineRest {
    // invoke, kind 1
            else -> {
                val dragScope = p1 as DragScope?
                return (create(p2 as Resumable<Any?>, dragScope) as ConnectCoroutine).invokeSuspend(Unit)
            }
    // create, kind 1
            else -> {
                val dragSession = pending as DragSession
                val controller = saved as DragController
                val target = handle as DragTarget
                val job = owner as TaskHandle
                val copy = ConnectCoroutine(dragSession, controller, target, roomId, job, completion)
                copy.receiverArg = value
                return copy
            }
    // invokeSuspend, kind 0: between the application context and the session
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
    // invokeSuspend, kind 1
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
    // the kind 1 constructor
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
