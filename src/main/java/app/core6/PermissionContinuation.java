package app.core6;

import app.coroutines.impl.StepContinuation;

import semaphore.MutexOwner;

public final class PermissionContinuation extends StepContinuation {
    public MutexOwner mutex;
    public Object result;
    public int flags;
    public final PermissionManager owner;

    public PermissionContinuation(PermissionManager permissionManager, StepContinuation continuation) {
        super(continuation);
        this.owner = permissionManager;
    }

    @Override // app.coroutines.impl.StepContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Top bit marks a resume. requestPermission clears it and continues at the step saved in
        // flags, with the mutex kept in this frame.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.requestPermission(this);
    }
}
