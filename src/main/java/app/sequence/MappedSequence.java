/*
 * Sequence whose elements are the source's elements passed through transform. Each iterator call
 * returns a fresh MappedIterator, so the transform runs only during iteration.
 */
package app.sequence;

import app.function.UnaryFunction;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class MappedSequence implements Sequence {
    public final Sequence source;
    public final UnaryFunction transform;

    public MappedSequence(Sequence source, UnaryFunction transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Iterator iterator() {
        return new MappedIterator(this);
    }
}
