/*
 * Holds resume state for BiometricAuthenticator.removeKey. invokeSuspend stores the result, marks
 * a resumption with label's sign bit, and calls removeKey again with this object.
 */
package app.core6;

public final class LoadStateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final BiometricAuthenticator authenticator;

    public LoadStateContinuation(BiometricAuthenticator biometricAuthenticator, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.authenticator = biometricAuthenticator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return authenticator.removeKey(null, this);
    }
}
