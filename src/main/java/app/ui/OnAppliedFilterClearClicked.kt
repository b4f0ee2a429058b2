/*
 * Wraps the ChoiceValue for a clear action on an applied filter, as a UiState.
 */
package app.ui

data class OnAppliedFilterClearClicked(val filter: ChoiceValue) : UiState
