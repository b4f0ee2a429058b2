/*
 * Holds resume state for BiometricAuthenticator.decrypt. invokeSuspend saves the result, flags a
 * resumption in label's sign bit and re-enters decrypt with this object.
 */
package app.core6;

public final class DownloadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * keyName, prompt and data are slots in which values can be kept across the suspension.
     */
    public String keyName;
    public Prompt prompt;
    public byte[] data;
    public Object result;
    public int label;
    public final BiometricAuthenticator authenticator;

    public DownloadContinuation(BiometricAuthenticator biometricAuthenticator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.authenticator = biometricAuthenticator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return authenticator.decrypt(null, null, this);
    }
}
