/*
 * Applies the owning sequence's transform to each element as it is pulled, one at a time, from the
 * source iterator. remove always throws, so the iteration is read-only.
 */
package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public final class MappedIterator implements Iterator, KMappedMarker {
    public final MappedSequence owner;
    public final Iterator iterator;

    public MappedIterator(MappedSequence owner) {
        this.owner = owner;
        // Each MappedIterator opens its own source iterator once, so separate iterations do not
        // share a position.
        iterator = owner.source.iterator();
    }

    @Override
    public final boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public final Object next() {
        return owner.transform.invoke(iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
