package app.auth2;

import java.io.Serializable;

/** Suspension state for {@link LoginViewModel#decryptStoredPassword}. */
public final class RefreshContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String tag;
    public Serializable payload;
    public Object result;
    public Object[] args;
    public Object value;
    public int state;
    public final LoginViewModel owner;

    public RefreshContinuation(LoginViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit before re-entering decryptStoredPassword with a null argument. The
        // fields here hold the suspended call's data.
        this.state |= 0x80000000;
        return owner.decryptStoredPassword(null, this);
    }
}
