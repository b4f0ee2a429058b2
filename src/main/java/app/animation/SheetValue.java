package app.animation;

import app.enums.EntryList;
import app.enumsupport.EntryLists;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded;

    /**
     * Built once from values(), so entries keep declaration order: Hidden, Expanded,
     * PartiallyExpanded.
     */
    private static final EntryList $ENTRIES = EntryLists.of(values());

    SheetValue() {}
}
