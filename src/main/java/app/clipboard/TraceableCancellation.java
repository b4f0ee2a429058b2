package app.clipboard;

import java.util.concurrent.CancellationException;

public abstract class TraceableCancellation extends CancellationException {
    public final int stackSource;
    // The preset arrays the three sources named were all empty; one stands for them.
    private static final StackTraceElement[] NO_FRAMES = new StackTraceElement[0];

    public TraceableCancellation(String message, int stackSource) {
        super(message);
        // Set after the super call (Java 17); every source installs an empty trace, so the
        // fillInStackTrace run inside super gives the same result.
        this.stackSource = stackSource;
    }

    /**
     * Never captures the current stack: each stackSource value installs a preset array instead,
     * all of them empty.
     */
    @Override
    public final Throwable fillInStackTrace() {
        switch (this.stackSource) {
            case 0:
                setStackTrace(NO_FRAMES);
                return this;
            case 1:
                setStackTrace(NO_FRAMES);
                return this;
            default:
                setStackTrace(NO_FRAMES);
                return this;
        }
    }
}
