/*
 * A read-only ListIterator over a zzcs that moves a cursor between 0 and the size captured at
 * construction, reading elements through elementAt. Its add and set throw
 * UnsupportedOperationException.
 */
package app.registry;

import app.screen.IndexChecks;
import com.google.android.gms.internal.mlkit_vision_barcode.zzcs;
import com.google.android.gms.internal.mlkit_vision_barcode.zzdu;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ImmutableListIterator extends zzdu implements ListIterator {
    /**
     * The size is fixed when the iterator is built, so hasNext never sees later size changes.
     */
    public final int size;
    public int index;
    public final zzcs list;

    /**
     * The index may equal size, which places the cursor after the last element. Anything below 0
     * or above size throws IndexOutOfBoundsException.
     */
    public ImmutableListIterator(zzcs list, int index) {
        super();
        int size = list.size();
        if (index >= 0 && index <= size) {
            this.size = size;
            this.index = index;
            this.list = list;
            return;
        }
        throw new IndexOutOfBoundsException(IndexChecks.outOfBoundsMessage(index, size, "index"));
    }

    @Override
    public final void add(Object obj) {
        throw new UnsupportedOperationException();
    }

    public final Object elementAt(int i) {
        return this.list.get(i);
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final boolean hasPrevious() {
        return this.index > 0;
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            int i = this.index;
            this.index = i + 1;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int nextIndex() {
        return this.index;
    }

    /**
     * previous moves the cursor back before reading. With size 3 and cursor 3, it returns element
     * 2 and leaves nextIndex at 2.
     */
    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int i = this.index - 1;
            this.index = i;
            return elementAt(i);
        }
        throw new NoSuchElementException();
    }

    @Override
    public final int previousIndex() {
        // This is -1 at the start of the list.
        return this.index - 1;
    }

    @Override
    public final void set(Object obj) {
        throw new UnsupportedOperationException();
    }
}
