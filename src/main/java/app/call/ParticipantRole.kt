package app.call

/** A participant's role in the call, as the participant list and tiles read it. */
enum class ParticipantRole { Host, Moderator, Audience }
