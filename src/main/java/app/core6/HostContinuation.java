/*
 * Continuation frame for TaggedDispatcher.awaitLifecycleReady. When resumed, s stores the result,
 * sets the label's sign bit to flag resumption, and re-enters that method with this frame.
 */
package app.core6;

import app.common.TaggedDispatcher;

public final class HostContinuation extends im.c_2 {
    public final TaggedDispatcher host;
    public Object result;
    public int label;

    public HostContinuation(TaggedDispatcher taggedDispatcher, im.c_2 continuation) {
        super(continuation);
        this.host = taggedDispatcher;
    }

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.host.awaitLifecycleReady(null, this);
    }
}
