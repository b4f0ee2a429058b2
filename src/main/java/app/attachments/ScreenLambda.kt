/*
 * ScreenLambda is a two-argument function object that carries four captured values and an integer
 * kind, and its invoke runs the composable body chosen by that kind. p1 is always cast to the
 * Composer. Most kinds cast the captured values and pass them to another composable with fixed
 * changed flags. Kinds 2, 6 and 8 build their UI inline using Compose's usual steps: a skip check
 * on the changed bits in p2, then lambdas cached with rememberedValue and updateRememberedValue,
 * and for 6 and 8 a layout node emitted between startReusableNode and endNode.
 */
package app.attachments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.common.ColorModifierLambda
import app.common.ComposableContentLambda
import app.common.LabelActionLambda
import app.common.StateActionLambda
import app.common.StateUpdateLambda
import app.core6.SheetContent
import app.data.InfoItem
import app.info.InfoRows
import app.model.DetailItem
import app.resources.StringResources
import app.screens.DetailScreen
import app.selection.SelectionComposables
import app.selection.SelectionStateLambda
import app.selection.SelectionUiState
import app.selection.SelectionViewModel
import app.strings.Json
import app.theme.AppTheme
import app.theme.ItemDisplay
import app.theme.SheetHost
import app.ui.ButtonSize
import app.map.ButtonStyle
import app.attachments.ImageViewModel
import app.ui.ItemListState
import app.ui.ScreenState
import app.ui.TextLinkStyle
import app.ui3.AuthSections
import app.ui3.SectionState
import app.viewer.ViewerModifiers
import app.viewer.ViewerState
import org.jetbrains.compose.resources.stringResource

/**
 * Composable lambda bodies used by the attachments screens. Selected by [kind].
 */
class ScreenLambda : (Any?, Any?) -> Any? {
    /**
     * Picks the branch in invoke. Values 0 to 10 have their own branches, and any other value,
     * including the 11 set by the last constructor, runs the else branch that renders the image
     * selector.
     */
    @JvmField
    val kind: Int

    /**
     * a1 to a4 hold the captured arguments, and their meaning depends on kind. invoke casts them
     * without checks, so pairing the wrong values with a kind fails with ClassCastException only
     * when the lambda is invoked, not when it is constructed.
     */
    @JvmField
    val a1: Any?

    @JvmField
    val a2: Any?

    @JvmField
    val a3: Any?

    @JvmField
    val a4: Any?

    constructor(a1: Any?, a2: Any?, a3: Any?, a4: Any?, kind: Int) {
        // Stores every argument into the field of the same name, so callers must already pass
        // values in the slot order the chosen branch reads.
        this.kind = kind
        this.a1 = a1
        this.a2 = a2
        this.a3 = a3
        this.a4 = a4
    }

    /**
     * p2 is the changed-flags Int and is read only by the inline kinds 2, 6 and 8. The forwarding
     * kinds ignore it and pass a constant through updateChangedFlags, so their callee gets the
     * same flags on every call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = a1 as Modifier
                val padding = a2 as PaddingValues
                val items = a3 as List<*>
                val onClick = a4 as (Any?) -> Unit
                attachmentList(modifier, padding, items, onClick, p1 as Composer, updateChangedFlags(519))
            }
            1 -> {
                val modifier = a1 as Modifier
                val padding = a2 as PaddingValues
                val listState = a3 as ItemListState
                val rowState = a4 as v1.t1_2
                attachmentItemRow(modifier, padding, listState, rowState, p1 as Composer, updateChangedFlags(7))
            }
            2 -> {
                val viewerState = a1 as ViewerState
                val model = a2 as AttachmentsModel
                val uiState = a3 as MutableState<*>
                val pageState = a4 as MutableState<*>
                val composer = p1 as Composer
                val changed = p2 as Int
                Json.trace(-417868136304255L)
                // Skips the body when the low two bits of changed equal 2 and the composer allows
                // skipping. For example, changed = 2 gives (2 and 3) = 2, so the first argument is
                // false and the previous output is kept. changed = 1 sets the force bit, so the
                // body runs.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val background = AppTheme.colors(composer).background
                    val title = stringResource(StringResources.viewerTitle.value, composer)
                    Json.trace(-418817324076671L)
                    // The draw block is rebuilt only when the background colour or viewerState
                    // changes. Otherwise the remembered ColorModifierLambda instance is reused, so
                    // the viewer modifier keeps the same lambda across recompositions.
                    val drawChanged = composer.changed(background) or composer.changed(viewerState)
                    // Each rememberedValue call reads the next slot in call order. Every later
                    // read/update pair in this branch must keep its position, because inserting or
                    // reordering one shifts which cached value each step gets back.
                    var drawBlock = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (drawChanged || drawBlock === empty) {
                        drawBlock = ColorModifierLambda(background, viewerState, 3)
                        composer.updateRememberedValue(drawBlock)
                    }
                    val viewerModifier = ViewerModifiers.viewer(viewerState, drawBlock as (Any?) -> Unit)
                    // pageState holds a Number, and it is narrowed to Int before being passed as
                    // the current page.
                    val page = (pageState.value as Number).toInt()
                    val modelAction: (() -> Unit)?
                    if ((uiState.value as ViewerUiState).isBusy) {
                        composer.startReplaceGroup(545771998)
                        composer.endReplaceGroup()
                        modelAction = null
                    } else {
                        composer.startReplaceGroup(545822559)
                        Json.trace(-419010597604991L)
                        Json.trace(-419062137212543L)
                        // changedInstance compares by identity, so a new model instance, even if
                        // equal, rebuilds the AttachmentActionLambda.
                        val modelChanged = composer.changedInstance(model)
                        var action = composer.rememberedValue()
                        if (modelChanged || action === empty) {
                            action = AttachmentActionLambda(model, 1)
                            composer.updateRememberedValue(action)
                        }
                        modelAction = action as () -> Unit
                        composer.endReplaceGroup()
                    }
                    Json.trace(-419255410740863L)
                    // The label action captures the resolved title string and uiState. A new
                    // title, for example after a locale change, or a different uiState object
                    // gives a fresh LabelActionLambda.
                    val labelChanged = composer.changed(uiState) or composer.changed(title)
                    var labelAction = composer.rememberedValue()
                    if (labelChanged || labelAction === empty) {
                        labelAction = LabelActionLambda(2, title, uiState)
                        composer.updateRememberedValue(labelAction)
                    }
                    val onLabelAction = labelAction as () -> Unit
                    Json.trace(-419448684269183L)
                    // Only a different uiState object rebuilds this action. Changes to the value
                    // inside the same MutableState reuse the cached lambda.
                    val stateChanged = composer.changed(uiState)
                    var stateAction = composer.rememberedValue()
                    if (stateChanged || stateAction === empty) {
                        stateAction = StateActionLambda(uiState, 5)
                        composer.updateRememberedValue(stateAction)
                    }
                    val onStateAction = stateAction as () -> Unit
                    Json.trace(-419641957797503L)
                    // The page update lambda is keyed on the pageState holder, so callers can
                    // write new pages through it without causing it to be recreated.
                    val pageChanged = composer.changed(pageState)
                    var pageUpdate = composer.rememberedValue()
                    if (pageChanged || pageUpdate === empty) {
                        pageUpdate = StateUpdateLambda(pageState, 1)
                        composer.updateRememberedValue(pageUpdate)
                    }
                    // Passes 0 as the changed flags, so attachmentViewer compares its parameters
                    // itself rather than relying on flags from this caller.
                    attachmentViewer(
                        viewerModifier,
                        page,
                        onLabelAction,
                        onStateAction,
                        pageUpdate as (Any?) -> Unit,
                        modelAction,
                        composer,
                        0,
                    )
                } else {
                    // Keeps everything emitted by the previous composition of this group
                    // unchanged.
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val screenState = a1 as ScreenState
                val onFirstAction = a2 as () -> Unit
                val item = a3 as DetailItem
                val onSecondAction = a4 as () -> Unit
                DetailScreen.content(screenState, onFirstAction, item, onSecondAction, p1 as Composer, updateChangedFlags(1))
            }
            4 -> {
                val first = a1 as c3.s_2
                val second = a2 as c3.d3_2
                val third = a3 as c3.y5_2
                val content = a4 as p3.e_2
                c3.a1_2.b(first, second, third, content, p1 as Composer, updateChangedFlags(3073))
            }
            5 -> {
                val label = a1 as String
                val item = a2 as InfoItem
                val style = a3 as i5.q0_2
                val content = a4 as Function3<Any?, Any?, Any?, Unit>
                InfoRows.infoRow(label, item, style, content, p1 as Composer, updateChangedFlags(1))
            }
            6 -> {
                val primaryHandle = a1 as v2.m_2
                val secondaryHandle = a2 as v2.m_2
                val uiState = a3 as MutableState<*>
                val viewModel = a4 as SelectionViewModel
                val composer = p1 as Composer
                val changed = p2 as Int
                Json.trace(-1015770533580415L)
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    Json.trace(-1016457728347775L)
                    // Both derived states are remembered with no keys. They are created on first
                    // composition only and keep the primaryHandle, secondaryHandle and uiState
                    // captured then. derivedStateOf recomputes them only when state objects read
                    // inside change.
                    var activeValue = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (activeValue === empty) {
                        activeValue = derivedStateOf(SelectionStateLambda(primaryHandle, secondaryHandle, uiState, 1))
                        composer.updateRememberedValue(activeValue)
                    }
                    val activeState = activeValue as State<*>
                    Json.trace(-1016608052203135L)
                    var selectedValue = composer.rememberedValue()
                    if (selectedValue === empty) {
                        // Variant 0 of SelectionStateLambda drives the label, the icon, the
                        // enabled flag and the click action. Variant 1 only contributes to
                        // enabled.
                        selectedValue = derivedStateOf(SelectionStateLambda(primaryHandle, secondaryHandle, uiState, 0))
                        composer.updateRememberedValue(selectedValue)
                    }
                    val selectedState = selectedValue as State<*>
                    val paddedModifier = androidx.compose.foundation.layout.b_2.p(Modifier, 3)
                        .padding(horizontal = 24.dp)
                    val spacing = 8.dp
                    // The row gets 8dp top and 16dp bottom padding on top of the 24dp horizontal
                    // padding, then the theme background drawn with RectangleShape.
                    val rowModifier = d2.d_2.I(
                        paddedModifier.padding(top = spacing, bottom = 16.dp),
                        d2.d_2.i,
                    ).background(AppTheme.colors(composer).background, RectangleShape)
                    Json.trace(-1016758376058495L)
                    val measurePolicy = rowMeasurePolicy(d2.k_2.a, w3.b_2.j, composer, 0)
                    Json.trace(-1017205052657279L)
                    // The key hash, locals and materialized modifier are read before
                    // startReusableNode. The Updater calls after it then apply them to the node
                    // that is created or reused.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = w3.a_2.d(composer, rowModifier)
                    val factory = ComposeUiNode.Constructor
                    Json.trace(-1017561534942847L)
                    composer.startReusableNode()
                    // On first composition inserting is true and a new ComposeUiNode is created.
                    // On recomposition the existing node is reused, and each Updater.set only
                    // writes when its value differs.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    f3.r_2.y(composer, x4.g_2.h)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    Json.trace(-1017913722261119L)
                    Json.trace(-1018025391410815L)
                    if (!(1.0f > 0.0)) {
                        e2.a_2.a("invalid weight; must be greater than zero")
                    }
                    // Weight 1 with fill true makes the button take all row width left after the
                    // spacer and the menu trigger that follow it.
                    val weightModifier = LayoutWeightElement(1.0f, true)
                    val label: String
                    // When nothing is selected, the plain select label is shown. Otherwise the
                    // selected label is formatted with one argument, the display label of the
                    // current selection. That path requires uiState's selected to be non-null, or
                    // the !! throws NullPointerException.
                    if (!(selectedState.value as Boolean)) {
                        composer.startReplaceGroup(356703664)
                        Json.trace(-1018536492519039L)
                        label = stringResource(StringResources.selectLabel.value, composer)
                    } else {
                        composer.startReplaceGroup(356705340)
                        Json.trace(-1018592327093887L)
                        val resource = StringResources.selectedLabel.value
                        val args = arrayOfNulls<Any>(1)
                        val selected = (uiState.value as SelectionUiState).selected
                        args[0] = ItemDisplay.label(selected!!, composer)
                        label = stringResource(resource, args, composer)
                    }
                    // One endReplaceGroup closes whichever of the two groups opened above. Both
                    // branches open exactly one group.
                    composer.endReplaceGroup()
                    val showSelection = selectedState.value as Boolean
                    // The icon stays null when the selected state is false or the selection is
                    // null. The nested group inside the selected branch is closed together with
                    // its outer group by the two endReplaceGroup calls that follow.
                    var icon: i4.a_2? = null
                    if (!showSelection) {
                        composer.startReplaceGroup(-1826760137)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1826656565)
                        Json.trace(-1018708291210879L)
                        val selected = (uiState.value as SelectionUiState).selected
                        if (selected == null) {
                            composer.startReplaceGroup(-1826656566)
                        } else {
                            composer.startReplaceGroup(356717591)
                            Json.trace(-1018712586178175L)
                            icon = ItemDisplay.icon(selected, composer)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    }
                    // The button is enabled when either derived state is true, so a row that is
                    // selected but not active stays clickable.
                    val enabled = (activeState.value as Boolean) || (selectedState.value as Boolean)
                    val loading = (uiState.value as SelectionUiState).loading
                    val style = ButtonStyle.Primary
                    val size = ButtonSize.M
                    Json.trace(-1018768420753023L)
                    // The click lambda is rebuilt when the view model instance or either handle
                    // changes. It also captures selectedState, which is remembered once, so it
                    // always sees the same derived state object.
                    val clickChanged = composer.changedInstance(viewModel) or
                        composer.changed(primaryHandle) or
                        composer.changed(secondaryHandle)
                    var onClick = composer.rememberedValue()
                    if (clickChanged || onClick === empty) {
                        onClick = c3.k3_2(viewModel, primaryHandle, secondaryHandle, selectedState, 5)
                        composer.updateRememberedValue(onClick)
                    }
                    ImageViewModel.button(
                        onClick as () -> Unit,
                        weightModifier,
                        label,
                        icon,
                        enabled,
                        style,
                        size,
                        null,
                        loading,
                        composer,
                        14159872,
                        272,
                    )
                    d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(Modifier, spacing))
                    val anchorState = c3.q5_2.a(composer)
                    val menuState = c3.s5_2.c(composer)
                    // The menu and its trigger are emitted after the button and the spacer, inside
                    // the same row node, so they sit at the row's end.
                    val menuContent = p3.j_2.d(-1829192957, ComposableContentLambda(21, viewModel, uiState), composer)
                    c3.s5_2.b(anchorState, SelectionComposables.trigger, menuState, null, false, menuContent, composer, 100663344, 248)
                    // Closes the row node opened by startReusableNode. Everything emitted since
                    // then becomes its children.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val sectionState = a1 as SectionState
                val fieldState = a2 as t1.c2_2
                val title = a3 as String
                val onChange = a4 as (Any?) -> Unit
                AuthSections.inputSection(sectionState, fieldState, title, onChange, p1 as Composer, updateChangedFlags(9))
            }
            8 -> {
                val modifier = a1 as Modifier
                val sizeState = a2 as MutableState<*>
                val content = a3 as p3.e_2
                val overlay = a4 as t2.c_2
                val composer = p1 as Composer
                val changed = p2 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // The positioning callback is remembered once and writes into the sizeState
                    // captured on first composition.
                    var onPositioned = composer.rememberedValue()
                    val empty = Composer.Empty
                    if (onPositioned === empty) {
                        onPositioned = StateUpdateLambda(sizeState, 15)
                        composer.updateRememberedValue(onPositioned)
                    }
                    val boxModifier = v4.b0_2.m(modifier, onPositioned as (Any?) -> Unit)
                    val measurePolicy = maybeCachedBoxMeasurePolicy(w3.b_2.a, true)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = w3.a_2.d(composer, boxModifier)
                    val factory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
                    f3.r_2.y(composer, x4.g_2.h)
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // The content is emitted before the overlay, so the overlay is the later child
                    // of the box and is drawn above it.
                    content.invoke(composer, 0)
                    var onAction = composer.rememberedValue()
                    if (onAction === empty) {
                        // Also remembered with no keys, so the overlay's action keeps acting on
                        // the sizeState captured the first time.
                        onAction = StateActionLambda(sizeState, 19)
                        composer.updateRememberedValue(onAction)
                    }
                    overlay.b(onAction as () -> Unit, composer, 6)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val first = a1 as r.a3_2
                val second = a2 as r0.j_2
                val sheetContent = a3 as SheetContent
                val onDismiss = a4 as () -> Unit
                SheetHost.render(first, second, sheetContent, onDismiss, p1 as Composer, updateChangedFlags(1))
            }
            10 -> {
                // For this kind, a2 holds the click action and a1 the modifier. The kind-10
                // constructor stores them in that swapped order.
                val onClick = a2 as () -> Unit
                val modifier = a1 as Modifier
                val text = a3 as String
                val style = a4 as TextLinkStyle
                ImageViewModel.textLink(onClick, modifier, text, style, p1 as Composer, updateChangedFlags(1))
            }
            else -> {
                // Reached for every kind outside 0 to 10. Here a4 is the primary action and a3 the
                // secondary, matching how the last constructor fills the slots.
                val modifier = a1 as Modifier
                val image = a2 as d4.o0_2
                val primaryAction = a4 as (Any?) -> Unit
                val secondaryAction = a3 as (Any?) -> Unit
                ImageViewModel.imageSelector(modifier, image, primaryAction, secondaryAction, p1 as Composer, updateChangedFlags(7))
            }
        }
        // Every branch returns Unit. Composition output goes through the composer, not the return
        // value.
        return Unit
    }

    /**
     * The extra Int is not stored. The fields are set exactly as in the first constructor.
     */
    constructor(a1: Any?, a2: Any?, a3: Any?, a4: Any?, mask: Int, kind: Int) {
        this.kind = kind
        this.a1 = a1
        this.a2 = a2
        this.a3 = a3
        this.a4 = a4
    }

    /**
     * Fixes kind to 10 and puts onClick in a2 and the modifier in a1, which branch 10 reads back
     * in that same order.
     */
    constructor(onClick: () -> Unit, modifier: Modifier, text: String, style: TextLinkStyle, mask: Int) {
        kind = 10
        a2 = onClick
        a1 = modifier
        a3 = text
        a4 = style
    }

    /**
     * Kind 11 has no branch of its own, so invoke runs the else branch. primaryAction goes into a4
     * and secondaryAction into a3 to match what that branch reads.
     */
    constructor(
        modifier: Modifier,
        image: d4.o0_2,
        primaryAction: (Any?) -> Unit,
        secondaryAction: (Any?) -> Unit,
        mask: Int,
    ) {
        kind = 11
        a1 = modifier
        a2 = image
        a4 = primaryAction
        a3 = secondaryAction
    }
}
