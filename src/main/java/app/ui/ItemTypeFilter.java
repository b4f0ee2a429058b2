/*
 * Predicate for filtering: kind 0 tests whether the argument is a RangeValue, any other kind
 * whether it is a StateValue. The two shared instances cover both cases.
 */
package app.ui;

public final class ItemTypeFilter implements kotlin.jvm.functions.Function1 {
    public static final ItemTypeFilter firstTypeFilter = new ItemTypeFilter(0);
    public static final ItemTypeFilter secondTypeFilter = new ItemTypeFilter(1);
    public final int kind;

    public ItemTypeFilter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // A null argument yields false, because instanceof is false for null.
                return Boolean.valueOf(obj instanceof RangeValue);
            default:
                return Boolean.valueOf(obj instanceof StateValue);
        }
    }
}
