package app.core6;

/**
 * Publishes each incoming state to the view model's stateFlow, replacing whatever value was there.
 */
public final class StateObserver implements je.b_2 {
    public final UpdateViewModel viewModel;

    public StateObserver(UpdateViewModel updateViewModel) {
        this.viewModel = updateViewModel;
    }

    @Override
    public final void a(je.c_2 state) {
        ln.o1_2 stateFlow = viewModel.stateFlow;
        Object current;
        // Retries until the new state replaces the current value atomically.
        do {
            current = stateFlow.getValue();
        } while (!stateFlow.m(current, state));
    }
}
