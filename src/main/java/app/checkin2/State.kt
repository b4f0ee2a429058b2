/*
 * Screen state: the applied filters shown as chips, the records' paging flow, and the open sheet
 * or null.
 */
package app.checkin2

import app.ui.SheetState
import kotlinx.collections.immutable.PersistentList as AppliedFilters
import kotlinx.coroutines.flow.Flow as ItemList

data class State(
  val appliedFilters: AppliedFilters<FilterCriteria>,
  val listItems: ItemList<*>?,
  val sheetState: SheetState?
)
