package app.ui

import kotlinx.datetime.LocalDateRange as DateRange

/** Wraps a callback argument in the screen action selected by [self] and sends it to [future]. */
class ResultHandler(
    private val future: BulletinViewModel,
    private val self: Int,
) : (Any?) -> Unit {
    /**
     * Builds the action for [value] and hands it to the view model.
     */
    override fun invoke(value: Any?) {
        // Any self other than 0, 1 or 2 treats the argument as a Long notice id. An argument of
        // the wrong type throws ClassCastException.
        when (self) {
            0 -> future.onEvent(
                OnRangeFilterApplyClicked(value as DateRange)
            )

            1 -> future.onEvent(
                OnAppliedFilterClearClicked(value as ChoiceValue)
            )

            2 -> future.onEvent(
                OnReadStateFilterApplyClicked(value as ReadState?)
            )

            else -> future.onEvent(
                OnNoticeClicked(value as Long)
            )
        }
    }
}
