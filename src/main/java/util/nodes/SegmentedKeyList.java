package util.nodes;

/**
 * Key list over a node source, read through the given segment iterators.
 */
public final class SegmentedKeyList extends ArrayNodeList {
    public SegmentedKeyList(final NodeSource source, final ArrayNodeIterator[] segments) {
        super(source, segments);
    }
}
