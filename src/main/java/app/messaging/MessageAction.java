package app.messaging;

import app.entries.EnumEntries;
import app.enums.EnumEntriesFactory;

/**
 * Holds the four named actions. No constant stands for an unrecognized type.
 */
public enum MessageAction {
    CREATE,
    UPDATE,
    DELETE,
    REACTION;

    private static final EnumEntries $ENTRIES = EnumEntriesFactory.entriesOf(values());
    public static final MessageActionCompanion Companion = new MessageActionCompanion();

    MessageAction() {
    }
}
