/*
 * Keeps an ongoing video call alive as a foreground service with a call-style notification, and
 * ends the call when that notification's hang-up action is sent back to it. onCreate takes the
 * call session and error reporter from the application's container. onStartCommand either handles
 * the hang-up action or creates the notification channel and promotes the service to the
 * foreground. buildNotification assembles that notification, and its hang-up PendingIntent targets
 * this same service, which closes the loop.
 */
package ir.renvaro.hamahangg.platform

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.Person
import androidx.core.app.ServiceCompat
import androidx.core.content.ContextCompat
import app.core6.SentryLogger
import z.CompositionGroup as ConferenceSession
import ir.renvaro.hamahangg.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import strings.StringDecoder

class VideoConferenceForegroundService : Service() {
    
    /**
     * Assigned in onCreate, which the system runs before any onStartCommand, so the catch block
     * can use it.
     */
    lateinit var errorReporter: SentryLogger
    /**
     * May stay null; the hang-up path checks it before it launches the call teardown.
     */
    var sessionManager: ConferenceSession? = null

    override fun onCreate() {
        val container = (application as ir.renvaro.hamahangg.Application).container
        sessionManager = container.locationProvider
        errorReporter = container.localSettings
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or any other action falls through to the foreground setup below.
        if (intent?.action == StringDecoder.decode(-1154717020573311L)) {
            if (sessionManager != null) {
                // The coroutine runs in GlobalScope, outside the service's lifetime, so stopSelf
                // below does not wait for hangUp to finish.
                GlobalScope.launch {
                    sessionManager?.hangUp()
                }
            }
            stopSelf()
            return super.onStartCommand(intent, flags, startId)
        }

        val channelId = StringDecoder.decode(-1155936791285375L)

        // Notification channels exist only from Android O; older versions post the notification
        // without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                channelId,
                StringDecoder.decode(-1156061345336959L),
                NotificationManager.IMPORTANCE_LOW
            )

            // The manager's service name is a hidden string (a token here): it is asked by its class.
            StringDecoder.decode(-1156108589977215L)
            getSystemService(NotificationManager::class.java)!!
                .createNotificationChannel(notificationChannel)
        }

        // This is null when the extra is missing or the intent is null; buildNotification then
        // uses its default name.
        val callerName = intent
            ?.getStringExtra(StringDecoder.decode(-1155219531746943L))

        try {
            // Strictly above TIRAMISU, that is API 34 and later, the service passes explicit
            // foreground types built from the granted permissions.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.TIRAMISU) {
                val hasMicrophonePermission = (
                        ContextCompat.checkSelfPermission(
                            /* context = */ this,
                            /* permission = */ StringDecoder.decode(-1155550244228735L)
                        ) == PackageManager.PERMISSION_GRANTED
                    )

                val hasCameraPermission = (
                        ContextCompat.checkSelfPermission(
                            /* context = */ this,
                            /* permission = */ StringDecoder.decode(-1155687683182207L)
                        ) == PackageManager.PERMISSION_GRANTED
                    )

                // Media playback is always included. For example, microphone granted and camera
                // denied gives MICROPHONE or MEDIA_PLAYBACK or 0, and neither granted gives
                // MEDIA_PLAYBACK alone.
                val serviceTypes = when {
                    hasMicrophonePermission ->
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or
                                ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                    else -> ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK
                } or when {
                    hasCameraPermission ->
                        ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA
                    else -> 0
                }

                val g_notification = buildNotification(callerName)

                // Both branches use the same notification id, so later starts update one
                // notification rather than posting another.
                ServiceCompat.startForeground(
                    /* service = */ this,
                    /* id = */ 991199,
                    /* notification = */ g_notification,
                    /* foregroundServiceType = */ serviceTypes
                )
            } else startForeground(
                /* id = */ 991199,
                /* notification = */ buildNotification(callerName)
            )
        } catch (foregroundServiceOpenException: Exception) {
            // A failed foreground start is reported, not rethrown, and the method still returns
            // normally.
            errorReporter.captureException2(
                /* e = */ foregroundServiceOpenException,
                null
            )
        }

        // START_NOT_STICKY keeps the system from recreating the service after it is killed.
        return START_NOT_STICKY
    }

    fun buildNotification(callerName: String?): Notification {
        val channelId = StringDecoder.decode(-1157143677095551L)
        // Inside with, this is the channel id string, which is why the builder below receives this
        // as its channel.
        with(channelId) {
            val callerNameTemp = callerName ?: StringDecoder.decode(-1156460777295487L)
            val notificationPendingIntent = PendingIntent.getActivity(

                /* context = */ this@VideoConferenceForegroundService,

                /* requestCode = */ 300020,

                /* intent = */ Intent()
                    .setClassName(
                        /* packageContext = */ this@VideoConferenceForegroundService,
                        /* className = */ StringDecoder.decode(-1156890274025087L)
                    )
                    .setAction(
                        /* action = */ StringDecoder.decode(-1157027712978559L)
                    ),

                /* flags = */ PendingIntent.FLAG_IMMUTABLE
            )
            // Targets this service with the action that onStartCommand checks, so tapping hang-up
            // runs the teardown branch; FLAG_ONE_SHOT lets it fire only once.
            val hangUpIntent = PendingIntent.getService(

                /* context = */ this@VideoConferenceForegroundService,

                /* requestCode = */ 30001,

                /* intent = */ Intent(this@VideoConferenceForegroundService, VideoConferenceForegroundService::class.java)
                    .setAction(
                        // The hang-up action: two hidden strings stand for it here and in
                        // onStartCommand; as tokens they differ, so both use the one it compares.
                        /* action = */ StringDecoder.decode(-1154717020573311L)
                    ),

                /* flags = */ PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            val caller = Person.Builder().setName(callerNameTemp).build()
            return NotificationCompat.Builder(this@VideoConferenceForegroundService, this)
                .setPriority(0)
                .setContentIntent(notificationPendingIntent)
                .setContentTitle(StringDecoder.decode(-1157268231147135L))
                .setSmallIcon(R.drawable.ic_stat_video_call)
                .setStyle(
                    NotificationCompat.CallStyle.forOngoingCall(
                        /* person = */ caller,

                        /* hangUpIntent = */ hangUpIntent
                    )
                )
                .build()
        }
    }

    /**
     * Binding is refused; the service can only be started.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
