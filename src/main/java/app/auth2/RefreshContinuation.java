package app.auth2;

import java.io.Serializable;

/** Suspension state for {@link LoginViewModel#requestPasswordReset}. */
public final class RefreshContinuation extends im.c_2 {
    public String tag;
    public Serializable payload;
    public Object result;
    public Object[] args;
    public Object value;
    public int state;
    public final LoginViewModel owner;

    public RefreshContinuation(LoginViewModel owner, im.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.value = result;
        // Sets the sign bit before re-entering requestPasswordReset with null arguments. The
        // fields here hold the suspended call's data.
        this.state |= 0x80000000;
        return LoginViewModel.requestPasswordReset(owner, null, this);
    }
}
