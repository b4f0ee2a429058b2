/*
 * A frame that CheckInViewModel.runCheckIn can use to keep its working values between suspensions:
 * lists, deferred results, paging counters, the session and a state holder. invokeSuspend records
 * the resumed value in lastValue, flags labelBits and calls runCheckIn again with this frame.
 */
package app.checkin;

import app.auth.ChallengeSession;
import app.auth.LocationChallenge;
import continuations.Continuation;
import concurrency.Deferred;
import java.util.List;
import app.core6.EventTracker;
import app.core6.Location2;

public final class LoadDataContinuation extends Continuation {
    public List items;
    public Location2 fallbackItems;
    public Location2 cachedItems;
    public Deferred primaryFlow;
    public Deferred secondaryFlow;
    public AuthorizedLocationInfo cachePolicy;
    public int retryCount;
    public int pageIndex;
    public int pageSize;
    public boolean hasMore;
    public LocationChallenge pageFilter;
    public ChallengeSession pageLoader;
    public boolean isRefreshing;
    public CheckInViewModel repository;
    public State pendingRequest;
    public EventTracker session;
    public StateHolder stateHolder;
    public Object pendingResult;
    public Object result;
    public int labelBits;
    public final CheckInViewModel owner;
    public Object lastValue;

    public LoadDataContinuation(CheckInViewModel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastValue = result;
        // Sign bit marks the call as a resumption of the suspended state machine
        labelBits |= 0x80000000;
        // On resume the tracker argument is null. The tracker given on the first entry, as in
        // SyncWorkplacesContinuation, is not passed again here.
        return CheckInViewModel.runCheckIn(owner, null, this);
    }
}
