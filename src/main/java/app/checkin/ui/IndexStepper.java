/*
 * Suspend lambda that scrolls a Compose PagerState by one page with a non-bouncing,
 * medium-stiffness spring: variant 0 targets the page before the current one, any other variant
 * the page after it. invoke starts a fresh copy made by create, and invokeSuspend uses label to
 * tell a first run from a resumption after animateScrollToPage suspends.
 */
package app.checkin.ui;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.foundation.pager.PagerState;
import strings.StringDecoder;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class IndexStepper extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the scroll starts, 1 after it has been requested; other values are rejected with
     * IllegalStateException.
     */
    public int label;
    /**
     * 0 scrolls back; every other value scrolls forward.
     */
    public final int variant;
    public final PagerState controller;

    public IndexStepper(PagerState controller, Continuation continuation, int i) {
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
                // Runs a new copy built by create, leaving this instance's label untouched.
                return ((IndexStepper) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
            default:
                return ((IndexStepper) create(coroutineScope, continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies keep the pager and variant; the scope argument is ignored.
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
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-66359422865023L));
                    }
                    // Resumed after the scroll finishes; throwOnFailure rethrows any failure the
                    // animation reported.
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    // The target is read once from the current page, e.g. page 3 gives target 2
                    // here and 4 in the forward branch; a resumption does not recompute it.
                    PagerState stepScope = this.controller;
                    // One step back
                    int previous = stepScope.getCurrentPage() - 1;
                    // Advanced before the call so a resumption after the animation suspends takes
                    // the label-1 branch instead of scrolling again.
                    this.label = 1;
                    // Offset fraction 0f aims at the page's snapped position; a
                    // COROUTINE_SUSPENDED return is passed up and the animation later resumes this
                    // lambda.
                    if (stepScope.animateScrollToPage(previous, 0f, AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null), this) == obj2) {
                        return obj2;
                    }
                }
                return kotlin.Unit.INSTANCE;

            default:
                obj2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                if (i2 != 0) {
                    if (i2 != 1) {
                        throw new IllegalStateException(StringDecoder.decode(-66565581295231L));
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    PagerState stepScope2 = this.controller;
                    // One step forward
                    int next = stepScope2.getCurrentPage() + 1;
                    this.label = 1;
                    // Forward branch mirrors the backward one with the same spring and zero
                    // offset.
                    if (stepScope2.animateScrollToPage(next, 0f, AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, Spring.StiffnessMedium, null), this) == obj2) {
                        return obj2;
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
