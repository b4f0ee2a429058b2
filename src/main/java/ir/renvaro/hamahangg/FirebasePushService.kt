package ir.renvaro.hamahangg

import android.net.Uri
import android.text.TextUtils

import collection.SmallMap

import com.google.firebase.messaging.FirebaseMessagingService

import strings.StringDecoder

import io.sentry.hints.i_2

import java.util.Objects

import messaging.PushMessage
import messaging.PushNotificationParams

/**
 * Fills in missing data and notification payloads on the incoming message from its raw extras
 * bundle.
 */
class FirebasePushService : FirebaseMessagingService() {
    override fun d(token: String) {
        StringDecoder.decode(-1498314404253311L)
        StringDecoder.decode(-1498370238828159L)
    }

    /**
     * Many reads here discard their results; only data and notification are assigned back to
     * remoteMessage.
     */
    override fun c(remoteMessage: PushMessage) {
        StringDecoder.decode(-1498426073403007L)
        StringDecoder.decode(-1498460433141375L)
        StringDecoder.decode(-1498516267716223L)
        val bundle = remoteMessage.bundle
        bundle.getString("message_type")
        // message_id is read only when google.message_id is absent.
        if (bundle.getString("google.message_id") == null) {
            bundle.getString("message_id")
        }

        // Builds the data payload from the plain string extras.
        if (remoteMessage.data == null) {
            // Only String extras are kept. Keys with a google. or gcm. prefix are dropped, as are
            // from, message_type and collapse_key. For example, {"from": "x", "score": "5"} yields
            // {"score": "5"}.
            val data = SmallMap(0)
            for (key in bundle.keySet()) {
                val value = bundle.get(key)
                if (value is String) {
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && key != "from" &&
                        key != "message_type" && key != "collapse_key"
                    ) {
                        data.put(key, value)
                    }
                }
            }
            // This runs only when data was null, so an existing map is never overwritten.
            remoteMessage.data = data
        }
        Objects.toString(remoteMessage.data)

        // Builds the notification payload from the "gcm.n." extras.
        if (remoteMessage.notification == null && PushNotificationParams.isNotification(bundle)) {
            // Reached only when notification is unset and isNotification accepts the bundle.
            val params = PushNotificationParams(bundle)
            val notification = i_2(14)
            params.getString("gcm.n.title")
            params.getLocalizationKey("gcm.n.title")
            val titleArgs = params.getLocalizationArgs("gcm.n.title")
            if (titleArgs != null) {
                val titleStrings = arrayOfNulls<String>(titleArgs.size)
                for (i in titleArgs.indices) {
                    titleStrings[i] = titleArgs[i].toString()
                }
            }
            params.getString("gcm.n.body")
            params.getLocalizationKey("gcm.n.body")
            val bodyArgs = params.getLocalizationArgs("gcm.n.body")
            if (bodyArgs != null) {
                val bodyStrings = arrayOfNulls<String>(bodyArgs.size)
                for (i in bodyArgs.indices) {
                    bodyStrings[i] = bodyArgs[i].toString()
                }
            }
            params.getString("gcm.n.icon")
            // gcm.n.sound is read only when gcm.n.sound2 is null or empty.
            if (TextUtils.isEmpty(params.getString("gcm.n.sound2"))) {
                params.getString("gcm.n.sound")
            }
            params.getString("gcm.n.tag")
            params.getString("gcm.n.color")
            params.getString("gcm.n.click_action")
            params.getString("gcm.n.android_channel_id")
            // gcm.n.link_android takes priority over gcm.n.link, and a link is parsed only when
            // one of them is non-empty.
            var link = params.getString("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = params.getString("gcm.n.link")
            }
            if (!TextUtils.isEmpty(link)) {
                Uri.parse(link)
            }
            params.getString("gcm.n.image")
            params.getString("gcm.n.ticker")
            params.getInteger("gcm.n.notification_priority")
            params.getInteger("gcm.n.visibility")
            params.getInteger("gcm.n.notification_count")
            params.getBoolean("gcm.n.sticky")
            params.getBoolean("gcm.n.local_only")
            params.getBoolean("gcm.n.default_sound")
            params.getBoolean("gcm.n.default_vibrate_timings")
            params.getBoolean("gcm.n.default_light_settings")
            val eventTime = params.getString("gcm.n.event_time")
            if (!TextUtils.isEmpty(eventTime)) {
                // A non-numeric event time is caught, so a bad value never stops message handling.
                try {
                    java.lang.Long.parseLong(eventTime)
                } catch (e: NumberFormatException) {
                    PushNotificationParams.userFriendlyKey("gcm.n.event_time")
                }
            }
            params.getLightSettings()
            params.getVibrateTimings()
            remoteMessage.notification = notification
        }
        Objects.toString(remoteMessage.notification)
    }

    /**
     * container is lateinit and is set in Application.onCreate, which finishes before any service
     * is created.
     */
    override fun onCreate() {
        super.onCreate()
        (application as Application).container
    }
}
