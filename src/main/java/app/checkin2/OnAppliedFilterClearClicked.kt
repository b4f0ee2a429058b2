/*
 * Event carrying the applied filter whose chip was closed, for removal.
 */
package app.checkin2

data class OnAppliedFilterClearClicked(val filter: FilterCriteria) : UiEvent
