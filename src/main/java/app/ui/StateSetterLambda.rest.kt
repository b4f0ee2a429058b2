// More of app.ui.StateSetterLambda (StateSetterLambda.kt): its kinds 4, 5, 7, 8, 11, 21, 23 and the
// default (the list's paging rows), kept verbatim until their classes come in (UnitValue,
// ScreenAction, FlaggedPair, ToggleStateImpl, EffectScope, PageSource, ListScope and
// others are declared nowhere). Meanwhile they throw there.
package app.ui

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import androidx.compose.foundation.layout.fillMaxWidth
import app.animation.DisposeTask
import app.background.PageCount
import app.background.PageStatusError
import app.background.PageStatusLoading
import app.background.PageStatusNone
import app.bulletin.BulletinItemContent
import app.checkin2.FilterScreen
import app.columns.ColumnFilterLambda
import app.composition.TrackedLambda
import app.controls.ToggleHelpers
import app.display.ScreenAction
import app.function.UnaryFunction
import app.geometry.PointOffset
import app.lists.ListScope
import app.modifier.EmptyModifier
import app.paging.PageSource
import app.selection.FlaggedPair
import app.state.EffectScope
import app.state.MutableValueState
import app.toggle.ToggleState
import app.toggle.ToggleStateImpl
import app.units.UnitValue

private fun StateSetterLambda.restKinds(p0: Any?): Any? {
        when (kind) {
            4 -> {
                val predicate = p0 as ScreenAction
                state.value = predicate
                return Unit
            }
            5 -> {
                // The packed value is copied into a fresh UnitValue before it is stored.
                val typedValue = (p0 as UnitValue).packed
                val unitValue = UnitValue(typedValue)
                state.value = unitValue
                return Unit
            }
            7 -> {
                val typedValue = (p0 as UnitValue).packed
                val unitValue = UnitValue(typedValue)
                state.value = unitValue
                return Unit
            }
            8 -> {
                val typedValue = (p0 as UnitValue).packed
                val unitValue = UnitValue(typedValue)
                state.value = unitValue
                return Unit
            }
            11 -> {
                val predicate = p0 as FlaggedPair
                // When the flag is true the second value is stored; when it is false, the first.
                val selected = if (predicate.flag) predicate.second else predicate.first
                state.value = selected
                return Unit
            }
            21 -> {
                val predicate = p0 as ToggleState
                // Only ToggleStateImpl is accepted; any other ToggleState implementation throws
                // here.
                val checked = (predicate as ToggleStateImpl).isChecked()
                state.value = checked
                return Unit
            }
            23 -> {
                p0 as EffectScope
                // This is the only kind that returns a value; the returned task keeps a reference
                // to this state.
                return DisposeTask(11, state)
            }
            else -> {
                val predicate = p0 as ListScope
                // This one modifier is shared by the loading item, the rows and the footer.
                val modifier = EmptyModifier.fillMaxWidth(1.0f)
                val pageSource = state.value as PageSource?
                if (pageSource != null) {
                    val prop = pageSource.countState
                    // An idle source, or no source at all, shows ten placeholder rows. An error is
                    // checked before loading. Loading with zero items shows one loading item.
                    // Loading with items already present shows the rows plus a footer.
                    if (pageSource.loadStates().status != PageStatusNone.IDLE) {
                        if (pageSource.loadStates().status is PageStatusError) {
                            val lambdaR = PageErrorItem(pageSource, 1)
                            predicate.item(
                                null,
                                TrackedLambda(-1802705258, true, lambdaR),
                                3,
                            )
                        } else if (pageSource.loadStates().status is PageStatusLoading &&
                            (prop.value as PageCount).count() == 0
                        ) {
                            val lambdaR = ColumnFilterLambda(modifier, 2)
                            predicate.item(
                                null,
                                TrackedLambda(127525591, true, lambdaR),
                                3,
                            )
                        } else {
                            // The count is read once here, so the rows reflect the count at this
                            // moment.
                            val count = (prop.value as PageCount).count()
                            val keyProvider = PageItemKey(pageSource, 1)
                            val itemContent = BulletinItemContent(3, pageSource, modifier)
                            predicate.items(
                                count,
                                keyProvider,
                                TrackedLambda(-1658301939, true, itemContent),
                                4,
                            )
                            // The footer goes after the rows, so it follows the last page.
                            val footer = PageFooterItem(modifier, pageSource, 1)
                            predicate.item(
                                null,
                                TrackedLambda(-1930569994, true, footer),
                                3,
                            )
                        }
                    } else {
                        predicate.items(
                            10,
                            null,
                            FilterScreen.placeholderRows,
                            6,
                        )
                    }
                } else {
                    predicate.items(
                        10,
                        null,
                        FilterScreen.placeholderRows,
                        6,
                    )
                }
                return Unit
            }
        }
}
