package ir.renvaro.hamahangg

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Intent
import android.os.Process
import com.google.firebase.messaging.FcmBroadcastProcessor
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.Executors
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The host's part of a push message, as on a device: Google Play services broadcasts the message
 * (a high-priority one, so a foreground broadcast), and the SDK's receiver hands the broadcast's
 * intent to the SDK's FcmBroadcastProcessor, which queues it and starts the app's messaging
 * service; Android then creates the service and calls its onStartCommand. Returns once the
 * service has handled the message and stopped itself.
 */
fun deliverPush(message: RemoteMessage) {
    val context = RuntimeEnvironment.getApplication()
    val broadcast = message.toIntent().setAction("com.google.android.c2dm.intent.RECEIVE")
        .addFlags(Intent.FLAG_RECEIVER_FOREGROUND)
    val executor = Executors.newSingleThreadExecutor()
    val queued = FcmBroadcastProcessor(context, executor).process(broadcast)
    waitFor { queued.isComplete }
    executor.shutdown()
    val start = checkNotNull(shadowOf(context).nextStartedService) { "the SDK started no service: ${queued.exception}" }
    val service = Robolectric.buildService(FirebasePushService::class.java, start).create().startCommand(0, 1).get()
    waitFor { shadowOf(service).isStoppedBySelf }
    check(shadowOf(service).isStoppedBySelf) { "the service did not finish the message" }
}

/**
 * Android's report of the app's process, which the SDK reads: foreground while an activity of
 * the app shows, cached once the user has left it.
 */
fun reportAppInForeground(foreground: Boolean) {
    val context = RuntimeEnvironment.getApplication()
    val process = ActivityManager.RunningAppProcessInfo(context.packageName, Process.myPid(), arrayOf(context.packageName))
    process.importance = if (foreground) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
    shadowOf(context.getSystemService(ActivityManager::class.java)).setProcesses(listOf(process))
}

/** The title and text of each notification the app has posted. */
fun postedNotifications(): List<String> =
    shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.map {
        "${it.extras.getCharSequence("android.title")}: ${it.extras.getCharSequence("android.text")}"
    }
