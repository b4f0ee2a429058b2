/*
 * Holds a source sequence, a transform and an ActionDispatcher guard, and passes all three to a
 * new TransformedIterator each time iteration starts. How elements are transformed or guarded is
 * decided by that iterator, not here.
 */
package app.sequence;

import app.function.UnaryFunction;
import app.permissions.ActionDispatcher;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class TransformedSequence implements Sequence {
    public final Sequence source;
    public final UnaryFunction transform;
    public final ActionDispatcher guard;

    public TransformedSequence(Sequence source, UnaryFunction transform, ActionDispatcher guard) {
        this.source = source;
        this.transform = transform;
        this.guard = guard;
    }

    @Override // app.sequence.Sequence
    public final Iterator iterator() {
        return new TransformedIterator(this);
    }
}
