/*
 * Callback that starts a one-page pager scroll in the given coroutine scope without waiting for
 * it: variant 0 launches the IndexStepper mode that moves back a page, any other variant the mode
 * that moves forward.
 */
package app.checkin.ui;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.function.NullaryFunction;
import androidx.compose.foundation.pager.PagerState;

public final class DelayedLauncher implements NullaryFunction {
    public final int variant;
    public final CoroutineScope scope;
    public final PagerState controller;

    public DelayedLauncher(CoroutineScope scope, PagerState controller, int i) {
        this.variant = i;
        this.scope = scope;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        PagerState stepController = this.controller;
        CoroutineScope coroutineScope = this.scope;
        
        if (i == 0) {
            // The stepper is built with a null continuation; launch calls its create with the real
            // completion before it runs.
            IndexStepper stepper = new IndexStepper(stepController, null, 0);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, stepper);
        } else {
            IndexStepper stepper2 = new IndexStepper(stepController, null, 1);
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, stepper2);
        }
        
        // Returns Unit at once; the scroll completes later inside the launched job.
        return kotlin.Unit.INSTANCE;
    }
}
