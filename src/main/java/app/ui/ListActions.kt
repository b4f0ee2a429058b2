package app.ui

// The list's retry and close actions (StateDispatcher's); no file declares them.
object RetryPressed : UiState

object ClosePressed : UiState
