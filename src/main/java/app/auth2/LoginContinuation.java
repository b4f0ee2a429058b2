package app.auth2;

import java.io.Serializable;

/** Suspension state for {@link LoginViewModel#resolveLogin}. */
public final class LoginContinuation extends im.c_2 {
    public String tag;
    public String name;
    public Serializable payload;
    public Object extra;
    public Object[] args;
    public int index;
    public Object value;
    public int state;
    public final LoginViewModel owner;

    public LoginContinuation(LoginViewModel owner, im.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.value = result;
        // Sets the sign bit before re-entering resolveLogin with null arguments. The fields here
        // carry the call's data across the suspension.
        this.state |= 0x80000000;
        return owner.resolveLogin(null, null, this);
    }
}
