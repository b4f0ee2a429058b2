package app.checkin2

import filters.AppliedFilters
import items.ItemList

/**
 * A null sheetState means no sheet is shown, and FilterSheet then composes an empty group.
 */
data class State(
  val appliedFilters: AppliedFilters,
  val listItems: ItemList?,
  val sheetState: SheetState?
)
