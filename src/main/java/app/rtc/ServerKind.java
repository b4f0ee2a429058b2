/*
 * Three server kinds. entries is built from values() once, when the enum class is initialised, and
 * Companion is created at the same time.
 */
package app.rtc;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ServerKind {
    STANDARD,
    CLOUD,
    UNKNOWN;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final ServerKindCompanion Companion = new ServerKindCompanion();
}
