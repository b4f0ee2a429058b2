/*
 * Walks a trie node's flat buffer, moving two slots on each call to next. Mode 0 returns the even
 * slot and the odd slot after it as a MapEntry, mode 1 returns only the even slot, and any other
 * mode returns only the odd slot. For example, at index 4 these are buffer[4] with buffer[5],
 * buffer[4], and buffer[5], and the next call starts at 6.
 */
package util.nodes;

import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;
import kotlinx.collections.immutable.implementations.immutableMap.TrieNodeBaseIterator;

public final class ArrayMapIterator extends TrieNodeBaseIterator {
    public final int mode;

    public ArrayMapIterator(final int mode) {
        super();
        this.mode = mode;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object next() {
        return switch (mode) {
            case 0 -> {
                final var i = getIndex();
                setIndex(i + 2);
                final var entries = getBuffer();
                yield new MapEntry(entries[i], entries[i + 1]);
            }
            case 1 -> {
                final var i = getIndex();
                setIndex(i + 2);
                yield getBuffer()[i];
            }
            default -> {
                final var i = getIndex();
                setIndex(i + 2);
                yield getBuffer()[i + 1];
            }
        };
    }
}
