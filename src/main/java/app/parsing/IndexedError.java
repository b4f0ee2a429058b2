/*
 * Pairs an input position with a deferred error supplier; DescendingIndexComparator sorts these
 * pairs by position, highest first.
 */
package app.parsing;

import app.function.NullaryFunction;

public final class IndexedError {
    public final int index;
    public final NullaryFunction error;

    public IndexedError(int index, NullaryFunction error) {
        this.index = index;
        this.error = error;
    }
}
