// More of app.ui2.DialogsKt (DialogsKt.kt): the members that can't compile yet, kept verbatim. They rejoin the
// object when what they need comes in; until then this file is listed in compile-excludes.txt.
// - the slots (fieldLabel ... contentSlot4): DialogSlot, DialogScopedSlot and CommonSlot are not in the project
//   (DialogSlot's and DialogScopedSlot's kinds look like ScreenContent's and ComposeLambda's, whose kinds with
//   these numbers are in their rest files).
// - RecordSection: the text field's label and placeholder slots (fieldLabel, fieldPlaceholder) and the text
//   button's label (StringResources.alternateAction) are not identified; the illustration and the prompt would be
//   illus_password_entry and txt_login_sheet_biometric_title.
// - AboutText, OutlineActionButton: their images and texts (ImageResources.emptyIllustration, buttonIcon,
//   MessageStrings.emptyTitle/emptyMessage, StringResources.outlineAction) are not identified.
// - TitledMessage: the kind icon (StatusDisplay.icon), the action row's icons and text (ImageResources.rowLeadingIcon,
//   rowTrailingIcon, StringResources.rowAction) and the header image are not identified; the app's Toggles.toggle and
//   BasicTextKt.basicText with TextEffects are not in the project.
// - PagedSwitcher: its tooltip slots (primaryTooltip, secondaryTooltip), ClickableContent and the switcher image are
//   not in the project.
// ActionButtons and ConfirmCancelButtons are in DialogsKt.kt.
package app.ui2

import androidx.compose.foundation.layout.SizeKt
import app.assets.ImageResolver
import app.checks.LayoutChecks
import app.common.CommonSlot
import app.design.FontWeightFactory
import app.draw.ClipModifiers
import app.fieldtext.BasicTextKt
import app.fieldtext.KeyboardOptionsSpec
import app.fieldtext.TextEffects
import app.foundation.Foundation
import app.function.NullaryFunction
import app.function.UnaryFunction
import app.graphics.ColorSource
import app.graphics.ColorValue
import app.graphics.GraphicsModifiers
import app.helpers.NodeHelpers
import app.input.FieldState
import app.input.KeyboardActionHandler
import app.lambdas.ComposableLambda
import app.lambdas.ComposableLambdaKt
import app.layout.Arrangement
import app.layout.BoxLayoutKt
import app.layout.BoxScopeImpl
import app.layout.ColumnPolicies
import app.layout.HorizontalAlignModifier
import app.layout.LayoutWeight
import app.layout.RowPolicies
import app.layout.SpacingKt
import app.layout.WeightModifiers
import app.localization.ResourceResolver
import app.material.ClickLambda
import app.material.FormSectionRestart
import app.material.MaterialIcon
import app.material.MaterialText
import app.material.SwitcherRestart
import app.material.TooltipPositions
import app.material.Tooltips
import app.model.DisplayKind
import app.modifier.ComposeAlignments
import app.modifier.ComposeModifier
import app.modifier.ComposeNodeKt
import app.modifier.EmptyModifier
import app.node.ComposeNodes
import app.platform.PlatformLocals
import app.resources.ImageResources
import app.resources.MessageStrings
import app.resources.StringResources
import app.attendance.ComposeRecomposer
import app.runtime.Composer
import app.attendance.IntMath
import app.screens.ScreenRestart
import app.shapes.RoundShapes
import strings.StringDecoder
import app.style.TextAlignment
import app.text.ModifierCallback
import app.text.TextStyleSpec
import theme.AppTheme
import app.theme.StatusDisplay
import app.widgets.AppWidgets
import app.map.ButtonElevation
import app.map.ButtonStyle
import app.widgets.Toggles

/**
 * Used as the label slot of the text field in RecordSection.
 */
@JvmField
val fieldLabel = ComposableLambda(-2096966907, false, DialogSlot(0))

/**
 * Used as the placeholder slot of the text field in RecordSection.
 */
@JvmField
val fieldPlaceholder = ComposableLambda(-624688314, false, DialogSlot(1))

@JvmField
val contentSlot2 = ComposableLambda(-2067581718, false, DialogSlot(2)).also {
  // Further slots are built here in this order but not kept.
  ComposableLambda(-1932907880, false, CommonSlot(28))
  ComposableLambda(983599234, false, DialogSlot(5))
  ComposableLambda(-1443105100, false, DialogScopedSlot(0))
  ComposableLambda(-1659188936, false, DialogScopedSlot(1))
  ComposableLambda(-62145442, false, DialogSlot(6))
  ComposableLambda(71441469, false, DialogSlot(7))
  ComposableLambda(205028380, false, DialogSlot(8))
  ComposableLambda(453832519, false, DialogSlot(10))
  ComposableLambda(-18164890, false, DialogSlot(11))
  ComposableLambda(-490162299, false, DialogSlot(9))
  ComposableLambda(-1961608154, false, DialogSlot(12))
  ComposableLambda(1861361733, false, DialogSlot(13))
  ComposableLambda(1389364324, false, DialogSlot(14))
  ComposableLambda(1183579653, false, DialogSlot(15))
  ComposableLambda(-404372305, false, DialogScopedSlot(2))
}

@JvmField
val contentSlot16 = ComposableLambda(1112499715, false, DialogSlot(16))

/**
 * Tooltip content for the onNext button in PagedSwitcher.
 */
@JvmField
val primaryTooltip = ComposableLambda(996507157, false, DialogScopedSlot(3))

@JvmField
val contentSlot17 = ComposableLambda(2143571535, false, DialogSlot(17))

@JvmField
val contentSlot3 = ComposableLambda(624587529, false, DialogSlot(3))

/**
 * Tooltip content for the onPrev button in PagedSwitcher.
 */
@JvmField
val secondaryTooltip = ComposableLambda(1685781147, false, CommonSlot(29))

@JvmField
val contentSlot4 = ComposableLambda(-1192574891, false, DialogSlot(4))


/**
 * Centred column: illustration, prompt naming the kind, text field, and a text button for the
 * alternate action.
 */
fun RecordSection(modifier: ComposeModifier, kind: DisplayKind, fieldState: FieldState, isBusy: Boolean, onConfirm: NullaryFunction<Unit>, onCancel: NullaryFunction<Unit>, composer: ComposeRecomposer, changed: Int) {
  composer.startRestartGroup(-1293627324)
  StringDecoder.decode(-803221192035967L)
  // The kind is compared by ordinal, so two kinds with the same ordinal count as unchanged.
  val bits = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(kind.ordinal)) 32 else 16) or (if (composer.changed(fieldState)) 256 else 128) or (if (composer.changed(isBusy)) 2048 else 1024) or (if (composer.changedInstance(onConfirm)) 16384 else 8192) or (if (composer.changedInstance(onCancel)) 131072 else 65536)
  // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the "same" bit of all six parameter slots, so
  // skipping requires every parameter to be unchanged.
  if (composer.shouldExecute(bits and 1, (0x12493 and bits) != 74898)) {
    val filled = SizeKt.fillMaxWidth(modifier, 1.0f)
    val padded = SpacingKt.padding(filled, 36f, 0.0f, 2)
    val centered = ComposeAlignments.CenterHorizontally
    StringDecoder.decode(-804299228827263L)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centered, composer, 48)
    StringDecoder.decode(-804767380262527L)
    val compositeHash = composer.compositeKeyHash.hashCode()
    val map = composer.currentCompositionLocalMap()
    val modifierToNode = ComposeNodeKt.materialize(composer, padded)
    val factory = ComposeNodes.factory
    StringDecoder.decode(-805123862548095L)
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(factory) else composer.useNode()
    IntMath.set(composer, columnPolicy, ComposeNodes.SetMeasurePolicy)
    IntMath.set(composer, map, ComposeNodes.SetLocalMap)
    IntMath.set(composer, compositeHash, ComposeNodes.SetHash)
    IntMath.setNode(composer, ComposeNodes.SetDensity)
    IntMath.set(composer, modifierToNode, ComposeNodes.SetModifier)
    StringDecoder.decode(-805476049866367L)
    StringDecoder.decode(-805596308950655L)
    val illustration = ImageResolver.resolve(ImageResources.formIllustration.value, composer)
    val modifierRoot = EmptyModifier.INSTANCE
    Foundation.image(illustration, null, SizeKt.size(modifierRoot, 96f), null, null, 0.0f, null, composer, 440, 120)
    val sectionGap = 24f
    SpacingKt.spacer(composer, SizeKt.height(modifierRoot, sectionGap))
    val promptLabel = ResourceResolver.format(MessageStrings.statusPrompt.value, arrayOf<Any?>(StatusDisplay.label(kind, composer)), composer)
    val promptStyle = TextStyleSpec.copy(AppTheme.typography(composer).headline, 0L, 0L, null, null, FontWeightFactory.create(0), 0L, null, 0, 0L, null, 16777087)
    MaterialText.text(promptLabel, null, AppTheme.colors(composer).textPrimary, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, promptStyle, composer, 0, 130042)
    SpacingKt.spacer(composer, SizeKt.height(modifierRoot, sectionGap))
    val keyboardLocal = PlatformLocals.localKeyboardController
    StringDecoder.decode(-806532611821183L)
    val keyboard = composer.consume(keyboardLocal)
    val fieldModifier = SizeKt.fillMaxWidth(modifierRoot, 1.0f)
    val inputEnabled = !isBusy
    val keyboardOptions = KeyboardOptionsSpec.create(7, 2, 115)
    StringDecoder.decode(-806725885349503L)
    // The submit action captures the keyboard, isBusy, fieldState and onConfirm, so it is rebuilt
    // when any of them changes. onCancel is not captured and is not checked.
    val invalid = composer.changed(keyboard) or ((bits and 0x1c00) == 2048) or ((bits and 0x380) == 256) or ((0xe000 and bits) == 16384)
    var submitAction = composer.rememberedValue()
    // The Empty check builds the action on first composition, before anything has been remembered.
    if (invalid || submitAction == Composer.Empty) {
      submitAction = SubmitAction(keyboard, isBusy, fieldState, onConfirm)
      composer.updateRememberedValue(submitAction)
    }
    val keyboardActions = submitAction as KeyboardActionHandler
    // The shift moves fieldState's change slot into the text field's first slot. Input is disabled
    // while busy.
    AppWidgets.textField(fieldState, fieldModifier, fieldLabel, fieldPlaceholder, inputEnabled, keyboardOptions, keyboardActions, composer, ((bits shr 6) and 0xe) or 0xdb0, 0)
    SpacingKt.spacer(composer, SizeKt.height(modifierRoot, 12f))
    val alternateLabel = ResourceResolver.string(StringResources.alternateAction.value, composer)
    // The shift moves onCancel's change slot into the text button's first slot.
    AppWidgets.textButton(onCancel, HorizontalAlignModifier(centered), alternateLabel, null, inputEnabled, ButtonElevation.S, false, composer, ((bits shr 15) and 0xe) or 0x30000, 72)
    SpacingKt.spacer(composer, SizeKt.height(modifierRoot, 8f))
    composer.endGroup(true)
  } else {
    composer.skipToGroupEnd()
  }
  composer.endRestartGroup()?.block = FormSectionRestart(modifier, kind, fieldState, isBusy, onConfirm, onCancel, changed)
}


fun AboutText(modifier: ComposeModifier, composer: ComposeRecomposer, changed: Int) {
  composer.startRestartGroup(-1013874723)
  StringDecoder.decode(-920078662225535L)
  // With a single parameter, the body is skipped only when modifier is reported the same, that is
  // bits and 3 equal to 2.
  val bits = changed or if (composer.changed(modifier)) 4 else 2
  if (composer.shouldExecute(bits and 1, (bits and 3) != 2)) {
    val padded = SpacingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 36f, 0.0f, 2)
    val centered = ComposeAlignments.CenterHorizontally
    StringDecoder.decode(-920675662679679L)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centered, composer, 48)
    StringDecoder.decode(-921143814114943L)
    val compositeHash = composer.compositeKeyHash.hashCode()
    val map = composer.currentCompositionLocalMap()
    val modifierToNode = ComposeNodeKt.materialize(composer, padded)
    val factory = ComposeNodes.factory
    StringDecoder.decode(-921500296400511L)
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(factory) else composer.useNode()
    IntMath.set(composer, columnPolicy, ComposeNodes.SetMeasurePolicy)
    IntMath.set(composer, map, ComposeNodes.SetLocalMap)
    IntMath.set(composer, compositeHash, ComposeNodes.SetHash)
    IntMath.setNode(composer, ComposeNodes.SetDensity)
    IntMath.set(composer, modifierToNode, ComposeNodes.SetModifier)
    StringDecoder.decode(-921852483718783L)
    StringDecoder.decode(-921972742803071L)
    val illustration = ImageResolver.resolve(ImageResources.emptyIllustration.value, composer)
    val modifierRoot = EmptyModifier.INSTANCE
    Foundation.image(illustration, null, SizeKt.size(modifierRoot, 96f), null, null, 0.0f, null, composer, 440, 120)
    SpacingKt.spacer(composer, SizeKt.height(modifierRoot, 24f))
    val titleLabel = ResourceResolver.string(MessageStrings.emptyTitle.value, composer)
    val titleStyle = TextStyleSpec.copy(AppTheme.typography(composer).headline, 0L, 0L, null, null, FontWeightFactory.create(0), 0L, null, 0, 0L, null, 16777087)
    MaterialText.text(titleLabel, null, AppTheme.colors(composer).textPrimary, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 130042)
    val smallGap = 8f
    SpacingKt.spacer(composer, SizeKt.height(modifierRoot, smallGap))
    val messageLabel = ResourceResolver.string(MessageStrings.emptyMessage.value, composer)
    val bodyStyle = AppTheme.typography(composer).body
    MaterialText.text(messageLabel, null, AppTheme.colors(composer).textSecondary, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, bodyStyle, composer, 0, 130042)
    SpacingKt.spacer(composer, SizeKt.height(modifierRoot, smallGap))
    composer.endGroup(true)
  } else {
    composer.skipToGroupEnd()
  }
  composer.endRestartGroup()?.block = ScreenRestart(modifier, changed, 5)
}

fun OutlineActionButton(onClick: NullaryFunction<Unit>, composer: ComposeRecomposer, changed: Int) {
  composer.startRestartGroup(-29693027)
  StringDecoder.decode(-933848327376511L)
  val bits = (if (composer.changedInstance(onClick)) 4 else 2) or changed
  if (composer.shouldExecute(bits and 1, (bits and 3) != 2)) {
    val label = ResourceResolver.string(StringResources.outlineAction.value, composer)
    // The button is made full width with padding from a fresh modifier; onClick's change slot
    // passes through unshifted.
    AppWidgets.iconButton(onClick, SpacingKt.padding(SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 24f, 0.0f, 2), label, ImageResolver.resolve(ImageResources.buttonIcon.value, composer), false, ButtonStyle.Outline, ButtonElevation.M, false, composer, (bits and 0xe) or 0xd81030, 304)
  } else {
    composer.skipToGroupEnd()
  }
  composer.endRestartGroup()?.block = ClickableContent(changed, onClick)
}

/**
 * Column with a header image, title, subtitle, an optional toggle row and a clickable action row
 * that calls onDone.
 */
fun TitledMessage(modifier: ComposeModifier, title: String?, subtitle: String?, flag: Boolean?, kind: DisplayKind?, onValueChange: UnaryFunction<Boolean, Unit>, onDone: NullaryFunction<Unit>, composer: ComposeRecomposer, changed: Int) {
  val centerVertically = ComposeAlignments.CenterVertically
  composer.startRestartGroup(-2043475408)
  StringDecoder.decode(-925327112261247L)
  // A null kind is mapped to -1 so it never matches any ordinal.
  val bits = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or (if (composer.changed(subtitle)) 256 else 128) or (if (composer.changed(flag)) 2048 else 1024) or (if (composer.changed(if (kind == null) -1 else kind.ordinal)) 16384 else 8192) or (if (composer.changedInstance(onValueChange)) 131072 else 65536) or (if (composer.changedInstance(onDone)) 1048576 else 524288)
  // 599186 is the "same" bit of all seven parameter slots, 2 through 524288, so skipping requires
  // every parameter to be unchanged.
  if (composer.shouldExecute(bits and 1, (bits and 0x92493) != 599186)) {
    val filled = SizeKt.fillMaxWidth(modifier, 1.0f)
    val sectionGap = 24f
    val padded = SpacingKt.padding(filled, sectionGap, 0.0f, 2)
    val centerHorizontally = ComposeAlignments.CenterHorizontally
    StringDecoder.decode(-926400854085247L)
    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangement.Top, centerHorizontally, composer, 48)
    StringDecoder.decode(-926869005520511L)
    val compositeHash = composer.compositeKeyHash.hashCode()
    val map = composer.currentCompositionLocalMap()
    val modifierToNode = ComposeNodeKt.materialize(composer, padded)
    val factory = ComposeNodes.factory
    StringDecoder.decode(-927225487806079L)
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(factory) else composer.useNode()
    val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
    IntMath.set(composer, columnPolicy, setMeasurePolicy)
    val setLocalMap = ComposeNodes.SetLocalMap
    IntMath.set(composer, map, setLocalMap)
    val setHash = ComposeNodes.SetHash
    IntMath.set(composer, compositeHash, setHash)
    val setDensity = ComposeNodes.SetDensity
    IntMath.setNode(composer, setDensity)
    val setModifier = ComposeNodes.SetModifier
    IntMath.set(composer, modifierToNode, setModifier)
    StringDecoder.decode(-927577675124351L)
    StringDecoder.decode(-927697934208639L)
    val modifierRoot = EmptyModifier.INSTANCE
    SpacingKt.spacer(composer, SizeKt.height(modifierRoot, sectionGap))
    val headerIcon = ImageResolver.resolve(ImageResources.headerIcon.value, composer)
    val headerDescription = StringDecoder.decode(-928651416948351L)
    val rowHeight = 56f
    Foundation.image(headerIcon, headerDescription, SizeKt.size(modifierRoot, rowHeight), null, null, 0.0f, null, composer, 440, 120)
    SpacingKt.spacer(composer, SizeKt.height(modifierRoot, sectionGap))
    // A null title falls back to a fixed string, so a text line is always drawn.
    val titleText = title ?: StringDecoder.decode(-928655711915647L)
    val titleStyle = TextStyleSpec.copy(AppTheme.typography(composer).title, 0L, 0L, null, null, FontWeightFactory.create(0), 0L, null, 0, 0L, null, 16777087)
    MaterialText.text(titleText, null, AppTheme.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 0, 131066)
    val smallGap = 8f
    SpacingKt.spacer(composer, SizeKt.height(modifierRoot, smallGap))
    val subtitleFormatted: String?
    if (subtitle == null) {
      composer.startReplaceableGroup(168734401)
      composer.endGroup(false)
      subtitleFormatted = null
    } else {
      composer.startReplaceableGroup(168734402)
      StringDecoder.decode(-928660006882943L)
      subtitleFormatted = ResourceResolver.format(MessageStrings.subtitleFormat.value, arrayOf<Any?>(subtitle), composer)
      composer.endGroup(false)
    }
    // Both a null subtitle and a null format result fall back to a fixed string.
    val subtitleText = subtitleFormatted ?: StringDecoder.decode(-928711546490495L)
    val captionStyle = AppTheme.typography(composer).caption
    MaterialText.text(subtitleText, null, AppTheme.colors(composer).textTertiary, 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 0, 131066)
    SpacingKt.spacer(composer, SizeKt.height(modifierRoot, sectionGap))
    val rectangle = GraphicsModifiers.rectangle
    val empty = Composer.Empty
    // The toggle row needs both flag and kind; if either is null, an empty group keeps the group
    // structure stable.
    if (flag != null && kind != null) {
      composer.startReplaceableGroup(169095614)
      StringDecoder.decode(-928715841457791L)
      // The row is clipped before the background is applied, so the surface colour follows the
      // medium shape's corners.
      val toggleRow = SpacingKt.padding(Foundation.background(ClipModifiers.clip(SizeKt.height(SizeKt.fillMaxWidth(modifierRoot, 1.0f), rowHeight), AppTheme.shapes(composer).medium), AppTheme.colors(composer).surface, rectangle), 16f, 0.0f, 2)
      StringDecoder.decode(-928909114986111L)
      val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
      StringDecoder.decode(-929355791584895L)
      val rowHash = composer.compositeKeyHash.hashCode()
      val rowMap = composer.currentCompositionLocalMap()
      val rowNode = NodeHelpers.materializeNode(composer, toggleRow, -929712273870463L)
      if (composer.inserting) composer.createNode(factory) else composer.useNode()
      IntMath.set(composer, rowPolicy, setMeasurePolicy)
      IntMath.set(composer, rowMap, setLocalMap)
      // The hash and density are applied together here in place of the separate set calls used for
      // the outer node.
      NodeHelpers.applyHash(rowHash, composer, setHash, composer, setDensity)
      IntMath.set(composer, rowNode, setModifier)
      StringDecoder.decode(-930064461188735L)
      StringDecoder.decode(-930176130338431L)
      val shiftedBits = bits shr 12
      MaterialIcon.icon(StatusDisplay.icon(kind, composer), null, SizeKt.size(modifierRoot, 21f), 0L, composer, 440, 8)
      SpacingKt.spacer(composer, SizeKt.width(modifierRoot, smallGap))
      val statusText = ResourceResolver.format(MessageStrings.statusLine.value, arrayOf<Any?>(StatusDisplay.label(kind, composer)), composer)
      val rowStyle = AppTheme.typography(composer).rowLabel
      StringDecoder.decode(-930854735171199L)
      var statusColor = composer.rememberedValue()
      // This is remembered once with no key, so the colour source stays fixed after the first
      // composition.
      if (statusColor == empty) {
        statusColor = RowTextColors.statusColor
        composer.updateRememberedValue(statusColor)
      }
      val statusColorSource = statusColor as ColorSource
      // Layout weight must be above zero; a weight of 1.0 with fill set takes all width left in
      // the row.
      if (!(1.0f > 0.0)) {
        LayoutChecks.fail("invalid weight; must be greater than zero")
      }
      val statusWeight = LayoutWeight(1.0f, true)
      val statusTextColor = AppTheme.typography(composer).rowLabel.spanStyle.color
      val densityLocal = PlatformLocals.localDensity
      StringDecoder.decode(-931030828830335L)
      // The 8-unit gap is converted to pixels with the current density before it is passed to the
      // text effects.
      BasicTextKt.basicText(statusText, statusWeight, rowStyle, 0, false, 0, 0, statusColorSource, TextEffects.create(composer.consume(densityLocal).toPx(smallGap), 4, statusTextColor), composer, 0, 248)
      // The first shift takes flag's slot into the toggle's first slot; shiftedBits and 0x70 takes
      // onValueChange's slot, bits 16 to 18, into the second.
      Toggles.toggle(flag, onValueChange, composer, ((bits shr 9) and 0xe) or 0x180 or (shiftedBits and 0x70))
      // Closes the toggle row node; the next endGroup closes the replaceable group opened for the
      // flag-and-kind branch.
      composer.endGroup(true)
      SpacingKt.spacer(composer, SizeKt.height(modifierRoot, smallGap))
      composer.endGroup(false)
    } else {
      composer.startReplaceableGroup(170458312)
      composer.endGroup(false)
    }
    val actionRowBase = ClipModifiers.clip(SizeKt.height(SizeKt.fillMaxWidth(modifierRoot, 1.0f), rowHeight), AppTheme.shapes(composer).medium)
    StringDecoder.decode(-931224102358655L)
    // True only when onDone's slot reports a change, so the click handler is rebuilt just for a
    // new onDone.
    val clickChanged = (bits and 0x380000) == 1048576
    var clickHandler = composer.rememberedValue()
    if (clickChanged || clickHandler == empty) {
      clickHandler = ClickLambda(3, onDone)
      composer.updateRememberedValue(clickHandler)
    }
    // clickable is applied inside the clip and under the background, so the touch area matches the
    // clipped row.
    @Suppress("UNCHECKED_CAST")
    val actionRow = SpacingKt.padding(Foundation.background(Foundation.clickable(actionRowBase, false, null, null, clickHandler as NullaryFunction<Unit>, 15), AppTheme.colors(composer).surface, rectangle), 16f, 0.0f, 2)
    StringDecoder.decode(-931400196017791L)
    val actionPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
    StringDecoder.decode(-931846872616575L)
    val actionHash = composer.compositeKeyHash.hashCode()
    val actionMap = composer.currentCompositionLocalMap()
    val actionNode = NodeHelpers.materializeNode(composer, actionRow, -932203354902143L)
    if (composer.inserting) composer.createNode(factory) else composer.useNode()
    IntMath.set(composer, actionPolicy, setMeasurePolicy)
    IntMath.set(composer, actionMap, setLocalMap)
    NodeHelpers.applyHash(actionHash, composer, setHash, composer, setDensity)
    IntMath.set(composer, actionNode, setModifier)
    StringDecoder.decode(-932555542220415L)
    StringDecoder.decode(-932667211370111L)
    val leadingIcon = ImageResolver.resolve(ImageResources.rowLeadingIcon.value, composer)
    val iconSize = 21f
    MaterialIcon.icon(leadingIcon, null, SizeKt.size(modifierRoot, iconSize), 0L, composer, 440, 8)
    SpacingKt.spacer(composer, SizeKt.width(modifierRoot, smallGap))
    val actionText = ResourceResolver.string(StringResources.rowAction.value, composer)
    val actionStyle = AppTheme.typography(composer).rowLabel
    StringDecoder.decode(-933418830646911L)
    var actionColor = composer.rememberedValue()
    // Like the status colour, this is remembered once and never rebuilt.
    if (actionColor == empty) {
      actionColor = RowTextColors.actionColor
      composer.updateRememberedValue(actionColor)
    }
    val actionColorSource = actionColor as ColorSource
    if (!(1.0f > 0.0)) {
      LayoutChecks.fail("invalid weight; must be greater than zero")
    }
    val actionWeight = LayoutWeight(1.0f, true)
    val actionTextColor = AppTheme.typography(composer).rowLabel.spanStyle.color
    val densityLocal = PlatformLocals.localDensity
    StringDecoder.decode(-933594924306047L)
    BasicTextKt.basicText(actionText, actionWeight, actionStyle, 0, false, 0, 0, actionColorSource, TextEffects.create(composer.consume(densityLocal).toPx(smallGap), 4, actionTextColor), composer, 0, 248)
    SpacingKt.spacer(composer, SizeKt.width(modifierRoot, smallGap))
    MaterialIcon.icon(ImageResolver.resolve(ImageResources.rowTrailingIcon.value, composer), null, SizeKt.size(modifierRoot, iconSize), 0L, composer, 440, 8)
    // Closes the action row node; the endGroup after the spacer closes the outer column.
    composer.endGroup(true)
    SpacingKt.spacer(composer, SizeKt.height(modifierRoot, smallGap))
    composer.endGroup(true)
  } else {
    composer.skipToGroupEnd()
  }
  composer.endRestartGroup()?.block = TitledMessageRestart(modifier, title, subtitle, flag, kind, onValueChange, onDone, changed)
}

/**
 * A 56-high row holding the next button with an optional index badge, a weighted image, and the
 * prev button.
 */
fun PagedSwitcher(modifier: ComposeModifier, onPrev: NullaryFunction<Unit>, onNext: NullaryFunction<Unit>, onSelect: NullaryFunction<Unit>, index: Int, composer: ComposeRecomposer, changed: Int) {
  composer.startRestartGroup(312648852)
  StringDecoder.decode(-864025044045439L)
  val bits = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changedInstance(onPrev)) 32 else 16) or (if (composer.changedInstance(onNext)) 256 else 128) or (if (composer.changed(index)) 131072 else 65536)
  if (composer.shouldExecute(bits and 1, (0x12493 and bits) != 74898)) {
    val barModifier = SizeKt.height(SpacingKt.padding(SizeKt.fillMaxWidth(modifier, 1.0f), 24f, 0.0f, 2), 56f)
    val centerVertically = ComposeAlignments.CenterVertically
    StringDecoder.decode(-864828202929791L)
    val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48)
    StringDecoder.decode(-865274879528575L)
    val compositeHash = composer.compositeKeyHash.hashCode()
    val map = composer.currentCompositionLocalMap()
    val modifierToNode = ComposeNodeKt.materialize(composer, barModifier)
    val factory = ComposeNodes.factory
    StringDecoder.decode(-865631361814143L)
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(factory) else composer.useNode()
    val setMeasurePolicy = ComposeNodes.SetMeasurePolicy
    IntMath.set(composer, rowPolicy, setMeasurePolicy)
    val setLocalMap = ComposeNodes.SetLocalMap
    IntMath.set(composer, map, setLocalMap)
    val setHash = ComposeNodes.SetHash
    IntMath.set(composer, compositeHash, setHash)
    val setDensity = ComposeNodes.SetDensity
    IntMath.setNode(composer, setDensity)
    val setModifier = ComposeNodes.SetModifier
    IntMath.set(composer, modifierToNode, setModifier)
    StringDecoder.decode(-865983549132415L)
    StringDecoder.decode(-866095218282111L)
    StringDecoder.decode(-866507535142527L)
    val topStart = ComposeAlignments.TopStart
    // The box wraps the next button so the badge can be aligned to its top end.
    val boxPolicy = BoxLayoutKt.boxPolicy(topStart, false)
    StringDecoder.decode(-866906967101055L)
    val boxHash = composer.compositeKeyHash.hashCode()
    val boxMap = composer.currentCompositionLocalMap()
    val modifierRoot = EmptyModifier.INSTANCE
    val boxNode = ComposeNodeKt.materialize(composer, modifierRoot)
    StringDecoder.decode(-867263449386623L)
    composer.startReusableNode()
    if (composer.inserting) composer.createNode(factory) else composer.useNode()
    IntMath.set(composer, boxPolicy, setMeasurePolicy)
    IntMath.set(composer, boxMap, setLocalMap)
    NodeHelpers.applyHash(boxHash, composer, setHash, composer, setDensity)
    IntMath.set(composer, boxNode, setModifier)
    StringDecoder.decode(-867615636704895L)
    StringDecoder.decode(-867723010887295L)
    val positionProvider = TooltipPositions.rememberProvider(composer)
    val tooltipState = Tooltips.rememberState(composer)
    // The content captures onNext, so remembering it under a fixed key keeps one lambda instance
    // across recompositions.
    val nextContent = ComposableLambdaKt.rememberComposableLambda(64463405, ClickableContent(onNext, 0, 0.toByte()), composer)
    Tooltips.tooltipBox(positionProvider, primaryTooltip, tooltipState, null, false, nextContent, composer, 100663344, 248)
    // The badge shows only for a positive index; zero or a negative index draws none. For example,
    // index 3 shows "3".
    if (index > 0) {
      composer.startReplaceableGroup(1249526713)
      // The layer callback is remembered once and reused on later compositions.
      var layerCallback = NodeHelpers.rememberedValue(-868053723369087L, -868225522060927L, composer)
      if (layerCallback == Composer.Empty) {
        layerCallback = ModifierCallback(22)
        composer.updateRememberedValue(layerCallback)
      }
      val layered = GraphicsModifiers.withLayer(modifierRoot, layerCallback as UnaryFunction<*, *>)
      val badgeSize = 16f
      val badgeSized = SizeKt.size(layered, badgeSize, badgeSize)
      val topEnd = ComposeAlignments.TopEnd
      val boxScope = BoxScopeImpl.INSTANCE
      // The badge is placed at the box's top end and clipped to a circle before its background is
      // drawn.
      val badgeBg = Foundation.background(ClipModifiers.clip(boxScope.align(badgeSized, topEnd), RoundShapes.circle), AppTheme.colors(composer).badgeBackground, GraphicsModifiers.rectangle)
      StringDecoder.decode(-868371550948991L)
      val badgePolicy = BoxLayoutKt.boxPolicy(topStart, false)
      StringDecoder.decode(-868770982907519L)
      val badgeHash = composer.compositeKeyHash.hashCode()
      val badgeMap = composer.currentCompositionLocalMap()
      val badgeNode = NodeHelpers.materializeNode(composer, badgeBg, -869127465193087L)
      if (composer.inserting) composer.createNode(factory) else composer.useNode()
      IntMath.set(composer, badgePolicy, setMeasurePolicy)
      IntMath.set(composer, badgeMap, setLocalMap)
      NodeHelpers.applyHash(badgeHash, composer, setHash, composer, setDensity)
      IntMath.set(composer, badgeNode, setModifier)
      StringDecoder.decode(-869479652511359L)
      StringDecoder.decode(-869587026693759L)
      val badgeModifier = boxScope.align(modifierRoot, ComposeAlignments.Center)
      val numberLabel = index.toString()
      val numberStyle = AppTheme.typography(composer).badge
      val numberColor = ColorValue.base
      AppWidgets.label(numberLabel, badgeModifier, numberStyle, 0, false, 1, 0, ColorValue(numberColor), composer, 102236160, 696)
      composer.endGroup(true)
      // The first endGroup closes the badge node and this one closes the replaceable group for the
      // index branch.
      composer.endGroup(false)
    } else {
      composer.startReplaceableGroup(1250356056)
      composer.endGroup(false)
    }
    // Closes the box node around the next button and badge.
    composer.endGroup(true)
    composer.startReplaceableGroup(739806438)
    StringDecoder.decode(-869806070025855L)
    // A weight of 1.0 makes the image fill all row width left between the two tooltip buttons.
    Foundation.image(ImageResolver.resolve(ImageResources.switcherIcon.value, composer), null, WeightModifiers.weight(1.0f), null, null, 0.0f, null, composer, 56, 120)
    composer.endGroup(false)
    val prevPositionProvider = TooltipPositions.rememberProvider(composer)
    val prevTooltipState = Tooltips.rememberState(composer)
    val prevContent = ComposableLambdaKt.rememberComposableLambda(-408811341, ClickableContent(onPrev, 1, 0.toByte()), composer)
    Tooltips.tooltipBox(prevPositionProvider, secondaryTooltip, prevTooltipState, null, false, prevContent, composer, 100663344, 248)
    // Closes the outer row node.
    composer.endGroup(true)
  } else {
    composer.skipToGroupEnd()
  }
  composer.endRestartGroup()?.block = SwitcherRestart(modifier, onPrev, onNext, onSelect, index, changed)
}
