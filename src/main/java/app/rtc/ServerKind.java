package app.rtc;

public enum ServerKind {
    /**
     * Ordinals follow declaration order, so reordering these changes any lookup indexed by
     * ordinal().
     */
    STANDARD,
    CLOUD,
    UNKNOWN;

    private static final jm.a_2 entries = xd.q_2.a(values());
    public static final ServerKindCompanion Companion = new ServerKindCompanion();
}
