/*
 * Suspends until the peer reports the outcome through CoroutineSdpObserver, and rejects stale
 * answers before it touches the peer.
 */
package app.rtc

import app.sdp.CoroutineSdpObserver
import livekit.org.webrtc.SessionDescription

/** Apply a remote [SessionDescription], flushing queued ICE candidates on success. */
internal suspend fun RtcConnection.applyRemoteDescription(
  offerId: Int,
  description: SessionDescription,
): SetResult {
  val pending = pendingCandidates
  val pc = peerConnection

  val expected = offerCounter.get()
  // For example, expected 3 with offerId 2 is rejected, while a zero in either value skips the
  // check.
  if (description.type == SessionDescription.Type.ANSWER && expected > 0 && offerId > 0 && expected > offerId) {
    return SetFailure("Old offer, ignoring. Expected: $expected, actual: $offerId")
  }

  val observer = CoroutineSdpObserver(12)
  pc.r(observer, description)
  val result = observer.await() as SetResult

  // On failure the queued candidates and the flag are left as they were.
  if (result is SetSuccess) {
    for (c in pending) pc.addIceCandidate(c)
    pending.clear()
    queueCandidates = false
  }
  return result
}
