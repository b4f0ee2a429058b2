/*
 * Suspending block that connects one participant-list updater to a call-session stream, chosen by
 * caseIndex. Case 0 collects micFlow through StateFlowFactory.collectState into a new
 * ParticipantsLoader, 1 collects the room state's updates into a FlowHandler, and 2 or higher runs
 * cameraFlow.runStage with a ParticipantListFilter. All three receive the same
 * ParticipantsViewModel. invoke builds a fresh copy with create and starts it at label 0; label
 * becomes 1 just before the suspending call, so a resume only returns Unit.
 */
package app.call;

import app.continuations.SuspendLambda;
import app.core6.CallController;
import app.core6.CallSession;
import app.coroutines.Continuation;
import app.flow.FlowHandler;
import app.flow2.CollectableFlow;
import app.flow2.StateFlowFactory;
import app.function.BinaryFunction;
import app.intrinsics.CoroutineSingletons;
import app.registry.CoroutineResultHelper;
import app.scope.CoroutineScope;
import app.strings.StringDecoder;
import app.track.SuspendDispatcher;
import kotlin.Unit;

public final class SessionEffect extends SuspendLambda implements BinaryFunction {
    /**
     * Resume point: 0 before the stream call and 1 after it; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int label;
    public final CallSession session;
    public final ParticipantsViewModel state;
    public final int caseIndex;

    public SessionEffect(CallSession session, ParticipantsViewModel state, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.session = session;
        this.state = state;
    }

    @Override
    public final Object invoke(Object a1, Object a2) {
        Object scope = a1;
        Continuation continuation = (Continuation) a2;
        // All branches are the same. Each run gets a new instance from create, so label starts at
        // 0.
        switch (caseIndex) {
            case 0:
                return ((SessionEffect) create(continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((SessionEffect) create(continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((SessionEffect) create(continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // Copies session and view model. The scope is not kept, and any caseIndex above 1
        // collapses to 2.
        switch (caseIndex) {
            case 0:
                return new SessionEffect(session, state, continuation, 0);
            case 1:
                return new SessionEffect(session, state, continuation, 1);
            default:
                return new SessionEffect(session, state, continuation, 2);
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
                    throw new IllegalStateException(StringDecoder.decode(-591646808067711L));
                }
                CoroutineResultHelper.throwOnFailure(result);
            } else {
                CoroutineResultHelper.throwOnFailure(result);
                CallSession session2 = this.session;
                // The cast requires the session to be a CallController; a failure throws before
                // label changes.
                SuspendDispatcher micFlow = ((CallController) session2).micFlow;
                // The loader is built per run with the view model and session, and null as its
                // final argument.
                ParticipantsLoader suspendLambda = new ParticipantsLoader(this.state, this.session, null);
                this.label = 1;
                // If collectState suspends, COROUTINE_SUSPENDED is passed up unchanged, and the
                // later resume arrives with label 1.
                if (StateFlowFactory.collectState(micFlow, suspendLambda, this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
            }
            return Unit.INSTANCE;
        }
            case 1: {
            Object COROUTINE_SUSPENDED2 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i2 = this.label;
            if (i2 != 0) {
                if (i2 != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-592175089045119L));
                }
                CoroutineResultHelper.throwOnFailure(result);
            } else {
                CoroutineResultHelper.throwOnFailure(result);
                CallSession session3 = this.session;
                CollectableFlow flow = ((CallController) session3).createRoomState().updates;
                // A new handler is built per run, so two started copies of case 1 collect into
                // separate handlers that share one session and view model.
                FlowHandler flowHandler = new FlowHandler(3, this.session, this.state);
                this.label = 1;
                if (flow.collect(flowHandler, this) == COROUTINE_SUSPENDED2) {
                    return COROUTINE_SUSPENDED2;
                }
            }
            return Unit.INSTANCE;
        }
            default: {
            Object COROUTINE_SUSPENDED3 = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i3 = this.label;
            if (i3 != 0) {
                if (i3 != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-593244535901823L));
                }
                CoroutineResultHelper.throwOnFailure(result);
            } else {
                CoroutineResultHelper.throwOnFailure(result);
                SuspendDispatcher cameraFlow = ((CallController) this.session).cameraFlow;
                // When this filter's filterParticipants suspends, ItemCollectContinuation
                // re-enters it on resume.
                ParticipantListFilter suspendLambda3 = new ParticipantListFilter(this.state, 1);
                this.label = 1;
                // If runStage suspends, COROUTINE_SUSPENDED is passed up, and the later resume
                // only checks the result and returns Unit.
                if (cameraFlow.runStage(suspendLambda3, this) == COROUTINE_SUSPENDED3) {
                    return COROUTINE_SUSPENDED3;
                }
            }
            return Unit.INSTANCE;
        }
        }
    }
}
