package app.call;

import app.collection.ItemList;
import app.function.NullaryFunction;
import app.source.ItemSource;

public final class ItemCountProvider implements NullaryFunction {
    public final ItemSource items;

    public final int mode;

    public ItemCountProvider(ItemSource itemSource, int i) {
        this.mode = i;
        this.items = itemSource;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Mode 0 gives size / 6 + 1. For example, 0 items give 1, 5 give 1, 6 give 2 and
                // 12 give 3.
                return Integer.valueOf((((ItemList) this.items).size() / 6) + 1);
            default:
                return Integer.valueOf(((ItemList) this.items).size());
        }
    }
}
