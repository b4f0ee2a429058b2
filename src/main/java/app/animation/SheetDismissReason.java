package app.animation;

import app.enums.EntryList;
import app.enumsupport.EntryLists;

public enum SheetDismissReason {
    Dismissed,
    ActionPerformed;

    /**
     * Built once from values(), so entries keep declaration order: Dismissed, then
     * ActionPerformed.
     */
    private static final EntryList $ENTRIES = EntryLists.of(values());

    SheetDismissReason() {}
}
