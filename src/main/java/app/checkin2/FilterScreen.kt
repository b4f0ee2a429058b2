// Still in compile-excludes.txt: besides the Compose names, it needs app classes that are excluded
// (app.map.AttendanceScreens, app.map.ScreenContent, app.ui.StateCollector) or not declared (FilterWidgets,
// AppTheme, Navigators, StoreEffects, EffectBlock, StoreEffectLambda, the composables.* lambdas,
// ComposableRestarter, ApplyButtonLambda, SheetStateBody, TypeSheetState, Labels).
package app.checkin2

import androidx.compose.foundation.layout.b_2
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.UnaryFunction
import app.lambda.ApplyButtonLambda
import app.lambda.StoreEffectLambda
import app.map.FilterWidgets
import app.map.ScreenContent
import theme.AppTheme
import appui.Navigators
import appui.StoreEffects
import strings.StringDecoder
import composables.ChipsLambda
import composables.ContentLambda
import composables.ListRestartLambda
import composables.SelectionLambda
import composables.SheetLambda
import app.ui.StateCollector
import composables.StateLambda
import composables.ToolbarLambda
import drawing.Clipping
import effects.EffectBlock
import graphics.ColorDefaults
import graphics.Colors
import labels.Labels
import lambdas.ComposableBlock
import lambdas.ComposableBlocks
import layouts.Arrangements
import layouts.ColumnPolicies
import layouts.LayoutHelpers
import layouts.RowPolicies
import layouts.RowWeights
import lists.ReadOnlyList
import material.ComposableRestarter
import material.IconButtonStyles
import material.IconButtons
import material.ScaffoldLayout
import material.TextLabels
import nodes.NodeOps
import outlined.ComposeOutlines
import app.resources.StringResources
import runtime.ComposeRuntime
import runtime.ComposerDefaults
import runtime.ObservableState
import runtime.UiComposer
import shapes.Shapes
import support.Outlines
import textlayout.TextAlignment
import theme.StatusBarStyle
import theme.SystemBarEffects
import ui.Alignments
import ui.ComposeModifier
import ui.EmptyModifier
import ui.Modifiers
import units.TextUnits

object FilterScreen {


  fun FilterSheet(
    store: CheckInStore,
    onDismiss: NullaryFunction,
    composer: UiComposer,
    changed: Int
  ) {
    StringDecoder.decode(-300542514679423L)
    composer.startRestartGroup(1807001892)
    StringDecoder.decode(-300624119058047L)
    // If the caller left bit 8 clear, the store is compared with changed(); otherwise it is
    // compared by instance. The result ORs in 4 when it changed and 2 when it is the same.
    val changed1 = changed or (if (if ((changed and 8) == 0) composer.changed(store) else composer.changedInstance(store)) 4 else 2)
    // onDismiss bits are computed only when the caller left 0x30 empty: 32 means changed and 16
    // means the same.
    val changed2 = if ((changed and 0x30) == 0) changed1 or (if (composer.changedInstance(onDismiss)) 32 else 16) else changed1
    // The body is skipped only when both are known unchanged: 2 (store) + 16 (onDismiss) = 18, and
    // bit 0 is clear.
    if (composer.shouldExecute(changed2 and 1, (changed2 and 0x13) != 18)) {
      SystemBarEffects.statusBarStyle(StatusBarStyle.Dark, null, composer, 6)
      StringDecoder.decode(-301955558919807L)
      val dismissChanged = (changed2 and 0x70) == 32
      // Remembered slots are read in call order, so the order of the rememberedValue calls must
      // not change between compositions.
      var dismissEffect = composer.rememberedValue()
      val empty = ComposerDefaults.empty
      // The effect is rebuilt when onDismiss changed or nothing has been remembered yet.
      if (dismissChanged || dismissEffect === empty) {
        dismissEffect = EffectBlock(onDismiss, null, 1)
        composer.updateRememberedValue(dismissEffect)
      }
      val storeBits = changed2 and 0xe
      StoreEffects.bind(store, null, dismissEffect as BinaryFunction, composer, storeBits)
      val stateHolder = ComposeRuntime.collectState(store.state, composer)
      val currentState = stateHolder.value
      StringDecoder.decode(-302114472709759L)
      val holderChanged = composer.changed(stateHolder)
      var stateEffect = composer.rememberedValue()
      if (holderChanged || stateEffect === empty) {
        stateEffect = StateCollector(stateHolder, null, 10)
        composer.updateRememberedValue(stateEffect)
      }
      // Keyed on currentState, so this effect relaunches every time the collected state value
      // changes.
      ComposeRuntime.launchEffect(composer, currentState, stateEffect as BinaryFunction)
      StringDecoder.decode(-302273386499711L)
      // The store counts as changed when its dirty bits say so or the composer reports a new instance
      val storeChanged = storeBits == 4 || ((changed2 and 8) != 0 && composer.changedInstance(store))
      var storeEffect = composer.rememberedValue()
      if (storeChanged || storeEffect === empty) {
        storeEffect = StoreEffectLambda(store, null, 20)
        composer.updateRememberedValue(storeEffect)
      }
      // Keyed on store, so this effect restarts only when the store instance changes.
      ComposeRuntime.launchEffect(composer, store, storeEffect as BinaryFunction)
      val navigator = Navigators.current(composer)
      val fillModifier = b_2.c
      val background = AppTheme.colors(composer).background
      val topBar = ComposableBlocks.remember(331326432, ContentLambda(navigator, store, stateHolder, 27), composer)
      val bottomBar = ComposableBlocks.remember(38940607, ToolbarLambda(navigator, 1), composer)
      val body = ComposableBlocks.remember(1197246901, SheetLambda(14, navigator, stateHolder), composer)
      ScaffoldLayout.scaffold(fillModifier, topBar, bottomBar, null, null, 0, background, 0L, null, body, composer, 805306806, 440)
      // Each sheet kind gets its own replace group key. Switching kinds therefore drops the other
      // sheet's remembered callbacks.
      when ((stateHolder.value as State).sheetState) {
        is SheetStateBody -> {
          composer.startReplaceGroup(-723405126)
          StringDecoder.decode(-302432300289663L)
          val range = ((stateHolder.value as State).sheetState as SheetStateBody).range
          StringDecoder.decode(-303025005776511L)
          val closeChanged = storeBits == 4 || ((changed2 and 8) != 0 && composer.changedInstance(store))
          var onClose = composer.rememberedValue()
          if (closeChanged || onClose === empty) {
            onClose = DispatchEventAction(store, 2)
            composer.updateRememberedValue(onClose)
          }
          StringDecoder.decode(-303183919566463L)
          val applyChanged = storeBits == 4 || ((changed2 and 8) != 0 && composer.changedInstance(store))
          var onApply = composer.rememberedValue()
          if (applyChanged || onApply === empty) {
            // Index 1 makes the handler dispatch OnRangeFilterApplyClicked.
            onApply = FilterActionHandler(store, 1)
            composer.updateRememberedValue(onApply)
          }
          FilterWidgets.rangeSheet(range, onClose as NullaryFunction, onApply as UnaryFunction, composer, 0)
          composer.end(false)
        }
        is TypeSheetState -> {
          composer.startReplaceGroup(-723047262)
          StringDecoder.decode(-303342833356415L)
          val typeSheet = (stateHolder.value as State).sheetState as TypeSheetState
          StringDecoder.decode(-303931243875967L)
          val closeChanged = storeBits == 4 || ((changed2 and 8) != 0 && composer.changedInstance(store))
          var onClose = composer.rememberedValue()
          if (closeChanged || onClose === empty) {
            onClose = DispatchEventAction(store, 3)
            composer.updateRememberedValue(onClose)
          }
          StringDecoder.decode(-304090157665919L)
          val applyChanged = storeBits == 4 || ((changed2 and 8) != 0 && composer.changedInstance(store))
          var onApply = composer.rememberedValue()
          if (applyChanged || onApply === empty) {
            // Index 2 falls into the handler's else branch and dispatches
            // OnTypeFilterApplyClicked.
            onApply = FilterActionHandler(store, 2)
            composer.updateRememberedValue(onApply)
          }
          ActionRow(typeSheet, onClose as NullaryFunction, onApply as UnaryFunction, composer, 0)
          composer.end(false)
        }
        // An empty group keeps the group structure the same shape when no sheet is open.
        null -> {
          composer.startReplaceGroup(-722756420)
          composer.end(false)
        }
        else -> {
          // Any other sheetState subtype throws here.
          throw Outlines.noWhenBranch(1362136005, composer, false)
        }
      }
    } else {
      composer.skipToGroupEnd()
    }
    val endRestartGroup = composer.endRestartGroup()
    // The result is null when nothing in the group needs a restart. The restarter replays the
    // caller's original changed bits.
    if (endRestartGroup != null) {
      endRestartGroup.updateBlock = ComposableRestarter(store, onDismiss, changed, 16)
    }
  }


  fun FilterList(
    filterList: ComposeModifier,
    store: ReadOnlyList,
    actionRow: NullaryFunction,
    header: NullaryFunction,
    footer: NullaryFunction,
    dispatchAction: UnaryFunction,
    composer: UiComposer,
    bindings: Int
  ) {
    val centerVertically = Alignments.centerVertically
    composer.startRestartGroup(1869213576)
    StringDecoder.decode(-304249071455871L)
    // Each parameter adds one of two bit values: the higher one when it changed, the lower one
    // when it is the same.
    val changed1 = bindings or (if (composer.changed(filterList)) 4 else 2) or (if (composer.changed(store)) 32 else 16) or
      (if (composer.changedInstance(actionRow)) 256 else 128) or (if (composer.changedInstance(header)) 2048 else 1024) or
      (if (composer.changedInstance(footer)) 16384 else 8192) or (if (composer.changedInstance(dispatchAction)) 131072 else 65536)
    // 2 + 16 + 128 + 1024 + 8192 + 65536 = 74898, so the body is skipped only when all six are
    // known unchanged.
    if (composer.shouldExecute(changed1 and 1, (0x12493 and changed1) != 74898)) {
      // Outer column node
      val fillWidth = b_2.b(filterList, 1.0f)
      val centerHorizontally = Alignments.centerHorizontally
      StringDecoder.decode(-305172489424511L)
      val columnPolicy = ColumnPolicies.column(Arrangements.top, centerHorizontally, composer, 48)
      StringDecoder.decode(-305640640859775L)
      val columnKeyHash = composer.compositeKeyHash.hashCode()
      val columnLocals = composer.currentLocalMap()
      val columnModifier = Modifiers.materialize(composer, fillWidth)
      val create = NodeOps.create
      StringDecoder.decode(-305997123145343L)
      composer.startNode()
      // The node is created on first insertion and reused afterwards. The updates below write only
      // values that differ.
      if (composer.inserting) {
        composer.createNode(create)
      } else {
        composer.useNode()
      }
      val setMeasurePolicy = NodeOps.setMeasurePolicy
      ComposeRuntime.updateNode(composer, columnPolicy, setMeasurePolicy)
      val setLocalMap = NodeOps.setLocalMap
      ComposeRuntime.updateNode(composer, columnLocals, setLocalMap)
      val setKeyHash = NodeOps.setKeyHash
      ComposeRuntime.updateNode(composer, columnKeyHash, setKeyHash)
      val keyHashBlock = NodeOps.keyHashBlock
      ComposeRuntime.updateKeyHash(composer, keyHashBlock)
      val setModifier = NodeOps.setModifier
      ComposeRuntime.updateNode(composer, columnModifier, setModifier)
      StringDecoder.decode(-306349310463615L)
      StringDecoder.decode(-306469569547903L)

      // Top row: icon button and title
      val modifier = EmptyModifier.instance
      val barModifier = LayoutHelpers.insetsPadding(b_2.b(modifier, 1.0f), LayoutHelpers.systemInsets)
      val smallSpace = 8f
      val rowModifier = b_2.c(LayoutHelpers.paddingWithDefaults(barModifier, smallSpace, 0.0f, 2), 56f)
      StringDecoder.decode(-306757332356735L)
      val start = Arrangements.start
      val headerPolicy = RowPolicies.row(start, centerVertically, composer, 48)
      StringDecoder.decode(-307204008955519L)
      val headerKeyHash = composer.compositeKeyHash.hashCode()
      val headerLocals = composer.currentLocalMap()
      val headerModifier = ComposeOutlines.materializeTraced(composer, rowModifier, -307560491241087L)
      if (composer.inserting) {
        composer.createNode(create)
      } else {
        composer.useNode()
      }
      ComposeRuntime.updateNode(composer, headerPolicy, setMeasurePolicy)
      ComposeRuntime.updateNode(composer, headerLocals, setLocalMap)
      ComposeOutlines.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, keyHashBlock)
      ComposeRuntime.updateNode(composer, headerModifier, setModifier)
      StringDecoder.decode(-307912678559359L)
      StringDecoder.decode(-308024347709055L)
      val iconSize = 40f
      val iconModifier = Clipping.clip(b_2.i(modifier, iconSize), Shapes.iconShape)
      // Shifting moves actionRow's bits into the first slot, so 256 shr 6 = 4.
      IconButtons.iconButton(actionRow, iconModifier, false, IconButtonStyles.colors(ColorDefaults.backgroundColor, 0L, 0L, 0L, composer, 14), null, emptyStateSlot, composer, ((changed1 shr 6) and 0xe) or 0x180000,
        52)
      val title = StringResources.get(Labels.title.value, composer)
      val titleModifier = RowWeights.weighted(1.0f)
      val titleStyle = AppTheme.typography(composer).title
      val titleSize = TextUnits.sp(18)
      TextLabels.label(title, titleModifier, Colors.fromArgb(4279900698L), titleSize, 0L, TextAlignment(3), 0L, 0, false, 0, 0, titleStyle, composer, 24960, 130024)
      LayoutHelpers.spacer(composer, b_2.m(modifier, iconSize))
      // true closes a node group opened by createNode or useNode.
      composer.end(true)

      // Filter buttons row
      val fullWidth = b_2.b(modifier, 1.0f)
      val largeSpace = 24f
      val buttonsModifier = LayoutHelpers.paddingWithDefaults(fullWidth, largeSpace, 0.0f, 2)
      StringDecoder.decode(-308475319275135L)
      val buttonsPolicy = RowPolicies.row(start, Alignments.topAligned, composer, 0)
      StringDecoder.decode(-308921995873919L)
      val buttonsKeyHash = composer.compositeKeyHash.hashCode()
      val buttonsLocals = composer.currentLocalMap()
      val buttonsNodeModifier = ComposeOutlines.materializeTraced(composer, buttonsModifier, -309278478159487L)
      if (composer.inserting) {
        composer.createNode(create)
      } else {
        composer.useNode()
      }
      ComposeRuntime.updateNode(composer, buttonsPolicy, setMeasurePolicy)
      ComposeRuntime.updateNode(composer, buttonsLocals, setLocalMap)
      ComposeOutlines.applyKeyHash(buttonsKeyHash, composer, setKeyHash, composer, keyHashBlock)
      ComposeRuntime.updateNode(composer, buttonsNodeModifier, setModifier)
      StringDecoder.decode(-309630665477759L)
      StringDecoder.decode(-309742334627455L)
      val buttonHeight = 48f
      val typeButtonModifier = b_2.c(RowWeights.weighted(1.0f), buttonHeight)
      val typeLabel = StringResources.get(Labels.typeFilter.value, composer)
      // The type button fires footer. Shifting moves footer's bits into 0x1c00, so 16384 shr 3 =
      // 2048.
      FilterWidgets.filterButton(typeButtonModifier, typeLabel, store.firstOrNull { it is Type } != null, footer, composer, (changed1 shr 3) and 0x1c00)
      LayoutHelpers.spacer(composer, b_2.m(modifier, smallSpace))
      val rangeButtonModifier = b_2.c(RowWeights.weighted(1.0f), buttonHeight)
      val rangeLabel = StringResources.get(Labels.rangeFilter.value, composer)
      // The range button fires header, whose bits already sit in 0x1c00.
      FilterWidgets.filterButton(rangeButtonModifier, rangeLabel, store.firstOrNull { it is Range } != null, header, composer, changed1 and 0x1c00)
      composer.end(true)

      // Applied filters, laid out as a flow row
      if (!store.isEmpty()) {
        composer.startReplaceGroup(2146454876)
        StringDecoder.decode(-310137471618687L)
        LayoutHelpers.spacer(composer, b_2.c(modifier, 12f))
        LayoutHelpers.flowRow(LayoutHelpers.paddingWithDefaults(b_2.b(modifier, 1.0f), largeSpace, 0.0f, 2), Arrangements.spaced(smallSpace),
          Arrangements.spaced(smallSpace), centerVertically, 0, 0, ComposableBlocks.remember(1893442898, ChipsLambda(store, dispatchAction, 1), composer), composer, 1576374, 48)
        composer.end(false)
      } else {
        composer.startReplaceGroup(-2146740336)
        composer.end(false)
      }
      LayoutHelpers.spacer(composer, b_2.c(modifier, largeSpace))
      composer.end(true)
    } else {
      composer.skipToGroupEnd()
    }
    val restartEnd = composer.endRestartGroup()
    if (restartEnd != null) {
      // The restarter passes the original bindings, not the recomputed bits.
      restartEnd.updateBlock = ListRestartLambda(filterList, store, actionRow, header, footer, dispatchAction, bindings, 1)
    }
  }


  fun ActionRow(
    index: TypeSheetState,
    attributes: NullaryFunction,
    composer: UnaryFunction,
    key: UiComposer,
    activityResultLauncher: Int
  ) {
    key.startRestartGroup(1033946444)
    StringDecoder.decode(-310322155212415L)
    // Bits 4, 32 and 256 mark index, attributes and composer as changed. Bits 2, 16 and 128 mark
    // them as the same.
    val dependencies = activityResultLauncher or (if (key.changed(index)) 4 else 2) or (if (key.changedInstance(attributes)) 32 else 16) or
      (if (key.changedInstance(composer)) 256 else 128)
    // 2 + 16 + 128 = 146, so the body is skipped only when all three are known unchanged.
    if (key.shouldExecute(dependencies and 1, (dependencies and 0x93) != 146)) {
      StringDecoder.decode(-311241278213759L)
      val sheetChanged = (dependencies and 0xe) == 4
      var target = key.rememberedValue()
      // The selection resets to index.type only when index changed. Otherwise the pending choice
      // survives recomposition.
      if (sheetChanged || target === ComposerDefaults.empty) {
        target = ComposeRuntime.stateOf(index.type)
        key.updateRememberedValue(target)
      }
      val selection = target as ObservableState
      val anchor = ComposableBlocks.remember(20276235, StateLambda(selection, 6), key)
      val composable1 = ComposableBlocks.remember(1039750755, SelectionLambda(selection, composer, 2), key)
      // Only attributes' change bits, masked by 0x70, are forwarded.
      FilterWidgets.modalSheet(null, attributes, headerSlot, anchor, composable1, false, key, (dependencies and 0x70) or 0x6d80, 33)
    } else {
      key.skipToGroupEnd()
    }
    val restartEnd = key.endRestartGroup()
    if (restartEnd != null) {
      restartEnd.updateBlock = ContentLambda(index, attributes, composer, activityResultLauncher, 28)
    }
  }

  /**
   * These slots are built once for the object and shared by every call.
   */
  val emptyStateSlot: ComposableBlock = ComposableBlock(1660496400, false, ScreenContent(3))

  val applyButtonSlot: ComposableBlock = ComposableBlock(1342669622, false, ApplyButtonLambda(3))

  val headerSlot: ComposableBlock = ComposableBlock(613196257, false, ScreenContent(4))

  init {
    ComposableBlock(972867802, false, ScreenContent(5))
  }
}
