/*
 * A Callable that wraps WebRTC setup work so it can be submitted to a thread or executor. Kinds 0
 * and 1 first ask the sk.a_2 in obj2 and return null when it answers true. The default kind builds
 * an e3_2 and returns null if construction throws.
 */
package app.rtc;

import android.os.Handler;

import java.util.concurrent.Callable;

import livekit.org.webrtc.e3_2;
import livekit.org.webrtc.Logging;
import livekit.org.webrtc.PeerConnection;
import livekit.org.webrtc.PeerConnectionFactory;
import livekit.org.webrtc.VideoSink;
import livekit.org.webrtc.y3_2;

// Runs one of three deferred WebRTC setup tasks, selected by kind.
public final class DeferredTask implements Callable {
    public final int kind;
    public final Object obj2;
    public final Object obj3;
    public final Object obj4;
    public final Object obj5;

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0: {
                // A true check returns null without touching the factory. A null connection from
                // the factory is turned into IllegalStateException instead.
                if (((sk.a_2) this.obj2).a()) {
                    return null;
                }
                PeerConnection connection = ((PeerConnectionFactory) this.obj3).f((PeerConnection.RTCConfiguration) this.obj4, (PeerConnection.Observer) this.obj5);
                if (connection != null) {
                    return connection;
                }
                throw new IllegalStateException("peer connection creation failed?");
            }
            case 1: {
                VideoSink videoSink = (VideoSink) this.obj5;
                jk.f1_2 sinkHelper = (jk.f1_2) this.obj4;
                jk.f1_2 sinkRegistry = (jk.f1_2) this.obj3;
                if (((sk.a_2) this.obj2).a()) {
                    return null;
                }
                // The sink is registered only when sinkRegistry.c() returns false. In that case
                // b() runs first, then the sink is added to sinkHelper.j and passed to h.
                if (!sinkRegistry.c()) {
                    sinkRegistry.b();
                    sinkHelper.j.add(videoSink);
                    sinkHelper.g_4().h(videoSink);
                }
                // Kind 1 returns a0_2.a whether or not the sink was added, so the result does not
                // show which path ran.
                return kotlin.a0_2.a;
            }
            default: {
                e3_2 surfaceTextureHelper;
                try {
                    surfaceTextureHelper = new e3_2((livekit.org.webrtc.e1_2) this.obj2, (Handler) this.obj3, (y3_2) this.obj4);
                } catch (RuntimeException e) {
                    Logging.c("SurfaceTextureHelper", ((String) this.obj5).concat(" create failure"), e);
                    surfaceTextureHelper = null;
                }
                return surfaceTextureHelper;
            }
        }
    }

    /**
     * kind is the last parameter, and the four objects fill obj2 to obj5 in the order given.
     */
    public DeferredTask(Object first, Object second, Object third, Object fourth, int i) {
        this.kind = i;
        this.obj2 = first;
        this.obj3 = second;
        this.obj4 = third;
        this.obj5 = fourth;
    }
}
