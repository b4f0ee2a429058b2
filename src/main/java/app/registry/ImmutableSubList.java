/*
 * A view over a window of a parent ImmutableListBase that shares the parent's backing array and
 * shifts every index by fromIndex.
 */
package app.registry;

import app.screen.IndexChecks;

public final class ImmutableSubList extends ImmutableListBase {
    public final transient int length;
    public final transient int fromIndex;
    public final ImmutableListBase parent;

    public ImmutableSubList(ImmutableListBase list, int fromIndex, int toIndex) {
        super();
        this.parent = list;
        this.fromIndex = fromIndex;
        this.length = toIndex;
    }

    @Override
    public final int size2() {
        // offset and size2 give the window's start and end in the shared array. A parent at offset
        // 0 with fromIndex 2 and length 3 yields 2 and 5, and get(1) reads parent index 3.
        return this.parent.offset() + this.fromIndex + this.length;
    }

    @Override
    public final int offset() {
        return this.parent.offset() + this.fromIndex;
    }

    @Override
    public final Object[] internalArray() {
        return this.parent.internalArray();
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, this.length);
        int i = this.fromIndex;
        // Nested sublists are built directly on the parent with shifted bounds, so views never
        // chain through this one.
        return this.parent.subList(fromIndex + i, toIndex + i);
    }

    @Override
    public final Object get(int index) {
        IndexChecks.checkIndex(index, this.length);
        return this.parent.get(index + this.fromIndex);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
