/*
 * Builds the pre-join screens as hand-driven Compose composition code: every function opens a
 * restart group, decides from changed-parameter bit flags whether it can skip, emits layout nodes
 * by hand, and then registers a restart lambda so the runtime can call it again with the same
 * arguments. renderStateSection is the screen root. It wires a lifecycle observer, an event
 * collector and a state effect to the PrejoinEvents machine, then hands the collected state holder
 * and a shared list state to a scaffold. renderSummaryCard and renderDetailCard draw an event card
 * from a ConferenceEvent, and renderDividerList and renderFooter draw shimmer placeholders with
 * the same row and column nesting. Remembered values all use the same cache pattern: compare
 * against ComposerConstants.empty and store the new value with updateRememberedValue. Every node
 * opened with createNode or useNode must be closed by exactly one end(true), in reverse order.
 */
package app.prejoin

import alignment.ModifierFactory
import androidx.compose.foundation.layout.SizeKt
import animation.ThemeProvider
import callbacks.ContentLambda
import app.lambda.LambdaDispatcher
import checks.LayoutChecks
import collections.ListHelpers
import composable.ComposableLambdaHolder
import composable.ComposableLambdas
import content.ScreenLambda
import draw.ThemeColors2
import app.columns.MiscUtils
import effects.SpanType
import font.FontWeights
import app.markdown.DateUtils
import foundation.ComposeColors
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.UnaryFunction
import app.resources.ResourceStrings
import generated.ScreenActionStrings
import graphics.ColorValue
import graphics.GradientBrush
import graphics.GraphicsKit
import handlers.DispatchFunctionHolder
import app.animation2.HashCodes
import app.ui.ComposeContent
import lambdas.ComposeLambda3
import app.ui.ComposeRouter
import lambdas.IndexedLambda
import app.prejoin.LambdaDispatch2
import app.ui.StateCollector
import layout.ColumnHelpers
import layout.ColumnPolicies
import layout.ComposeAlignment2
import layout.ComposeModifierHelpers
import layout.ComposeWeight
import material.ComposeButtonHelpers
import material.ComposeLambdaSpec
import material.ComposeRowIndex
import app.attendance.ComposeScopeUpdater
import app.animation.MultiModeLambda
import material.TextSpanHelpers
import model.Timestamp2
import node.ComposeNodeKeys
import app.attendance.CompositionLocalKey
import resource.ComposeFlowLambda
import resource.ImageResourceId
import resource.TextResourceId
import resources.ComposeDateFormat
import resources.NetworkKindMapping
import app.attendance.ComposeRecomposer
import runtime.ComposerConstants
import app.attendance.IntMath
import scroll.ListStates
import shape.CircleShapes
import strings.StringDecoder
import style.TextAlignment
import app.functions.TextStyle
import app.screen.FeedScopeProvider
import theme.ThemeColors
import ui.ComposeAlignment
import ui.ComposeModifier
import ui.ComposeModifierCompanion
import ui.ModifierMaterializer
import units.MeasureScope
import widgets.LabelDefaults
import app.map.MessageShower
import widgets.TextLabel
import app.map.ToastKt

@JvmField
val keyOne = ComposableLambdaHolder(-1680600451, false, ScreenLambda(23))

@JvmField
val keyTwo = ComposableLambdaHolder(2113027189, false, ScreenLambda(24))

@JvmField
val keyThree = ComposableLambdaHolder(1866285164, false, ScreenLambda(25))

@JvmField
val keyFour = ComposableLambdaHolder(1979250686, false, ContentLambda(2))

@JvmField
val keyFive = ComposableLambdaHolder(801073880, false, ScreenLambda(26))

@JvmField
val keySix = ComposableLambdaHolder(-1842619658, false, IndexedLambda(28, 0.toByte()))

/**
 * keySeven and keyEight are private, so only code in this file can reach them. Each pairs its own
 * fixed key with an IndexedLambda or SinkHolder.
 */
private val keySeven = ComposableLambdaHolder(1514822808, false, IndexedLambda(29, 0.toByte()))

private val keyEight = ComposableLambdaHolder(1982537643, false, SinkHolder(0))

/**
 * Root of the screen. It caches the callbacks built from conferenceMachine and the MessageShower
 * local, starts lifecycle and event collection, collects conferenceMachine.state, and renders a
 * scaffold whose two slot lambdas share one list state. n carries the caller's changed flags for
 * conferenceMachine.
 */
fun renderStateSection(conferenceMachine: PrejoinEvents, composeR: ComposeRecomposer, n: Int) {
    StringDecoder.decode(-618670742294143L)
    composeR.startRestartGroup(-1830196905)
    StringDecoder.decode(-618713691967103L)
    // Bit 8 of n selects the comparison. When it is clear, the machine is compared with changed,
    // which is equality based; when it is set, changedInstance is used, which is identity based.
    val inputChanged = if ((n and 8) == 0) {
        composeR.changed(conferenceMachine)
    } else {
        composeR.changedInstance(conferenceMachine)
    }
    // Bit 4 records that the argument changed and bit 2 that it did not. Example: n = 0 with an
    // unchanged machine gives i = 2, and with a changed one gives i = 4.
    val i = n or (if (inputChanged) 4 else 2)
    // With i = 2, (i and 3) == 2, so the second argument is false and the runtime may skip the
    // body. With i = 4, (i and 3) is 0 and the body runs.
    if (composeR.shouldExecute((i and 1), (i and 3) != 2)) {
        StringDecoder.decode(-620062311698047L)
        val i2 = i and 14
        // The cached lifecycle callback is rebuilt when the machine changed. Example: i = 4 gives
        // i2 = 4 and invalid = 1. i = 2 gives i2 = 2, bit 8 is clear, and invalid = 0, so the old
        // callback is reused.
        val invalid = if (i2 != 4 && ((i and 8) == 0 || !composeR.changedInstance(conferenceMachine))) 0 else 1
        var lifecycleCallback = composeR.rememberedValue()
        val empty = ComposerConstants.empty
        // On the first composition, rememberedValue returns the empty sentinel, so the callback is
        // always created once even when invalid is 0. The === check compares identity with that
        // sentinel object.
        if (invalid != 0 || lifecycleCallback === empty) {
            lifecycleCallback = LambdaDispatcher(
                11,
                conferenceMachine
            )
            composeR.updateRememberedValue(lifecycleCallback)
        }
        // The callback passes through the UnaryFunction cast. Whatever updateRememberedValue
        // stored under this slot must therefore be that type, or the cast throws.
        MiscUtils.observeLifecycle(null, lifecycleCallback as UnaryFunction, composeR, 6)
        val messageLocal = ToastKt.localMessageShower
        StringDecoder.decode(-620251290259071L)
        // The shower is read from the composition local ToastKt.localMessageShower. The cast fails
        // if the provided value is not a MessageShower.
        val messageShower = composeR.consume(messageLocal) as MessageShower
        StringDecoder.decode(-620444563787391L)
        val showerChanged = composeR.changedInstance(messageShower)
        var eventHandler = composeR.rememberedValue()
        // The event handler is keyed only on the shower's identity. A different MessageShower
        // instance yields a new DispatchFunction, while the same instance keeps the cached one.
        if (showerChanged || eventHandler === empty) {
            eventHandler = DispatchFunction(
                messageShower,
                null,
                0
            )
            composeR.updateRememberedValue(eventHandler)
        }
        // Events from the machine go to the cached handler. i2, the masked changed bits of the
        // machine, is forwarded so the callee can reuse the comparison already made here.
        FeedScopeProvider.collectEvents(
            conferenceMachine,
            null,
            eventHandler as BinaryFunction,
            composeR,
            i2
        )
        // collectAsState turns the machine's state stream into a state holder. Reading .value
        // during composition ties this group to later state updates.
        val stateHolder = IntMath.collectAsState(conferenceMachine.state, composeR)
        // The collected value must be a ConferenceState; any other type makes this cast throw.
        val state = stateHolder.value as ConferenceState
        StringDecoder.decode(-620633542348415L)
        val holderChanged = composeR.changed(stateHolder)
        var stateEffect = composeR.rememberedValue()
        // The StateCollector effect is rebuilt only when the holder object itself changes. New
        // state values arriving through the same holder reuse the cached effect.
        if (holderChanged || stateEffect === empty) {
            stateEffect = StateCollector(
                stateHolder,
                null,
                4
            )
            composeR.updateRememberedValue(stateEffect)
        }
        // The effect is launched with the current state as its key, so each distinct
        // ConferenceState value restarts it with the cached StateCollector.
        IntMath.launchedEffect(
            composeR,
            state,
            stateEffect as BinaryFunction
        )
        // One list state is created here and captured by both scaffold lambdas below. Both slots
        // therefore see the same scroll position.
        val listState = ListStates.remember(
            1,
            composeR,
            false
        )
        // The theme background is read once and used twice: as the container color of the scaffold
        // and as a value captured by the first slot lambda.
        val containerColor = ThemeColors.colors(composeR).background
        // Both slot lambdas go through rememberLambda with fixed keys. They are reused across
        // recompositions while their captured values are updated. The trailing integers are flag
        // masks passed straight to the scaffold.
        ComposeScopeUpdater.scaffold(
            null,
            ComposableLambdas.rememberLambda(
                1201399827,
                MultiModeLambda(
                    listState,
                    containerColor,
                    conferenceMachine
                ),
                composeR
            ),
            null,
            null,
            null,
            0,
            containerColor,
            0L,
            null,
            ComposableLambdas.rememberLambda(
                -1284232984,
                ComposeContent(
                    listState,
                    stateHolder,
                    conferenceMachine,
                    2
                ),
                composeR
            ),
            composeR,
            805306416,
            445
        )
    } else {
        // When skipping is allowed, the whole group is jumped over and the previously emitted
        // nodes stay as they were.
        composeR.skipToGroupEnd()
    }
    // endRestartGroup returns null when this group needs no restart scope. Otherwise the block
    // assigned here re-invokes the function with the original n and machine.
    val endRestartGroup = composeR.endRestartGroup()
    if (endRestartGroup != null) {
        endRestartGroup.block = ComposeLambda(n, 0, conferenceMachine)
    }
}

/**
 * Draws a centered empty-state column: a top gap, a 112-unit illustration, a title in a modified
 * titleLarge style, and a message in bodyMedium with the secondary text color. It takes no
 * changeable inputs from the caller beyond the flags in i.
 */
fun renderInfoRows(modifier: ComposeModifier, a: ComposeRecomposer, i: Int) {
    a.startRestartGroup(954838858)
    StringDecoder.decode(-655031935422079L)
    // Setting bits 2 and 4 up front marks the modifier as unchanged. Example: i = 0 gives flags =
    // 6, (flags and 3) == 2, and the body may be skipped. i = 1 gives 7, so the body runs.
    val flags = i or 6
    val restartModifier: ComposeModifier
    if (a.shouldExecute((flags and 1), (flags and 3) != 2)) {
        val base = ComposeModifierCompanion.instance
        val fullWidth = SizeKt.fillMaxWidth(base, 1.0f)
        val largeGap = 24f
        // Full width with 24 horizontal padding and 0 vertical padding. The final argument 2 is
        // passed through to paddingSymmetric unchanged.
        val padded = ComposeModifierHelpers.paddingSymmetric(
            fullWidth,
            largeGap,
            0.0f,
            2
        )
        StringDecoder.decode(-655659000647295L)
        // Column with top arrangement and start alignment. Children that need centering use
        // ModifierFactory.align with centerHorizontally individually.
        val columnPolicy = ColumnPolicies.measurePolicy(
            ComposeAlignment2.top,
            ComposeAlignment.start,
            a,
            0
        )
        StringDecoder.decode(-656127152082559L)
        val keyHash = a.compoundKeyHash.hashCode()
        val localMap = a.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(a, padded)
        val constructor = ComposeNodeKeys.constructor
        StringDecoder.decode(-656483634368127L)
        // Node emission order: start a reusable node, then create it on first insertion or reuse
        // the existing one, then apply measure policy, locals, key hash and modifier. The node
        // stays open until the end(true) below.
        a.startReusableNode()
        if (a.inserting) {
            a.createNode(constructor)
        } else {
            a.useNode()
        }
        // Setters are applied after createNode/useNode because they target the node that is
        // currently open. Calling them earlier would update the wrong node.
        IntMath.set(a, columnPolicy, ComposeNodeKeys.setMeasurePolicy)
        IntMath.set(a, localMap, ComposeNodeKeys.setCompositionLocalMap)
        IntMath.set(a, keyHash, ComposeNodeKeys.setCompositeKeyHash)
        IntMath.init(a, ComposeNodeKeys.applyOnDeactivated)
        IntMath.set(a, materialized, ComposeNodeKeys.setModifier)
        StringDecoder.decode(-656835821686399L)
        StringDecoder.decode(-656956080770687L)
        // 46-unit top spacer before the illustration. largeGap (24) is reused further down as the
        // spacer between the image and the title.
        ComposeModifierHelpers.spacer(a, SizeKt.height(base, 46f))
        val illustration = ComposeFlowLambda.painter(
            ResourceStrings.emptyIllustration.value as ImageResourceId,
            a
        )
        val imageSize = SizeKt.size(base, 112f)
        val centered = ComposeAlignment.centerHorizontally
        // The null content description leaves the illustration without alt text. The image is a
        // 112-unit square centered by the align modifier.
        ComposeColors.image(
            illustration,
            null,
            ModifierFactory.align(centered, imageSize),
            null,
            null,
            0.0f,
            null,
            a,
            56,
            120
        )
        // The same 24 value used for the outer horizontal padding also sets the gap between image
        // and title.
        ComposeModifierHelpers.spacer(a, SizeKt.height(base, largeGap))
        val title = ComposeDateFormat.resolve(
            ScreenActionStrings.emptyTitle.value as TextResourceId,
            a
        )
        // Title and message both get 12 horizontal padding on top of the outer 24, so their text
        // sits 36 in from each edge of the full width.
        val textPadding = 12f
        val titleModifier = ModifierFactory.align(
            centered,
            ComposeModifierHelpers.paddingSymmetric(base, textPadding, 0.0f, 2)
        )
        // Copies titleLarge, passing SpanType.sp(0) in one slot; the final integer is the mask
        // that tells copyOf which slots to apply.
        val titleStyle = TextStyle.copyOf(
            ThemeColors.typography(a).titleLarge,
            0L,
            0L,
            null,
            null,
            SpanType.sp(0),
            0L,
            null,
            0,
            0L,
            null,
            16777087
        )
        // The title is drawn in the onBackground theme color. The two trailing integers are flag
        // masks for the text call.
        TextSpanHelpers.text(
            title,
            titleModifier,
            ThemeColors.colors(a).onBackground,
            0L,
            0L,
            TextAlignment(3),
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            a,
            0,
            130040
        )
        // 16-unit gap between title and message, smaller than the 24 gap above the title.
        ComposeModifierHelpers.spacer(a, SizeKt.height(base, 16f))
        val message = ComposeDateFormat.resolve(
            ScreenActionStrings.emptyMessage.value as TextResourceId,
            a
        )
        val messageModifier = ModifierFactory.align(
            centered,
            ComposeModifierHelpers.paddingSymmetric(base, textPadding, 0.0f, 2)
        )
        // The message keeps bodyMedium unchanged, unlike the title, whose style is a copy.
        val messageStyle = ThemeColors.typography(a).bodyMedium
        TextSpanHelpers.text(
            message,
            messageModifier,
            ThemeColors.colors(a).secondaryText,
            0L,
            0L,
            TextAlignment(3),
            0L,
            0,
            false,
            0,
            0,
            messageStyle,
            a,
            0,
            130040
        )
        // Closes the column node opened above, which is the only node this function opens.
        a.end(true)
        // The restart lambda receives base when the body ran and the caller's modifier when it was
        // skipped.
        restartModifier = base
    } else {
        a.skipToGroupEnd()
        restartModifier = modifier
    }
    val endRestartGroup = a.endRestartGroup()
    if (endRestartGroup != null) {
        // ComposeRouter captures the modifier and flags; the third argument 4 is passed to it as
        // given.
        endRestartGroup.block = ComposeRouter(
            restartModifier,
            i,
            4
        )
    }
}

/**
 * Draws a gradient event card: a dot-and-label pill row, the white event title, a row with date,
 * divider and time, and a full-width bordered button that calls a. The button is enabled only when
 * z is false, and z is also passed to the button separately.
 */
fun renderSummaryCard(modifier: ComposeModifier, conferenceEvent: ConferenceEvent, a: NullaryFunction, z: Boolean, h: ComposeRecomposer, i: Int) {
    StringDecoder.decode(-623201932791423L)
    h.startRestartGroup(630944235)
    StringDecoder.decode(-623287832137343L)
    // Bit 32/16 holds the changed state of conferenceEvent. The modifier gets no comparison of its
    // own, so its bits come only from i.
    var flags = (if (h.changed(conferenceEvent)) 32 else 16) or i
    // The caller may already have set a's bits (128 or 256); only when neither is present does
    // this function compare a itself.
    if ((i and 384) == 0) {
        flags = flags or (if (h.changedInstance(a)) 256 else 128)
    }
    // Same rule for z with bits 1024/2048. The caller's value wins when it carries either bit.
    if ((i and 3072) == 0) {
        flags = flags or (if (h.changed(z)) 2048 else 1024)
    }
    // The body may be skipped only when the masked flags equal 1170, which needs bit 2 from the
    // caller. Example: i = 0 with nothing changed gives 16|128|1024 = 1168, 1168 ≠ 1170, so the
    // body runs.
    if (h.shouldExecute(
            (flags and 1),
            (flags and 1171) != 1170
        )
    ) {
        // The schedule must hold a Timestamp2; otherwise this cast throws before anything is
        // drawn.
        val schedule = conferenceEvent.schedule.value as Timestamp2
        val clipped = ThemeColors2.clip(
            SizeKt.fillMaxWidth(modifier, 1.0f),
            ThemeColors.shapes(h).large
        )
        // Two fixed color literals form the gradient stops, top to bottom. The button below reuses
        // the first literal as one of its colors.
        val gradientColors = arrayOf(
            ColorValue(GraphicsKit.color(4279536287L)),
            ColorValue(GraphicsKit.color(4281627003L))
        )
        val colorList = ListHelpers.listOf(gradientColors)
        // Vertical gradient from the top edge towards an unbounded bottom
        val startY = 0.0f.toRawBits().toLong()
        // Two floats are packed into one Long, one in the high 32 bits and one in the low 32 bits.
        // Both are 0.0f here, so the packed start value is 0.
        val gradientStart = (0.0f.toRawBits().toLong() and 0xffffffffL) or (startY shl 32)
        // The high half holds 0.0f and the low half holds +Infinity, whose raw bits are
        // 0x7f800000. The gradient end therefore sits at an unbounded coordinate.
        val gradientEnd = (0.0f.toRawBits().toLong() shl 32) or
            (Float.POSITIVE_INFINITY.toRawBits().toLong() and 0xffffffffL)
        // The gradient is applied to the already clipped modifier, so it is drawn inside the large
        // theme shape.
        val gradientBackground = ComposeColors.gradientBackground(
            clipped,
            GradientBrush(colorList, null, gradientStart, gradientEnd, 0)
        )
        val cardPadding = 16f
        // 16-unit padding on every side of the card. The same cardPadding value is reused as the
        // gap before the button.
        val padded = ComposeModifierHelpers.padding(
            gradientBackground,
            cardPadding
        )
        StringDecoder.decode(-624103875923583L)
        val columnPolicy = ColumnPolicies.measurePolicy(
            ComposeAlignment2.top,
            ComposeAlignment.start,
            h,
            0
        )
        StringDecoder.decode(-624572027358847L)
        val keyHash = h.compoundKeyHash.hashCode()
        val localMap = h.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(h, padded)
        val constructor = ComposeNodeKeys.constructor
        StringDecoder.decode(-624928509644415L)
        // Outer card column node. It stays open until the last end(true) in this branch; the row
        // nodes inside it are opened and closed in between.
        h.startReusableNode()
        if (h.inserting) {
            h.createNode(constructor)
        } else {
            h.useNode()
        }
        val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
        IntMath.set(h, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeKeys.setCompositionLocalMap
        IntMath.set(h, localMap, setLocalMap)
        val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
        IntMath.set(h, keyHash, setKeyHash)
        val applyOnDeactivated = ComposeNodeKeys.applyOnDeactivated
        IntMath.init(h, applyOnDeactivated)
        val setModifier = ComposeNodeKeys.setModifier
        IntMath.set(h, materialized, setModifier)
        StringDecoder.decode(-625280696962687L)
        StringDecoder.decode(-625400956046975L)
        val base = ComposeModifierCompanion.instance
        val rowWidth = SizeKt.fillMaxWidth(base, 1.0f)
        val centerVertically = ComposeAlignment.centerVertically
        StringDecoder.decode(-626165460225663L)
        val startArrangement = ComposeAlignment2.start
        // Row with start arrangement and vertically centered children. The same arrangement and
        // alignment are used again for the date/time row.
        val rowPolicy = ColumnHelpers.rowMeasurePolicy(
            startArrangement,
            centerVertically,
            h,
            48
        )
        StringDecoder.decode(-626612136824447L)
        val rowKeyHash = h.compoundKeyHash.hashCode()
        val rowLocalMap = h.currentCompositionLocalMap()
        // The top row's modifier is materialized through HashCodes.materializeModifier with a
        // fixed key, unlike the outer column, which uses ModifierMaterializer.
        val rowMaterialized = HashCodes.materializeModifier(
            h,
            rowWidth,
            -626968619110015L
        )
        // The row node reuses the constructor fetched for the column, so both are the same node
        // type.
        if (h.inserting) {
            h.createNode(constructor)
        } else {
            h.useNode()
        }
        IntMath.set(h, rowPolicy, setMeasurePolicy)
        IntMath.set(h, rowLocalMap, setLocalMap)
        HashCodes.updateKeyHash(rowKeyHash, h, setKeyHash, h, applyOnDeactivated)
        IntMath.set(h, rowMaterialized, setModifier)
        StringDecoder.decode(-627320806428287L)
        StringDecoder.decode(-627432475577983L)
        // dotSize (8) sets both the accent dot's square size and the gap after this row.
        val dotSize = 8f
        TextLabel.dot(
            SizeKt.size(base, dotSize),
            ThemeColors.colors(h).accent,
            h,
            6
        )
        val smallGap = 4f
        ComposeModifierHelpers.spacer(h, SizeKt.width(base, smallGap))
        // The pill label is clipped to the small theme shape and padded by smallGap (4). Its style
        // copies labelSmall with the theme background color and bold weight.
        TextLabel.label(
            StringDecoder.decode(-627956461588095L),
            ComposeModifierHelpers.paddingWithMask(
                ThemeColors2.clip(base, ThemeColors.shapes(h).small),
                smallGap,
                1
            ),
            TextStyle.copyOf(
                ThemeColors.typography(h).labelSmall,
                ThemeColors.colors(h).background,
                0L,
                FontWeights.bold,
                null,
                0L,
                0L,
                null,
                0,
                0L,
                null,
                16777210
            ),
            0,
            false,
            1,
            1,
            null,
            h,
            14155782,
            824
        )
        // Closes the dot-and-label row, returning emission to the card column.
        h.end(true)
        ComposeModifierHelpers.spacer(h, SizeKt.height(base, dotSize))
        // The title is white and passed through unchanged; the trailing integers are flag masks.
        val title = conferenceEvent.title
        val titleStyle = ThemeColors.typography(h).titleMedium
        val white = ColorValue.white
        TextLabel.label(
            title,
            base,
            titleStyle,
            0,
            false,
            1,
            0,
            ColorValue(white),
            h,
            102236208,
            696
        )
        ComposeModifierHelpers.spacer(h, SizeKt.height(base, smallGap))
        StringDecoder.decode(-628020886097535L)
        val detailsPolicy = ColumnHelpers.rowMeasurePolicy(
            startArrangement,
            centerVertically,
            h,
            48
        )
        StringDecoder.decode(-628467562696319L)
        val detailsKeyHash = h.compoundKeyHash.hashCode()
        val detailsLocalMap = h.currentCompositionLocalMap()
        val detailsMaterialized = ModifierMaterializer.materialize(h, base)
        StringDecoder.decode(-628824044981887L)
        h.startReusableNode()
        if (h.inserting) {
            h.createNode(constructor)
        } else {
            h.useNode()
        }
        IntMath.set(h, detailsPolicy, setMeasurePolicy)
        IntMath.set(h, detailsLocalMap, setLocalMap)
        HashCodes.updateKeyHash(detailsKeyHash, h, setKeyHash, h, applyOnDeactivated)
        IntMath.set(h, detailsMaterialized, setModifier)
        StringDecoder.decode(-629176232300159L)
        StringDecoder.decode(-629287901449855L)
        val date = schedule.date()
        // The date line joins weekday, day of month and month, with one space between each part.
        val dateText = DateUtils.weekday(date) + " " + DateUtils.dayOfMonth(date) + " " + DateUtils.month(date)
        val dateStyle = ThemeColors.typography(h).labelSmall
        // The date and time texts are white at 0.8 alpha; the divider uses 0.6 alpha, so it
        // appears fainter.
        val dateColor = ColorValue.withAlpha(white, 0.8f)
        TextLabel.label(
            dateText,
            base,
            dateStyle,
            0,
            false,
            1,
            0,
            ColorValue(dateColor),
            h,
            102236208,
            696
        )
        val dividerColor = ColorValue.withAlpha(white, 0.6f)
        val dividerModifier = SizeKt.width(base, 24f)
        StringDecoder.decode(-629777527721599L)
        // The divider drawer is cached once, with no key. This is consistent because its color
        // comes only from the constant white and a fixed alpha.
        var dividerDraw = h.rememberedValue()
        if (dividerDraw === ComposerConstants.empty) {
            dividerDraw = LambdaDispatch2(dividerColor, 7)
            h.updateRememberedValue(dividerDraw)
        }
        ComposeModifierHelpers.spacer(
            h,
            ThemeColors2.drawBehind(dividerModifier, dividerDraw as UnaryFunction)
        )
        // The time label comes from NetworkKindMapping.label applied to schedule.time().
        val timeText = NetworkKindMapping.label(schedule.time())
        val timeStyle = ThemeColors.typography(h).labelSmall
        val timeColor = ColorValue.withAlpha(white, 0.8f)
        TextLabel.label(
            timeText,
            base,
            timeStyle,
            0,
            false,
            1,
            0,
            ColorValue(timeColor),
            h,
            102236208,
            696
        )
        h.end(true)
        // The cardPadding value (16) is reused as the vertical gap above the button.
        ComposeModifierHelpers.spacer(h, SizeKt.height(base, cardPadding))
        // The button's enabled flag is !z. The flag argument re-packs a's bits: (flags shr 6) and
        // 14 moves 256 to 4 or 128 to 2. (flags shr 9) and 14 moves z's 2048/1024 to 4/2 in the
        // second mask.
        TextLabel.button(
            a,
            SizeKt.fillMaxWidth(base, 1.0f),
            StringDecoder.decode(-629966506282623L),
            null,
            ComposeFlowLambda.painter(
                ResourceStrings.buttonIcon(),
                h
            ),
            !z,
            LabelDefaults.buttonShape,
            ComposeLambdaSpec(
                white,
                GraphicsKit.color(4279536287L),
                ThemeColors.colors(h).outline,
                ThemeColors.colors(h).disabledContent
            ),
            ComposeColors.borderStroke(
                white,
                0
            ),
            null,
            z,
            h,
            ((flags shr 6) and 14) or 0x36188db0,
            (flags shr 9) and 14,
            0
        )
        // Closes the outer card column; the two inner rows were each closed earlier.
        h.end(true)
    } else {
        h.skipToGroupEnd()
    }
    val endRestartGroup = h.endRestartGroup()
    if (endRestartGroup != null) {
        // The restart lambda captures every argument, including the original i rather than the
        // computed flags.
        endRestartGroup.block = ComposeLambda2(modifier, conferenceEvent, a, z, i)
    }
}

/**
 * Draws a shimmering placeholder card shaped like renderSummaryCard. It has a small square and a
 * short bar in a row, a wide title bar, a bar–circle–bar row, and a full-width block where the
 * button would be. All pieces share one shimmer state.
 */
fun renderDividerList(s: ComposeModifier, a: ComposeRecomposer, i: Int) {
    a.startRestartGroup(-365076014)
    StringDecoder.decode(-649014686240383L)
    if (a.shouldExecute((i and 1), (i and 3) != 2)) {
        // A single shimmer state is created here and passed to every placeholder below, so all of
        // them animate together.
        val shimmerState = ThemeProvider.rememberShimmer(
            null,
            a,
            1
        )
        // White background inside the large theme shape, matching the real card's outline without
        // the gradient.
        val cardBackground = ComposeColors.background(
            ThemeColors2.clip(
                SizeKt.fillMaxWidth(s, 1.0f),
                ThemeColors.shapes(a).large
            ),
            ColorValue.white,
            GraphicsKit.rectangleShape
        )
        val cardPadding = 16f
        val padded = ComposeModifierHelpers.padding(
            cardBackground,
            cardPadding
        )
        StringDecoder.decode(-649835024993919L)
        // Outer column with top arrangement and start alignment. The two rows inside it are closed
        // at their own end(true) calls.
        val columnPolicy = ColumnPolicies.measurePolicy(
            ComposeAlignment2.top,
            ComposeAlignment.start,
            a,
            0
        )
        StringDecoder.decode(-650303176429183L)
        val keyHash = a.compoundKeyHash.hashCode()
        val localMap = a.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(a, padded)
        val constructor = ComposeNodeKeys.constructor
        StringDecoder.decode(-650659658714751L)
        a.startReusableNode()
        if (a.inserting) {
            a.createNode(constructor)
        } else {
            a.useNode()
        }
        val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
        IntMath.set(a, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeKeys.setCompositionLocalMap
        IntMath.set(a, localMap, setLocalMap)
        val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
        IntMath.set(a, keyHash, setKeyHash)
        val applyOnDeactivated = ComposeNodeKeys.applyOnDeactivated
        IntMath.init(a, applyOnDeactivated)
        val setModifier = ComposeNodeKeys.setModifier
        IntMath.set(a, materialized, setModifier)
        StringDecoder.decode(-651011846033023L)
        StringDecoder.decode(-651132105117311L)
        // First row, vertically centered and start-arranged like the real card's label row.
        val centerVertically = ComposeAlignment.centerVertically
        StringDecoder.decode(-651668976029311L)
        val startArrangement = ComposeAlignment2.start
        val rowPolicy = ColumnHelpers.rowMeasurePolicy(
            startArrangement,
            centerVertically,
            a,
            48
        )
        StringDecoder.decode(-652115652628095L)
        val rowKeyHash = a.compoundKeyHash.hashCode()
        val rowLocalMap = a.currentCompositionLocalMap()
        val base = ComposeModifierCompanion.instance
        val rowMaterialized = ModifierMaterializer.materialize(a, base)
        StringDecoder.decode(-652472134913663L)
        a.startReusableNode()
        if (a.inserting) {
            a.createNode(constructor)
        } else {
            a.useNode()
        }
        IntMath.set(a, rowPolicy, setMeasurePolicy)
        IntMath.set(a, rowLocalMap, setLocalMap)
        HashCodes.updateKeyHash(rowKeyHash, a, setKeyHash, a, applyOnDeactivated)
        IntMath.set(a, rowMaterialized, setModifier)
        StringDecoder.decode(-652824322231935L)
        StringDecoder.decode(-652935991381631L)
        // gap (8) sets both the first placeholder square and the horizontal gaps in the rows.
        val gap = 8f
        TextLabel.shimmer(
            SizeKt.size(base, gap),
            null,
            shimmerState,
            0,
            0L,
            0L,
            a,
            3590,
            50
        )
        ComposeModifierHelpers.spacer(a, SizeKt.width(base, gap))
        // The first bar is 6 tall and 56 wide; the same barWidth is reused for the date and time
        // bars.
        val thinBar = SizeKt.height(base, 6f)
        val barWidth = 56f
        TextLabel.shimmer(
            SizeKt.width(thinBar, barWidth),
            null,
            shimmerState,
            0,
            0L,
            0L,
            a,
            3590,
            50
        )
        // Closes the first row before the title placeholder, which sits directly in the column.
        a.end(true)
        ComposeModifierHelpers.spacer(a, SizeKt.height(base, cardPadding))
        // The title placeholder is 16 tall and spans 0.7 of the available width.
        TextLabel.shimmer(
            SizeKt.fillMaxWidth(SizeKt.height(base, cardPadding), 0.7f),
            null,
            shimmerState,
            1,
            0L,
            0L,
            a,
            3590,
            50
        )
        ComposeModifierHelpers.spacer(a, SizeKt.height(base, 12f))
        StringDecoder.decode(-653240934059647L)
        // Second row, holding the bar, circle and bar that stand in for date, divider and time.
        val detailsPolicy = ColumnHelpers.rowMeasurePolicy(
            startArrangement,
            centerVertically,
            a,
            48
        )
        StringDecoder.decode(-653687610658431L)
        val detailsKeyHash = a.compoundKeyHash.hashCode()
        val detailsLocalMap = a.currentCompositionLocalMap()
        val detailsMaterialized = ModifierMaterializer.materialize(a, base)
        StringDecoder.decode(-654044092943999L)
        a.startReusableNode()
        if (a.inserting) {
            a.createNode(constructor)
        } else {
            a.useNode()
        }
        IntMath.set(a, detailsPolicy, setMeasurePolicy)
        IntMath.set(a, detailsLocalMap, setLocalMap)
        HashCodes.updateKeyHash(detailsKeyHash, a, setKeyHash, a, applyOnDeactivated)
        IntMath.set(a, detailsMaterialized, setModifier)
        StringDecoder.decode(-654396280262271L)
        StringDecoder.decode(-654507949411967L)
        TextLabel.shimmer(
            SizeKt.width(SizeKt.height(base, gap), barWidth),
            null,
            shimmerState,
            2,
            0L,
            0L,
            a,
            3590,
            50
        )
        ComposeModifierHelpers.spacer(a, SizeKt.width(base, gap))
        // The 4-unit circle passes explicit background and outline theme colors, where the other
        // shimmers pass 0L for both colors.
        TextLabel.shimmer(
            SizeKt.size(base, 4f),
            CircleShapes.circle,
            shimmerState,
            2,
            ThemeColors.colors(a).background,
            ThemeColors.colors(a).outline,
            a,
            3590,
            0
        )
        ComposeModifierHelpers.spacer(a, SizeKt.width(base, gap))
        TextLabel.shimmer(
            SizeKt.width(SizeKt.height(base, gap), barWidth),
            null,
            shimmerState,
            2,
            0L,
            0L,
            a,
            3590,
            50
        )
        a.end(true)
        ComposeModifierHelpers.spacer(a, SizeKt.height(base, cardPadding))
        // The final block is full width and 56 tall, reusing barWidth as a height.
        TextLabel.shimmer(
            SizeKt.height(SizeKt.fillMaxWidth(base, 1.0f), barWidth),
            null,
            shimmerState,
            3,
            0L,
            0L,
            a,
            3590,
            50
        )
        // Closes the outer column.
        a.end(true)
    } else {
        a.skipToGroupEnd()
    }
    val endRestartGroup = a.endRestartGroup()
    if (endRestartGroup != null) {
        // ComposeRouter captures the modifier and flags; the third argument 2 is passed to it as
        // given.
        endRestartGroup.block = ComposeRouter(s, i, 2)
    }
}

/**
 * Draws a 56-tall top bar below the status bar: a 40-unit circular icon button that calls a, a
 * weighted title in a fixed color at size 18, and a trailing 40-unit spacer.
 */
fun renderActionRow(s: ComposeModifier, a: NullaryFunction, h: ComposeRecomposer, i: Int) {
    h.startRestartGroup(-2108490824)
    StringDecoder.decode(-620822520909439L)
    // Bit 4 or 2 records whether s changed, and bit 32 or 16 whether a changed by identity.
    val flag = if (h.changed(s)) 4 else 2
    val flag2 = if (h.changedInstance(a)) 32 else 16
    val flags = i or flag or flag2
    // Skipping needs the masked value 18. Example: i = 0 with neither argument changed gives 2|16
    // = 18, so it may skip. If s changed, the value is 4|16 = 20, and 20 and 19 = 16, so the body
    // runs.
    if (h.shouldExecute((flags and 1), (flags and 19) != 18)) {
        // Modifiers apply in order: full width, status bar inset padding, 8 horizontal padding,
        // then a fixed height of 56.
        val rowModifier = SizeKt.height(
            ComposeModifierHelpers.paddingSymmetric(
                ComposeModifierHelpers.windowInsetsPadding(
                    SizeKt.fillMaxWidth(s, 1.0f),
                    ComposeModifierHelpers.statusBarsInsets
                ),
                8f,
                0.0f,
                2
            ),
            56f
        )
        val centerVertically = ComposeAlignment.centerVertically
        StringDecoder.decode(-621453881101951L)
        val rowPolicy = ColumnHelpers.rowMeasurePolicy(
            ComposeAlignment2.start,
            centerVertically,
            h,
            48
        )
        StringDecoder.decode(-621900557700735L)
        val keyHash = h.compoundKeyHash.hashCode()
        val localMap = h.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(h, rowModifier)
        val constructor = ComposeNodeKeys.constructor
        StringDecoder.decode(-622257039986303L)
        h.startReusableNode()
        if (h.inserting) {
            h.createNode(constructor)
        } else {
            h.useNode()
        }
        IntMath.set(h, rowPolicy, ComposeNodeKeys.setMeasurePolicy)
        IntMath.set(h, localMap, ComposeNodeKeys.setCompositionLocalMap)
        IntMath.set(h, keyHash, ComposeNodeKeys.setCompositeKeyHash)
        IntMath.init(h, ComposeNodeKeys.applyOnDeactivated)
        IntMath.set(h, materialized, ComposeNodeKeys.setModifier)
        StringDecoder.decode(-622609227304575L)
        StringDecoder.decode(-622720896454271L)
        val iconSize = 40f
        val base = ComposeModifierCompanion.instance
        // The icon button is a 40-unit square clipped to a circle.
        val buttonModifier = ThemeColors2.clip(
            SizeKt.size(base, iconSize),
            CircleShapes.circle
        )
        // The button uses transparent colors and keySix as its content. (flags shr 3) and 14 moves
        // a's bit 32 or 16 to 4 or 2 for the callee.
        ComposeButtonHelpers.iconButton(
            a,
            buttonModifier,
            false,
            ComposeRowIndex.iconButtonColors(
                ColorValue.transparent,
                0L,
                0L,
                0L,
                h,
                14
            ),
            null,
            keySix,
            h,
            ((flags shr 3) and 14) or 0x180000,
            52
        )
        // The title text comes from a resource id and is resolved through
        // ComposeDateFormat.resolve.
        val title = ComposeDateFormat.resolve(
            ScreenActionStrings.title.value as TextResourceId,
            h
        )
        // The weight has to be positive
        if (!(1.0f > 0.0)) {
            LayoutChecks.illegalArgument("invalid weight; must be greater than zero")
        }
        // The weight of 1 with fill true makes the title take all row width left after the button
        // and the trailing spacer.
        val weight = ComposeWeight(1.0f, true)
        val titleStyle = ThemeColors.typography(h).headlineSmall
        // An explicit size of 18 is passed with headlineSmall as the base style.
        val titleSize = SpanType.sp(18)
        TextSpanHelpers.text(
            title,
            weight,
            GraphicsKit.color(4279900698L),
            titleSize,
            0L,
            TextAlignment(3),
            0L,
            0,
            false,
            0,
            0,
            titleStyle,
            h,
            24960,
            130024
        )
        // The trailing spacer has the same 40 width as the icon button, so the weighted title slot
        // has equal space on both sides.
        ComposeModifierHelpers.spacer(h, SizeKt.width(base, iconSize))
        // Closes the row node; this function opens no other nodes.
        h.end(true)
    } else {
        h.skipToGroupEnd()
    }
    val arEndRestartGroup = h.endRestartGroup()
    if (arEndRestartGroup != null) {
        // The restart lambda captures s, a and the original i; the last argument 0 is passed to it
        // as given.
        arEndRestartGroup.block = ComposeContent2(s, a, i, 0)
    }
}

/**
 * Draws a white event card. A row holds a 36-unit date badge with day and month, an 8-unit gap,
 * and a weighted column with the title and a weekday–divider–time row. a and s appear only in the
 * restart lambda and the outer modifier.
 */
fun renderDetailCard(s: ComposeModifier, conferenceEvent: ConferenceEvent, a: NullaryFunction, h: ComposeRecomposer, i: Int) {
    h.startRestartGroup(667181482)
    StringDecoder.decode(-631383845490303L)
    // Only conferenceEvent is compared here; bit 32 or 16 records its change.
    val flag = if (h.changed(conferenceEvent)) 32 else 16
    val flags = i or flag
    // With i = 0 and an unchanged event, the flags are 16, and 16 and 19 = 16 ≠ 18, so the body
    // runs. Skipping needs bit 2 supplied by the caller.
    if (h.shouldExecute((flags and 1), (flags and 19) != 18)) {
        // The schedule must hold a Timestamp2, or this cast throws before any node is opened.
        val schedule = conferenceEvent.schedule.value as Timestamp2
        val clipped = ThemeColors2.clip(
            SizeKt.fillMaxWidth(s, 1.0f),
            ThemeColors.shapes(h).large
        )
        val white = ColorValue.white
        val rectangle = GraphicsKit.rectangleShape
        // Clip, then white background on a rectangle, then 16 padding. The rounded shape comes
        // from the clip rather than from the background shape.
        val padded = ComposeModifierHelpers.padding(
            ComposeColors.background(clipped, white, rectangle),
            16f
        )
        val centerHorizontally = ComposeAlignment.centerHorizontally
        StringDecoder.decode(-632182709407359L)
        val topArrangement = ComposeAlignment2.top
        // The outer column centers its children horizontally, unlike the start-aligned columns in
        // the other cards.
        val columnPolicy = ColumnPolicies.measurePolicy(
            topArrangement,
            centerHorizontally,
            h,
            48
        )
        StringDecoder.decode(-632650860842623L)
        val keyHash = h.compoundKeyHash.hashCode()
        val localMap = h.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(h, padded)
        val constructor = ComposeNodeKeys.constructor
        StringDecoder.decode(-633007343128191L)
        h.startReusableNode()
        if (h.inserting) {
            h.createNode(constructor)
        } else {
            h.useNode()
        }
        val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
        IntMath.set(h, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeKeys.setCompositionLocalMap
        IntMath.set(h, localMap, setLocalMap)
        val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
        IntMath.set(h, keyHash, setKeyHash)
        val applyOnDeactivated = ComposeNodeKeys.applyOnDeactivated
        IntMath.init(h, applyOnDeactivated)
        val setModifier = ComposeNodeKeys.setModifier
        IntMath.set(h, materialized, setModifier)
        StringDecoder.decode(-633359530446463L)
        StringDecoder.decode(-633479789530751L)
        val base = ComposeModifierCompanion.instance
        val rowWidth = SizeKt.fillMaxWidth(base, 1.0f)
        val centerVertically = ComposeAlignment.centerVertically
        StringDecoder.decode(-633681652993663L)
        val startArrangement = ComposeAlignment2.start
        val rowPolicy = ColumnHelpers.rowMeasurePolicy(
            startArrangement,
            centerVertically,
            h,
            48
        )
        StringDecoder.decode(-634128329592447L)
        val rowKeyHash = h.compoundKeyHash.hashCode()
        val rowLocalMap = h.currentCompositionLocalMap()
        val rowMaterialized = HashCodes.materializeModifier(
            h,
            rowWidth,
            -634484811878015L
        )
        if (h.inserting) {
            h.createNode(constructor)
        } else {
            h.useNode()
        }
        IntMath.set(h, rowPolicy, setMeasurePolicy)
        IntMath.set(h, rowLocalMap, setLocalMap)
        HashCodes.updateKeyHash(rowKeyHash, h, setKeyHash, h, applyOnDeactivated)
        IntMath.set(h, rowMaterialized, setModifier)
        StringDecoder.decode(-634836999196287L)
        StringDecoder.decode(-634948668345983L)
        // The badge is a 36 square clipped to the large shape, with the cardSurface color and 2
        // inner padding.
        val badgeModifier = ComposeModifierHelpers.padding(
            ComposeColors.background(
                ThemeColors2.clip(
                    SizeKt.size(base, 36f),
                    ThemeColors.shapes(h).large
                ),
                ThemeColors.colors(h).cardSurface,
                rectangle
            ),
            2f
        )
        val centerArrangement = ComposeAlignment2.center
        StringDecoder.decode(-635429704683135L)
        // The badge column centers its content on both axes, so day and month stack in the middle
        // of the square.
        val badgePolicy = ColumnPolicies.measurePolicy(
            centerArrangement,
            centerHorizontally,
            h,
            54
        )
        StringDecoder.decode(-635897856118399L)
        val badgeKeyHash = h.compoundKeyHash.hashCode()
        val badgeLocalMap = h.currentCompositionLocalMap()
        val badgeMaterialized = HashCodes.materializeModifier(
            h,
            badgeModifier,
            -636254338403967L
        )
        if (h.inserting) {
            h.createNode(constructor)
        } else {
            h.useNode()
        }
        IntMath.set(h, badgePolicy, setMeasurePolicy)
        IntMath.set(h, badgeLocalMap, setLocalMap)
        HashCodes.updateKeyHash(badgeKeyHash, h, setKeyHash, h, applyOnDeactivated)
        IntMath.set(h, badgeMaterialized, setModifier)
        StringDecoder.decode(-636606525722239L)
        StringDecoder.decode(-636726784806527L)
        val densityLocal = CompositionLocalKey.localDensity
        StringDecoder.decode(-637366734933631L)
        // The density comes from the localDensity composition local and converts the fixed badge
        // text sizes below.
        val density = h.consume(densityLocal) as MeasureScope
        // The day of month is turned into text with toString; the month comes from DateUtils.month
        // as returned.
        val dayText = DateUtils.dayOfMonth(schedule.date()).toString()
        StringDecoder.decode(-637560008461951L)
        var dayLayer = h.rememberedValue()
        val empty = ComposerConstants.empty
        // Both graphics-layer lambdas are cached once, with no key, because they capture no values
        // that change.
        if (dayLayer === empty) {
            dayLayer = DispatchFunctionHolder(23)
            h.updateRememberedValue(dayLayer)
        }
        val dayModifier = GraphicsKit.graphicsLayer(base, dayLayer as UnaryFunction)
        val dayBaseStyle = ThemeColors.typography(h).displaySmall
        val dayWeight = FontWeights.semiBold
        val daySize = 14f
        // The same density.toSp(14) value fills two slots of copyOf, and semiBold replaces the
        // weight of displaySmall.
        val dayStyle = TextStyle.copyOf(
            dayBaseStyle,
            0L,
            density.toSp(daySize),
            dayWeight,
            null,
            0L,
            0L,
            null,
            0,
            density.toSp(daySize),
            null,
            16646137
        )
        val dayColor = ThemeColors.colors(h).primaryText
        TextLabel.label(
            dayText,
            dayModifier,
            dayStyle,
            0,
            false,
            1,
            0,
            ColorValue(dayColor),
            h,
            1572912,
            696
        )
        // The month label repeats the day pattern, using labelMedium, medium weight and a
        // converted size of 8.
        val monthText = DateUtils.month(schedule.date())
        StringDecoder.decode(-637748987022975L)
        var monthLayer = h.rememberedValue()
        // The month layer has its own cache slot, so it is not confused with the day layer's
        // cached value.
        if (monthLayer === empty) {
            monthLayer = DispatchFunctionHolder(24)
            h.updateRememberedValue(monthLayer)
        }
        val monthModifier = GraphicsKit.graphicsLayer(base, monthLayer as UnaryFunction)
        val monthBaseStyle = ThemeColors.typography(h).labelMedium
        val monthWeight = FontWeights.medium
        val gap = 8f
        // gap (8) serves both as the month text size here and as the horizontal spacing after the
        // badge.
        val monthStyle = TextStyle.copyOf(
            monthBaseStyle,
            0L,
            density.toSp(gap),
            monthWeight,
            null,
            0L,
            0L,
            null,
            0,
            density.toSp(gap),
            null,
            16646137
        )
        val monthColor = ThemeColors.colors(h).primaryText
        TextLabel.label(
            monthText,
            monthModifier,
            monthStyle,
            0,
            false,
            1,
            0,
            ColorValue(monthColor),
            h,
            1572912,
            696
        )
        // Closes the badge column, returning emission to the row.
        h.end(true)
        // This 8-unit spacer sits in the row between the badge and the weighted info column.
        ComposeModifierHelpers.spacer(h, SizeKt.width(base, gap))
        // The weight has to be positive
        if (!(1.0f > 0.0)) {
            LayoutChecks.illegalArgument("invalid weight; must be greater than zero")
        }
        val weight = ComposeWeight(1.0f, true)
        StringDecoder.decode(-637937965583999L)
        // The info column is start-aligned so the title and time row line up on the left, even
        // though the outer column centers its children.
        val infoPolicy = ColumnPolicies.measurePolicy(
            topArrangement,
            ComposeAlignment.start,
            h,
            0
        )
        StringDecoder.decode(-638406117019263L)
        val infoKeyHash = h.compoundKeyHash.hashCode()
        val infoLocalMap = h.currentCompositionLocalMap()
        // The weight modifier alone is materialized for the info column, so it takes the row's
        // remaining width.
        val infoMaterialized = ModifierMaterializer.materialize(h, weight)
        StringDecoder.decode(-638762599304831L)
        h.startReusableNode()
        if (h.inserting) {
            h.createNode(constructor)
        } else {
            h.useNode()
        }
        IntMath.set(h, infoPolicy, setMeasurePolicy)
        IntMath.set(h, infoLocalMap, setLocalMap)
        HashCodes.updateKeyHash(infoKeyHash, h, setKeyHash, h, applyOnDeactivated)
        IntMath.set(h, infoMaterialized, setModifier)
        StringDecoder.decode(-639114786623103L)
        StringDecoder.decode(-639235045707391L)
        // The title is passed with a null color, so TextLabel.label applies its own default.
        TextLabel.label(
            conferenceEvent.title,
            base,
            ThemeColors.typography(h).titleLarge,
            0,
            false,
            1,
            0,
            null,
            h,
            1572912,
            952
        )
        StringDecoder.decode(-639552873287295L)
        // The weekday, divider and time row is nested inside the info column.
        val timePolicy = ColumnHelpers.rowMeasurePolicy(
            startArrangement,
            centerVertically,
            h,
            48
        )
        StringDecoder.decode(-639999549886079L)
        val timeKeyHash = h.compoundKeyHash.hashCode()
        val timeLocalMap = h.currentCompositionLocalMap()
        val timeMaterialized = ModifierMaterializer.materialize(h, base)
        StringDecoder.decode(-640356032171647L)
        h.startReusableNode()
        if (h.inserting) {
            h.createNode(constructor)
        } else {
            h.useNode()
        }
        IntMath.set(h, timePolicy, setMeasurePolicy)
        IntMath.set(h, timeLocalMap, setLocalMap)
        HashCodes.updateKeyHash(timeKeyHash, h, setKeyHash, h, applyOnDeactivated)
        IntMath.set(h, timeMaterialized, setModifier)
        StringDecoder.decode(-640708219489919L)
        StringDecoder.decode(-640819888639615L)
        // The weekday and time both use labelSmall with the secondaryText color.
        val weekdayText = DateUtils.weekday(schedule.date())
        val weekdayStyle = ThemeColors.typography(h).labelSmall
        val weekdayColor = ThemeColors.colors(h).secondaryText
        TextLabel.label(
            weekdayText,
            base,
            weekdayStyle,
            0,
            false,
            1,
            0,
            ColorValue(weekdayColor),
            h,
            1572912,
            696
        )
        val dividerColor = ThemeColors.colors(h).outline
        val dividerModifier = SizeKt.width(base, 24f)
        StringDecoder.decode(-641464133734015L)
        // Unlike the summary card's white divider, this color comes from the theme. The cached
        // drawer is therefore rebuilt whenever the outline color changes.
        val colorChanged = h.changed(dividerColor)
        var dividerDraw = h.rememberedValue()
        // Either a changed color or the empty sentinel on first composition creates a new
        // LambdaDispatch2.
        if (colorChanged || dividerDraw === empty) {
            dividerDraw = LambdaDispatch2(
                dividerColor,
                6
            )
            h.updateRememberedValue(dividerDraw)
        }
        ComposeModifierHelpers.spacer(
            h,
            ThemeColors2.drawBehind(
                dividerModifier,
                dividerDraw as UnaryFunction
            )
        )
        val timeText = NetworkKindMapping.label(schedule.time())
        val timeStyle = ThemeColors.typography(h).labelSmall
        val timeColor = ThemeColors.colors(h).secondaryText
        TextLabel.label(
            timeText,
            base,
            timeStyle,
            0,
            false,
            1,
            0,
            ColorValue(timeColor),
            h,
            1572912,
            696
        )
        // Closes the time row and then the info column. The four end(true) calls match the four
        // nodes opened in this function, in reverse order.
        h.end(true)
        h.end(true)
        // This trailing 8 spacer lands in the outer row after the info column, mirroring the gap
        // after the badge.
        ComposeModifierHelpers.spacer(h, SizeKt.width(base, gap))
        // Closes the outer row, then the card column.
        h.end(true)
        h.end(true)
    } else {
        h.skipToGroupEnd()
    }
    val arEndRestartGroup = h.endRestartGroup()
    if (arEndRestartGroup != null) {
        // The restart lambda captures s, the event, a and the original i; the last argument 11 is
        // passed to it as given.
        arEndRestartGroup.block = ComposeLambda3(s, conferenceEvent, a, i, 11)
    }
}

/**
 * Draws a shimmering placeholder with the same nesting as renderDetailCard. A 36 badge square sits
 * beside a weighted column holding a 0.7-wide title bar and a bar–circle–bar row, all sharing one
 * shimmer state.
 */
fun renderFooter(s: ComposeModifier, a: ComposeRecomposer, i: Int) {
    a.startRestartGroup(1481814389)
    StringDecoder.decode(-641653112295039L)
    if (a.shouldExecute((i and 1), (i and 3) != 2)) {
        // A single shimmer state animates every placeholder in this card together.
        val shimmerState = ThemeProvider.rememberShimmer(
            null,
            a,
            1
        )
        // Clip, white background and 16 padding, the same outer treatment as the real detail card.
        val padded = ComposeModifierHelpers.padding(
            ComposeColors.background(
                ThemeColors2.clip(
                    SizeKt.fillMaxWidth(s, 1.0f),
                    ThemeColors.shapes(a).large
                ),
                ColorValue.white,
                GraphicsKit.rectangleShape
            ),
            16f
        )
        val centerHorizontally = ComposeAlignment.centerHorizontally
        StringDecoder.decode(-642482040983167L)
        val topArrangement = ComposeAlignment2.top
        // The outer column centers horizontally, matching renderDetailCard's outer column.
        val columnPolicy = ColumnPolicies.measurePolicy(
            topArrangement,
            centerHorizontally,
            a,
            48
        )
        StringDecoder.decode(-642950192418431L)
        val keyHash = a.compoundKeyHash.hashCode()
        val localMap = a.currentCompositionLocalMap()
        val materialized = ModifierMaterializer.materialize(a, padded)
        val constructor = ComposeNodeKeys.constructor
        StringDecoder.decode(-643306674703999L)
        a.startReusableNode()
        if (a.inserting) {
            a.createNode(constructor)
        } else {
            a.useNode()
        }
        val setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy
        IntMath.set(a, columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeNodeKeys.setCompositionLocalMap
        IntMath.set(a, localMap, setLocalMap)
        val setKeyHash = ComposeNodeKeys.setCompositeKeyHash
        IntMath.set(a, keyHash, setKeyHash)
        val applyOnDeactivated = ComposeNodeKeys.applyOnDeactivated
        IntMath.init(a, applyOnDeactivated)
        val setModifier = ComposeNodeKeys.setModifier
        IntMath.set(a, materialized, setModifier)
        StringDecoder.decode(-643658862022271L)
        StringDecoder.decode(-643779121106559L)
        val base = ComposeModifierCompanion.instance
        val rowWidth = SizeKt.fillMaxWidth(base, 1.0f)
        val centerVertically = ComposeAlignment.centerVertically
        StringDecoder.decode(-643980984569471L)
        val startArrangement = ComposeAlignment2.start
        val rowPolicy = ColumnHelpers.rowMeasurePolicy(
            startArrangement,
            centerVertically,
            a,
            48
        )
        StringDecoder.decode(-644427661168255L)
        val rowKeyHash = a.compoundKeyHash.hashCode()
        val rowLocalMap = a.currentCompositionLocalMap()
        val rowMaterialized = HashCodes.materializeModifier(
            a,
            rowWidth,
            -644784143453823L
        )
        if (a.inserting) {
            a.createNode(constructor)
        } else {
            a.useNode()
        }
        IntMath.set(a, rowPolicy, setMeasurePolicy)
        IntMath.set(a, rowLocalMap, setLocalMap)
        HashCodes.updateKeyHash(rowKeyHash, a, setKeyHash, a, applyOnDeactivated)
        IntMath.set(a, rowMaterialized, setModifier)
        StringDecoder.decode(-645136330772095L)
        StringDecoder.decode(-645247999921791L)
        // The badge placeholder uses the large theme shape at the same 36 size as the real badge.
        TextLabel.shimmer(
            SizeKt.size(base, 36f),
            ThemeColors.shapes(a).large,
            shimmerState,
            0,
            0L,
            0L,
            a,
            3590,
            48
        )
        val gap = 8f
        ComposeModifierHelpers.spacer(a, SizeKt.width(base, gap))
        // The weight has to be positive
        if (!(1.0f > 0.0)) {
            LayoutChecks.illegalArgument("invalid weight; must be greater than zero")
        }
        // A weight of 1 with fill true lets the info column take the rest of the row after the
        // badge and gap.
        val weight = ComposeWeight(1.0f, true)
        StringDecoder.decode(-645613072141951L)
        val start = ComposeAlignment.start
        // start is kept in a local because both the info column and the title bar's align modifier
        // use it.
        val infoPolicy = ColumnPolicies.measurePolicy(
            topArrangement,
            start,
            a,
            0
        )
        StringDecoder.decode(-646081223577215L)
        val infoKeyHash = a.compoundKeyHash.hashCode()
        val infoLocalMap = a.currentCompositionLocalMap()
        val infoMaterialized = ModifierMaterializer.materialize(a, weight)
        StringDecoder.decode(-646437705862783L)
        a.startReusableNode()
        if (a.inserting) {
            a.createNode(constructor)
        } else {
            a.useNode()
        }
        IntMath.set(a, infoPolicy, setMeasurePolicy)
        IntMath.set(a, infoLocalMap, setLocalMap)
        HashCodes.updateKeyHash(infoKeyHash, a, setKeyHash, a, applyOnDeactivated)
        IntMath.set(a, infoMaterialized, setModifier)
        StringDecoder.decode(-646789893181055L)
        StringDecoder.decode(-646910152265343L)
        // The title placeholder is 8 tall and 0.7 of the width, aligned to start; it passes 3584
        // where the other shimmers pass 3590.
        TextLabel.shimmer(
            ModifierFactory.align(
                start,
                SizeKt.fillMaxWidth(SizeKt.height(base, gap), 0.7f)
            ),
            null,
            shimmerState,
            1,
            0L,
            0L,
            a,
            3584,
            50
        )
        ComposeModifierHelpers.spacer(a, SizeKt.height(base, 12f))
        StringDecoder.decode(-647223684877951L)
        val timePolicy = ColumnHelpers.rowMeasurePolicy(
            startArrangement,
            centerVertically,
            a,
            48
        )
        StringDecoder.decode(-647670361476735L)
        val timeKeyHash = a.compoundKeyHash.hashCode()
        val timeLocalMap = a.currentCompositionLocalMap()
        val timeMaterialized = ModifierMaterializer.materialize(a, base)
        StringDecoder.decode(-648026843762303L)
        a.startReusableNode()
        if (a.inserting) {
            a.createNode(constructor)
        } else {
            a.useNode()
        }
        IntMath.set(a, timePolicy, setMeasurePolicy)
        IntMath.set(a, timeLocalMap, setLocalMap)
        HashCodes.updateKeyHash(timeKeyHash, a, setKeyHash, a, applyOnDeactivated)
        IntMath.set(a, timeMaterialized, setModifier)
        StringDecoder.decode(-648379031080575L)
        StringDecoder.decode(-648490700230271L)
        // smallSize (4) sets both the height of the bars and the diameter of the circle in the
        // time row.
        val smallSize = 4f
        val thinBar = SizeKt.height(base, smallSize)
        val barWidth = 56f
        TextLabel.shimmer(
            SizeKt.width(thinBar, barWidth),
            null,
            shimmerState,
            2,
            0L,
            0L,
            a,
            3590,
            50
        )
        ComposeModifierHelpers.spacer(a, SizeKt.width(base, gap))
        // The circle stands where the divider sits in the real card, drawn with explicit
        // background and outline theme colors.
        TextLabel.shimmer(
            SizeKt.size(base, smallSize),
            CircleShapes.circle,
            shimmerState,
            2,
            ThemeColors.colors(a).background,
            ThemeColors.colors(a).outline,
            a,
            3590,
            0
        )
        ComposeModifierHelpers.spacer(a, SizeKt.width(base, gap))
        TextLabel.shimmer(
            SizeKt.width(SizeKt.height(base, smallSize), barWidth),
            null,
            shimmerState,
            2,
            0L,
            0L,
            a,
            3590,
            50
        )
        // Closes the time row, the info column, the outer row and the column, in reverse order of
        // opening.
        a.end(true)
        a.end(true)
        a.end(true)
        a.end(true)
    } else {
        a.skipToGroupEnd()
    }
    val endRestartGroup = a.endRestartGroup()
    if (endRestartGroup != null) {
        // ComposeRouter captures the modifier and flags; the third argument 3 is passed to it as
        // given.
        endRestartGroup.block = ComposeRouter(s, i, 3)
    }
}
