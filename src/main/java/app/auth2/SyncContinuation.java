package app.auth2;

/** Suspension state for {@link LoginViewModel#resolveLogin}. */
public final class SyncContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String tag;
    public String name;
    public boolean force;
    public boolean retry;
    public int attempt;
    public int index;
    public Object value;
    public int state;
    public final LoginViewModel owner;

    public SyncContinuation(LoginViewModel owner, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Sets the sign bit before re-entering resolveLogin with null arguments and false.
        // These fields hold the suspended call's data.
        this.state |= 0x80000000;
        return owner.resolveLogin(null, null, false, this);
    }
}
