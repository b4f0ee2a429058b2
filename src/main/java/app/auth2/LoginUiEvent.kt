package app.auth2

/**
 * Something the user did on the login screen, handed to [LoginViewModel.onEvent].
 */
interface LoginUiEvent

