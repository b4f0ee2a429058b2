// More of app.ui2.ComposeLambda (ComposeLambda.kt): the kinds that can't compile yet, kept verbatim as
// branches of ComposeLambda.invoke. They rejoin the class when what they need comes in; until then this file is
// listed in compile-excludes.txt and ComposeLambda.invoke throws IllegalStateException for them.
// - 19: ToastKt.Toast (app.map) is not in the project.
// - 18, 15, 10, 2: their texts, images and string arrays (Strings.formattedNotice, emptyStateTitle/Message,
//   Drawables.emptyStateImage, StringArrays.bulletLines) are not identified; PipelineStep and
//   ResourceStates.produce are not in the project, and app.lambda.LocalDefaultsProvider is still excluded.
// - 17, 16: the slider state y4_2, SliderTrackPainter and ColorDrawLambda are not identified.
// - 13: the retry predicate's logger and cause unwrapping are private to Ktor's HttpRequestRetry
//   (VideoLabelButtonLambda.logger, Throwables.unwrap).
// - 11, 0: Sections.content is not in the project.
// - 9, 8, 4, 3: the tooltips' contents (OptionLambdas, DetailLambdas, ListingLambdas, UiLambdas .overlayContent)
//   are not in the project; Overlays.show is Material's PlainTooltip.
// - 7: GridEntry is not in the project.
// - the default branch: IndicatorStyle and IndicatorDefaults are not identified.
package app.ui2

import androidx.compose.foundation.layout.b_2
import app.animation.DismissHandle
import animation.OverlayScope
import animation.Overlays
import animation.TextViews
import animation2.SectionScope
import app.attendance.ComposeRecomposer
import attendance.ComposerSentinels
import app.attendance.IntMath
import app.animation.y4_2
import strings.StringDecoder
import client.ConnectTimeoutException
import compose.Alignments
import compose.ModifierMaterializer
import compose.ModifierRoot
import compose.UiModifier
import coroutine.Painters
import app.coroutine.PipelineStep
import coroutine.ResourceEnvironments
import details.DetailLambdas
import drawing.ColorDrawLambda
import errors.Throwables
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.TernaryFunction
import app.function.UnaryFunction
import graphics.ColorValue
import graphics.ShapePresets
import grid.GridItemScope
import grid.GridSpan
import grid.GridSpanScope
import http.ResourceStates
import http.SpanCodec
import http.StringResources
import http.TextArgs
import http.UiAction
import app.functions.q0_2
import indicators.IndicatorDefaults
import indicators.IndicatorStyle
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import app.lambda.LocalDefaultsProvider
import layout.Arrangements
import layout.Boxes
import layout.ColumnLayout
import layout.LayoutScope
import layout.Spacing
import listing.GridEntry
import listing.ListingLambdas
import lists.ListItemScope
import app.map.AttendanceScreens
import app.map.ToastKt
import media.RequestTimeoutException
import media.SymbolicationParams
import media.VideoLabelButtonLambda
import node.NodeSetters
import options.OptionLambdas
import request.ClientRequest
import request.ClientRequestBuilder
import res.Drawables
import res.StringArrays
import res.Strings
import response.ClientResponse
import app.screen.FeedScopeProvider
import sections.Sections
import sliders.SliderTrackPainter
import typography.TextAlignment
import units.TextUnits
import visuals.Visuals

// Several three-argument lambda bodies, selected by kind.
private class ComposeLambdaRest(@JvmField val kind: Int) : TernaryFunction<Any?, Any?, Any?, Any?> {
    /**
     * Composable kinds take a scope or modifier, the composer and a change bitmask, and return
     * Unit. Kinds 7, 13 and 14 instead return a span or a Boolean.
     */
    override fun invoke2(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        val empty = ComposerSentinels.EMPTY
        val root = ModifierRoot.INSTANCE
        return when (kind) {
            19 -> {
                val handle = arg1 as DismissHandle
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                // When neither bit of mask 6 is set, the caller gave no answer on whether the
                // handle changed. The composer then compares it itself and records 4 for changed
                // or 2 for same.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(handle)) 4 else 2
                }
                // Skips only when the bits under mask 0x13 equal exactly 18: the argument is known
                // unchanged (value 2), bit 16 is set and bit 1 is clear. For example, changed 18
                // may skip, while 20 (argument changed) or 19 (bit 1 set) always runs.
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Only the handle's change bits (mask 0xe) are forwarded, so the callee sees
                    // the state of its own first argument.
                    ToastKt.Toast(handle, null, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val modifier = arg1 as UiModifier
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    // Same check as in kind 19 with the branches swapped: an unchanged modifier
                    // records 2, a changed one records 4.
                    changed = changed or if (!composer.changed(modifier)) 2 else 4
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.columnDefault, Alignments.leading, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeSetters.factory
                    // Emits the column node and applies its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    IntMath.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    IntMath.set(composer, localMap, NodeSetters.setLocalMap)
                    IntMath.set(composer, keyHash, NodeSetters.setKeyHash)
                    IntMath.reconcile(composer, NodeSetters.reconcileNode)
                    IntMath.set(composer, materialized, NodeSetters.setModifier)
                    val gap = 16f
                    Spacing.spacer(composer, b_2.c(root, gap))
                    val notice = StringResources.formatted(
                        Strings.formattedNotice.value,
                        arrayOf<Any?>(TextArgs.of(StringDecoder.decode(-1251156216237695L))),
                        composer
                    )
                    // Full width with 16 horizontal padding and no vertical padding, matching the
                    // 16 gap of the spacer above.
                    val noticeModifier = Spacing.paddingSymmetric(b_2.b(root, 1.0f), gap, 0.0f, 2)
                    val noticeStyle = FeedScopeProvider.typography(composer).noticeStyle
                    val color = FeedScopeProvider.colors(composer).accentColor
                    // The notice text is drawn in the accent color.
                    AttendanceScreens.styledText(notice, noticeModifier, noticeStyle, 0, false, 0, 0, ColorValue(color), composer, 48, 760)
                    // Closes the node opened by startReusableNode above, so the two calls must
                    // stay paired.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val state = arg1 as y4_2
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    // Bit 8 selects an instance comparison of the state instead of an equality
                    // comparison.
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    val color = FeedScopeProvider.colors(composer).accentColor
                    val trackColor = FeedScopeProvider.colors(composer).trackColor
                    val modifier = Spacing.paddingSymmetric(b_2.b(root, 1.0f), 4f, 0.0f, 2)
                    // The painter is rebuilt when either color or the state changed. The state
                    // part reuses the 4 already recorded, or compares by instance when bit 8 was
                    // set.
                    val invalid = composer.changedLong(trackColor) or composer.changedLong(color) or
                        ((changed and 0xe) == 4 || (changed and 8) != 0 && composer.changedInstance(state))
                    var onDraw = composer.rememberedValue()
                    // On first composition the remembered slot holds the empty sentinel, so the
                    // painter is created even though nothing changed.
                    if (invalid || onDraw === empty) {
                        val painter = SliderTrackPainter(trackColor, color, state)
                        composer.updateRememberedValue(painter)
                        onDraw = painter
                    }
                    Visuals.canvas(modifier, onDraw as UnaryFunction, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                arg1 as y4_2
                val composer = arg2 as ComposeRecomposer
                val changed = arg3 as Int
                // With no argument to compare, only bits 1 and 16 decide: changed 16 may skip,
                // while 17 always runs.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val color = FeedScopeProvider.colors(composer).accentColor
                    val modifier = b_2.i(root, 18f)
                    // Only the color is a key, so a new state value alone reuses the remembered
                    // draw lambda.
                    val invalid = composer.changedLong(color)
                    var onDraw = composer.rememberedValue()
                    if (invalid || onDraw === empty) {
                        onDraw = ColorDrawLambda(color, 13)
                        composer.updateRememberedValue(onDraw)
                    }
                    Visuals.canvas(modifier, onDraw as UnaryFunction, composer, 6)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                arg1 as SectionScope
                val composer = arg2 as ComposeRecomposer
                val changed = arg3 as Int
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val fullWidth = b_2.b(root, 1.0f)
                    // Left, right and bottom padding are 16, and top padding is 0; the spacer
                    // below supplies the top gap instead.
                    val gap = 16f
                    val padded = Spacing.paddingEach(fullWidth, gap, 0.0f, gap, gap, 2)
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.columnDefault, Alignments.leading, composer, 0)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeSetters.factory
                    // Emits the column node and applies its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    IntMath.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    IntMath.set(composer, localMap, NodeSetters.setLocalMap)
                    IntMath.set(composer, keyHash, NodeSetters.setKeyHash)
                    IntMath.reconcile(composer, NodeSetters.reconcileNode)
                    IntMath.set(composer, materialized, NodeSetters.setModifier)
                    Spacing.spacer(composer, b_2.c(root, gap))
                    val lines = StringArrays.bulletLines.value
                    val environment = UiAction.environment(ResourceEnvironments.DEFAULT, composer)
                    // The initial-value provider is remembered once and has no keys, so the first
                    // instance is kept across recompositions.
                    var initial = composer.rememberedValue()
                    if (initial === empty) {
                        initial = LocalDefaultsProvider(25)
                        composer.updateRememberedValue(initial)
                    }
                    val initialValue = initial as NullaryFunction
                    // The loader is keyed on the line array and the resource environment, and a
                    // change in either creates a new pipeline step.
                    val invalid = composer.changed(lines) or composer.changedInstance(environment)
                    var loader = composer.rememberedValue()
                    if (invalid || loader === empty) {
                        loader = PipelineStep(lines, environment, null, 0)
                        composer.updateRememberedValue(loader)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val values = ResourceStates.produce(lines, initialValue, loader as BinaryFunction, composer).value as List<String>
                    // This group wraps a variable number of text rows, so it is closed with
                    // end(false) before end(true) closes the column node.
                    composer.startReplaceGroup(1977863848)
                    // An empty list emits no rows, leaving only the top spacer inside the padded
                    // column.
                    for (line in values) {
                        // Each row is full width with 4 of bottom padding and no other padding.
                        val lineModifier = Spacing.paddingEach(b_2.b(root, 1.0f), 0.0f, 0.0f, 0.0f, 4f, 7)
                        val lineStyle = FeedScopeProvider.typography(composer).listStyle
                        TextViews.text(line, lineModifier, FeedScopeProvider.colors(composer).secondaryTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, lineStyle, composer, 48, 131064)
                    }
                    composer.end(false)
                    // Closes the column node opened by startReusableNode, after the inner replace
                    // group has been closed.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                arg1 as SymbolicationParams
                arg2 as ClientRequestBuilder
                val cause = arg3 as Throwable
                val logger = VideoLabelButtonLambda.logger
                // Timeout types are tested on the unwrapped cause, so a wrapped timeout still
                // counts as a timeout. Cancellation is tested on the cause as thrown.
                val unwrapped = Throwables.unwrap(cause)
                // True for any failure that is neither one of the three timeout types nor a
                // cancellation.
                unwrapped !is RequestTimeoutException && unwrapped !is ConnectTimeoutException &&
                    unwrapped !is SocketTimeoutException && cause !is CancellationException
            }
            11 -> {
                val scope = arg1 as LayoutScope
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Forwards only the scope's change bits, so the section content can skip on
                    // its own.
                    Sections.content(scope, null, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val modifier = arg1 as UiModifier
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(modifier)) 2 else 4
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The caller's modifier is widened to full width and given 36 horizontal
                    // padding before the column is built around it.
                    val padded = Spacing.paddingSymmetric(b_2.b(modifier, 1.0f), 36f, 0.0f, 2)
                    // Children are centered horizontally within the column.
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.columnDefault, Alignments.centered, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeSetters.factory
                    // Emits the column node and applies its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    IntMath.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    IntMath.set(composer, localMap, NodeSetters.setLocalMap)
                    IntMath.set(composer, keyHash, NodeSetters.setKeyHash)
                    IntMath.reconcile(composer, NodeSetters.reconcileNode)
                    IntMath.set(composer, materialized, NodeSetters.setModifier)
                    // The image is a fixed 96 square taken from the empty-state drawable.
                    Visuals.image(
                        Painters.painterFor(Drawables.emptyStateImage.value, composer), null,
                        b_2.i(root, 96f), null, null, 0.0f, null, composer, 440, 120
                    )
                    Spacing.spacer(composer, b_2.c(root, 24f))
                    val headerText = StringResources.string(Strings.emptyStateTitle.value, composer)
                    val headerStyle = q0_2.a(FeedScopeProvider.typography(composer).titleStyle, 0L, 0L, null, null, TextUnits.fromInt(0), 0L, null, 0, 0L, null, 16777087)
                    // The title is drawn in the accent color with the same alignment as the
                    // message below.
                    TextViews.text(headerText, null, FeedScopeProvider.colors(composer).accentColor, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, headerStyle, composer, 0, 130042)
                    val gap = 8f
                    Spacing.spacer(composer, b_2.c(root, gap))
                    val bodyText = StringResources.string(Strings.emptyStateMessage.value, composer)
                    val bodyStyle = FeedScopeProvider.typography(composer).bodyStyle
                    TextViews.text(bodyText, null, FeedScopeProvider.colors(composer).secondaryTextColor, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 130042)
                    // Each text block is followed by an 8 gap, so the column ends with space below
                    // the message.
                    Spacing.spacer(composer, b_2.c(root, gap))
                    // Closes the node opened by startReusableNode above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val scope = arg1 as OverlayScope
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The scope's change bits pass through in the low bits, and the constant high
                    // bits are sent unchanged on every call.
                    Overlays.show(scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, OptionLambdas.overlayContent, composer, (changed and 0xe) or 0x30000000)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val scope = arg1 as OverlayScope
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Same overlay call as kind 9, with only the content lambda differing.
                    Overlays.show(scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, DetailLambdas.overlayContent, composer, (changed and 0xe) or 0x30000000)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                arg1 as GridSpanScope
                arg2 as Int
                arg3 as GridEntry
                // Every entry takes a span of one, whatever its index or value.
                val span = SpanCodec.encode(1)
                GridSpan(span)
            }
            4 -> {
                val scope = arg1 as OverlayScope
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Same overlay call as kind 9, with only the content lambda differing.
                    Overlays.show(scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, ListingLambdas.overlayContent, composer, (changed and 0xe) or 0x30000000)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val scope = arg1 as OverlayScope
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (if ((changed and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Same overlay call as kind 9, with only the content lambda differing.
                    Overlays.show(scope, null, 0.0f, null, 0L, 0L, 0.0f, 0.0f, UiLambdas.overlayContent, composer, (changed and 0xe) or 0x30000000)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val modifier = arg1 as UiModifier
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(modifier)) 2 else 4
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The caller's modifier is widened to full width and given 36 horizontal
                    // padding, the same layout as kind 10.
                    val padded = Spacing.paddingSymmetric(b_2.b(modifier, 1.0f), 36f, 0.0f, 2)
                    val measurePolicy = ColumnLayout.measurePolicy(Arrangements.columnDefault, Alignments.centered, composer, 48)
                    val keyHash = composer.compoundKeyHash.hashCode()
                    val localMap = composer.currentLocalMap()
                    val materialized = ModifierMaterializer.materialize(composer, padded)
                    val factory = NodeSetters.factory
                    // Emits the column node and applies its policy, locals, key hash and modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    IntMath.set(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    IntMath.set(composer, localMap, NodeSetters.setLocalMap)
                    IntMath.set(composer, keyHash, NodeSetters.setKeyHash)
                    IntMath.reconcile(composer, NodeSetters.reconcileNode)
                    IntMath.set(composer, materialized, NodeSetters.setModifier)
                    Visuals.image(
                        Painters.painterFor(Drawables.emptyStateImage.value, composer), null,
                        b_2.i(root, 96f), null, null, 0.0f, null, composer, 440, 120
                    )
                    Spacing.spacer(composer, b_2.c(root, 24f))
                    val headerText = StringResources.string(Strings.emptyStateTitle.value, composer)
                    val headerStyle = q0_2.a(FeedScopeProvider.typography(composer).titleStyle, 0L, 0L, null, null, TextUnits.fromInt(0), 0L, null, 0, 0L, null, 16777087)
                    TextViews.text(headerText, null, FeedScopeProvider.colors(composer).accentColor, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, headerStyle, composer, 0, 130042)
                    val gap = 8f
                    Spacing.spacer(composer, b_2.c(root, gap))
                    val bodyText = StringResources.string(Strings.emptyStateMessage.value, composer)
                    val bodyStyle = FeedScopeProvider.typography(composer).bodyStyle
                    TextViews.text(bodyText, null, FeedScopeProvider.colors(composer).secondaryTextColor, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 130042)
                    Spacing.spacer(composer, b_2.c(root, gap))
                    // Closes the node opened by startReusableNode above.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            0 -> {
                val scope = arg1 as LayoutScope
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // Forwards only the scope's change bits, so the section content can skip on
                    // its own.
                    Sections.content(scope, null, composer, changed and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val indicator = arg1 as IndicatorStyle
                val composer = arg2 as ComposeRecomposer
                var changed = arg3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(indicator)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The bar is full width with a fixed indicator height and vertical padding
                    // only.
                    val modifier = b_2.c(
                        b_2.b(
                            Spacing.paddingSymmetric(root, 0.0f, IndicatorDefaults.verticalPadding, 1),
                            1.0f
                        ),
                        IndicatorDefaults.height
                    )
                    // The box has no content and is only filled with the indicator's color on a
                    // plain shape.
                    Boxes.box(Visuals.background(modifier, indicator.color, ShapePresets.plain), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
