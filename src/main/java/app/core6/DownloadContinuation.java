package app.core6;

public final class DownloadContinuation extends im.c_2 {
    public String keyName;
    public Prompt prompt;
    public byte[] data;
    public Object result;
    public int label;
    public final BiometricAuthenticator authenticator;

    public DownloadContinuation(BiometricAuthenticator biometricAuthenticator, im.c_2 continuation) {
        super(continuation);
        this.authenticator = biometricAuthenticator;
    }

    @Override
    public final Object s(Object result) {
        this.result = result;
        // The sign bit flags a resumption before decrypt is re-entered, and keyName, prompt and
        // data are carried in this object.
        label |= 0x80000000;
        return authenticator.decrypt(null, null, this);
    }
}
