package app.core.access;

import xd.q_2;

public enum AccessMode {
    /**
     * Each constant is (readEnabled, writeEnabled), and the four constants cover every
     * combination.
     */
    ENABLED(true, true),
    READ_ONLY(true, false),
    WRITE_ONLY(false, true),
    DISABLED(false, false);

    private static final jm.a_2 $ENTRIES = q_2.a(values());
    private final boolean readEnabled;
    private final boolean writeEnabled;

    private AccessMode(boolean readEnabled, boolean writeEnabled) {
        this.readEnabled = readEnabled;
        this.writeEnabled = writeEnabled;
    }

    public final boolean getReadEnabled() {
        return this.readEnabled;
    }

    public final boolean getWriteEnabled() {
        return this.writeEnabled;
    }
}
