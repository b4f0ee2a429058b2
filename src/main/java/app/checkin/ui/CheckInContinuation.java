/*
 * Holds the resumption state of RoomViewModel.observeState across a suspension. On resume it
 * stores the result, sets the sign bit of flags to mark re-entry, and calls observeState again
 * with itself so the method continues from its saved step.
 */
package app.checkin.ui;

import app.coroutines.impl.StepContinuation;

import app.launch.ActiveJob;

public final class CheckInContinuation extends StepContinuation {
    public ActiveJob session;
    public Object result;
    public int flags;
    public final RoomViewModel presenter;

    public CheckInContinuation(RoomViewModel roomViewModel, StepContinuation continuation) {
        super(continuation);
        this.presenter = roomViewModel;
    }

    @Override // app.coroutines.impl.StepContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return RoomViewModel.observeState(this.presenter, this);
    }
}
