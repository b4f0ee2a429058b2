package app.clipboard;

import java.util.concurrent.CancellationException;

import lambdas.ComposableLambdas;
import traces.StackTraces;

public abstract class TraceableCancellation extends CancellationException {
    public final int stackSource;

    public TraceableCancellation(String message, int stackSource) {
        // Assigned before the super call so that fillInStackTrace sees it.
        this.stackSource = stackSource;
        super(message);
    }

    /**
     * Never captures the current stack: each stackSource value installs a preset array instead,
     * with 0 and 1 picking a specific one and any other value using StackTraces.EMPTY.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (this.stackSource) {
            case 0:
                setStackTrace(ClipDataBuilder.EMPTY_STACK_TRACE);
                return this;
            case 1:
                setStackTrace(ComposableLambdas.EMPTY_STACK_TRACE);
                return this;
            default:
                setStackTrace(StackTraces.EMPTY);
                return this;
        }
    }
}
