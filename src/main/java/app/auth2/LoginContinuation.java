package app.auth2;

import java.io.Serializable;

/** Suspension state for {@link LoginViewModel#enableBiometricUnlock}. */
public final class LoginContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String tag;
    public String name;
    public Serializable payload;
    public Object extra;
    public Object[] args;
    public int index;
    public Object value;
    public int state;
    public final LoginViewModel owner;

    public LoginContinuation(LoginViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit before re-entering enableBiometricUnlock with null arguments. The
        // fields here carry the call's data across the suspension.
        this.state |= 0x80000000;
        return owner.enableBiometricUnlock(null, null, this);
    }
}
