package ir.renvaro.hamahangg

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts each service the app asked Android to start (Robolectric only records the request), as
 * Android does: created, then its start command. Gives the services' names.
 */
fun runStartedServices(): List<String> {
    val app = shadowOf(RuntimeEnvironment.getApplication() as Application)
    return generateSequence { app.nextStartedService }.map { intent ->
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Service>
        Robolectric.buildService(type, intent).create().startCommand(0, 1)
        type.simpleName
    }.toList()
}

/** Taps hang-up on the ongoing-call notification (991199), as the user does in the notification shade. */
fun hangUpFromNotification() {
    val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
    val notification = shadowOf(manager).getNotification(991199)
    @Suppress("DEPRECATION")
    (notification.extras.getParcelable(Notification.EXTRA_HANG_UP_INTENT) as PendingIntent?)!!.send()
    runStartedServices()
}
