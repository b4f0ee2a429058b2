/*
 * Immutable one-element sequence view over a shared array, reading slot 2*index + offset.
 */
package app.registry;

import java.util.Objects;

import app.screen.IndexChecks;

public final class StridedList extends ImmutableSequence {

    public final transient Object[] elements;
    public final transient int offset;
    public final transient int size;

    public StridedList(int offset, Object[] elements) {
        this.size = 1;
        this.elements = elements;
        this.offset = offset;
    }

    @Override
    public Object get(int index) {
        IndexChecks.checkIndex(index, size);
        // size is fixed at 1, so only index 0 passes and reads elements[offset], e.g. offset 4
        // reads elements[4]; null there throws NullPointerException.
        Object result = elements[index + index + offset];
        return Objects.requireNonNull(result);
    }

    @Override
    public int size() {
        return size;
    }
}
