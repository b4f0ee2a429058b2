package ir.renvaro.hamahangg

import android.net.Uri
import android.text.TextUtils

import com.google.firebase.messaging.FirebaseMessagingService

import strings.StringDecoder

import java.util.Objects

import com.google.firebase.messaging.RemoteMessage as PushMessage

/**
 * Fills in missing data and notification payloads on the incoming message from its raw extras
 * bundle.
 */
class FirebasePushService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        StringDecoder.decode(-1498314404253311L)
        StringDecoder.decode(-1498370238828159L)
    }

    /**
     * Many reads here discard their results; only data and notification are filled in on
     * remoteMessage, by its getters.
     */
    override fun onMessageReceived(remoteMessage: PushMessage) {
        StringDecoder.decode(-1498426073403007L)
        StringDecoder.decode(-1498460433141375L)
        StringDecoder.decode(-1498516267716223L)
        remoteMessage.messageType
        // message_id is read only when google.message_id is absent.
        remoteMessage.messageId

        // getData() builds the data payload from the plain string extras, only when data is null,
        // so an existing map is never overwritten.
        // Only String extras are kept. Keys with a google. or gcm. prefix are dropped, as are
        // from, message_type and collapse_key. For example, {"from": "x", "score": "5"} yields
        // {"score": "5"}.
        Objects.toString(remoteMessage.data)

        // getNotification() builds the notification payload from the "gcm.n." extras, only when
        // notification is unset and NotificationParams.isNotification accepts the bundle.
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
