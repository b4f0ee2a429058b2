package app.sequence;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

/**
 * Flattens the owner's source: each element goes through the transform, the guard turns the
 * result into an iterator, and its items are read in turn; empty ones are skipped.
 */
public final class TransformedIterator implements Iterator, KMappedMarker {
    public final TransformedSequence owner;
    public final Iterator iterator;
    public Iterator itemIterator;

    public TransformedIterator(TransformedSequence owner) {
        this.owner = owner;
        iterator = owner.source.iterator();
    }

    private boolean ensureItemIterator() {
        if (itemIterator != null && !itemIterator.hasNext()) {
            itemIterator = null;
        }
        while (itemIterator == null) {
            if (!iterator.hasNext()) {
                return false;
            }
            Iterator next = (Iterator) owner.guard.invoke(owner.transform.invoke(iterator.next()));
            if (next.hasNext()) {
                itemIterator = next;
            }
        }
        return true;
    }

    @Override
    public final boolean hasNext() {
        return ensureItemIterator();
    }

    @Override
    public final Object next() {
        if (!ensureItemIterator()) {
            throw new java.util.NoSuchElementException();
        }
        return itemIterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
