package app.proto

/**
 * Kind of a synced meeting message; UNRECOGNIZED stands for a value this build does not know.
 */
enum class SyncedMeetingMessageType {
    CREATE,
    UPDATE,
    DELETE,
    REACTION,
    UNRECOGNIZED,
}
