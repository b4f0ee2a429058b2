// Plain stand-in for the LiveKit Android SDK's entry (the SDK and its WebRTC build are not served,
// and WebRTC's native code can't run on the JVM): create gives the in-process room below.
package io.livekit.android

import android.content.Context
import io.livekit.android.room.Room

object LiveKit {
    fun create(appContext: Context, options: Any? = null, overrides: Any? = null): Room = Room(appContext)
}
