/*
 * A ListIterator over a list owned by an nf.m_2, adding backward moves, index queries, add and set
 * on top of WrappedMultimapIterator. Each method runs validate() before it touches the wrapped
 * iterator, which must be a ListIterator for the casts to succeed.
 */
package app.registry;

import java.util.List;
import java.util.ListIterator;

public final class ObservedListIterator extends WrappedMultimapIterator implements ListIterator {

    public final nf.m_2 owner;

    public ObservedListIterator(nf.m_2 owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public final void add(Object obj) {
        nf.m_2 owner = this.owner;
        // Emptiness is read before validate and before the add, so it reflects the owner as it was
        // before this insertion.
        boolean wasEmpty = owner.isEmpty();
        validate();
        ListIterator listIterator = (ListIterator) this.iterator;
        listIterator.add(obj);
        // Tell the owner once it holds its first element.
        if (wasEmpty) {
            owner.e();
        }
    }

    @Override
    public final boolean hasPrevious() {
        validate();
        return ((ListIterator) this.iterator).hasPrevious();
    }

    @Override
    public final int nextIndex() {
        validate();
        return ((ListIterator) this.iterator).nextIndex();
    }

    @Override
    public final Object previous() {
        validate();
        return ((ListIterator) this.iterator).previous();
    }

    @Override
    public final int previousIndex() {
        validate();
        return ((ListIterator) this.iterator).previousIndex();
    }

    @Override
    public final void set(Object obj) {
        // Under the ListIterator contract, set replaces the element that next or previous returned
        // last.
        validate();
        ((ListIterator) this.iterator).set(obj);
    }

    /**
     * Starts at the given index; owner.c must be a List, and listIterator throws
     * IndexOutOfBoundsException unless 0 <= index <= size.
     */
    public ObservedListIterator(nf.m_2 owner, int index) {
        super(owner, ((List) owner.c).listIterator(index));
        this.owner = owner;
    }
}
