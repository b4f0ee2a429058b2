package app.checkin.ui;

import app.attendance.Countable;
import app.continuation.Continuation;
import app.coroutine.CoroutineScope;
import app.function.BinaryFunction;
import app.intrinsics.CoroutineSingletons;
import app.registry.CoroutineResultHelper;
import app.stepper.StepController;
import app.stepper.StepScope;
import strings.StringDecoder;
import app.suspend.SuspendLambda;

/**
 * Animated pager step. Variant 0 scrolls one page back and any other value one page forward. The
 * target comes from the current page when the body starts.
 */
public final class IndexStepper extends SuspendLambda implements BinaryFunction {
    public int label;
    public final int variant;
    public final StepController controller;

    public IndexStepper(StepController controller, Continuation continuation, int i) {
        super(2, continuation);
        this.variant = i;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int selector = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (selector) {
            case 0:
                return ((IndexStepper) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((IndexStepper) create(continuation, coroutineScope)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new IndexStepper(this.controller, continuation, 0);
            default:
                return new IndexStepper(this.controller, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        
        switch (this.variant) {
            case 0:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                // Label 0 is the first run and 1 the resume after the scroll animation. Any other
                // value throws.
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-66359422865023L));
                    }
                    CoroutineResultHelper.throwOnFailure(obj);
                } else {
                    CoroutineResultHelper.throwOnFailure(obj);
                    StepScope stepScope = this.controller;
                    // One step back
                    int previous = ((Countable) stepScope.scrollPosition.currentPage).intValue() - 1;
                    // The label is set before suspending, so the resumed call returns without
                    // scrolling again.
                    this.label = 1;
                    if (StepScope.animateScrollTo(stepScope, previous, this) == obj2) {
                        return obj2;
                    }
                }
                return kotlin.Unit.INSTANCE;

            default:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                // Same label rules as the backward branch, with its own error text.
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-66565581295231L));
                    }
                    CoroutineResultHelper.throwOnFailure(obj);
                } else {
                    CoroutineResultHelper.throwOnFailure(obj);
                    StepScope stepScope2 = this.controller;
                    // One step forward
                    int next = ((Countable) stepScope2.scrollPosition.currentPage).intValue() + 1;
                    this.label = 1;
                    if (StepScope.animateScrollTo(stepScope2, next, this) == obj2) {
                        return obj2;
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
