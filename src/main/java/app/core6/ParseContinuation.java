/*
 * Holds resume state for BiometricAuthenticator.encrypt. invokeSuspend saves the result, sets
 * label's sign bit to mark a resumption, and re-enters encrypt with this object.
 */
package app.core6;

public final class ParseContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * keyName and data are slots in which values can be kept across the suspension.
     */
    public String keyName;
    public byte[] data;
    public Object result;
    public int label;
    public final BiometricAuthenticator authenticator;

    public ParseContinuation(BiometricAuthenticator biometricAuthenticator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.authenticator = biometricAuthenticator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return authenticator.encrypt(null, null, null, this);
    }
}
