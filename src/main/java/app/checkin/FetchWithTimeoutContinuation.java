/*
 * A suspendable block with two variants, chosen by caseIndex, that yields either a non-empty list
 * or null. Variant 0 reads the owner's spotsCache and variant 1 reads nearbyCache. When useDelay
 * is set, either variant instead runs a LocationPermissionCollector action under runWithTimeout,
 * limited to timeoutSeconds. invoke builds a fresh copy through create and starts it with Unit.
 * resumeLabel is 0 on the first entry and 1 when resumed after runWithTimeout suspended, so the
 * same invokeSuspend serves both entries.
 */
package app.checkin;

import durations.DurationKt;
import durations.DurationUnit;
import durations.TimeSources;
import app.compat.PlatformHelper;
import strings.StringDecoder;
import coroutines.Continuation;
import intrinsics.CoroutineSingletons;
import continuations.SuspendLambda;
import concurrency.CoroutineLauncher;
import concurrency.CoroutineScope;
import java.util.Collection;
import java.util.List;
import kotlin.Unit;
import kotlin.k_2;
import app.function.BinaryFunction;
import app.registry.CoroutineResultHelper;

public final class FetchWithTimeoutContinuation extends SuspendLambda implements BinaryFunction {
    public int resumeLabel;
    /**
     * Chooses the variant: 0 uses spotsCache and action kind 6, and any other value uses
     * nearbyCache and kind 7. create only ever builds 0 or 1.
     */
    public final int caseIndex;
    /**
     * When false, the cached value is read directly and the block never suspends.
     */
    public final boolean useDelay;
    public final CheckInViewModel owner;
    /**
     * Converted to a Duration in seconds. For example, 5 gives a five-second limit for
     * runWithTimeout.
     */
    public final int timeoutSeconds;

    public FetchWithTimeoutContinuation(boolean useDelay, CheckInViewModel owner, int timeoutSeconds, Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.useDelay = useDelay;
        this.owner = owner;
        this.timeoutSeconds = timeoutSeconds;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        int caseIndex = this.caseIndex;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        switch (caseIndex) {
            case 0: { 
                return ((FetchWithTimeoutContinuation) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }
            default: { 
                return ((FetchWithTimeoutContinuation) create(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        switch (caseIndex) {
            case 0: { 
                int timeoutSeconds = this.timeoutSeconds;
                return new FetchWithTimeoutContinuation(useDelay, owner, timeoutSeconds, completion, 0);
            }
            default: { 
                int timeoutSeconds = this.timeoutSeconds;
                return new FetchWithTimeoutContinuation(useDelay, owner, timeoutSeconds, completion, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int caseIndex = this.caseIndex;
        int timeoutSeconds = this.timeoutSeconds;
        boolean useDelay = this.useDelay;
        Object ret = null;
        CheckInViewModel owner = this.owner;
        switch (caseIndex) {
            case 0: { 
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int resumeLabel = this.resumeLabel;
                Collection list;
                // Any label other than 0 or 1 means the frame was resumed in a state it never set,
                // so it throws.
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-284840114245247L));
                    }
                    // On resume, result is the value produced by runWithTimeout. A failure is
                    // rethrown before the cast to List.
                    CoroutineResultHelper.throwOnFailure(result);
                    list = (List) result;
                } else {
                    CoroutineResultHelper.throwOnFailure(result);
                    if (!useDelay) {
                        // Casts the cache value to k_2 and takes its field a as the list. A null
                        // there ends as a null result.
                        list = (List) ((k_2) owner.spotsCache.getValue()).a;
                    } else {
                        PlatformHelper platform = TimeSources.monotonic;
                        long timeout = DurationKt.toDuration(timeoutSeconds, DurationUnit.SECONDS);
                        // The last argument, 6, selects the collector's behaviour for this
                        // variant. Variant 1 passes 7.
                        LocationPermissionCollector action = new LocationPermissionCollector(owner, null, 6);
                        // Set before the call so that, if runWithTimeout suspends, the resumed
                        // call takes the resumeLabel 1 branch.
                        this.resumeLabel = 1;
                        result = CoroutineLauncher.runWithTimeout(CoroutineLauncher.delayFor(timeout), action, this);
                        // Suspension is passed up unchanged. The list then arrives later through
                        // the resume branch.
                        if (result == suspended) {
                            return suspended;
                        }
                        list = (List) result;
                    }
                }
                // An empty list is turned into null, so callers only test for null. For example,
                // an empty cache value gives null, and a single-element list is returned as is.
                if (list != null && !list.isEmpty()) {
                    ret = list;
                }
                return ret;
            }
            default: { 
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int resumeLabel = this.resumeLabel;
                Collection list;
                if (resumeLabel != 0) {
                    if (resumeLabel != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-285458589535871L));
                    }
                    CoroutineResultHelper.throwOnFailure(result);
                    list = (List) result;
                } else {
                    CoroutineResultHelper.throwOnFailure(result);
                    if (!useDelay) {
                        // Same flow as variant 0 but reads nearbyCache. The block stays
                        // non-suspending when useDelay is false.
                        list = (List) ((k_2) owner.nearbyCache.getValue()).a;
                    } else {
                        PlatformHelper platform = TimeSources.monotonic;
                        long timeout = DurationKt.toDuration(timeoutSeconds, DurationUnit.SECONDS);
                        // Kind 7 is the action used for the nearby lookup.
                        LocationPermissionCollector action = new LocationPermissionCollector(owner, null, 7);
                        this.resumeLabel = 1;
                        result = CoroutineLauncher.runWithTimeout(CoroutineLauncher.delayFor(timeout), action, this);
                        if (result == suspended) {
                            return suspended;
                        }
                        list = (List) result;
                    }
                }
                if (list != null && !list.isEmpty()) {
                    ret = list;
                }
                return ret;
            }
        }
    }
}
