/*
 * Maps a list position to the id of the item stored there, reading the view model's current item
 * list again on every call.
 */
package app.ui;

import app.background.ItemList;
import app.function.UnaryFunction;
import app.map.CheckRecord;
import app.paging.PageSource;
import io.sentry.d_2;

public final class IdLookup implements UnaryFunction {
    // Selects which item type the list holds.
    public final int variant;
    public final PageSource viewModel;

    public IdLookup(PageSource pageSource, int i) {
        this.variant = i;
        this.viewModel = pageSource;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        int intValue = (Integer) obj;
        // obj must be a non-null Integer index. Variant 0 reads the item as a BulletinNoticeItem
        // and any other variant reads it as a CheckRecord; an item of another type fails the cast.
        // A present item yields its id boxed as a Long, so index 3 holding id 900 returns 900L; a
        // null slot takes the other branch.
        switch (i) {
            case 0:
                BulletinNoticeItem bulletinNoticeItem = (BulletinNoticeItem) ((ItemList) this.viewModel.items.getValue()).get(intValue);
                return bulletinNoticeItem != null ? Long.valueOf(bulletinNoticeItem.id) : d_2.f(intValue, "null at ");
            default:
                CheckRecord checkRecord = (CheckRecord) ((ItemList) this.viewModel.items.getValue()).get(intValue);
                return checkRecord != null ? Long.valueOf(checkRecord.id) : d_2.f(intValue, "null at ");
        }
    }
}
