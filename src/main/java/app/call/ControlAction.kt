package app.call

/** An action of a participant tile's menu. */
enum class ControlAction { MuteTrack, ShowFullscreen }
