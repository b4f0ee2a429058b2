/*
 * A suspend block run against a PeerConnection that adds track with init. invoke makes a new
 * instance through p, which stores the PeerConnection in connection. It then runs s on that
 * instance. s calls connection.b(track, init) without suspending and returns its result.
 */
package app.rtc;

import livekit.org.webrtc.MediaStreamTrack;
import livekit.org.webrtc.PeerConnection;
import livekit.org.webrtc.RtpTransceiver;

public final class AddTrackAction extends im.i_2 implements rm.e_2 {
    /**
     * Set only by p. On an instance built directly it stays null, and the cast in s followed by
     * the call to b would throw NullPointerException.
     */
    public Object connection;
    public final MediaStreamTrack track;
    public final RtpTransceiver.RtpTransceiverInit init;

    public AddTrackAction(MediaStreamTrack track, RtpTransceiver.RtpTransceiverInit init, gm.c_2 continuation) {
        super(2, continuation);
        this.track = track;
        this.init = init;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PeerConnection peerConnection = (PeerConnection) obj;
        return ((AddTrackAction) p((gm.c_2) obj2, peerConnection)).s(kotlin.a0_2.a);
    }

    @Override
    public final gm.c_2 p(gm.c_2 continuation, Object obj) {
        AddTrackAction action = new AddTrackAction(this.track, this.init, continuation);
        action.connection = obj;
        return action;
    }

    @Override
    public final Object s(Object obj) {
        hm.a_2 coroutineSingletons = hm.a_2.COROUTINE_SUSPENDED;
        yd.f1_2.b(obj);
        return ((PeerConnection) this.connection).b(this.track, this.init);
    }
}
