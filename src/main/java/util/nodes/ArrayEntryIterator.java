/*
 * Walks a flat array of key-value slots two at a time and returns each pair as a NodeEntry tied to
 * the factory. At index 0 it yields array[0] and array[1], then moves to 2.
 */
package util.nodes;

public final class ArrayEntryIterator extends ArrayNodeIterator {
    public final NodeEntryFactory factory;

    public ArrayEntryIterator(final NodeEntryFactory factory) {
        super(0);
        this.factory = factory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object next() {
        final var i = index;
        index += 2;
        final var entries = array;
        return new NodeEntry(factory, entries[i], entries[i + 1]);
    }
}
