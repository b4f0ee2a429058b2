package app.registry;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DispatchException;

public abstract class FlowErrors {
    /**
     * Unwraps a DispatchException to its cause, fails the continuation with it, and then throws it. It
     * never returns normally.
     */
    public static final void propagateError(Continuation continuation, Throwable th) {
            try {
                if (th instanceof DispatchException) {
                    th = ((DispatchException) th).getCause();
                }
                continuation.resumeWith(kotlin.ResultKt.createFailure(th));
                throw th;
            } catch (Throwable th2) {
                // This also catches anything resumeWith throws, so that throwable is raised in
                // place of th.
                throw rethrow(th2);
            }


    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
