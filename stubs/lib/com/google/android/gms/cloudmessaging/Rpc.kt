// Plain stand-in for play-services-cloud-messaging's Rpc and CloudMessage, which no registry here
// serves: the SDK's FirebaseMessagingService names them to acknowledge each message it handled to
// Google Play services. There are no Play services on the JVM, so the acknowledgement fails, as
// on a device without them; the SDK ignores its result.
package com.google.android.gms.cloudmessaging

import android.content.Context
import android.content.Intent
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

/** A message as Play services delivered it, in its intent. */
class CloudMessage(intent: Intent)

class Rpc(context: Context) {

    /** Tells Play services that [message] was handled: here there are none to tell. */
    fun messageHandled(message: CloudMessage): Task<Void> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))
}
