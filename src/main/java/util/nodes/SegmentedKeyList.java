/*
 * Concrete iterator over a PersistentHashMapBuilder that passes the builder and a path of
 * TrieNodeBaseIterators to PersistentHashMapBuilderBaseIterator, which does all traversal.
 */
package util.nodes;

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder;
import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilderBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class SegmentedKeyList extends PersistentHashMapBuilderBaseIterator {
    public SegmentedKeyList(final PersistentHashMapBuilder source, final TrieNodeBaseIterator[] segments) {
        super(source, segments);
    }
}
