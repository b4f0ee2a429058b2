/*
 * Keeps the frame of a suspended call to CheckInViewModel.refreshIfStale. When invokeSuspend runs,
 * it stores the resumed value in second and calls refreshIfStale again with false and this frame,
 * so that call carries on from its saved state.
 */
package app.checkin;

import continuations.Continuation;
import concurrency.PendingTask;
import concurrency.Stream;

public final class FetchStateContinuation extends Continuation {
    public boolean isLoaded;
    public PendingTask handle;
    public Stream stream;
    public Object first;
    public Object second;
    public int labelBits;
    public final CheckInViewModel owner;

    public FetchStateContinuation(CheckInViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.second = result;
        // Sign bit marks the call as a resumption of the suspended state machine
        labelBits |= 0x80000000;
        return owner.refreshIfStale(false, this);
    }
}
