package app.map

/** The help page's load state ([StateModel.stateFlow]). */
sealed interface UiState {
    object Loading : UiState
    object Loaded : UiState
}
