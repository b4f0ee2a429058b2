/*
 * Coroutine body that plays a haptic cue matching the current stage of an observed state. invoke
 * builds a fresh copy through create and runs invokeSuspend at once with Unit. invokeSuspend reads
 * the stage from the shared MutableStateValue, maps it to a FeedbackType and hands that type's
 * value to the FeedbackSender. Mode 0 reads a ScannerState and every other mode a
 * VerificationState, with the same mapping. The body has no suspension point, so each run finishes
 * in a single call.
 */
package app.upload;

import attendance.MutableStateValue;
import attendance.StateValue;
import concurrency.CoroutineScope;
import coroutines.Continuation;
import app.function.BinaryFunction;
import haptics.FeedbackSender;
import haptics.FeedbackType;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import lambdas.SuspendLambda;
import app.registry.CoroutineResultHelper;
import strings.StringDecoder;
import verification.VerificationStage;
import verification.VerificationState;

public final class UploadStatusEffect extends SuspendLambda implements BinaryFunction {

    /**
     * 0 reads ScannerState and anything else reads VerificationState; create turns every non-zero
     * mode into 1.
     */
    public final int mode;
    public final MutableStateValue $step;
    public final FeedbackSender $sender;

    public UploadStatusEffect(final MutableStateValue step, final FeedbackSender sender, final Continuation continuation, final int mode) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.mode = mode;
        this.$step = step;
        this.$sender = sender;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final int mode = this.mode;
        final CoroutineScope scope = (CoroutineScope) p1;
        final Continuation completion = (Continuation) p2;
        switch (mode) {
            case 0: {
                // Both branches do the same work: a new instance bound to completion runs the body
                // once, and the scope argument goes to create but is not kept.
                final UploadStatusEffect effect = (UploadStatusEffect) create(completion, scope);
                final Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
            default: {
                final UploadStatusEffect effect = (UploadStatusEffect) create(completion, scope);
                final Unit unit = Unit.INSTANCE;
                effect.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(final Continuation $completion, final Object value) {
        switch (mode) {
            case 0: {
                final FeedbackSender $sender = this.$sender;
                // The copy shares the same state and sender references, so it sees whatever step
                // holds at the moment it runs.
                return new UploadStatusEffect($step, $sender, $completion, 0);
            }
            default: {
                final FeedbackSender $sender = this.$sender;
                return new UploadStatusEffect($step, $sender, $completion, 1);
            }
        }
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        final int mode = this.mode;
        final Unit i = Unit.INSTANCE;
        final FeedbackSender sender = this.$sender;
        FeedbackType instance = null;
        final StateValue step = this.$step;
        switch (mode) {
            case 0: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the incoming result carries a failure, before any state is read.
                CoroutineResultHelper.throwOnFailure($result);
                final UploadStage stage = ((ScannerState) step.getValue()).stage;
                // InvalidVisualCode and UploadFailed map to FeedbackType(17), and HoldForDetection
                // and Uploading map to FeedbackType(16); any other stage leaves instance null. For
                // example, stage Uploading builds FeedbackType(16) and its value is sent.
                switch (stage) {
                    case InvalidVisualCode:
                        instance = new FeedbackType(17);
                        break;
                    case HoldForDetection:
                        instance = new FeedbackType(16);
                        break;
                    case Uploading:
                        instance = new FeedbackType(16);
                        break;
                    case UploadFailed:
                        instance = new FeedbackType(17);
                        break;
                    default:
                        break;
                }
                StringDecoder.decode(-671327041343103L);
                // Stages without a mapping send no feedback.
                if (instance != null) {
                    sender.send(instance.value);
                }
                return i;
            }
            default: {
                final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultHelper.throwOnFailure($result);
                // Same mapping as mode 0, applied to VerificationStage.
                final VerificationStage stage = ((VerificationState) step.getValue()).stage;
                switch (stage) {
                    case InvalidVisualCode:
                        instance = new FeedbackType(17);
                        break;
                    case HoldForDetection:
                        instance = new FeedbackType(16);
                        break;
                    case Uploading:
                        instance = new FeedbackType(16);
                        break;
                    case UploadFailed:
                        instance = new FeedbackType(17);
                        break;
                    default:
                        break;
                }
                StringDecoder.decode(-156261678304895L);
                if (instance != null) {
                    sender.send(instance.value);
                }
                return i;
            }
        }
    }
}
