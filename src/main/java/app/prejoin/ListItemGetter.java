/*
 * One-argument function bound to a list, where every kind does the same thing: it turns the
 * argument into an int index, reads that element, discards it and returns null.
 */
package app.prejoin;

import java.util.List;

public final class ListItemGetter implements kotlin.jvm.functions.Function1 {
    public final List items;
    public final int kind;

    public ListItemGetter(kotlinx.collections.immutable.ImmutableList items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                int intValue = ((Number) obj).intValue();
                // An index outside 0 to size minus 1 makes get throw, which is the only visible
                // effect of this call.
                this.items.get(intValue);
                break;
            case 1:
                int intValue2 = ((Number) obj).intValue();
                this.items.get(intValue2);
                break;
            default:
                int intValue3 = ((Number) obj).intValue();
                this.items.get(intValue3);
                break;
        }
        return null;
    }
}
