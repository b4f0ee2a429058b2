/*
 * A coroutine body that suspends until a VideoConferenceParticipant's attributes yield a value
 * through StateFlowFactory.awaitValue, then returns that value. Both modes run the same steps and
 * differ only in the message of the error for an unexpected step. invoke makes a fresh copy
 * through create and starts it, and step tells the first entry (0) apart from the resumption after
 * awaitValue suspends (1).
 */
package app.call;

import app.core6.VideoConferenceParticipant;
import app.continuation.SuspendLambda;
import app.coroutine.Continuation;
import app.flow2.StateFlowFactory;
import app.function.BinaryFunction;
import app.intrinsics.CoroutineSingletons;
import app.registry.CoroutineResultHelper;
import app.scope.CoroutineScope;
import app.strings.StringDecoder;
import kotlin.Unit;

public final class StepContinuation extends SuspendLambda
        implements BinaryFunction {

    public final int mode;
    public final VideoConferenceParticipant source;
    public int step;

    public StepContinuation(VideoConferenceParticipant videoConferenceParticipant, Continuation continuation, int i) {
        super(2, continuation);
        this.mode = i;
        this.source = videoConferenceParticipant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // The scope is handed to create but not kept; the copy starts at step 0 with the caller's
        // continuation.
        switch (i) {
            case 0:
                return ((StepContinuation) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((StepContinuation) create(continuation, scope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Mode 0 stays 0 and any other value becomes 1, and both paths behave the same apart from
        // the error message.
        switch (this.mode) {
            case 0:
                return new StepContinuation(this.source, continuation, 0);
            default:
                return new StepContinuation(this.source, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.step;
                if (i2 == 0) {
                    CoroutineResultHelper.throwOnFailure(obj);
                    // Advancing step before the call means that, if awaitValue suspends, the later
                    // resumption returns the delivered value rather than waiting again.
                    this.step = 1;
                    obj = StateFlowFactory.awaitValue(
                            this.source.attributes,
                            this);
                    // If awaitValue already has a value, it is returned at once. Otherwise
                    // COROUTINE_SUSPENDED tells the caller that the value will arrive later
                    // through resumption.
                    if (obj != coroutineSingletons) {
                        return obj;
                    }
                    return coroutineSingletons;
                } else if (i2 != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-594167953870463L));
                }
                // On resumption obj is the awaited value, or a failure that is rethrown here.
                CoroutineResultHelper.throwOnFailure(obj);
                return obj;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.step;
                if (i3 == 0) {
                    CoroutineResultHelper.throwOnFailure(obj);
                    // The mode-1 path repeats the same steps on the same attributes source.
                    this.step = 1;
                    obj = StateFlowFactory.awaitValue(
                            this.source.attributes,
                            this);
                    if (obj != coroutineSingletons2) {
                        return obj;
                    }
                    return coroutineSingletons2;
                } else if (i3 != 1) {
                    throw new IllegalStateException(StringDecoder.decode(-596435696602751L));
                }
                CoroutineResultHelper.throwOnFailure(obj);
                return obj;
        }
    }
}
