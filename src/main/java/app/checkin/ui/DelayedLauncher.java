package app.checkin.ui;

import app.coroutine.CoroutineLauncher;
import app.coroutine.CoroutineScope;
import app.function.NullaryFunction;
import app.stepper.StepController;

/**
 * Callback that launches an IndexStepper on the scope. Variant 0 moves one page back and any other
 * value moves one page forward.
 */
public final class DelayedLauncher implements NullaryFunction {
    public final int variant;
    public final CoroutineScope scope;
    public final StepController controller;

    public DelayedLauncher(CoroutineScope scope, StepController controller, int i) {
        this.variant = i;
        this.scope = scope;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        StepController stepController = this.controller;
        CoroutineScope coroutineScope = this.scope;
        
        if (i == 0) {
            IndexStepper stepper = new IndexStepper(stepController, null, 0);
            // The job is not kept. invoke returns at once and the scroll runs later in the scope.
            CoroutineLauncher.launch(coroutineScope, null, null, stepper, 3);
        } else {
            IndexStepper stepper2 = new IndexStepper(stepController, null, 1);
            CoroutineLauncher.launch(coroutineScope, null, null, stepper2, 3);
        }
        
        return kotlin.Unit.INSTANCE;
    }
}
