/*
 * Concrete persistent-hash-map iterator that passes the root trie node and a path of
 * TrieNodeBaseIterators straight to PersistentHashMapBaseIterator, which does all traversal.
 */
package util.nodes;

import kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBaseIterator;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNode;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class SegmentedArrayList extends PersistentHashMapBaseIterator {
    public SegmentedArrayList(final TrieNode key, final TrieNodeBaseIterator[] segments) {
        super(key, segments);
    }
}
