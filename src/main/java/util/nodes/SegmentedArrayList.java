package util.nodes;

/**
 * Array node whose contents are read through the given segment iterators.
 */
public final class SegmentedArrayList extends ArrayNodeBase {
    public SegmentedArrayList(final ArrayNodeKey key, final ArrayNodeIterator[] segments) {
        super(key, segments);
    }
}
