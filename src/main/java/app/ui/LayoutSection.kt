/*
 * Composes the footer box of a paged list by emitting a box layout node around the given modifier
 * and filling it according to the append load state of source. While append equals LoadingState,
 * the box shows a padded loading indicator in the accent colour. When append is a
 * BulletinBannerImage, it shows a Spacer painted through drawBehind with a remembered
 * DispatchLambda. Otherwise the box stays empty. The two variants run the same steps and differ
 * only in group keys, string pool ids and the number given to DispatchLambda.
 */
package app.ui

import app.attendance.ComposeRecomposer
import app.attendance.ComposeUpdaters
import app.attendance.ComposerConstants
import app.background.PageSource
import app.columns.ComposeBoxScopeInstance
import app.columns.LayoutNodes
import app.columns.MiscUtils
import app.dispatch3.DispatchScope
import app.draw.DrawModifiers
import app.function.TernaryFunction
import app.function.UnaryFunction
import app.items.ScopeChecks
import app.layout.ComposeLayoutNode
import app.map.AttendanceScreens
import app.paging.BulletinBannerImage
import app.paging.LoadingState
import app.screen.FeedScopeProvider
import app.support.ComposeAlignment
import app.support.ComposeModifier
import app.support.ComposeModifierHelper
import app.support.EmptyModifier
import app.text.StringPool

/**
 * Footer box of a paged list showing the append load state; [variant] selects the instance.
 */
class LayoutSection(
    val modifier: ComposeModifier,
    val source: PageSource<*>,
    val variant: Int,
) : TernaryFunction<Any?, Any?, Any?, Any?> {

    /**
     * arg0 is the scope, arg1 the composer and arg2 the change flags; both branches return Unit.
     */
    override fun invoke(arg0: Any?, arg1: Any?, arg2: Any?): Any? {
        val variant = this.variant
        val scope = arg0 as DispatchScope
        val composer = arg1 as ComposeRecomposer
        val changed = arg2 as Int
        when (variant) {
            0 -> {
                val center = ComposeAlignment.center
                ScopeChecks.requireScope(-379874855603839L, scope, -379922100244095L)
                // Mask 0x11 keeps bits 0 and 4, and the body is skipped only when they read
                // exactly 16. Example: flags 16 give false and go to skipToGroupEnd, while flags 0
                // or 17 give true.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    // The caller's modifier is transformed twice and then given defaultInsets, and
                    // the result becomes the box node's modifier.
                    val boxModifier = MiscUtils.applyInsets(
                        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(modifier, 1.0F), 36),
                        MiscUtils.defaultInsets
                    )
                    StringPool.get(-380441791286911L)
                    val measurePolicy = LayoutNodes.boxMeasurePolicy(ComposeAlignment.topStart, false)
                    StringPool.get(-380841223245439L)
                    // The key hash, the current composition locals and the materialized modifier
                    // are all read before the node is started, then written to it below.
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposeModifierHelper.materialize(composer, boxModifier)
                    val nodeFactory = ComposeLayoutNode.nodeFactory
                    StringPool.get(-381197705531007L)
                    // On an inserting pass a new node comes from nodeFactory; otherwise useNode is
                    // called. The update calls below apply to whichever node is current.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, locals and key hash are written first, then the
                    // reconcile runs, and the materialized modifier is set last.
                    ComposeUpdaters.update(composer, measurePolicy, ComposeLayoutNode.setMeasurePolicy)
                    ComposeUpdaters.update(composer, localMap, ComposeLayoutNode.setLocalMap)
                    ComposeUpdaters.update(composer, keyHash, ComposeLayoutNode.setKeyHash)
                    ComposeUpdaters.reconcile(composer, ComposeLayoutNode.hashReconciler)
                    ComposeUpdaters.update(composer, materialized, ComposeLayoutNode.setModifier)
                    StringPool.get(-381549892849279L)
                    StringPool.get(-381657267031679L)
                    val pageSource = this.source
                    // This is an equality test against the LoadingState object, while the next
                    // branch is a type test; each reads loadState.append separately.
                    val loading = pageSource.loadState.append == LoadingState
                    val emptyModifier = EmptyModifier
                    val boxScope = ComposeBoxScopeInstance
                    if (loading) {
                        composer.startReplaceGroup(-735624756)
                        StringPool.get(-381790411017855L)
                        AttendanceScreens.LoadingIndicator(
                            MiscUtils.padding(boxScope.align(emptyModifier, center), 8),
                            FeedScopeProvider.colors(composer).accent,
                            composer,
                            0
                        )
                        composer.end(false)
                    } else if (pageSource.loadState.append is BulletinBannerImage) {
                        composer.startReplaceGroup(-735336952)
                        StringPool.get(-381902080167551L)
                        val accent = FeedScopeProvider.colors(composer).accent
                        val markerModifier = androidx.compose.foundation.layout.b_2.i(boxScope.align(emptyModifier, center), 8)
                        StringPool.get(-382069583892095L)
                        // accent is compared as a Long and captured by the drawer, so a different
                        // accent rebuilds the drawer; otherwise the stored drawer is reused by
                        // drawBehind.
                        val accentChanged = composer.changedLong(accent)
                        var drawer = composer.rememberedValue()
                        if (accentChanged || drawer === ComposerConstants.EMPTY) {
                            drawer = DispatchLambda(accent, 0)
                            composer.updateRememberedValue(drawer)
                        }
                        MiscUtils.Spacer(composer, DrawModifiers.drawBehind(markerModifier, drawer as UnaryFunction<Any?, Unit>))
                        composer.end(false)
                    } else {
                        // Any other append state opens and closes an empty group, so the box is
                        // left with no child.
                        composer.startReplaceGroup(-734956396)
                        composer.end(false)
                    }
                    // end(true) closes the node started by startReusableNode, after the inner
                    // replace group has already been closed with end(false).
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any variant other than 0 lands here and repeats the same steps, except that it
                // passes 29 to DispatchLambda.
                val center = ComposeAlignment.center
                ScopeChecks.requireScope(-321789717892735L, scope, -321836962532991L)
                // Uses the same skip rule as variant 0: the body is skipped only when the flags
                // masked with 0x11 equal 16.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val boxModifier = MiscUtils.applyInsets(
                        androidx.compose.foundation.layout.b_2.c(androidx.compose.foundation.layout.b_2.b(modifier, 1.0F), 36),
                        MiscUtils.defaultInsets
                    )
                    StringPool.get(-322356653575807L)
                    val measurePolicy = LayoutNodes.boxMeasurePolicy(ComposeAlignment.topStart, false)
                    StringPool.get(-322756085534335L)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentCompositionLocalMap()
                    val materialized = ComposeModifierHelper.materialize(composer, boxModifier)
                    val nodeFactory = ComposeLayoutNode.nodeFactory
                    StringPool.get(-323112567819903L)
                    // Creates the node when inserting and reuses it otherwise, then applies the
                    // same ordered updates as variant 0.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUpdaters.update(composer, measurePolicy, ComposeLayoutNode.setMeasurePolicy)
                    ComposeUpdaters.update(composer, localMap, ComposeLayoutNode.setLocalMap)
                    ComposeUpdaters.update(composer, keyHash, ComposeLayoutNode.setKeyHash)
                    ComposeUpdaters.reconcile(composer, ComposeLayoutNode.hashReconciler)
                    ComposeUpdaters.update(composer, materialized, ComposeLayoutNode.setModifier)
                    StringPool.get(-323464755138175L)
                    StringPool.get(-323572129320575L)
                    val pageSource = this.source
                    val loading = pageSource.loadState.append == LoadingState
                    val emptyModifier = EmptyModifier
                    val boxScope = ComposeBoxScopeInstance
                    if (loading) {
                        composer.startReplaceGroup(-1900469878)
                        StringPool.get(-323683798470271L)
                        AttendanceScreens.LoadingIndicator(
                            MiscUtils.padding(boxScope.align(emptyModifier, center), 8),
                            FeedScopeProvider.colors(composer).accent,
                            composer,
                            0
                        )
                        composer.end(false)
                    } else if (pageSource.loadState.append is BulletinBannerImage) {
                        composer.startReplaceGroup(-1900182074)
                        StringPool.get(-323795467619967L)
                        val accent = FeedScopeProvider.colors(composer).accent
                        val markerModifier = androidx.compose.foundation.layout.b_2.i(boxScope.align(emptyModifier, center), 8)
                        StringPool.get(-323962971344511L)
                        // The drawer is rebuilt only when the Long accent value changes or the
                        // slot is still empty.
                        val accentChanged = composer.changedLong(accent)
                        var drawer = composer.rememberedValue()
                        if (accentChanged || drawer === ComposerConstants.EMPTY) {
                            drawer = DispatchLambda(accent, 29)
                            composer.updateRememberedValue(drawer)
                        }
                        MiscUtils.Spacer(composer, DrawModifiers.drawBehind(markerModifier, drawer as UnaryFunction<Any?, Unit>))
                        composer.end(false)
                    } else {
                        composer.startReplaceGroup(-1899801518)
                        composer.end(false)
                    }
                    // Closes the box node after the chosen replace group has been ended.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
