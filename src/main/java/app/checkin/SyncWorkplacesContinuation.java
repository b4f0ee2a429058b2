/*
 * Five suspendable blocks chosen by caseIndex. Variants 0 and 2 call checkInRepository.prepare,
 * open a span through ServiceLocator.service (or keep NoOpSpan.NOOP when there is none), run
 * CheckInViewModel.runCheckIn with it and flush the span. Variant 1 waits for nearbyJob and
 * dataJob with awaitAll and then flushes the session it was given. Variants 3 and 4 pass that
 * session to fetchSpots or scanDevices. Each uses resumeLabel 0 for the first entry and 1 after a
 * suspension, and keeps the span in session so the resumed call can reach it.
 */
package app.checkin;

import collections.Collections;
import strings.StringDecoder;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import continuations.SuspendLambda;
import concurrency.CoroutineLauncher;
import concurrency.CoroutineScope;
import concurrency.PendingTask;
import java.util.ArrayList;
import kotlin.Unit;
import app.function.BinaryFunction;
import app.core6.EventTracker;
import app.core6.NoOpSpan;
import app.core6.SentryLogger;
import app.core6.ServiceLocator;
import app.registry.CoroutineResultHelper;

public final class SyncWorkplacesContinuation extends SuspendLambda implements BinaryFunction {
    /**
     * For variants 1, 3 and 4 this is supplied by the second constructor. In variants 0 and 2 it
     * holds the span opened on first entry, so the resumed call can flush that same span.
     */
    public EventTracker session;
    /**
     * 0 means a fresh start and 1 means resumed after the single suspending call. Any other value
     * throws IllegalStateException.
     */
    public int resumeLabel;
    /**
     * Values 0 to 3 select their own branch. Any other value runs the default branch, which calls
     * scanDevices, and create builds that branch as 4.
     */
    public final int caseIndex;
    public final CheckInViewModel owner;

    /**
     * Used by create for variants 0 and 2, which open their own span and need no session passed
     * in.
     */
    public SyncWorkplacesContinuation(CheckInViewModel owner, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int caseIndex = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (caseIndex) {
            case 0: { 
                return ((SyncWorkplacesContinuation) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }
            case 1: { 
                return ((SyncWorkplacesContinuation) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }
            case 2: { 
                return ((SyncWorkplacesContinuation) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }
            case 3: { 
                return ((SyncWorkplacesContinuation) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }
            default: { 
                return ((SyncWorkplacesContinuation) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (caseIndex) {
            case 0: { 
                return new SyncWorkplacesContinuation(owner, completion, 0);
            }
            case 1: { 
                EventTracker session = this.session;
                return new SyncWorkplacesContinuation(owner, session, completion, 1);
            }
            case 2: { 
                return new SyncWorkplacesContinuation(owner, completion, 2);
            }
            case 3: { 
                EventTracker session = this.session;
                return new SyncWorkplacesContinuation(owner, session, completion, 3);
            }
            default: { 
                EventTracker session = this.session;
                return new SyncWorkplacesContinuation(owner, session, completion, 4);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        // The tracker defaults to the no-op span. This keeps flush in variants 0 and 2 on a
        // non-null object even when no logger is registered.
        EventTracker tracker = NoOpSpan.NOOP;
        Object unitHolder = Unit.INSTANCE;
        CheckInViewModel owner = this.owner;
        switch (caseIndex) {
            case 0: { 
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int resumeLabel = this.resumeLabel;
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-282288903671423L));
                    }
                    // On resume the span comes from session, because the local set on the first
                    // entry no longer exists.
                    tracker = this.session;
                    CoroutineResultHelper.throwOnFailure(result);
                } else {
                    CoroutineResultHelper.throwOnFailure(result);
                    // prepare runs before the span is opened and before runCheckIn, on the first
                    // entry only and never on resume.
                    owner.checkInRepository.prepare();
                    String operation = StringDecoder.decode(-281915241516671L);
                    String description = StringDecoder.decode(-282164349619839L);
                    StringDecoder.decode(-1153523019665023L);
                    StringDecoder.decode(-1153544494501503L);
                    SentryLogger logger = ServiceLocator.service;
                    // With no service registered, NoOpSpan.NOOP stays in place, so the rest of the
                    // flow is the same either way.
                    if (logger != null) {
                        tracker = logger.startSpan(operation, description);
                    }
                    // Stored before resumeLabel is set and runCheckIn is called, so that a
                    // suspension inside runCheckIn still leaves the span for the resumed call to
                    // flush.
                    this.session = tracker;
                    this.resumeLabel = 1;
                    // If runCheckIn suspends, the span is flushed later on resume. Otherwise
                    // control falls through and flushes it now, so each run flushes it once.
                    if (CheckInViewModel.runCheckIn(owner, tracker, this) == suspended) {
                        return suspended;
                    }
                }
                tracker.flush();
                return unitHolder;
            }
            case 1: { 
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int resumeLabel = this.resumeLabel;
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-281709083086463L));
                    }
                    CoroutineResultHelper.throwOnFailure(result);
                } else {
                    CoroutineResultHelper.throwOnFailure(result);
                    // Collects the two owner jobs to wait on. Both must finish before the session
                    // is flushed.
                    ArrayList list = Collections.listOf(new PendingTask[]{owner.nearbyJob, owner.dataJob});
                    this.resumeLabel = 1;
                    if (CoroutineLauncher.awaitAll(list, this) == suspended) {
                        return suspended;
                    }
                }
                // Relies on the session copied in by create. A null session makes this line throw
                // NullPointerException after the wait.
                this.session.flush();
                return unitHolder;
            }
            case 2: { 
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int resumeLabel = this.resumeLabel;
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-283006163209855L));
                    }
                    tracker = this.session;
                    CoroutineResultHelper.throwOnFailure(result);
                } else {
                    CoroutineResultHelper.throwOnFailure(result);
                    // Same flow as variant 0 but with its own decoded span operation and
                    // description.
                    owner.checkInRepository.prepare();
                    String operation = StringDecoder.decode(-282701220531839L);
                    String description = StringDecoder.decode(-282881609158271L);
                    StringDecoder.decode(-1153523019665023L);
                    StringDecoder.decode(-1153544494501503L);
                    SentryLogger logger = ServiceLocator.service;
                    if (logger != null) {
                        tracker = logger.startSpan(operation, description);
                    }
                    this.session = tracker;
                    this.resumeLabel = 1;
                    if (CheckInViewModel.runCheckIn(owner, tracker, this) == suspended) {
                        return suspended;
                    }
                }
                tracker.flush();
                return unitHolder;
            }
            case 3: { 
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int resumeLabel = this.resumeLabel;
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-286901698547327L));
                    }
                    CoroutineResultHelper.throwOnFailure(result);
                } else {
                    CoroutineResultHelper.throwOnFailure(result);
                    EventTracker session = this.session;
                    this.resumeLabel = 1;
                    // Nothing runs after fetchSpots. If it suspends, COROUTINE_SUSPENDED is
                    // returned through unitHolder, and if not, or on resume, Unit is returned.
                    if (CheckInViewModel.fetchSpots(owner, session, this) == suspended) {
                        unitHolder = suspended;
                    }
                }
                return unitHolder;
            }
            default: { 
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int resumeLabel = this.resumeLabel;
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-287107856977535L));
                    }
                    CoroutineResultHelper.throwOnFailure(result);
                } else {
                    CoroutineResultHelper.throwOnFailure(result);
                    EventTracker session = this.session;
                    this.resumeLabel = 1;
                    // Mirrors variant 3 with scanDevices. No flush is done here, so the session
                    // passed in is left to its caller.
                    if (CheckInViewModel.scanDevices(owner, session, this) == suspended) {
                        unitHolder = suspended;
                    }
                }
                return unitHolder;
            }
        }
    }

    /**
     * Used by create for variants 1, 3 and 4, which need a session supplied from outside.
     */
    public SyncWorkplacesContinuation(CheckInViewModel owner, EventTracker session, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.session = session;
    }
}
