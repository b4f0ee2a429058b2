package app.recording

// The recording screen's events, as EventCallback sends them (written from its callers).
object RecordAction
object StateMarker
object ScreenAction
object NavigateToScreen
object DismissAction
