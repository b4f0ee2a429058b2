package app.auth2;

/** Suspension state for {@link LoginViewModel#onUsernameChanged}. */
public final class SyncContinuation extends im.c_2 {
    public String tag;
    public String name;
    public boolean force;
    public boolean retry;
    public int attempt;
    public int index;
    public Object value;
    public int state;
    public final LoginViewModel owner;

    public SyncContinuation(LoginViewModel owner, im.c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object s(Object result) {
        this.value = result;
        // Sets the sign bit before re-entering onUsernameChanged with null arguments and false.
        // These fields hold the suspended call's data.
        this.state |= 0x80000000;
        return owner.onUsernameChanged(null, null, false, this);
    }
}
