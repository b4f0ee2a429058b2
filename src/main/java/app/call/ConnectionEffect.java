/*
 * Suspending block that, on first run, starts one call-session stream draining into a LogSink and
 * returns Unit once that call finishes. caseIndex picks the stream: 0 collects the flag flow of
 * the room state from createRoomState(), and any other value runs videoFlow.runStage. invoke
 * builds a fresh copy through create and starts it with Unit. invokeSuspend is a two-step machine
 * over label, which is set to 1 just before the suspending call so that a resume only finishes.
 */
package app.call;

import app.continuations.SuspendLambda;
import app.core6.CallController;
import app.core6.CallSession;
import app.coroutines.Continuation;
import app.flow2.CollectableFlow;
import app.function.BinaryFunction;
import app.intrinsics.CoroutineSingletons;
import app.registry.CoroutineResultHelper;
import app.scope.CoroutineScope;
import app.strings.StringDecoder;
import app.track.SuspendDispatcher;
import kotlin.Unit;

public final class ConnectionEffect extends SuspendLambda implements BinaryFunction {
    /**
     * Resume point: 0 before the stream call and 1 after it; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int label;
    public final CallSession session;
    public final int caseIndex;

    public ConnectionEffect(CallSession session, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.session = session;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Object scope = a1;
        Continuation continuation = (Continuation) a2;
        // Both branches are the same. Each run gets its own instance from create, so label starts
        // at 0 and no progress carries over from an earlier run.
        switch (caseIndex) {
            case 0:
                return ((ConnectionEffect) create(continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConnectionEffect) create(continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        switch (caseIndex) {
            case 0:
                return new ConnectionEffect(session, continuation, 0);
            default:
                return new ConnectionEffect(session, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (caseIndex) {
            case 0: {
            Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.label;
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-591891621203583L));
                }
                CoroutineResultHelper.throwOnFailure(result);
            } else {
                CoroutineResultHelper.throwOnFailure(result);
                CallSession callSession = this.session;
                // The session must be a CallController, or the cast throws ClassCastException
                // before label changes.
                CollectableFlow stateFlow = ((CallController) callSession).createRoomState().flagFlow;
                LogSink logSink = LogSink.FLAG_INSTANCE;
                // Set before collecting so that, if collect suspends and this object is resumed
                // later, the label-1 branch runs and returns Unit instead of starting a second
                // collection.
                this.label = 1;
                if (stateFlow.collect(logSink, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
            }
            return Unit.INSTANCE;
        }
            default: {
            Object COROUTINE_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i2 = this.label;
            if (i2 != 0) {
                if (i2 != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-592419902180991L));
                }
                CoroutineResultHelper.throwOnFailure(result);
            } else {
                CoroutineResultHelper.throwOnFailure(result);
                CallSession callSession2 = this.session;
                // Same protocol as case 0, but the stream is the controller's videoFlow stage
                // rather than a room-state flow.
                SuspendDispatcher suspendDispatcher = ((CallController) callSession2).videoFlow;
                LogSink logSink2 = LogSink.INSTANCE;
                this.label = 1;
                if (suspendDispatcher.runStage(logSink2, this) == COROUTINE_SUSPENDED2) {
                    return COROUTINE_SUSPENDED2;
                }
            }
            return Unit.INSTANCE;
        }
        }
    }
}
