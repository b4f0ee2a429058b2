package app.checkin2

import app.map.AttendanceAction
import app.ui.SheetState

/** The type filter's sheet, opened with the applied type (null: none). */
data class TypeSheetState(val type: AttendanceAction?) : SheetState
