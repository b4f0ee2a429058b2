/*
 * BitSet that records its size() right after construction, for example 128 for a requested 100.
 */
package app.collections;

import java.util.BitSet;

public final class SizedBitSet extends BitSet {
    public final int initialSize;

    public SizedBitSet(int size) {
        super(size);
        this.initialSize = size();
    }
}
