/*
 * Read-only list view over an array of ByteStrings, with a parallel int array stored beside it.
 * Size and element access go straight to the segments array, and the search methods screen their
 * argument before using the inherited search.
 */
package io.buffer;

import kotlin.collections.AbstractList;

import okio.ByteString;

import java.util.RandomAccess;

public final class ByteStringList extends AbstractList implements RandomAccess {

    public final ByteString[] segments;
    public final int[] segmentOffsets;

    public ByteStringList(ByteString[] segments, int[] segmentOffsets) {
        super();
        this.segments = segments;
        this.segmentOffsets = segmentOffsets;
    }

    @Override
    public int getSize() {
        return segments.length;
    }

    @Override
    public boolean contains(final Object element) {
        // Any argument that is not a ByteString, including null, gives false here and -1 from
        // indexOf and lastIndexOf, with no search.
        return (element instanceof ByteString) && super.contains((ByteString) element);
    }

    @Override
    public Object get(final int index) {
        return segments[index];
    }

    @Override
    public int indexOf(final Object element) {
        return (element instanceof ByteString) ? super.indexOf((ByteString) element)
                : -1;
    }

    @Override
    public int lastIndexOf(final Object element) {
        return (element instanceof ByteString) ? super.lastIndexOf((ByteString) element)
                : -1;
    }
}
