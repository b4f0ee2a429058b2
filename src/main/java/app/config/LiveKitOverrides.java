/*
 * Field-less value type: every instance equals every other, all hash to 0, and toString reports
 * each override setting as null.
 */
package app.config;

public final class LiveKitOverrides {
    @Override
    public final boolean equals(Object other) {
        return (this == other) || 
               (other instanceof LiveKitOverrides);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "LiveKitOverrides(okHttpClient=null, videoEncoderFactory=null, videoDecoderFactory=null, audioOptions=null, eglBase=null, peerConnectionFactoryOptions=null)";
    }
}
