/*
 * Event carrying the attendance type applied from the type sheet.
 */
package app.checkin2

import app.map.AttendanceAction

data class OnTypeFilterApplyClicked(val selected: AttendanceAction) : UiEvent
