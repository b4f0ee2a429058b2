package app.ui

import androidx.paging.PagingData
import kotlinx.collections.immutable.PersistentList as FilterSelection
import kotlinx.coroutines.flow.Flow as CollectableFlow

/**
 * Represents the UI state of the bulletin board screen.
 *
 * @property appliedFilters The filters currently applied.
 * @property listItems The list items, if any.
 * @property sheetState State for an open sheet, if any.
 */
data class FilterState(
    val appliedFilters: FilterSelection<ChoiceValue>,
    val listItems: CollectableFlow<PagingData<BulletinNoticeItem>>?,
    val sheetState: SheetState?,
) {
    /**
     * Prints the prefix "State" rather than "FilterState", so logs show that name.
     */
    override fun toString(): String =
        "State(appliedFilters=$appliedFilters, listItems=$listItems, sheetState=$sheetState)"
}
