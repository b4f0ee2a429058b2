/*
 * Turns a callback argument into a filter event for the store by the fixed index: 0 clears an
 * applied filter, 1 applies a date range.
 */
package app.checkin2

import app.function.UnaryFunction
import app.map.AttendanceAction
import kotlinx.datetime.LocalDateRange as DateRange

class FilterActionHandler(
  val viewModel: CheckInStore,
  val index: Int
) : UnaryFunction {


  override fun invoke(p1: Any?): Any {
    when (index) {
      0 -> {
        viewModel.onEvent(OnAppliedFilterClearClicked((p1 as FilterCriteria)))
      }
      1 -> {
        viewModel.onEvent(OnRangeFilterApplyClicked((p1 as DateRange?)))
      }
      else -> {
        // Every other index, such as 2, applies a type.
        viewModel.onEvent(OnTypeFilterApplyClicked((p1 as AttendanceAction)))
      }
    }

    return Unit
  }

}
