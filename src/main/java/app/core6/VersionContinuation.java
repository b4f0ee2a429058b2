package app.core6;

public final class VersionContinuation extends im.c_2 {
    public String keyName;
    public Object result;
    public int label;
    public final BiometricAuthenticator authenticator;

    public VersionContinuation(BiometricAuthenticator biometricAuthenticator, im.c_2 continuation) {
        super(continuation);
        this.authenticator = biometricAuthenticator;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // The sign bit flags a resumption before hasKey is re-entered, and keyName is carried in
        // this object.
        label |= 0x80000000;
        return authenticator.hasKey(null, this);
    }
}
