/*
 * Four message action constants, plus $ENTRIES built from values() in declaration order when the
 * class loads, and one shared Companion instance.
 */
package app.messaging;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MessageAction {
    CREATE,
    UPDATE,
    DELETE,
    REACTION;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final MessageActionCompanion Companion = new MessageActionCompanion();

    MessageAction() {
    }
}
