package app.core6;

public final class ParseContinuation extends im.c_2 {
    public String keyName;
    public byte[] data;
    public Object result;
    public int label;
    public final BiometricAuthenticator authenticator;

    public ParseContinuation(BiometricAuthenticator biometricAuthenticator, im.c_2 continuation) {
        super(continuation);
        this.authenticator = biometricAuthenticator;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // The sign bit flags a resumption before encrypt is re-entered, and keyName and data
        // travel with this object.
        label |= 0x80000000;
        return authenticator.encrypt(null, null, null, this);
    }
}
