/*
 * Orders IndexedError objects by index from highest to lowest, because it compares b's index
 * against a's.
 */
package app.parsing;

import java.util.Comparator;

public final class DescendingIndexComparator implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return Integer.valueOf(((IndexedError) b).index).compareTo(((IndexedError) a).index);
    }
}
