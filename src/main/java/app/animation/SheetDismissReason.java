/*
 * Enumerates two dismissal outcomes, Dismissed and ActionPerformed, with an EnumEntries list built
 * from values().
 */
package app.animation;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SheetDismissReason {
    Dismissed,
    ActionPerformed;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SheetDismissReason() {}
}
