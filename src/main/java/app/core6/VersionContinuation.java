/*
 * Holds resume state for BiometricAuthenticator.hasKey. invokeSuspend saves the result, flags the
 * resumption in label's sign bit, and calls hasKey again with this object.
 */
package app.core6;

public final class VersionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Slot in which a key name can be kept across the suspension.
     */
    public String keyName;
    public Object result;
    public int label;
    public final BiometricAuthenticator authenticator;

    public VersionContinuation(BiometricAuthenticator biometricAuthenticator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.authenticator = biometricAuthenticator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return authenticator.hasKey(null, this);
    }
}
