/*
 * Singleton sequence with no elements: iteration uses the shared empty iterator, and elementAt
 * returns this same empty instance for any index.
 */
package app.sequence;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class EmptySequence implements Sequence, SequenceMarker {
    public static final EmptySequence INSTANCE = new EmptySequence();

    @Override // app.sequence.Sequence
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override // app.sequence.SequenceMarker
    public final Sequence elementAt(int index) {
        return INSTANCE;
    }
}
