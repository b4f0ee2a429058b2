/*
 * Click handler that starts the controller's pending background task when one is set, and does
 * nothing otherwise.
 */
package app.ui;

import app.background.BackgroundTask;
import app.function.NullaryFunction;
import app.paging.PageSource;

public final class DismissAction implements NullaryFunction {
    public final int variant;
    public final PageSource viewModel;

    public DismissAction(PageSource pageSource, int i) {
        this.variant = i;
        this.viewModel = pageSource;
    }

    @Override
    public final Object invoke() {
        // Both variants behave the same. The task is read from the controller at click time, so a
        // task assigned after this handler was created is still picked up, and a null task makes
        // the click a no-op.
        switch (this.variant) {
            case 0:
                BackgroundTask backgroundTask = this.viewModel.controller.pendingTask;
                if (backgroundTask != null) {
                    backgroundTask.execute();
                }
                return kotlin.Unit.INSTANCE;
            default:
                BackgroundTask backgroundTask2 = this.viewModel.controller.pendingTask;
                if (backgroundTask2 != null) {
                    backgroundTask2.execute();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
