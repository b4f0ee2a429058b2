package app.compose

import app.lambda.SheetEffect
import a4.DrawModifiers
import app.columns.ComposeGroups
import app.columns.ContentLambda
import app.ui.ComposeContent
import app.ui.ComposeLambda
import app.markdown.TextColors
import androidx.compose.foundation.layout.b_2
import androidx.compose.ui.draw.a_2
import app.coroutine.ImageResource
import app.coroutine.Painters
import app.rtc.CoroutineTask
import app.animation.IconView
import app.animation.InvokeWrapper
import app.animation.ScreenScaffold
import app.animation.StateContent
import app.layout.Arrangements
import app.layout.BoxPolicies
import app.layout.BoxScopeImpl
import app.layout.ColumnPolicies
import app.layout.LayoutKit
import app.layout.RowPolicies
import app.layout.WeightModifier
import d4.Colors
import d4.Graphics
import e2.Checks
import strings.StringDecoder
import app.attendance.ComposeOps
import app.attendance.ComposeRecomposer
import app.attendance.ComposeScopeUpdater
import app.attendance.ComposerSentinels
import app.attendance.SuspendWorker
import i4.ImagePainter
import app.functions.TextStyle
import app.resources.AppIcons
import app.ui2.AppUpdate
import app.ui2.ComposableBodies
import app.ui2.ComposableTexts
import app.ui2.LogoutDismissal
import app.ui2.ViewStatus
import p3.ComposableLambda
import p3.ComposableLambdas
import rd.ColorMath
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.UnaryFunction
import app.animation2.HashCodes
import app.core6.ListenerState
import app.core6.PermissionController
import app.core6.ScreenHelpers
import app.core6.ThemeMode
import v1.BasicViews
import app.support.ScrollStates
import v4.ContentScales
import w3.Alignments
import w3.ComposeModifier
import w3.ModifierMaterializer
import w3.ModifierRoot
import x4.NodeUpdaters
import app.map.ListenerDialog
import app.map.Navigator
import app.map.NavigatorLocal
import app.map.Widgets
import app.registry.LifecycleObserver
import app.registry.Units
import app.typography.CornerShape
import app.screen.AppTheme
import app.screen.EffectHost
import app.screen.ScreenLocals
import app.checkin.effects.UpdateComposables

/**
 * Helpers that drive the recomposer directly. Each function opens a restart group and compares its
 * parameters to decide whether to skip. It then emits layout nodes in a fixed order. Every start
 * of a group or node must be matched by an end on every path, including the skip path and each
 * branch.
 */
object UiComponents {

    /**
     * These slot lambdas are built once, each under a fixed key. footerSlot, actionSlot and
     * overlaySlot are handed to the bulletin dialog below.
     */
    val loadingSlot: ComposableLambda = ComposableLambda(-1469715526, false, ComposableBodies(18))

    val errorSlot: ComposableLambda = ComposableLambda(-1103422488, false, ComposableTexts(4))

    val emptySlot: ComposableLambda = ComposableLambda(927027538, false, ComposableBodies(19))

    val retrySlot: ComposableLambda = ComposableLambda(-1133422823, false, ComposableTexts(5))

    val headerSlot: ComposableLambda = ComposableLambda(-1060888688, false, ComposableTexts(6))

    val footerSlot: ComposableLambda = ComposableLambda(-414098898, false, ComposableBodies(20))
    val actionSlot: ComposableLambda = ComposableLambda(-719733427, false, ComposableBodies(21))
    val overlaySlot: ComposableLambda = ComposableLambda(-1025367956, false, ComposableBodies(22))

    /**
     * Draws a banner of the given background color: title and subtitle, an optional action button
     * with an arrow icon, and text colors chosen by the background's luminance.
     */
    fun showBanner(
        modifier: ComposeModifier,
        title: String,
        subtitle: String,
        result: ResultUtil,
        color: Long,
        actionLabel: String?,
        onAction: NullaryFunction,
        recomposer: ComposeRecomposer,
        changed: Int,
    ) {
        recomposer.startRestartGroup(-47688418)
        StringDecoder.decode(-972975479443071L)

        // Each parameter owns a 3-bit slot in multiChanged, with the higher bit meaning changed
        // and the lower meaning unchanged. title uses bits 3-5 (32/16), subtitle 6-8, result 9-11,
        // color 12-14, actionLabel 15-17 and onAction 18-20. The caller's own bits in changed are
        // kept by the or.
        val multiChanged =
            changed or (if (recomposer.changed(title)) 32 else 16) or
                (if (recomposer.changed(subtitle)) 256 else 128) or
                (if (recomposer.changed(result)) 2048 else 1024) or
                (if (recomposer.changedLong(color)) 16384 else 8192) or
                (if (recomposer.changed(actionLabel)) 131072 else 65536) or
                (if (recomposer.changedInstance(onAction)) 1048576 else 524288)

        // The body runs when bit 0 forces it or when any tracked slot differs from the
        // all-unchanged pattern. Otherwise the previous output is kept.
        if (recomposer.shouldExecute(multiChanged and 1, (multiChanged and 599187) != 599186)) {
            StringDecoder.decode(-973916077280895L)
            val empty = ComposerSentinels.empty

            // The text colors are remembered so the luminance math runs only when color changes,
            // not on every recomposition.
            val colors =
                ((multiChanged and 57344) == 16384).let { colorChanged ->
                    val existingColors = recomposer.rememberedValue()

                    // The colors are recomputed on the first composition, when the slot still
                    // holds the empty sentinel, or when color is reported as changed (16384).
                    if (colorChanged || existingColors === empty) {
                        val currentColor = color
                        val redValue = ColorMath.toLinear(Colors.red(currentColor))
                        val greenValue = ColorMath.toLinear(Colors.green(currentColor))
                        val blueValue = ColorMath.toLinear(Colors.blue(currentColor))
                        // Relative luminance; light backgrounds get dark text.
                        val luminance = blueValue * 0.0722f + (greenValue * 0.7152f + redValue * 0.2126f)

                        // At 0.179, black and white text give equal contrast: (0.179 + 0.05) /
                        // 0.05 ≈ 1.05 / (0.179 + 0.05) ≈ 4.58. Pure red gives 0.2126 and gets the
                        // dark pair. Pure blue gives 0.0722 and gets white.
                        val textColors = if (luminance > 0.179f) {
                            TextColors(
                                Graphics.color(4279310375L),
                                Graphics.color(4283127139L),
                            )
                        } else {
                            TextColors(
                                Colors.white,
                                Graphics.color(4292602622L),
                            )
                        }
                        recomposer.updateRememberedValue(textColors)
                        textColors
                    } else {
                        existingColors
                    }
                } as TextColors

            // The clip with the theme's large shape is applied before the background, so the
            // rectangle background is drawn inside those corners.
            val modifier1 = DrawModifiers.clip(b_2.c(modifier, 112f), AppTheme.shapes(recomposer).large)
            val shape = Graphics.rectangle
            val backgroundModifer = BasicViews.background(modifier1, color, shape)

            val alignment = Alignments.centerVertically
            StringDecoder.decode(-974062106168959L)

            val arrangement = Arrangements.start

            val localView = RowPolicies.rowPolicy(arrangement, alignment, recomposer, 48)
            StringDecoder.decode(-974508782767743L)

            val compositionId = java.lang.Long.hashCode(recomposer.compoundKeyHash)
            val localComposition = recomposer.currentLocals()
            val localModifier = ModifierMaterializer.materialize(recomposer, backgroundModifer)
            val nodeFactory = NodeUpdaters.factory
            StringDecoder.decode(-974865265053311L)
            // A node is created only while inserting. On recomposition the existing node is
            // reused, and the updates below reapply policy, locals, key hash and modifier to it in
            // that order.
            recomposer.startReusableNode()
            if (recomposer.inserting) {
                recomposer.createNode(nodeFactory)
            } else {
                recomposer.useNode()
            }

            val setPolicy = NodeUpdaters.setPolicy
            ComposeOps.update(recomposer, localView, setPolicy)
            val setLocals = NodeUpdaters.setLocals
            ComposeOps.update(recomposer, localComposition, setLocals)
            val setKeyHash = NodeUpdaters.setKeyHash
            ComposeOps.update(recomposer, compositionId as Any, setKeyHash)
            val applyHash = NodeUpdaters.applyHash
            ComposeOps.applyKeyHash(recomposer, applyHash)
            val setModifier = NodeUpdaters.setModifier
            ComposeOps.update(recomposer, localModifier, setModifier)
            StringDecoder.decode(-975217452371583L)
            StringDecoder.decode(-975329121521279L)

            val padding = 16f
            val baseModifier = ModifierRoot.instance
            LayoutKit.spacer(recomposer, b_2.m(baseModifier, padding))
            StringDecoder.decode(-975655539035775L)

            // The inner column stacks title, subtitle and the action button between the row's
            // outer spacers.
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, recomposer, 0)
            StringDecoder.decode(-976123690471039L)
            val columnHash = java.lang.Long.hashCode(recomposer.compoundKeyHash)
            val columnLocals = recomposer.currentLocals()
            val columnModifier = ModifierMaterializer.materialize(recomposer, baseModifier)
            StringDecoder.decode(-976480172756607L)
            recomposer.startReusableNode()
            if (recomposer.inserting) {
                recomposer.createNode(nodeFactory)
            } else {
                recomposer.useNode()
            }
            ComposeOps.update(recomposer, columnPolicy, setPolicy)
            ComposeOps.update(recomposer, columnLocals, setLocals)
            HashCodes.updateKeyHash(columnHash, recomposer, setKeyHash, recomposer, applyHash)
            ComposeOps.update(recomposer, columnModifier, setModifier)
            StringDecoder.decode(-976832360074879L)
            StringDecoder.decode(-976952619159167L)

            LayoutKit.spacer(recomposer, b_2.c(baseModifier, padding))
            // The shift right by 3 moves title's slot down to the first-parameter position of the
            // text call, so it can skip when only other banner inputs changed.
            Widgets.text(
                title,
                baseModifier,
                TextStyle.copyWith(
                    AppTheme.typography(recomposer).title,
                    colors.primary,
                    0L, null, null, 0L, 0L, null, 0, 0L, null,
                    16777214,
                ),
                0,
                false,
                1,
                1,
                null,
                recomposer,
                ((multiChanged shr 3) and 14) or 0xd80030,
                824,
            )
            val smallGap = 8f
            LayoutKit.spacer(recomposer, b_2.c(baseModifier, smallGap))
            // The shift right by 6 forwards subtitle's changed state in the same way.
            Widgets.text(
                subtitle,
                baseModifier,
                TextStyle.copyWith(
                    AppTheme.typography(recomposer).subtitle,
                    colors.secondary,
                    0L, null, null, 0L, 0L, null, 0, 0L, null,
                    16777214,
                ),
                0,
                false,
                1,
                1,
                null,
                recomposer,
                ((multiChanged shr 6) and 14) or 0xd80030,
                824,
            )
            // Weights must be greater than zero. weight is fixed at 1.0 here, so this check does
            // not fail as written.
            val weight = 1.0
            if (!(weight > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            LayoutKit.spacer(recomposer, WeightModifier(1.0f, true))

            // The two branches use different replace-group keys. Adding or removing the label then
            // replaces the emitted slots instead of reusing the other branch's slots.
            if (actionLabel != null) {
                recomposer.startReplaceGroup(1466259226)
                StringDecoder.decode(-977502374973055L)
                val buttonClip = DrawModifiers.clip(baseModifier, CornerShape(24))
                StringDecoder.decode(-977674173664895L)

                // The click wrapper is remembered so clickable gets the same instance across
                // recompositions. It is rebuilt when onAction is reported changed (1048576), so
                // the latest callback is the one invoked.
                val clickHandler =
                    ((multiChanged and 0x380000) == 1048576).let { actionChanged ->
                        val remembered = recomposer.rememberedValue()

                        if (actionChanged || remembered === empty) {
                            val wrapper = InvokeWrapper(6, onAction)
                            recomposer.updateRememberedValue(wrapper)
                            wrapper
                        } else {
                            remembered
                        }
                    } as NullaryFunction

                val buttonModifier = LayoutKit.padding(
                    BasicViews.background(
                        BasicViews.clickable(buttonClip, false, null, null, clickHandler, 15),
                        AppTheme.colors(recomposer).content,
                        shape,
                    ),
                    0.0f,
                    6f,
                    1,
                )
                StringDecoder.decode(-977820202552959L)
                val buttonPolicy = RowPolicies.rowPolicy(arrangement, alignment, recomposer, 48)
                StringDecoder.decode(-978266879151743L)
                val buttonHash = java.lang.Long.hashCode(recomposer.compoundKeyHash)
                val buttonLocals = recomposer.currentLocals()
                val buttonNodeModifier = HashCodes.materializeNode(recomposer, buttonModifier, -978623361437311L)
                if (recomposer.inserting) {
                    recomposer.createNode(nodeFactory)
                } else {
                    recomposer.useNode()
                }
                ComposeOps.update(recomposer, buttonPolicy, setPolicy)
                ComposeOps.update(recomposer, buttonLocals, setLocals)
                HashCodes.updateKeyHash(buttonHash, recomposer, setKeyHash, recomposer, applyHash)
                ComposeOps.update(recomposer, buttonNodeModifier, setModifier)
                StringDecoder.decode(-978975548755583L)
                StringDecoder.decode(-979087217905279L)

                LayoutKit.spacer(recomposer, b_2.m(baseModifier, 12f))
                val buttonStyle = AppTheme.typography(recomposer).button
                val fontSize = Units.sp(10)
                // The shift right by 15 forwards actionLabel's slot to the text call's first
                // parameter.
                Widgets.text(
                    actionLabel,
                    baseModifier,
                    TextStyle.copyWith(
                        buttonStyle,
                        AppTheme.colors(recomposer).contentInverse,
                        fontSize, null, null, 0L, 0L, null, 0, 0L, null,
                        16777212,
                    ),
                    0,
                    false,
                    1,
                    1,
                    null,
                    recomposer,
                    ((multiChanged shr 15) and 14) or 0xd80030,
                    824,
                )
                LayoutKit.spacer(recomposer, b_2.m(baseModifier, smallGap))
                val iconModifier = b_2.i(baseModifier, padding)
                // actionLabel is also the content description, so its slot is shifted right by 12
                // and masked with 0x70 into the image's second-parameter position.
                BasicViews.image(
                    Painters.painter(AppIcons.arrowIcon.value as ImageResource, recomposer),
                    actionLabel,
                    iconModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    recomposer,
                    0x188 or ((multiChanged shr 12) and 0x70),
                    120,
                )
                LayoutKit.spacer(recomposer, b_2.m(baseModifier, smallGap))
                // end(true) closes the button row node and end(false) closes the replace group,
                // the reverse of the order they were opened.
                recomposer.end(true)
                recomposer.end(false)
            } else {
                // Without an action label, a spacer takes the button's place.
                recomposer.startReplaceGroup(1467562528)
                StringDecoder.decode(-979632678751871L)
                LayoutKit.spacer(recomposer, b_2.c(baseModifier, 24f))
                recomposer.end(false)
            }
            LayoutKit.spacer(recomposer, b_2.c(baseModifier, padding))
            // This closes the column node opened above.
            recomposer.end(true)
            if (!(weight > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            LayoutKit.spacer(recomposer, WeightModifier(1.0f, true))
            LayoutKit.spacer(recomposer, b_2.m(baseModifier, padding))
            // This closes the outer row node. It must be the last emission before the restart
            // group ends.
            recomposer.end(true)
        } else {
            // Nothing tracked changed, so the slots for this group are left as they were.
            recomposer.skipToGroupEnd()
        }
        // A non-null updater means the body read observable state. The stored block reruns this
        // function on its own with the original changed flags, not multiChanged, which was derived
        // from this call's comparisons.
        val scopeUpdater: ComposeScopeUpdater? = recomposer.endRestartGroup()
        if (scopeUpdater != null) {
            val endRestartGroup =
                BannerContent(
                    modifier,
                    title,
                    subtitle,
                    result,
                    color,
                    actionLabel,
                    onAction,
                    changed,
                )
            scopeUpdater.block = endRestartGroup
        }
    }

    /**
     * Draws a square clickable card with the leading painter as its image. A top row holds an
     * optional supporting image and a corner icon, followed by an optional badge row and the
     * title.
     */
    fun showListItem(
        modifier: ComposeModifier,
        leading: ImagePainter,
        title: String,
        trailing: TextProvider?,
        supporting: ImagePainter?,
        onClick: NullaryFunction,
        recomposer: ComposeRecomposer,
        changed: Int,
    ) {
        recomposer.startRestartGroup(1044205329)
        StringDecoder.decode(-965046969814655L)

        // The slots here are modifier at bits 0-2 (4/2), leading 3-5, title 6-8, trailing 9-11,
        // supporting 12-14 and onClick 15-17.
        val multiChanged =
            changed or (if (recomposer.changed(modifier)) 4 else 2) or
                (if (recomposer.changedInstance(leading)) 32 else 16) or
                (if (recomposer.changed(title)) 256 else 128) or
                (if (recomposer.changed(trailing)) 2048 else 1024) or
                (if (recomposer.changedInstance(supporting)) 16384 else 8192) or
                (if (recomposer.changedInstance(onClick)) 131072 else 65536)

        // Skipping requires no forced bit and all six parameters reported unchanged.
        if (recomposer.shouldExecute(multiChanged and 1, (multiChanged and 74899) != 74898)) {
            // aspectRatio 1.0 makes the card square before it is clipped to the theme's medium
            // shape.
            val cardModifier = a_2.a(
                DrawModifiers.clip(
                    LayoutKit.aspectRatio(b_2.b(modifier, 1.0f), 1.0f),
                    AppTheme.shapes(recomposer).medium,
                ),
                leading,
                null,
                ContentScales.crop,
                0.0f,
                null,
                54,
            )
            StringDecoder.decode(-965777114254975L)
            val empty = ComposerSentinels.empty

            // The click wrapper is rebuilt only when onClick's bits report changed (131072) or on
            // the first composition. Otherwise the remembered instance is reused.
            val clickHandler =
                ((multiChanged and 0x70000) == 131072).let { clickChanged ->
                    val remembered = recomposer.rememberedValue()

                    if (clickChanged || remembered === empty) {
                        val wrapper = InvokeWrapper(5, onClick)
                        recomposer.updateRememberedValue(wrapper)
                        wrapper
                    } else {
                        remembered
                    }
                } as NullaryFunction
            // clickable is added after the clip and the leading image, so the whole card responds
            // to taps.
            val clickableModifier = BasicViews.clickable(cardModifier, false, null, null, clickHandler, 15)
            StringDecoder.decode(-965923143143039L)

            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, recomposer, 0)
            StringDecoder.decode(-966391294578303L)
            val compositionId = java.lang.Long.hashCode(recomposer.compoundKeyHash)
            val localComposition = recomposer.currentLocals()
            val localModifier = ModifierMaterializer.materialize(recomposer, clickableModifier)
            val nodeFactory = NodeUpdaters.factory
            StringDecoder.decode(-966747776863871L)
            recomposer.startReusableNode()
            if (recomposer.inserting) {
                recomposer.createNode(nodeFactory)
            } else {
                recomposer.useNode()
            }
            val setPolicy = NodeUpdaters.setPolicy
            ComposeOps.update(recomposer, columnPolicy, setPolicy)
            val setLocals = NodeUpdaters.setLocals
            ComposeOps.update(recomposer, localComposition, setLocals)
            val setKeyHash = NodeUpdaters.setKeyHash
            ComposeOps.update(recomposer, compositionId as Any, setKeyHash)
            val applyHash = NodeUpdaters.applyHash
            ComposeOps.applyKeyHash(recomposer, applyHash)
            val setModifier = NodeUpdaters.setModifier
            ComposeOps.update(recomposer, localModifier, setModifier)
            StringDecoder.decode(-967099964182143L)
            StringDecoder.decode(-967220223266431L)

            val padding = 16f
            val baseModifier = ModifierRoot.instance
            LayoutKit.spacer(recomposer, b_2.c(baseModifier, padding))

            // Top row: optional image, then the corner icon.
            val topRowModifier = b_2.b(baseModifier, 1.0f)
            val topAlignment = Alignments.top
            StringDecoder.decode(-967769979080319L)
            val arrangement = Arrangements.start
            val topRowPolicy = RowPolicies.rowPolicy(arrangement, topAlignment, recomposer, 48)
            StringDecoder.decode(-968216655679103L)
            val topRowHash = java.lang.Long.hashCode(recomposer.compoundKeyHash)
            val topRowLocals = recomposer.currentLocals()
            val topRowNodeModifier = HashCodes.materializeNode(recomposer, topRowModifier, -968573137964671L)
            if (recomposer.inserting) {
                recomposer.createNode(nodeFactory)
            } else {
                recomposer.useNode()
            }
            ComposeOps.update(recomposer, topRowPolicy, setPolicy)
            ComposeOps.update(recomposer, topRowLocals, setLocals)
            HashCodes.updateKeyHash(topRowHash, recomposer, setKeyHash, recomposer, applyHash)
            ComposeOps.update(recomposer, topRowNodeModifier, setModifier)
            StringDecoder.decode(-968925325282943L)
            StringDecoder.decode(-969036994432639L)

            LayoutKit.spacer(recomposer, b_2.m(baseModifier, padding))
            // An empty replace group is still opened when supporting is null. The null and
            // non-null states then keep distinct keys and slot layouts.
            if (supporting == null) {
                recomposer.startReplaceGroup(-619143303)
                recomposer.end(false)
            } else {
                recomposer.startReplaceGroup(-619143302)
                StringDecoder.decode(-969419246521983L)
                // The shift right by 12 forwards supporting's slot to the image's first parameter.
                BasicViews.image(
                    supporting,
                    null,
                    b_2.i(baseModifier, 36f),
                    null,
                    ContentScales.fit,
                    0.0f,
                    null,
                    recomposer,
                    ((multiChanged shr 12) and 14) or 0x61b8,
                    104,
                )
                recomposer.end(false)
            }
            val weight = 1.0
            if (!(weight > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            LayoutKit.spacer(recomposer, WeightModifier(1.0f, true))

            val iconBoxSize = 24f
            val iconBoxModifier = b_2.i(baseModifier, iconBoxSize)
            StringDecoder.decode(-969483671031423L)
            // The layer block takes no parameters, so it is built once on the first composition
            // and reused afterwards.
            val layerBlock =
                recomposer.rememberedValue().let { remembered ->
                    if (remembered === empty) {
                        val block = ModifierBlocks(2)
                        recomposer.updateRememberedValue(block)
                        block
                    } else {
                        remembered
                    }
                } as UnaryFunction
            val layeredModifier = DrawModifiers.layer(iconBoxModifier, layerBlock)
            StringDecoder.decode(-969629699919487L)
            val boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false)
            StringDecoder.decode(-970029131878015L)
            val boxHash = java.lang.Long.hashCode(recomposer.compoundKeyHash)
            val boxLocals = recomposer.currentLocals()
            val boxNodeModifier = HashCodes.materializeNode(recomposer, layeredModifier, -970385614163583L)
            if (recomposer.inserting) {
                recomposer.createNode(nodeFactory)
            } else {
                recomposer.useNode()
            }
            ComposeOps.update(recomposer, boxPolicy, setPolicy)
            ComposeOps.update(recomposer, boxLocals, setLocals)
            HashCodes.updateKeyHash(boxHash, recomposer, setKeyHash, recomposer, applyHash)
            ComposeOps.update(recomposer, boxNodeModifier, setModifier)
            StringDecoder.decode(-970737801481855L)
            StringDecoder.decode(-970845175664255L)

            val iconModifier = b_2.i(baseModifier, padding)
            val center = Alignments.center
            val centeredIcon = BoxScopeImpl.instance.align(iconModifier, center)
            IconView.icon(
                Painters.painter(AppIcons.openIcon(), recomposer),
                null,
                centeredIcon,
                AppTheme.colors(recomposer).content,
                recomposer,
                56,
                0,
            )
            // end(true) closes the icon box, then the trailing spacer and the next end(true) close
            // the top row.
            recomposer.end(true)
            LayoutKit.spacer(recomposer, b_2.m(baseModifier, padding))
            recomposer.end(true)
            if (!(weight > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero")
            }
            LayoutKit.spacer(recomposer, WeightModifier(1.0f, true))

            // When trailing is null no badge row is emitted. The empty group keeps the key
            // different from the badge branch.
            if (trailing == null) {
                recomposer.startReplaceGroup(-727531897)
                recomposer.end(false)
            } else {
                recomposer.startReplaceGroup(-727531896)
                StringDecoder.decode(-971107168669311L)
                val badgeRowModifier = LayoutKit.padding(b_2.b(baseModifier, 1.0f), padding, 0.0f, 2)
                val badgeAlignment = Alignments.centerVertically
                StringDecoder.decode(-971175888146047L)
                val badgeRowPolicy = RowPolicies.rowPolicy(arrangement, badgeAlignment, recomposer, 48)
                StringDecoder.decode(-971622564744831L)
                val badgeRowHash = java.lang.Long.hashCode(recomposer.compoundKeyHash)
                val badgeRowLocals = recomposer.currentLocals()
                val badgeRowNodeModifier = HashCodes.materializeNode(recomposer, badgeRowModifier, -971979047030399L)
                if (recomposer.inserting) {
                    recomposer.createNode(nodeFactory)
                } else {
                    recomposer.useNode()
                }
                ComposeOps.update(recomposer, badgeRowPolicy, setPolicy)
                ComposeOps.update(recomposer, badgeRowLocals, setLocals)
                HashCodes.updateKeyHash(badgeRowHash, recomposer, setKeyHash, recomposer, applyHash)
                ComposeOps.update(recomposer, badgeRowNodeModifier, setModifier)
                StringDecoder.decode(-972331234348671L)
                StringDecoder.decode(-972442903498367L)

                // Live text gets an 8f dot and a 4f gap before the text. Other kinds open an empty
                // group, so both paths stay balanced.
                val isLive = trailing is LiveText
                if (isLive) {
                    recomposer.startReplaceGroup(456979265)
                    StringDecoder.decode(-972756436110975L)
                    Widgets.dot(b_2.i(baseModifier, 8f), AppTheme.colors(recomposer).highlight, recomposer, 6)
                    LayoutKit.spacer(recomposer, b_2.m(baseModifier, 4f))
                    recomposer.end(false)
                } else {
                    recomposer.startReplaceGroup(457202217)
                    recomposer.end(false)
                }
                val text = trailing.text
                val badgeModifier = DrawModifiers.clip(baseModifier, AppTheme.shapes(recomposer).small)
                val badgeColor: Long
                // Badge backgrounds are the theme highlight for HighlightedText, white at 10%
                // alpha for DimmedText, and transparent for LiveText and PlainText.
                if (trailing is HighlightedText) {
                    badgeColor = ComposeGroups.groupColors(recomposer, -1647808800, -972923939835519L, recomposer).highlight
                    recomposer.end(false)
                } else if (!isLive && trailing != PlainText) {
                    if (trailing !is DimmedText) {
                        // Any other trailing type throws, so a new kind of trailing text needs its
                        // own branch here.
                        throw ComposeGroups.groupFailure(-1647811776, recomposer, false)
                    }
                    recomposer.startReplaceGroup(-1647803126)
                    recomposer.end(false)
                    badgeColor = Colors.withAlpha(Colors.white, 0.1f)
                } else {
                    recomposer.startReplaceGroup(-1647805788)
                    recomposer.end(false)
                    badgeColor = Colors.transparent
                }
                Widgets.text(
                    text,
                    LayoutKit.edgePadding(BasicViews.background(badgeModifier, badgeColor, Graphics.rectangle), 4f, 1),
                    TextStyle.copyWith(
                        AppTheme.typography(recomposer).badge,
                        AppTheme.colors(recomposer).content,
                        0L, null, null, 0L, 0L, null, 0, 0L, null,
                        16777214,
                    ),
                    0,
                    false,
                    1,
                    1,
                    null,
                    recomposer,
                    14155776,
                    824,
                )
                // end(true) closes the badge row node, then end(false) closes the trailing replace
                // group.
                recomposer.end(true)
                recomposer.end(false)
            }
            LayoutKit.spacer(recomposer, b_2.c(baseModifier, 8f))
            // The shift right by 6 forwards title's slot to the text call.
            Widgets.text(
                title,
                LayoutKit.padding(b_2.b(baseModifier, 1.0f), padding, 0.0f, 2),
                TextStyle.copyWith(
                    AppTheme.typography(recomposer).body,
                    AppTheme.colors(recomposer).content,
                    0L, null, null, 0L, 0L, null, 0, 0L, null,
                    16777214,
                ),
                3,
                false,
                1,
                1,
                null,
                recomposer,
                ((multiChanged shr 6) and 14) or 0xdb6030,
                776,
            )
            LayoutKit.spacer(recomposer, b_2.c(baseModifier, iconBoxSize))
            recomposer.end(true)
        } else {
            recomposer.skipToGroupEnd()
        }
        // The restart block captures the original arguments and changed flags, so a rerun redraws
        // the same item.
        val scopeUpdater: ComposeScopeUpdater? = recomposer.endRestartGroup()
        if (scopeUpdater != null) {
            val endRestartGroup =
                ContentLambda(
                    modifier,
                    leading,
                    title,
                    trailing,
                    supporting,
                    onClick,
                    changed,
                )
            scopeUpdater.block = endRestartGroup
        }
    }

    /**
     * Hosts the bulletin screen. It wires lifecycle, startup, navigation and back-press handlers
     * to the view model, draws the scaffold, and then shows whichever dialog or sheet the current
     * state asks for.
     */
    fun showBulletinScreen(
        viewModel: BulletinViewModel,
        permissionController: PermissionController,
        provider: ListenerState,
        recomposer: ComposeRecomposer,
        changed: Int,
    ) {
        StringDecoder.decode(-960288146050687L)
        recomposer.startRestartGroup(-1643046612)
        StringDecoder.decode(-960550139055743L)

        // The slots here are viewModel at bits 0-2 (4/2), permissionController 3-5 (32/16) and
        // provider 6-8 (256/128).
        val multiChanged =
            changed or (if (recomposer.changedInstance(viewModel)) 4 else 2) or
                (if (recomposer.changed(permissionController)) 32 else 16) or
                (if (recomposer.changedInstance(provider)) 256 else 128)

        if (recomposer.shouldExecute(multiChanged and 1, (multiChanged and 147) != 146)) {
            ScreenHelpers.statusBarTheme(ThemeMode.Dark, null, recomposer, 6)
            StringDecoder.decode(-962096327282303L)
            val empty = ComposerSentinels.empty
            val viewModelBits = multiChanged and 14

            // Each rememberedValue call reads the next slot in order. The calls must run in the
            // same sequence on every composition, or a handler would receive another caller's
            // value. viewModelBits == 4 means changed; otherwise viewModel is compared again here.
            val existingViewModelStoreLambda =
                (viewModelBits == 4 ||
                    recomposer.changedInstance(viewModel)).let {
                    val remembered = recomposer.rememberedValue()

                    if (it || remembered === empty) {
                        val handler = BulletinEventHandler(viewModel, 1)
                        recomposer.updateRememberedValue(handler)
                        handler
                    } else {
                        remembered
                    }
                }
            LifecycleObserver.observe(
                null,
                existingViewModelStoreLambda as UnaryFunction,
                recomposer,
                6,
            )
            StringDecoder.decode(-962242356170367L)

            val permissionBits = multiChanged and 112
            // The worker captures both permissionController and viewModel, so a change in either
            // rebuilds it.
            val existingEventLambda =
                ((permissionBits == 32) or
                    (viewModelBits == 4 ||
                        recomposer.changedInstance(viewModel))).let {
                    val remembered = recomposer.rememberedValue()

                    if (it || remembered === empty) {
                        val worker = SuspendWorker(
                            permissionController,
                            viewModel,
                            null,
                            27
                        )
                        recomposer.updateRememberedValue(worker)
                        worker
                    } else {
                        remembered
                    }
                }
            // The key is the constant Unit, so the key itself never differs between compositions.
            ComposeOps.launchedEffect(recomposer, Unit, existingEventLambda as BinaryFunction)

            val navigatorLocal = NavigatorLocal.local
            StringDecoder.decode(-962388385058431L)
            val navigator = recomposer.consume(navigatorLocal) as Navigator
            StringDecoder.decode(-962581658586751L)

            // The task captures permissionController, navigator and provider. It is rebuilt when
            // any of the three changes.
            val navigatorChanged = (permissionBits == 32) or recomposer.changedInstance(navigator)
            val providerBits = multiChanged and 896
            val selectedIndex =
                (navigatorChanged or (providerBits == 256 || recomposer.changedInstance(provider))).let {
                    val remembered = recomposer.rememberedValue()

                    if (it || remembered === empty) {
                        val task = CoroutineTask(
                            permissionController,
                            navigator,
                            provider,
                            null,
                            10
                        )
                        recomposer.updateRememberedValue(task)
                        task
                    } else {
                        remembered
                    }
                }
            // viewModelBits is passed as the flags, so the observer sees the same changed state
            // for viewModel as this function does.
            EffectHost.observe(
                viewModel,
                null,
                selectedIndex as BinaryFunction,
                recomposer,
                viewModelBits,
            )
            StringDecoder.decode(-962727687474815L)

            val existingServiceStartCallback =
                (viewModelBits == 4 ||
                    recomposer.changedInstance(viewModel)).let {
                    val remembered = recomposer.rememberedValue()

                    if (it || remembered === empty) {
                        val action = BulletinAction(viewModel, 1)
                        recomposer.updateRememberedValue(action)
                        action
                    } else {
                        remembered
                    }
                }
            ScreenHelpers.backHandler(
                false,
                existingServiceStartCallback as NullaryFunction,
                recomposer,
                0,
                0b1,
            )

            // Reading allBulletins.value during composition ties this scope to the state. A new
            // value recomposes the screen, including the dialog and event branches below.
            val allBulletins = ComposeOps.collectAsState(viewModel.uiState, recomposer)
            val screenLocals = ScreenLocals.current(recomposer)
            val backgroundColor = Graphics.color(4293719029L)
            // The scaffold's content lambdas are remembered under fixed keys, so their identities
            // stay stable across recompositions.
            ScreenScaffold.scaffold(
                null,
                ComposableLambdas.remember(
                    -1917103888,
                    ComposeLambda(screenLocals, viewModel, allBulletins, 15),
                    recomposer,
                ),
                null,
                null,
                ComposableLambdas.remember(-303941325, BulletinContent(viewModel, 0), recomposer),
                0,
                backgroundColor,
                0L,
                null,
                ComposableLambdas.remember(
                    -1873026053,
                    ComposeContent(screenLocals, allBulletins, viewModel, 5),
                    recomposer,
                ),
                recomposer,
                806903856,
                429,
            )

            // The dialog group is present only while showDialog is true. The empty else group
            // keeps the two states on different keys.
            if ((allBulletins.value as BulletinState).showDialog) {
                recomposer.startReplaceGroup(1752064437)
                StringDecoder.decode(-962873716362879L)

                val dialogContent = ComposableLambdas.remember(-1331002485, BulletinContent(viewModel, 1), recomposer)
                StringDecoder.decode(-963054104989311L)

                val onDismiss =
                    (viewModelBits == 4 ||
                        recomposer.changedInstance(viewModel)).let {
                        val remembered = recomposer.rememberedValue()

                        if (it || remembered === empty) {
                            val action = BulletinAction(viewModel, 2)
                            recomposer.updateRememberedValue(action)
                            action
                        } else {
                            remembered
                        }
                    } as NullaryFunction
                Widgets.dialog(
                    footerSlot,
                    actionSlot,
                    overlaySlot,
                    dialogContent,
                    onDismiss,
                    recomposer,
                    3510,
                )

                recomposer.end(false)
            } else {
                recomposer.startReplaceGroup(1753086166)
                recomposer.end(false)
            }

            // The event picks one of four branches: an update dialog, the listener dialog, nothing
            // when null, or a sheet for any other event. Each branch has its own group key.
            val launcher = (allBulletins.value as BulletinState).event

            if (launcher is AppUpdate) {
                recomposer.startReplaceGroup(1753166611)
                StringDecoder.decode(-963200133877375L)

                val message = (allBulletins.value as BulletinState).event as AppUpdate
                val updateText = message.text
                val updateDetails = message.details
                StringDecoder.decode(-963724119887487L)

                val onDismiss =
                    (viewModelBits == 4 ||
                        recomposer.changedInstance(viewModel)).let {
                        val remembered = recomposer.rememberedValue()

                        if (it || remembered === empty) {
                            val action = BulletinAction(viewModel, 3)
                            recomposer.updateRememberedValue(action)
                            action
                        } else {
                            remembered
                        }
                    } as NullaryFunction
                StringDecoder.decode(-963870148775551L)

                val onConfirm =
                    (viewModelBits == 4 ||
                        recomposer.changedInstance(viewModel)).let {
                        val remembered = recomposer.rememberedValue()

                        if (it || remembered === empty) {
                            val action = BulletinAction(viewModel, 4)
                            recomposer.updateRememberedValue(action)
                            action
                        } else {
                            remembered
                        }
                    } as NullaryFunction
                UpdateComposables.updateDialog(
                    updateText,
                    updateDetails,
                    onDismiss,
                    onConfirm,
                    null,
                    recomposer,
                    0,
                )

                recomposer.end(false)
            } else if (launcher is LogoutDismissal) {
                recomposer.startReplaceGroup(1753579252)
                StringDecoder.decode(-964016177663615L)
                StringDecoder.decode(-964132141780607L)

                val onDismiss =
                    (viewModelBits == 4 ||
                        recomposer.changedInstance(viewModel)).let {
                        val remembered = recomposer.rememberedValue()

                        if (it || remembered === empty) {
                            val action = BulletinAction(viewModel, 5)
                            recomposer.updateRememberedValue(action)
                            action
                        } else {
                            remembered
                        }
                    } as NullaryFunction
                ListenerDialog.show(
                    null,
                    onDismiss,
                    provider,
                    recomposer,
                    0x200 or providerBits,
                )

                recomposer.end(false)
            } else if (launcher == null) {
                recomposer.startReplaceGroup(1753783604)
                recomposer.end(false)
            } else {
                // Every event other than AppUpdate, LogoutDismissal and null ends up here as a
                // sheet.
                recomposer.startReplaceGroup(1753978656)
                StringDecoder.decode(-964278170668671L)

                val sheetState = ScrollStates.rememberState(null, recomposer, 0, 3)
                val messageData = (allBulletins.value as BulletinState).event
                StringDecoder.decode(-964754912038527L)

                // The sheet effect captures sheetState and is rebuilt only when that state object
                // changes.
                val notifyChanged =
                    recomposer.changed(sheetState).let {
                        val remembered = recomposer.rememberedValue()

                        if (it || remembered === empty) {
                            val effect = SheetEffect(sheetState, null, 8)
                            recomposer.updateRememberedValue(effect)
                            effect
                        } else {
                            remembered
                        }
                    } as BinaryFunction
                // The effect is keyed on the event, so it restarts each time a different event
                // arrives.
                ComposeOps.launchedEffect(
                    recomposer,
                    messageData,
                    notifyChanged,
                )
                // isStatus is true only for ViewStatus events and is passed on to the sheet.
                val isStatus = (allBulletins.value as BulletinState).event is ViewStatus
                StringDecoder.decode(-964900940926591L)

                val onDismiss =
                    (viewModelBits == 4 ||
                        recomposer.changedInstance(viewModel)).let {
                        val remembered = recomposer.rememberedValue()

                        if (it || remembered === empty) {
                            val action = BulletinAction(viewModel, 0)
                            recomposer.updateRememberedValue(action)
                            action
                        } else {
                            remembered
                        }
                    } as NullaryFunction

                val sheetTitle =
                    ComposableLambdas.remember(-791846087, StateContent(allBulletins, 2), recomposer)
                val sheetBody =
                    ComposableLambdas.remember(1401983331, ComposeContent(allBulletins, viewModel, sheetState), recomposer)
                val sheetActions =
                    ComposableLambdas.remember(-124464197, ComposeLambda(allBulletins, viewModel, sheetState, 13), recomposer)
                Widgets.sheet(
                    null,
                    onDismiss,
                    sheetTitle,
                    sheetBody,
                    sheetActions,
                    isStatus,
                    recomposer,
                    28032,
                    1,
                )

                recomposer.end(false)
            }
        } else {
            recomposer.skipToGroupEnd()
        }
        // The restart block reruns this screen with the original arguments and changed flags.
        val scopeUpdater: ComposeScopeUpdater? = recomposer.endRestartGroup()
        if (scopeUpdater != null) {
            val endRestartGroup =
                ComposeLambda(
                    viewModel,
                    permissionController,
                    provider,
                    changed,
                    14,
                )
            scopeUpdater.block = endRestartGroup
        }
    }
}
