package app.call

/** The outcome of asking to mute a participant's track. */
enum class MuteTrackResult { MuteTrackSuccessful, MuteTrackFailed }
