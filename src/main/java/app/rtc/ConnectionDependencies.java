/*
 * Holds the two providers that DefaultConnectionFactory reads on every createConnection call: one
 * yields the PeerConnectionFactory and the other the sk.a_2 helper.
 */
package app.rtc;

public final class ConnectionDependencies {
    public final cm.a_2 factoryProvider;
    public final cm.a_2 helperProvider;

    public ConnectionDependencies(cm.a_2 provider, cm.a_2 provider2) {
        this.factoryProvider = provider;
        this.helperProvider = provider2;
    }
}
