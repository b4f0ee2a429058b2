package app.call;

import app.function.NullaryFunction;
import java.util.List;
import kotlinx.collections.immutable.ImmutableList;

/**
 * Turns the size of a held list into a boxed Integer, computed in one of two ways chosen by mode.
 */
public final class ItemCountProvider implements NullaryFunction {
    public final ImmutableList items;

    public final int mode;

    public ItemCountProvider(ImmutableList itemSource, int i) {
        this.mode = i;
        this.items = itemSource;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 counts groups of six plus one: 0 to 5 items give 1, 6 items give 2, and
                // 12 give 3, so an empty list still gives 1.
                return Integer.valueOf((((List) this.items).size() / 6) + 1);
            default:
                // Any other mode returns the plain size.
                return Integer.valueOf(((List) this.items).size());
        }
    }
}
