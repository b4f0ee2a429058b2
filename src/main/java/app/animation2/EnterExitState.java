package app.animation2;

import app.entries.EnumEntries;

import app.enums.EnumEntriesFactory;

/**
 * Transition phases; EnterExitStateOrdinals relies on these constants by ordinal.
 */
public enum EnterExitState {
    PreEnter,
    Visible,
    PostExit;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.create(values());

}
