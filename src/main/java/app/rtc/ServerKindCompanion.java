package app.rtc;

/** ServerKind's companion; it has no members. */
public final class ServerKindCompanion {
}
