// Plain stand-in for the LiveKit SDK's track publication: a participant's published track, which
// the app's TrackPublished and TrackUnpublished events carry. The in-process room publishes none.
package io.livekit.android.room.track

open class TrackPublication
