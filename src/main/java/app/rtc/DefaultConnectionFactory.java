/*
 * Builds a new RtcConnection on every call, passing the caller's configuration, observer and
 * options. A PeerConnectionFactory and an sk.a_2 helper are fetched from the
 * ConnectionDependencies providers each time, and pn.e_2.c is passed as the dispatcher.
 */
package app.rtc;

import livekit.org.webrtc.PeerConnection;
import livekit.org.webrtc.PeerConnectionFactory;

import app.registry.oa_2;

public final class DefaultConnectionFactory implements ConnectionFactory {
    public final ConnectionDependencies dependencies;

    public DefaultConnectionFactory(ConnectionDependencies connectionDependencies) {
        this.dependencies = connectionDependencies;
    }

    @Override
    public final RtcConnection createConnection(PeerConnection.RTCConfiguration rTCConfiguration, PeerConnection.Observer observer, ConnectionOptions connectionOptions) {
        pn.f_2 defaultDispatcher = in.q0_2.a;
        pn.e_2 dispatcher = pn.e_2.c;
        oa_2.a(dispatcher);
        ConnectionDependencies dependencies = this.dependencies;
        PeerConnectionFactory peerConnectionFactory = (PeerConnectionFactory) dependencies.factoryProvider.get();
        sk.a_2 helper = (sk.a_2) dependencies.helperProvider.get();
        // The argument order is configuration, observer, options, dispatcher, factory, e.f_2.a,
        // helper. The factory and helper are read just above, on this call, not cached.
        return new RtcConnection(rTCConfiguration, observer, connectionOptions, dispatcher, peerConnectionFactory, e.f_2.a, helper);
    }
}
