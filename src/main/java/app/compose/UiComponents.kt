/*
 * Builds two card-style elements, a colored banner with an optional action pill and a square
 * clickable tile, by calling the Compose composer directly. Each method opens a restart group and
 * uses per-parameter change bits to decide whether it may skip. Otherwise it emits layout nodes by
 * hand with startReusableNode, four Updater sets and a matching endNode. Children nest by call
 * order, so each node opened must be closed in the same branch before its parent. Library
 * composables are reached through the private wrappers at the bottom, and each method registers
 * itself to rerun when the runtime hands back a restart scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class, InternalResourceApi::class)

package app.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as ComposeRecomposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.DrawableResource as ImageResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.InternalResourceApi
import app.function.UnaryFunction
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnMeasurePolicy
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowMeasurePolicy
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape as CornerShape
import androidx.compose.runtime.ScopeUpdateScope as ComposeScopeUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter as ImagePainter
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.animation.InvokeWrapper
import app.compose.ClassNameUtils as ResultUtil
import app.function.NullaryFunction
import app.markdown.TextColors
import app.resources.AppIcons
import app.map.Widgets
import strings.StringDecoder
import theme.AppTheme
import app.core6.ActionEffect
import app.core6.SystemBarAppearance
import app.core6.ThemeMode
import app.screen.EventEffect
import app.ui2.ScreenContent as ComposableBodies
import wl.EventSink

// The other slots and showBulletinScreen, and the dialog and sheet helpers, are in UiComponents.rest.kt until
// what they need comes in.

object UiComponents {

    /**
     * The notification disclosure's image, title and text (ScreenContent 20-22), each built once under a
     * fixed key; the bulletin screen (UiComponents.rest.kt) and home hand them to the disclosure dialog.
     */
    val footerSlot: ComposableLambda = composableLambdaInstance(-414098898, false, ComposableBodies(20))
    val actionSlot: ComposableLambda = composableLambdaInstance(-719733427, false, ComposableBodies(21))
    val overlaySlot: ComposableLambda = composableLambdaInstance(-1025367956, false, ComposableBodies(22))

    /**
     * Emits a 112dp row filled with the packed color. The row holds a text column with title and
     * subtitle and, when actionLabel is non-null, a rounded pill showing the label and an arrow
     * that calls onAction. changed holds the caller's bits: a low force bit, then three bits per
     * parameter in declaration order.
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
        // The group key must stay fixed and unique to this call site, because the runtime matches
        // this group against the slot table by it on recomposition.
        recomposer.startRestartGroup(-47688418)
        StringDecoder.decode(-972975479443071L)

        // Each parameter has a three-bit slot: title uses the bits worth 16 and 32, subtitle 128
        // and 256, and so on up to onAction at 524288 and 1048576. The lower value of each pair
        // means equal to last time and the higher means different. modifier's slot (2 and 4) is
        // not compared here, so it keeps whatever the caller put in changed.
        val multiChanged =
            changed or (if (recomposer.changed(title)) 32 else 16) or
                (if (recomposer.changed(subtitle)) 256 else 128) or
                (if (recomposer.changed(result)) 2048 else 1024) or
                (if (recomposer.changed(color)) 16384 else 8192) or
                (if (recomposer.changed(actionLabel)) 131072 else 65536) or
                (if (recomposer.changedInstance(onAction)) 1048576 else 524288)

        // The mask keeps the force bit and every slot's 'unchanged' bit. The masked value equals
        // 599186 only when all slots read unchanged (including modifier's 2, set by the caller)
        // and force is clear, and only then is the body skipped. Example: a new title sets 32
        // instead of 16, the 16 bit drops out, and the body runs.
        if (recomposer.shouldExecute((multiChanged and 599187) != 599186, multiChanged and 1)) {
            StringDecoder.decode(-973916077280895L)
            val empty = ComposeRecomposer.Empty

            // The text colors occupy the first remembered slot in this group. They are recomputed
            // only when color's slot (bits 57344) reads different, that is, equals 16384, or when
            // the slot is still empty on first composition.
            val colors =
                ((multiChanged and 57344) == 16384).let { colorChanged ->
                    val existingColors = recomposer.rememberedValue()

                    if (colorChanged || existingColors === empty) {
                        // The color is converted to linear sRGB because the luminance weights
                        // below apply to linear channel values, not gamma-encoded ones.
                        val currentColor = Color(color.toULong()).convert(ColorSpaces.LinearSrgb)
                        val redValue = currentColor.red
                        val greenValue = currentColor.green
                        val blueValue = currentColor.blue
                        // Relative luminance; light backgrounds get dark text.
                        val luminance = blueValue * 0.0722f + (greenValue * 0.7152f + redValue * 0.2126f)

                        // Worked example: pure red in linear space gives 0.2126, above 0.179, so
                        // it takes the first pair. Pure blue gives 0.0722 and takes white title
                        // text. A gray of 0.2 in every channel gives 0.2 and takes the first pair.
                        val textColors = if (luminance > 0.179f) {
                            TextColors(
                                Color(4279310375L).value.toLong(),
                                Color(4283127139L).value.toLong(),
                            )
                        } else {
                            TextColors(
                                Color.White.value.toLong(),
                                Color(4292602622L).value.toLong(),
                            )
                        }
                        recomposer.updateRememberedValue(textColors)
                        textColors
                    } else {
                        existingColors
                    }
                } as TextColors

            // Height is fixed at 112dp. The clip to the theme's large shape comes before
            // background, so the rectangle fill is cut to that shape's corners; swapping the two
            // would paint square corners.
            val modifier1 = modifier.height(112f.dp).clip(AppTheme.shapes(recomposer).large)
            val shape = RectangleShape
            val backgroundModifer = modifier1.background(Color(color.toULong()), shape)

            val alignment = Alignment.CenterVertically
            StringDecoder.decode(-974062106168959L)

            val arrangement = Arrangement.Start

            // The outer row lays its children out left to right, each centered vertically.
            val localView = RowMeasurePolicy(arrangement, alignment)
            StringDecoder.decode(-974508782767743L)

            val compositionId = recomposer.compoundKeyHash
            val localComposition = recomposer.currentCompositionLocalMap
            val localModifier = recomposer.materialize(backgroundModifer)
            val nodeFactory = ComposeUiNode.Constructor
            StringDecoder.decode(-974865265053311L)
            // On first composition inserting is true and a new layout node is built from the
            // factory; later the existing node is reused. Each Updater set below writes only when
            // inserting or when the value differs from the one the node last received.
            recomposer.startReusableNode()
            if (recomposer.inserting) {
                recomposer.createNode(nodeFactory)
            } else {
                recomposer.useNode()
            }

            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(recomposer).set(localView, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(recomposer).set(localComposition, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(recomposer).set(compositionId, setKeyHash)
            val applyHash = ComposeUiNode.SetCompositeKeyHash
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(recomposer).set(localModifier, setModifier)
            StringDecoder.decode(-975217452371583L)
            StringDecoder.decode(-975329121521279L)

            val padding = 16f
            val baseModifier = Modifier
            // A 16dp gap separates the banner's left edge from the text column.
            spacer(recomposer, baseModifier.width(padding.dp))
            StringDecoder.decode(-975655539035775L)

            // The text column is a child of the row. With a plain Modifier it is as wide as its
            // content, and the weighted spacer after it takes the rest of the row's width.
            val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
            StringDecoder.decode(-976123690471039L)
            val columnHash = recomposer.compoundKeyHash
            val columnLocals = recomposer.currentCompositionLocalMap
            val columnModifier = recomposer.materialize(baseModifier)
            StringDecoder.decode(-976480172756607L)
            recomposer.startReusableNode()
            if (recomposer.inserting) {
                recomposer.createNode(nodeFactory)
            } else {
                recomposer.useNode()
            }
            Updater<ComposeUiNode>(recomposer).set(columnPolicy, setPolicy)
            Updater<ComposeUiNode>(recomposer).set(columnLocals, setLocals)
            Updater<ComposeUiNode>(recomposer).set(columnHash, setKeyHash)
            Updater<ComposeUiNode>(recomposer).set(columnModifier, setModifier)
            StringDecoder.decode(-976832360074879L)
            StringDecoder.decode(-976952619159167L)

            spacer(recomposer, baseModifier.height(padding.dp))
            // Title and subtitle are each capped at one line and clip any overflow, each in its
            // own remembered text color.
            text(
                recomposer,
                title,
                baseModifier,
                AppTheme.typography(recomposer).title.copy(color = Color(colors.title.toULong())),
                TextOverflow.Clip,
                true,
                1,
                1,
            )
            val smallGap = 8f
            spacer(recomposer, baseModifier.height(smallGap.dp))
            text(
                recomposer,
                subtitle,
                baseModifier,
                AppTheme.typography(recomposer).subtitle.copy(color = Color(colors.subtitle.toULong())),
                TextOverflow.Clip,
                true,
                1,
                1,
            )
            val weight = 1.0
            if (!(weight > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // This weighted spacer sits inside the column, and fill true makes it take all height
            // left in the 112dp. That pushes the action pill, or its 24dp placeholder, down
            // against the bottom padding.
            spacer(recomposer, LayoutWeightElement(1.0f, true))

            if (actionLabel != null) {
                // Each branch has its own replace-group key. Switching between a label and no
                // label therefore discards the other branch's slots, including the remembered
                // click handler, instead of reading them out of place.
                recomposer.startReplaceGroup(1466259226)
                StringDecoder.decode(-977502374973055L)
                // RoundedCornerShape with an Int takes a percent of the shorter side, so each
                // corner is rounded by 24 percent of the pill's height.
                val buttonClip = baseModifier.clip(CornerShape(24))
                StringDecoder.decode(-977674173664895L)

                // The handler wrapper is remembered and rebuilt only when onAction's slot (bits
                // 0x380000) reads different or the slot is empty. The clickable lambda below calls
                // through whichever wrapper is current.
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

                // The order is clip, then clickable so the press indication stays inside the
                // rounded shape, then the content-colored fill, then 6dp of vertical padding
                // inside that fill.
                val buttonModifier = buttonClip.clickable(onClick = { clickHandler.invoke() })
                    .background(Color(AppTheme.colors(recomposer).content.toULong()), shape)
                    .padding(vertical = 6f.dp)
                StringDecoder.decode(-977820202552959L)
                val buttonPolicy = RowMeasurePolicy(arrangement, alignment)
                StringDecoder.decode(-978266879151743L)
                val buttonHash = recomposer.compoundKeyHash
                val buttonLocals = recomposer.currentCompositionLocalMap
                val buttonNodeModifier = recomposer.materialize(buttonModifier)
                StringDecoder.decode(-978623361437311L)
                recomposer.startReusableNode()
                if (recomposer.inserting) {
                    recomposer.createNode(nodeFactory)
                } else {
                    recomposer.useNode()
                }
                Updater<ComposeUiNode>(recomposer).set(buttonPolicy, setPolicy)
                Updater<ComposeUiNode>(recomposer).set(buttonLocals, setLocals)
                Updater<ComposeUiNode>(recomposer).set(buttonHash, setKeyHash)
                Updater<ComposeUiNode>(recomposer).set(buttonNodeModifier, setModifier)
                StringDecoder.decode(-978975548755583L)
                StringDecoder.decode(-979087217905279L)

                spacer(recomposer, baseModifier.width(12f.dp))
                val buttonStyle = AppTheme.typography(recomposer).button
                val fontSize = 10.sp
                // The label is drawn in contentInverse over the content-colored pill, with a fixed
                // 10sp size replacing the theme button size.
                text(
                    recomposer,
                    actionLabel,
                    baseModifier,
                    buttonStyle.copy(color = Color(AppTheme.colors(recomposer).contentInverse.toULong()), fontSize = fontSize),
                    TextOverflow.Clip,
                    true,
                    1,
                    1,
                )
                spacer(recomposer, baseModifier.width(smallGap.dp))
                val iconModifier = baseModifier.size(padding.dp)
                // The 16dp arrow reuses actionLabel as its content description.
                image(
                    recomposer,
                    painter(recomposer, AppIcons.arrowIcon.value as ImageResource),
                    actionLabel,
                    iconModifier,
                    ContentScale.Fit,
                )
                spacer(recomposer, baseModifier.width(smallGap.dp))
                // This closes the pill row. It must come before endReplaceGroup so that node
                // nesting and group nesting stay matched.
                recomposer.endNode()
                recomposer.endReplaceGroup()
            } else {
                // With no label, a 24dp spacer takes the pill's place in the column.
                recomposer.startReplaceGroup(1467562528)
                StringDecoder.decode(-979632678751871L)
                spacer(recomposer, baseModifier.height(24f.dp))
                recomposer.endReplaceGroup()
            }
            spacer(recomposer, baseModifier.height(padding.dp))
            // This closes the text column. The weighted spacer that follows belongs to the outer
            // row and fills the width between the column and the 16dp trailing gap.
            recomposer.endNode()
            if (!(weight > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            spacer(recomposer, LayoutWeightElement(1.0f, true))
            spacer(recomposer, baseModifier.width(padding.dp))
            // This closes the outer row opened before the leading gap.
            recomposer.endNode()
        } else {
            // When skipped, every child group and node stays as it was last composed.
            recomposer.skipToGroupEnd()
        }
        // endRestartGroup returns a scope only when something read here can invalidate it. The
        // lambda then reruns showBanner with the same captured arguments, and
        // updateChangedFlags(changed or 1) sets the force bit so that rerun cannot skip itself.
        val scopeUpdater: ComposeScopeUpdater? = recomposer.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.updateScope { composer, _ ->
                showBanner(modifier, title, subtitle, result, color, actionLabel, onAction, composer, updateChangedFlags(changed or 1))
            }
        }
    }

    /**
     * Emits a square, clickable tile painted with leading, cropped to fill. It holds a top row
     * with the optional supporting image and an open icon, an optional badge built from trailing,
     * and a one-line title at the bottom. The parameter slots use the same three-bit layout as
     * showBanner, but here modifier is compared too.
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

        val multiChanged =
            changed or (if (recomposer.changed(modifier)) 4 else 2) or
                (if (recomposer.changedInstance(leading)) 32 else 16) or
                (if (recomposer.changed(title)) 256 else 128) or
                (if (recomposer.changed(trailing)) 2048 else 1024) or
                (if (recomposer.changedInstance(supporting)) 16384 else 8192) or
                (if (recomposer.changedInstance(onClick)) 131072 else 65536)

        // 74898 holds each slot's 'unchanged' bit, from modifier (2) through onClick (65536). Any
        // parameter read as different, or a set force bit, changes the masked value and the body
        // runs.
        if (recomposer.shouldExecute((multiChanged and 74899) != 74898, multiChanged and 1)) {
            // fillMaxWidth plus aspectRatio 1 makes the height equal to the width. paint comes
            // after the clip, so leading is drawn behind all children and takes the medium shape's
            // corners.
            val cardModifier = modifier.fillMaxWidth(1.0f).aspectRatio(1.0f)
                .clip(AppTheme.shapes(recomposer).medium)
                .paint(leading, contentScale = ContentScale.Crop)
            StringDecoder.decode(-965777114254975L)
            val empty = ComposeRecomposer.Empty

            // This uses the same remember pattern as the banner's action: onClick's slot is bits
            // 0x70000, and 131072 means it changed.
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
            val clickableModifier = cardModifier.clickable(onClick = { clickHandler.invoke() })
            StringDecoder.decode(-965923143143039L)

            val columnPolicy = ColumnMeasurePolicy(Arrangement.Top, Alignment.Start)
            StringDecoder.decode(-966391294578303L)
            val compositionId = recomposer.compoundKeyHash
            val localComposition = recomposer.currentCompositionLocalMap
            val localModifier = recomposer.materialize(clickableModifier)
            val nodeFactory = ComposeUiNode.Constructor
            StringDecoder.decode(-966747776863871L)
            recomposer.startReusableNode()
            if (recomposer.inserting) {
                recomposer.createNode(nodeFactory)
            } else {
                recomposer.useNode()
            }
            val setPolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(recomposer).set(columnPolicy, setPolicy)
            val setLocals = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(recomposer).set(localComposition, setLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(recomposer).set(compositionId, setKeyHash)
            val applyHash = ComposeUiNode.SetCompositeKeyHash
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(recomposer).set(localModifier, setModifier)
            StringDecoder.decode(-967099964182143L)
            StringDecoder.decode(-967220223266431L)

            val padding = 16f
            val baseModifier = Modifier
            spacer(recomposer, baseModifier.height(padding.dp))

            // Top row: optional image, then the corner icon.
            val topRowModifier = baseModifier.fillMaxWidth(1.0f)
            // Top alignment lines up the top edges of the 36dp supporting image and the 24dp icon
            // box.
            val topAlignment = Alignment.Top
            StringDecoder.decode(-967769979080319L)
            val arrangement = Arrangement.Start
            val topRowPolicy = RowMeasurePolicy(arrangement, topAlignment)
            StringDecoder.decode(-968216655679103L)
            val topRowHash = recomposer.compoundKeyHash
            val topRowLocals = recomposer.currentCompositionLocalMap
            val topRowNodeModifier = recomposer.materialize(topRowModifier)
            StringDecoder.decode(-968573137964671L)
            recomposer.startReusableNode()
            if (recomposer.inserting) {
                recomposer.createNode(nodeFactory)
            } else {
                recomposer.useNode()
            }
            Updater<ComposeUiNode>(recomposer).set(topRowPolicy, setPolicy)
            Updater<ComposeUiNode>(recomposer).set(topRowLocals, setLocals)
            Updater<ComposeUiNode>(recomposer).set(topRowHash, setKeyHash)
            Updater<ComposeUiNode>(recomposer).set(topRowNodeModifier, setModifier)
            StringDecoder.decode(-968925325282943L)
            StringDecoder.decode(-969036994432639L)

            spacer(recomposer, baseModifier.width(padding.dp))
            // Both outcomes open a group with a distinct key. The remembered layer block that
            // follows therefore keeps the same slot position whether or not supporting is present.
            if (supporting == null) {
                recomposer.startReplaceGroup(-619143303)
                recomposer.endReplaceGroup()
            } else {
                recomposer.startReplaceGroup(-619143302)
                StringDecoder.decode(-969419246521983L)
                image(recomposer, supporting, null, baseModifier.size(36f.dp), ContentScale.Fit)
                recomposer.endReplaceGroup()
            }
            val weight = 1.0
            if (!(weight > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // The weighted spacer in the top row pushes the icon box to the far right, just before
            // the trailing 16dp gap.
            spacer(recomposer, LayoutWeightElement(1.0f, true))

            val iconBoxSize = 24f
            val iconBoxModifier = baseModifier.size(iconBoxSize.dp)
            StringDecoder.decode(-969483671031423L)
            // This remember has no key, so the graphics-layer block is created on first
            // composition. The same instance is then reused, which keeps the modifier equal across
            // recompositions.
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
            val layeredModifier = iconBoxModifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
            StringDecoder.decode(-969629699919487L)
            // A box with TopStart default alignment and propagateMinConstraints false; the icon
            // inside overrides the alignment with align(Center).
            val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            StringDecoder.decode(-970029131878015L)
            val boxHash = recomposer.compoundKeyHash
            val boxLocals = recomposer.currentCompositionLocalMap
            val boxNodeModifier = recomposer.materialize(layeredModifier)
            StringDecoder.decode(-970385614163583L)
            recomposer.startReusableNode()
            if (recomposer.inserting) {
                recomposer.createNode(nodeFactory)
            } else {
                recomposer.useNode()
            }
            Updater<ComposeUiNode>(recomposer).set(boxPolicy, setPolicy)
            Updater<ComposeUiNode>(recomposer).set(boxLocals, setLocals)
            Updater<ComposeUiNode>(recomposer).set(boxHash, setKeyHash)
            Updater<ComposeUiNode>(recomposer).set(boxNodeModifier, setModifier)
            StringDecoder.decode(-970737801481855L)
            StringDecoder.decode(-970845175664255L)

            val iconModifier = baseModifier.size(padding.dp)
            val center = Alignment.Center
            // align needs a BoxScope receiver, supplied here through BoxScopeInstance because this
            // code is not inside a Box content lambda.
            val centeredIcon = with(BoxScopeInstance) { iconModifier.align(center) }
            icon(
                recomposer,
                painter(recomposer, AppIcons.openIcon()),
                null,
                centeredIcon,
                Color(AppTheme.colors(recomposer).content.toULong()),
            )
            // This closes the icon box. The next endNode, after the right-hand gap, closes the top
            // row.
            recomposer.endNode()
            spacer(recomposer, baseModifier.width(padding.dp))
            recomposer.endNode()
            if (!(weight > 0.0)) {
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            // This weighted spacer sits in the column and takes the square's leftover height, so
            // the badge and title rest at the bottom.
            spacer(recomposer, LayoutWeightElement(1.0f, true))

            if (trailing == null) {
                recomposer.startReplaceGroup(-727531897)
                recomposer.endReplaceGroup()
            } else {
                recomposer.startReplaceGroup(-727531896)
                StringDecoder.decode(-971107168669311L)
                val badgeRowModifier = baseModifier.fillMaxWidth(1.0f).padding(horizontal = padding.dp)
                val badgeAlignment = Alignment.CenterVertically
                StringDecoder.decode(-971175888146047L)
                val badgeRowPolicy = RowMeasurePolicy(arrangement, badgeAlignment)
                StringDecoder.decode(-971622564744831L)
                val badgeRowHash = recomposer.compoundKeyHash
                val badgeRowLocals = recomposer.currentCompositionLocalMap
                val badgeRowNodeModifier = recomposer.materialize(badgeRowModifier)
                StringDecoder.decode(-971979047030399L)
                recomposer.startReusableNode()
                if (recomposer.inserting) {
                    recomposer.createNode(nodeFactory)
                } else {
                    recomposer.useNode()
                }
                Updater<ComposeUiNode>(recomposer).set(badgeRowPolicy, setPolicy)
                Updater<ComposeUiNode>(recomposer).set(badgeRowLocals, setLocals)
                Updater<ComposeUiNode>(recomposer).set(badgeRowHash, setKeyHash)
                Updater<ComposeUiNode>(recomposer).set(badgeRowNodeModifier, setModifier)
                StringDecoder.decode(-972331234348671L)
                StringDecoder.decode(-972442903498367L)

                // LiveText gets an 8dp highlight dot and a 4dp gap before the badge text.
                val isLive = trailing is LiveText
                if (isLive) {
                    recomposer.startReplaceGroup(456979265)
                    StringDecoder.decode(-972756436110975L)
                    Widgets.dot(baseModifier.size(8f.dp), AppTheme.colors(recomposer).highlight, recomposer, 6)
                    spacer(recomposer, baseModifier.width(4f.dp))
                    recomposer.endReplaceGroup()
                } else {
                    recomposer.startReplaceGroup(457202217)
                    recomposer.endReplaceGroup()
                }
                val text = trailing.text
                val badgeModifier = baseModifier.clip(AppTheme.shapes(recomposer).small)
                val badgeColor: Long
                // The badge fill depends on the subtype. HighlightedText uses the theme highlight,
                // DimmedText white at 10 percent alpha, and LiveText or PlainText transparent. Any
                // other TextProvider subtype throws NoWhenBranchMatchedException after closing its
                // empty group.
                if (trailing is HighlightedText) {
                    recomposer.startReplaceGroup(-1647808800)
                    StringDecoder.decode(-972923939835519L)
                    badgeColor = AppTheme.colors(recomposer).highlight
                    recomposer.endReplaceGroup()
                } else if (!isLive && trailing !is PlainText) {
                    if (trailing !is DimmedText) {
                        recomposer.startReplaceGroup(-1647811776)
                        recomposer.endReplaceGroup()
                        throw NoWhenBranchMatchedException()
                    }
                    recomposer.startReplaceGroup(-1647803126)
                    recomposer.endReplaceGroup()
                    badgeColor = Color.White.copy(alpha = 0.1f).value.toLong()
                } else {
                    recomposer.startReplaceGroup(-1647805788)
                    recomposer.endReplaceGroup()
                    badgeColor = Color.Transparent.value.toLong()
                }
                // The fill is applied after the small-shape clip and before the 4dp padding, so it
                // covers the padding and keeps the rounded corners.
                text(
                    recomposer,
                    text,
                    badgeModifier.background(Color(badgeColor.toULong()), RectangleShape).padding(horizontal = 4f.dp),
                    AppTheme.typography(recomposer).badge.copy(color = Color(AppTheme.colors(recomposer).content.toULong())),
                    TextOverflow.Clip,
                    true,
                    1,
                    1,
                )
                recomposer.endNode()
                recomposer.endReplaceGroup()
            }
            spacer(recomposer, baseModifier.height(8f.dp))
            // The title is one line with softWrap off and Visible overflow. A long title is
            // therefore drawn past its padded bounds until the card's clip cuts it.
            text(
                recomposer,
                title,
                baseModifier.fillMaxWidth(1.0f).padding(horizontal = padding.dp),
                AppTheme.typography(recomposer).body.copy(color = Color(AppTheme.colors(recomposer).content.toULong())),
                TextOverflow.Visible,
                false,
                1,
                1,
            )
            // The bottom gap reuses the 24dp icon-box size.
            spacer(recomposer, baseModifier.height(iconBoxSize.dp))
            recomposer.endNode()
        } else {
            recomposer.skipToGroupEnd()
        }
        // This is the same restart registration as the banner's: a rerun captures all arguments
        // and forces the body to run.
        val scopeUpdater: ComposeScopeUpdater? = recomposer.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.updateScope { composer, _ ->
                showListItem(modifier, leading, title, trailing, supporting, onClick, composer, updateChangedFlags(changed or 1))
            }
        }
    }

    // Library composables, called with this file's explicit composer (a composable lambda with
    // parameters can't be invoked as a function of them; one without can).
    private fun <R> call(composer: ComposeRecomposer, content: @Composable () -> R): R =
        (content as (ComposeRecomposer, Int) -> R).invoke(composer, 0)

    /**
     * Spacer draws nothing. Given a width, a height or a weight element, it only reserves space in
     * the enclosing row or column.
     */
    private fun spacer(composer: ComposeRecomposer, modifier: Modifier) = call(composer) { Spacer(modifier) }

    /**
     * The arguments follow BasicText's positional order, with null in the onTextLayout position.
     * Every caller in this file passes 1 for both maxLines and minLines.
     */
    private fun text(
        composer: ComposeRecomposer, text: String, modifier: Modifier, style: TextStyle,
        overflow: TextOverflow, softWrap: Boolean, maxLines: Int, minLines: Int,
    ) = call(composer) { BasicText(text, modifier, style, null, overflow, softWrap, maxLines, minLines) }

    /**
     * A null description marks the image as decorative for accessibility; scale decides how the
     * painter fits the modifier's bounds.
     */
    private fun image(composer: ComposeRecomposer, painter: Painter, description: String?, modifier: Modifier, scale: ContentScale) =
        call(composer) { Image(painter, description, modifier, contentScale = scale) }

    /**
     * tint recolors the painter; the tile's open icon passes the theme content color.
     */
    private fun icon(composer: ComposeRecomposer, painter: Painter, description: String?, modifier: Modifier, tint: Color) =
        call(composer) { Icon(painter, description, modifier, tint) }

    /**
     * painterResource loads the drawable resource during composition and returns a painter for it.
     */
    private fun painter(composer: ComposeRecomposer, resource: ImageResource): Painter =
        call(composer) { painterResource(resource) }

    /**
     * LaunchedEffect runs block in a coroutine when it enters composition. It cancels and restarts
     * the block whenever key changes, and cancels it when it leaves.
     */
    private fun launchedEffect(composer: ComposeRecomposer, key: Any?, block: suspend CoroutineScope.() -> Unit) =
        call(composer) { LaunchedEffect(key, block) }

    /**
     * For a StateFlow, the returned State starts at the flow's current value and updates as the
     * flow emits, which recomposes whatever reads it.
     */
    private fun collectAsState(composer: ComposeRecomposer, flow: StateFlow<*>): State<*> = call(composer) { flow.collectAsState() }

    // effects gets the start scope and returns what runs on stop or dispose.
    private fun lifecycleStartEffect(composer: ComposeRecomposer, effects: UnaryFunction) =
        call(composer) { LifecycleStartEffect(null) { effects.invoke(this) as LifecycleStopOrDisposeEffectResult } }

    private fun actionEffect(composer: ComposeRecomposer, action: () -> Unit) = call(composer) { ActionEffect(action = action) }

    private fun systemBarAppearance(composer: ComposeRecomposer, statusBar: ThemeMode, navigationBar: ThemeMode?) =
        call(composer) { SystemBarAppearance(statusBar, navigationBar) }

    private fun eventEffect(composer: ComposeRecomposer, sink: EventSink<*, *, Any?>, key: Any?, onEvent: suspend (Any?) -> Unit) =
        call(composer) { EventEffect(sink, key, onEvent) }

    /**
     * topBar, fab and content arrive untyped and are cast to the composable shapes Scaffold
     * expects. content receives the inner padding that Scaffold computes from its bars.
     */
    private fun scaffold(composer: ComposeRecomposer, topBar: Any, fab: Any, containerColor: Color, content: Any) = call(composer) {
        Scaffold(
            topBar = topBar as @Composable () -> Unit,
            floatingActionButton = fab as @Composable () -> Unit,
            containerColor = containerColor,
            content = content as @Composable (androidx.compose.foundation.layout.PaddingValues) -> Unit,
        )
    }
}
