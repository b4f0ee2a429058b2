/*
 * Renders a column of clickable info cards, one per item, each labelled with localized text.
 * invoke receives the column scope, the composer and change flags. When the composer allows
 * rendering, it walks items, builds a label from a string resource, remembers a click handler per
 * item and passes both to AttendanceScreens.renderInfoCard. Mode 0 reads bulletin items (a date
 * range or a read state), and any other mode reads check-in items (a date range or a check-in/out
 * type). Each label branch opens and closes its own composer group, and an unexpected item type or
 * state ends in a thrown value from MiscUtils.startGroupAndCreate.
 */
package app.ui

import app.attendance.ComposeRecomposer
import app.attendance.ComposerSlots
import app.checkin2.CheckInListEvent
import app.collections.ImmutableItems
import app.columns.MiscUtils
import app.coroutine.TextResource
import app.function.NullaryFunction
import app.function.TernaryFunction
import app.function.UnaryFunction
import app.http.ResourceStrings
import app.layout.ColumnLayoutScope
import app.map.AttendanceAction
import app.map.AttendanceScreens
import app.markdown.DateUtils
import app.modifiers.Modifiers
import app.resources.StringResources
import app.tasks.TaskRunner

/**
 * items is expected to hold ListEvent values when mode is 0 and CheckInListEvent values for any
 * other mode.
 */
class ItemListContent(
    val items: ImmutableItems,
    val onClick: UnaryFunction,
    val mode: Int,
) : TernaryFunction {
    override fun invoke2(o: Any?, o1: Any?, o2: Any?): Any? {
        val scope = o as ColumnLayoutScope
        val composer = o1 as ComposeRecomposer
        // flags carries the caller's change bits, and only bits 0x1 and 0x10 are read here.
        val flags = o2 as Int
        when (mode) {
            0 -> {
                // The second argument is false only when bit 0x10 is set and bit 0x1 is clear.
                // Flags 0x10 give false, while 0x11 or 0 give true.
                if (composer.shouldRender(flags and 1, (flags and 0x11) != 16)) {
                    for (item in items as Iterable<ListEvent>) {
                        val s: String
                        // Both ends go through DateUtils.formatMonth and are passed, start first,
                        // as the format arguments of rangeLabel.
                        if (item is RangeValue) {
                            // Each label branch pairs startGroup with endGroup before it leaves,
                            // so the composer's group nesting stays balanced whatever type the
                            // item has.
                            composer.startGroup(-1228637864)
                            s = ResourceStrings.format(
                                StringResources.rangeLabel.value as TextResource,
                                arrayOf<Any?>(
                                    DateUtils.formatMonth(item.value.start),
                                    DateUtils.formatMonth(item.value.end)
                                ), composer
                            )
                            composer.endGroup(false)
                        } else if (item is StateValue) {
                            composer.startGroup(-1227990274)
                            // The inner when opens a nested group for each state and closes it
                            // before the outer group ends.
                            s = when (item.state) {
                                ReadState.Read -> {
                                    composer.startGroup(1622959080)
                                    val stringResource: String =
                                        ResourceStrings.get(
                                            StringResources.readLabel.value as TextResource,
                                            composer,
                                        )
                                    composer.endGroup(false)
                                    stringResource
                                }

                                ReadState.Unread -> {
                                    composer.startGroup(1622964042)
                                    val stringResource: String =
                                        ResourceStrings.get(
                                            StringResources.unreadLabel.value as TextResource,
                                            composer,
                                        )
                                    composer.endGroup(false)
                                    stringResource
                                }

                                else -> {
                                    // Any ReadState other than Read or Unread throws here.
                                    throw MiscUtils.startGroupAndCreate(1622955396, composer, false)
                                }
                            }
                            composer.endGroup(false)
                        } else {
                            // Items that are neither RangeValue nor StateValue also throw, so no
                            // card is ever rendered without a label.
                            throw MiscUtils.startGroupAndCreate(1622932636, composer, false)
                        }
                        // Using or rather than || runs both checks on every pass, even when the
                        // first already reports a change.
                        val changed = composer.changed(onClick) or composer.changedInstance(item)
                        var onItemClick = composer.rememberedValue()
                        // The handler is rebuilt only on first composition, when the slot still
                        // holds ComposerSlots.empty, or when onClick or the item changed.
                        // Otherwise the stored handler is reused.
                        if (changed || onItemClick === ComposerSlots.empty) {
                            onItemClick = OnClickung(0, onClick, item)
                            composer.updateRememberedValue(onItemClick)
                        }
                        // The card gets no extra modifier, the label and the remembered handler,
                        // and 6 is passed as its flags argument.
                        AttendanceScreens.renderInfoCard(
                            Modifiers.none,
                            s,
                            onItemClick as NullaryFunction,
                            composer,
                            6
                        )
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // This uses the same skip check as mode 0.
                if (composer.shouldRender((flags and 1), ((flags and 0x11) != 16))) {
                    // Check-in items come from app.checkin2. Their RangeValue exposes range
                    // instead of value, and TypeValue's type picks the check-in or check-out
                    // label.
                    for (item in items as Iterable<CheckInListEvent>) {
                        val s: String
                        if (item is app.checkin2.RangeValue) {
                            composer.startGroup(771087765)
                            // The month strings fill a two-slot array in start-then-end order,
                            // matching the argument order used in mode 0.
                            val objArr: Array<Any?> = arrayOfNulls(2)
                            objArr[0] = DateUtils.formatMonth(item.range.start)
                            objArr[1] = DateUtils.formatMonth(item.range.end)
                            s = ResourceStrings.format(
                                StringResources.rangeLabel.value as TextResource,
                                objArr,
                                composer
                            )
                            composer.endGroup(false)
                        } else if (item is app.checkin2.TypeValue) {
                            composer.startGroup(771734487)
                            s = when (item.type) {
                                AttendanceAction.CheckIn -> {
                                    composer.startGroup(-1914764585)
                                    val stringResource: String =
                                        ResourceStrings.get(
                                            StringResources.checkInLabel.value as TextResource,
                                            composer,
                                        )
                                    composer.endGroup(false)
                                    stringResource
                                }

                                AttendanceAction.CheckOut -> {
                                    composer.startGroup(-1914759560)
                                    val stringResource: String =
                                        ResourceStrings.get(
                                            StringResources.checkOutLabel.value as TextResource,
                                            composer,
                                        )
                                    composer.endGroup(false)
                                    stringResource
                                }

                                else -> {
                                    // Any AttendanceAction other than CheckIn and CheckOut throws
                                    // here.
                                    throw MiscUtils.startGroupAndCreate(-1914767989, composer, false)
                                }
                            }
                            composer.endGroup(false)
                        } else {
                            throw MiscUtils.startGroupAndCreate(-1914790718, composer, false)
                        }
                        val changed = composer.changed(onClick) or composer.changedInstance(item)
                        var onItemClick = composer.rememberedValue()
                        if (changed || onItemClick === ComposerSlots.empty) {
                            // Unlike mode 0, the handler here is a TaskRunner of kind 26 that
                            // wraps onClick and the item.
                            onItemClick = TaskRunner(26, onClick, item)
                            composer.updateRememberedValue(onItemClick)
                        }
                        AttendanceScreens.renderInfoCard(
                            Modifiers.none,
                            s,
                            onItemClick as NullaryFunction,
                            composer,
                            6
                        )
                    }
                } else {
                    // When rendering is refused, no card is drawn in this call, and it still
                    // returns Unit.
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
