/*
 * Implements livekit.org.webrtc.v2_2 with both callbacks left empty, so every notification is
 * ignored.
 */
package app.map;

public final class NoOpRtcObserver implements livekit.org.webrtc.v2_2 {
	@Override
	public final void a() {
	}

	@Override
	public final void b(final int n, final int n2, final int n3) {
	}
}
