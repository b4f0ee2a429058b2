package app.auth2

/**
 * Something the user did on the login screen, handed to [LoginViewModel.onEvent].
 */
interface LoginUiEvent


/** An event without data that [EventDispatcher] kinds 0 and 3 send; reducing it changes nothing. */
data object ScreenAction : LoginUiEvent
