/*
 * Lists the three enter/exit phases in order, PreEnter, Visible, PostExit, with entries cached.
 */
package app.animation2;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
