/*
 * Lists three sheet states, Hidden, Expanded and PartiallyExpanded, with an EnumEntries list built
 * from values().
 */
package app.animation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SheetValue() {}
}
