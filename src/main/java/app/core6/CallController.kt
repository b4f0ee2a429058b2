/*
 * Adapts one call object to the CallHost interface used by the conference screens. Property flows
 * over the call are built once at construction, while the room property builds a fresh set of
 * participant flows on each read. Camera toggles register a camera provider on first enable and
 * then run on the IO dispatcher. Release disconnects the call, closes local media, stops the
 * foreground service and removes that provider from the shared registry. Screen share and publish
 * settings are written straight to the call and its room.
 */
package app.core6

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.ProcessLifecycleOwner
import audio.device.AudioDeviceManager
import app.audioroute.AudioRouter
import app.background.MultiTaskCoroutine
import app.camera.CameraProviders
import app.capture.CaptureParams
import app.common.TaggedDispatcher
import app.config.ConnectOptions
import app.flow2.ProducerFlow
import app.logging.LogLevel
import app.logging.LogWriter
import app.logging.Logger
import app.media.TrackSource
import app.media.VideoCodec
import app.media.VideoEncoding
import app.notify.NotificationBuilder
import app.registry.PropertyFlows
import app.rtc.Call
import app.rtc.ConnectBlock
import app.rtc.RtcReference
import app.strings.StringDecoder
import app.track.AudioDefaults
import app.track.AudioPreset
import app.track.MappedFlow
import app.track.TrackPublisher
import app.track.TrackReference
import app.track.VideoDefaults
import app.usecase.CameraUseCase
import ir.renvaro.hamahangg.Application
import ir.renvaro.hamahangg.R
import ir.renvaro.hamahangg.platform.VideoConferenceForegroundService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import livekit.org.webrtc.q0_2

class CallController(
    application: Application,
    val call: Call,
    val startMeetingTimestamp: Long,
    val roomName: String,
    val roomLabels: List<String>,
) : CallHost {

    val context: Context = application.applicationContext

    /**
     * Built once here, so every collector of this property shares the same mapped flow over the
     * call.
     */
    val callStateFlow = MappedFlow(
        PropertyFlows.observe(
            RtcReference(0, 19, Call::class.java, call,
                StringDecoder.decode(-1133942263762559L), StringDecoder.decode(-1134023868141183L))
        ), 8
    )

    /**
     * Requires the call's audio switch handler to be an AudioDeviceManager; otherwise the cast
     * throws while the controller is being constructed.
     */
    val audioRouter = AudioRouter(call.audioSwitchHandler as AudioDeviceManager)

    val callEvents = ProducerFlow(MultiTaskCoroutine(this, null, 20))

    val roomFlow = MappedFlow(
        PropertyFlows.observe(
            RtcReference(0, 11, Call::class.java, call,
                StringDecoder.decode(-1131807665016447L), StringDecoder.decode(-1131872089525887L))
        ), 9
    )

    val mediaFlow = MappedFlow(
        PropertyFlows.observe(
            RtcReference(0, 12, Call::class.java, call,
                StringDecoder.decode(-1132026708348543L), StringDecoder.decode(-1132052478152319L))
        ), 10
    )

    // A new snapshot of the room's observable state on every access
    override val room: VideoConferenceRoom
        get() {
            // Every field below is rebuilt per read, so two reads give distinct flow objects, and
            // a screen should keep one snapshot instead of reading room again.
            val participant = call.room
            val identity = participant.identity
            val connectionState = PropertyFlows.observe(
                RtcReference(0, 14, TrackPublisher::class.java, participant,
                    StringDecoder.decode(-1132254341615231L), StringDecoder.decode(-1132340240961151L))
            )
            val localParticipant = PropertyFlows.observe(
                RtcReference(0, 15, TrackPublisher::class.java, participant,
                    StringDecoder.decode(-1132632298737279L), StringDecoder.decode(-1132701018214015L))
            )
            val trackState = PropertyFlows.observe(
                RtcReference(0, 16, TrackPublisher::class.java, participant,
                    StringDecoder.decode(-1132782622592639L), StringDecoder.decode(-1132872816905855L))
            )
            val floatingVideoTrack = PropertyFlows.observe(
                TrackReference(0, 4, TrackPublisher::class.java, participant,
                    StringDecoder.decode(-1132975896120959L), StringDecoder.decode(-1133023140761215L))
            )
            val topStages = participant.topStages
            val activeSpeakers = MappedFlow(
                PropertyFlows.observe(
                    RtcReference(0, 17, TrackPublisher::class.java, participant,
                        StringDecoder.decode(-1133156284747391L), StringDecoder.decode(-1133207824354943L))
                ), 6
            )
            val highResMap = PropertyFlows.observe(
                TrackReference(0, 5, TrackPublisher::class.java, participant,
                    StringDecoder.decode(-1133534241869439L), StringDecoder.decode(-1133581486509695L))
            )
            val activeScreenShareTrack = MappedFlow(
                PropertyFlows.observe(
                    RtcReference(0, 18, TrackPublisher::class.java, participant,
                        StringDecoder.decode(-1133654500953727L), StringDecoder.decode(-1133753285201535L))
                ), 7
            )
            val gridVideoTracks = PropertyFlows.observe(
                RtcReference(0, 13, TrackPublisher::class.java, participant,
                    StringDecoder.decode(-1132439025208959L), StringDecoder.decode(-1132490564816511L))
            )
            // The constructor order differs from the order built above: trackState comes before
            // connectionState, and gridVideoTracks goes last.
            return VideoConferenceRoom(
                identity,
                trackState,
                connectionState,
                localParticipant,
                floatingVideoTrack,
                activeSpeakers,
                topStages,
                highResMap,
                activeScreenShareTrack,
                gridVideoTracks
            )
        }

    /**
     * coroutineScope suspends until the connect block and any coroutines it starts have finished,
     * so the caller resumes only after the block completes; the options are fresh defaults on
     * every call.
     */
    override suspend fun publishData(data: String, topic: String) {
        val options = ConnectOptions()
        coroutineScope(ConnectBlock(call, options, data, topic, null))
    }

    override fun startForegroundNotification() {
        val context = context
        val intent = Intent(context, VideoConferenceForegroundService::class.java)
        // startForegroundService exists only from API 26; below that startService is used, and the
        // early return keeps both from running.
        if (Build.VERSION.SDK_INT >= 26) {
            context.startForegroundService(intent)
            return
        }
        context.startService(intent)
    }

    override fun release() {
        call.disconnect()
        call.disconnect()
        call.localMediaManager.close()
        context.stopService(Intent(context, VideoConferenceForegroundService::class.java))
        // Runs only if a provider was registered; removing it from the shared registry undoes the
        // add in registerCameraProvider.
        cameraProvider?.let {
            val level = LogLevel.DEBUG
            // Logs only when DEBUG is at or above the logger's minimum level.
            if (level.compareTo(Logger.minLevel) >= 0) {
                LogWriter.write(level, null, "Removing camera provider: Camera version:3")
            }
            CameraProviders.providers.remove(it)
        }
    }

    /**
     * Null until registerCameraProvider runs; enableCamera and enableCameraAsync check for null to
     * decide whether to register when enabling.
     */
    var cameraProvider: q0_2? = null;

    /**
     * Creates a provider with no use cases, tied to the process lifecycle, adds it to the shared
     * registry and stores it so that release can remove it.
     */
    override fun registerCameraProvider() {
        val lifecycleOwner = ProcessLifecycleOwner.get()
        val useCases = emptyArray<CameraUseCase>()
        val cameraProvider = q0_2(lifecycleOwner, useCases)
        val level = LogLevel.DEBUG
        if (level.compareTo(Logger.minLevel) >= 0) {
            LogWriter.write(level, null, "Registering camera provider: Camera version:3")
        }
        CameraProviders.providers.add(cameraProvider)
        this.cameraProvider = cameraProvider;
    }

    override suspend fun enableCamera(enabled: Boolean): Any? {
        // Registration happens only when turning the camera on; disabling without a provider goes
        // straight to the media manager.
        if (this.cameraProvider == null && enabled) {
            registerCameraProvider();
        }

        // The media manager call runs on the IO dispatcher, so this can be awaited from the main
        // thread.
        return withContext(Dispatchers.IO) {
            call.localMediaManager.enableCamera(enabled)
        }
    }

    override suspend fun enableCameraAsync(enabled: Boolean): Any? {
        StringDecoder.decode(-1137721834983039L)
        if (this.cameraProvider == null && enabled) {
            registerCameraProvider();
        }

        StringDecoder.decode(-1137760489688703L)
        StringDecoder.decode(-1137799144394367L)

        return withContext(Dispatchers.IO) {
            call.localMediaManager.enableCameraAsync(enabled)
        }
    }

    override fun applyPublishOptions(width: Int?, fps: Int?) {
        StringDecoder.decode(-1137476021847167L + 1000000000L)
        // Whatever its name, width fills the audio defaults' second argument, which is where the
        // speech preset's maximum bitrate goes when width is null.
        val audioDefaults = AudioDefaults(14, width ?: AudioPreset.SPEECH.maxBitrate())
        // The VP8 encoding limit is only set when a value is given
        val videoDefaults = if (fps == null) {
            VideoDefaults(null, VideoCodec.VP8.codecName(), 123)
        } else {
            // For example, fps = 24 yields VideoEncoding(24, 30), while fps = null leaves the
            // encoding null.
            val codec = VideoCodec.VP8.codecName()
            VideoDefaults(VideoEncoding(fps, 30), codec, 122)
        }
        // The defaults are replaced on every call, and adaptive and dynamic modes are switched on
        // whatever the arguments are.
        val options = call.options
        options.audioDefaults = audioDefaults
        options.videoDefaults = videoDefaults
        call.adaptiveMode = true
        call.room.dynamicMode = true
    }

    override suspend fun publishScreenShare(requestEnable: Boolean, intent: ScreenShareRequest?): PublishResult? {
        // Enabling needs a request; without one the method returns null before touching the room,
        // which is the same value it returns on success.
        if (requestEnable && intent == null) {
            return null;
        }

        // Built whenever a request is given, even when disabling; with no request the room
        // receives null.
        val mediaProjection = intent?.let {
            val screenCastIntent = Intent().setClassName(context, StringDecoder.decode(-1137919403478655L))
                .setAction(StringDecoder.decode(-1138056842432127L))
            // Tapping the notification opens the activity named by the decoded class and action,
            // through an immutable intent with a fixed request code.
            val pendingIntent = PendingIntent.getActivity(context, 300020, screenCastIntent, PendingIntent.FLAG_IMMUTABLE)

            val builder = NotificationBuilder(context, StringDecoder.decode(-1138172806549119L))
            builder.visibility = 0
            builder.contentIntent = pendingIntent
            builder.contentText = NotificationBuilder.limitLength(StringDecoder.decode(-1138297360600703L))
            builder.notification.icon = R.drawable.ic_stat_video_call
            val notification = builder.build()

            // Bundles the projection result intent and the built notification into the parameters
            // the room uses for capture.
            CaptureParams(it.intent, 991198, notification, TaggedDispatcher(11))
        }

        try {
            call.room.setTrackEnabled(TrackSource.SCREEN_SHARE, requestEnable, mediaProjection);
        } catch (e: Exception) {
            StringDecoder.decode(-1138486339161727L)
            e.toString();
            return PublishResult.PublishFailed;
        }

        return null;
    }

}
