package app.ui

import app.filter.FilterSelection
import app.flow2.CollectableFlow

/**
 * Represents the UI state of the bulletin board screen.
 *
 * @property appliedFilters The filters currently applied.
 * @property listItems The list items, if any.
 * @property sheetState State for an open sheet, if any.
 */
data class FilterState(
    val appliedFilters: FilterSelection,
    val listItems: CollectableFlow?,
    val sheetState: SheetState?,
) {
    /**
     * Prints the prefix "State" rather than "FilterState", so logs show that name.
     */
    override fun toString(): String =
        "State(appliedFilters=$appliedFilters, listItems=$listItems, sheetState=$sheetState)"
}
