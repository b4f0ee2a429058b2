/*
 * Continuation bound to a CallStack that resumes the stack and walks its frames from the top down.
 * nextFrame advances a cursor and resets it when the walk is exhausted, and getContext borrows the
 * context of the topmost frame other than this one.
 */
package coroutine;

import continuations.Context;
import continuations.Continuation;

import frames.CallerFrame;

import kotlin.n;

import app.registry.CoroutineResultHelper;

public final class FrameIterator implements Continuation, CallerFrame {

    public final CallStack stack;

    /**
     * Integer.MIN_VALUE means no walk is in progress, so the next call to nextFrame starts from
     * stack.top.
     */
    public int index;

    public FrameIterator(CallStack stack) {
        this.stack = stack;
        this.index = Integer.MIN_VALUE;
    }

    @Override
    public final void resume(Object result) {
        // A non-null value from n.a makes the stack resume with a failure wrapping it; otherwise
        // the stack moves on with resumeNext(false).
        Throwable exception = n.a(result);
        CallStack stack = this.stack;
        if (exception != null) {
            stack.resumeWithResult(CoroutineResultHelper.failure(exception));
        } else {
            stack.resumeNext(false);
        }
    }

    @Override
    public final CallerFrame nextFrame() {
        Continuation frame = CoroutineMarkers.NONE;
        int index = this.index;
        CallStack stack = this.stack;
        if (index == Integer.MIN_VALUE) {
            index = this.index = stack.top;
        }
        // Below the bottom, the cursor returns to the sentinel so the next walk restarts at the
        // top. A null slot leaves the cursor unmoved, and an exception from the array read is
        // swallowed.
        if (index < 0) {
            this.index = Integer.MIN_VALUE;
            frame = null;
        } else {
            try {
                Continuation current = stack.frames[index];
                if (current != null) {
                    this.index = index - 1;
                    frame = current;
                }
            } catch (Throwable ignored) {}
        }
        return (frame instanceof CallerFrame)
                ? (CallerFrame) frame
                : null;
    }

    @Override
    public final Context getContext() {
        CallStack stack = this.stack;
        // Skips this iterator and empty slots: with top = 2, frames[2] = this and frames[1] = A,
        // the context of A is returned.
        for (int i = stack.top; -1 < i; i--) {
            Continuation continuation = stack.frames[i];
            if (continuation != this && continuation != null) {
                return continuation.getContext();
            }
        }
        throw new IllegalStateException("Not started");
    }
}
