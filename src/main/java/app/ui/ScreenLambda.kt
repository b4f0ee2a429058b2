/*
 * Renders one of several composable screen fragments from a single three-argument function object,
 * with the fragment chosen by the integer kind fixed at construction. Every fragment reads the
 * same shared MutableValue but treats its value differently: a ReadState choice, a
 * ConferenceState, a ScannerState or ViewfinderState, a list of entries, an EnrollmentState, or an
 * AttendanceAction choice. Each branch takes its argument, a ComposerCore and an Int of change
 * flags, and asks shouldExecute whether to emit or skip. When it emits, it takes the composer
 * through node creation, property setting and child content, then closes every group it opened.
 */
package app.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.b_2
import androidx.lifecycle.Lifecycle
import animation.AnimatedContents
import animation.ComposeShortcuts
import app.map.AttendanceAction
import app.map.AttendanceScreens
import app.map.CheckStateAction
import attendance.LoadingState
import biometrics.BiometricType
import checks.Requirements
import codec.StringDecoder
import app.meeting.DispatchFunction
import app.prejoin.ConferenceState
import content.EntryContent
import enrollment.EnrollmentState
import foundation.FoundationUi
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.TernaryFunction
import app.function.UnaryFunction
import graphics.ColorBox
import helpers.KeyHashUpdater
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.InnerPadding
import layout.LayoutModifiers
import layout.RowPolicies
import layout.WeightElement
import material.IconViews
import material.MaterialParts
import material.RadioButtons
import material.TextViews
import model.InitialResults
import navigation.Entry
import node.NodeSetters
import owners.OwnerLocals
import predicates.EntryMatcher
import res.Drawables
import res.ExtraStrings
import res.Strings
import resources.DrawableRes
import resources.Painters
import resources.StringRes
import runtime.ComposerCore
import runtime.EmptyHolder
import runtime.MutableValue
import runtime.ReadableValue
import runtime.RuntimeCalls
import scanner.PhaseContent
import scanner.PhaseEffect
import scanner.ResultsEffect
import app.upload.ScannerState
import scopes.ContentScope
import semantics.SemanticRole
import strings.StringLookup
import text.TypeStyle
import textalign.TextAlignBox
import theme.AppTheme
import theme.TypeNames
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import ui.UiModifier
import util.Lifecycles
import util.Units
import app.permissions.ActionDispatcher
import app.permissions.ViewfinderState

/**
 * Holds the shared state that every branch reads and the kind that picks the branch. Both are
 * fixed at construction, so one instance always draws the same fragment. Any kind other than 0
 * through 5, such as 6 or -1, falls through to the attendance choice branch.
 */
class ScreenLambda(
    val state: MutableValue,
    val kind: Int
) : TernaryFunction {
    /**
     * Casts a, b and c per branch without checks. A caller must pass the argument type that branch
     * expects, a ComposerCore and an Int. A mismatch throws ClassCastException before anything is
     * emitted. Every branch returns Unit, whether it emits or skips.
     */
    override fun invoke2(a: Any?, b: Any?, c: Any?): Any? {
        when (kind) {
            // Kind 0 draws two selectable rows inside a padded column, one for ReadState.Read and
            // one for ReadState.Unread, with a divider between them. The row whose value equals
            // the current state shows its radio button as selected.
            0 -> {
                val modifier = a as UiModifier
                val composer = b as ComposerCore
                val changed = c as Int
                StringDecoder.decode(-382554915196543L)
                // Example of the change flags: changed = 16 gives 16 and 0x11 = 16, so
                // forceRecompose is false and bit 0 is 0. changed = 17 gives 17, so forceRecompose
                // is true. Both results go to shouldExecute, which decides whether the body runs.
                val forceRecompose = (changed and 0x11) != 16
                val fromForceRecompose = changed and 1
                val applier = composer.applier
                // When shouldExecute returns false, the else branch calls skipToGroupEnd. Nothing
                // below is emitted or remembered on that pass.
                if (composer.shouldExecute(fromForceRecompose, forceRecompose)) {
                    val root = ModifierRoot.base
                    val fullWidth = b_2.b(root, 1.0f)
                    val horizontalSpacing = 24f
                    val columnModifier = LayoutModifiers.padding(fullWidth, horizontalSpacing, 0.0f, 2)
                    val columnAlignment = Alignments.column
                    StringDecoder.decode(-383134735781503L)
                    val columnMeasurePolicy = ColumnPolicies.measurePolicy(Arrangements.vertical, columnAlignment, composer, 48)
                    StringDecoder.decode(-383602887216767L)
                    // The key hash and current locals are read before the node is opened, and the
                    // setter calls that follow write them into it.
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val currentLocals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeSetters.factory
                    StringDecoder.decode(-383959369502335L)
                    // Nodes are emitted in a fixed order. First a reusable node is opened. A new
                    // node is created while the composer is inserting; otherwise the current one
                    // is reused. Then the measure policy, locals, key hash, key hash callback and
                    // finally the materialized modifier are set. The last endGroup(true) of this
                    // branch closes this column node.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    RuntimeCalls.set(composer, columnMeasurePolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    RuntimeCalls.set(composer, currentLocals, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    RuntimeCalls.set(composer, compositeKeyHash, setKeyHash)
                    val keyHashCallback = NodeSetters.keyHashCallback
                    RuntimeCalls.applyCallback(composer, keyHashCallback)
                    val setModifier = NodeSetters.setModifier
                    RuntimeCalls.set(composer, materialized, setModifier)
                    StringDecoder.decode(-384311556820607L)
                    StringDecoder.decode(-384431815904895L)
                    // Places a spacer with 12f ahead of the first option row.
                    LayoutModifiers.spacer(composer, b_2.c(root, 12f))
                    val optionWidth = b_2.b(root, 1.0f)
                    val verticalSpacing = 16f
                    // The same verticalSpacing of 16f is used again below, for the second row's
                    // padding and for the spacers between radio and label.
                    val optionModifier = LayoutModifiers.padding(optionWidth, 0.0f, verticalSpacing, 1)
                    val scope = SemanticRole(7)
                    StringDecoder.decode(-384968686816895L)
                    val readState = state
                    // The handler is cached in the composer. It is rebuilt only when
                    // composer.changed reports a different state object, or when the slot still
                    // holds EmptyHolder.empty because nothing has been remembered yet.
                    // rememberedValue takes no key, so each cached value is tied only to its place
                    // in the call sequence. Inserting or reordering these blocks shifts which
                    // value each one reads back.
                    val stateChanged = composer.changed(readState)
                    var markUnitDispatcher = composer.rememberedValue()
                    val empty = EmptyHolder.empty
                    if (stateChanged || markUnitDispatcher === empty) {
                        // StateProviderLambda receives the same state with index 0. The four
                        // handlers in this branch each get their own index, 0 to 3, for the row
                        // and radio of the two options.
                        markUnitDispatcher = StateProviderLambda(readState, 0)
                        composer.updateRememberedValue(markUnitDispatcher)
                    }
                    // The padded row modifier goes through FoundationUi.clickable together with
                    // SemanticRole(7) and the cached handler. The result becomes the row node's
                    // modifier below.
                    val isSurfaceActive = FoundationUi.clickable(optionModifier, null, null, true, scope, markUnitDispatcher as NullaryFunction)
                    val rowAlignment = Alignments.row
                    StringDecoder.decode(-385149075443327L)
                    val rowArrangement = Arrangements.horizontal
                    val measureRow1 = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 48)
                    StringDecoder.decode(-385595752042111L)
                    val compositeKeyHash2 = composer.compoundKeyHash.hashCode()
                    val currentLocals2 = composer.currentLocals()
                    // The row node reuses the node factory and setters fetched for the column.
                    // KeyHashUpdater.update receives the key hash together with both the setter
                    // and the callback, which the column set through two separate calls.
                    val modifierBox = ComposeShortcuts.materializeAfter(composer, isSurfaceActive, -385952234327679L, composer)
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.set(composer, measureRow1, setMeasurePolicy)
                    RuntimeCalls.set(composer, currentLocals2, setLocals)
                    KeyHashUpdater.update(compositeKeyHash2, composer, setKeyHash, composer, keyHashCallback)
                    RuntimeCalls.set(composer, modifierBox, setModifier)
                    StringDecoder.decode(-386304421645951L)
                    StringDecoder.decode(-386416090795647L)
                    // selected is true only when the state's value equals ReadState.Read. Any
                    // other value, null included, leaves this radio unselected. The second row
                    // tests ReadState.Unread the same way, so at most one radio is selected. When
                    // the value is neither, both radios show unselected.
                    val selected = readState.value == ReadState.Read
                    StringDecoder.decode(-387103285563007L)
                    val stateChangedLoop = composer.changed(readState)
                    var cachedFlowWithXidRead = composer.rememberedValue()
                    if (stateChangedLoop || cachedFlowWithXidRead === empty) {
                        // The radio gets its own cached handler, index 1, separate from the row's
                        // index 0. It follows the same rebuild rule: a changed state or an empty
                        // slot.
                        cachedFlowWithXidRead = StateProviderLambda(readState, 1)
                        composer.updateRememberedValue(cachedFlowWithXidRead)
                    }
                    // Radio colours come from the theme's selected and unselected colours. The
                    // modifier is derived from ModifierRoot.base with horizontalSpacing of 24f.
                    RadioButtons.radioButton(selected, cachedFlowWithXidRead as NullaryFunction, b_2.i(root, horizontalSpacing), false,
                        MaterialParts.radioColors(AppTheme.colors(composer).selected, AppTheme.colors(composer).unselected, composer), composer, 384)
                    LayoutModifiers.spacer(composer, b_2.m(root, verticalSpacing))
                    // The label text is resolved from Strings.readOption through StringLookup,
                    // which takes the composer.
                    val rValue = StringLookup.text(Strings.readOption.value as StringRes, composer)
                    // The body style is copied with every other argument left at zero or null. The
                    // second row repeats the same call, so both labels share one style.
                    val style = TypeStyle.copyOf(AppTheme.typography(composer).body, 0L, 0L, null, null, Units.sp(0), 0L, null, 0, 0L, null, 16777087)
                    TextViews.text(rValue, null, AppTheme.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, style, composer, 0, 131066)
                    // Closes the first row's node before the divider is emitted. This makes the
                    // divider a sibling of the row inside the column, not one of the row's
                    // children.
                    composer.endGroup(true)
                    // A divider with thickness argument 1f and the theme's divider colour
                    // separates the two options.
                    MaterialParts.divider(b_2.b(root, 1.0f), 1f, AppTheme.colors(composer).divider, composer, 54)
                    val notReadModifier = LayoutModifiers.padding(b_2.b(root, 1.0f), 0.0f, verticalSpacing, 1)
                    val justforsemantics = SemanticRole(7)
                    StringDecoder.decode(-387283674189439L)
                    val stateChangedLoop2 = composer.changed(readState)
                    var cachedFlowWithXid = composer.rememberedValue()
                    if (stateChangedLoop2 || cachedFlowWithXid === empty) {
                        // The second row repeats the first one with handler indices 2 and 3 and
                        // compares against ReadState.Unread.
                        cachedFlowWithXid = StateProviderLambda(readState, 2)
                        composer.updateRememberedValue(cachedFlowWithXid)
                    }
                    val isSurfaceActive2 = FoundationUi.clickable(notReadModifier, null, null, true, justforsemantics, cachedFlowWithXid as NullaryFunction)
                    StringDecoder.decode(-387464062815871L)
                    val measureRow2 = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 48)
                    StringDecoder.decode(-387910739414655L)
                    val compositeKeyHash3 = composer.compoundKeyHash.hashCode()
                    val currentLocals3 = composer.currentLocals()
                    val modifierBox2 = ComposeShortcuts.materializeAfter(composer, isSurfaceActive2, -388267221700223L, composer)
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.set(composer, measureRow2, setMeasurePolicy)
                    RuntimeCalls.set(composer, currentLocals3, setLocals)
                    KeyHashUpdater.update(compositeKeyHash3, composer, setKeyHash, composer, keyHashCallback)
                    RuntimeCalls.set(composer, modifierBox2, setModifier)
                    StringDecoder.decode(-388619409018495L)
                    StringDecoder.decode(-388731078168191L)
                    // unreadSelected example: a state value of ReadState.Unread makes this true
                    // and the first row's selected false.
                    val unreadSelected = readState.value == ReadState.Unread
                    StringDecoder.decode(-389418272935551L)
                    val stateChangedRead = composer.changed(readState)
                    var unreadFlowWithXids = composer.rememberedValue()
                    if (stateChangedRead || unreadFlowWithXids === empty) {
                        unreadFlowWithXids = StateProviderLambda(readState, 3)
                        composer.updateRememberedValue(unreadFlowWithXids)
                    }
                    RadioButtons.radioButton(unreadSelected, unreadFlowWithXids as NullaryFunction, b_2.i(root, horizontalSpacing), false,
                        MaterialParts.radioColors(AppTheme.colors(composer).selected, AppTheme.colors(composer).unselected, composer), composer, 384)
                    LayoutModifiers.spacer(composer, b_2.m(root, verticalSpacing))
                    val stringValue3 = StringLookup.text(Strings.unreadOption.value as StringRes, composer)
                    val textStyle = TypeStyle.copyOf(AppTheme.typography(composer).body, 0L, 0L, null, null, Units.sp(0), 0L, null, 0, 0L, null, 16777087)
                    TextViews.text(stringValue3, null, AppTheme.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 131066)
                    // Closes the second option row.
                    composer.endGroup(true)
                    // Closes the column opened by startReusableNode. Three node openings and three
                    // endGroup(true) calls keep the group structure balanced.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 1 shows a text label inside the given ContentScope only when the conference
            // state's item list is non-empty. An empty list draws nothing.
            1 -> {
                val alertDialog = a as ContentScope
                val composer = b as ComposerCore
                val changed = c as Int
                ComposeShortcuts.checkAfter(-660512313691775L, alertDialog, -660559558332031L)
                // Same flag test as kind 0: changed = 16 skips through shouldExecute's false path,
                // and changed = 17 forces the body.
                val forceRecompose = (changed and 0x11) != 16
                val fromForceRecompose = changed and 1
                if (composer.shouldExecute(fromForceRecompose, forceRecompose)) {
                    // Reads items from the current state value. The cast throws if the value is
                    // not a ConferenceState.
                    val stateEventImmediateUpdate = (state.value as ConferenceState).items
                    if (!stateEventImmediateUpdate.isEmpty()) {
                        // Both outcomes open and close a replace group, each with its own key. The
                        // non-empty and empty cases therefore occupy separately keyed groups at
                        // the same position.
                        composer.startReplaceGroup(-2017870685)
                        StringDecoder.decode(-661276817870463L)
                        val text = StringDecoder.decode(-661431436693119L)
                        // The label modifier starts from ModifierRoot.base and applies two padding
                        // steps, 24f and then 16f.
                        val largeText = LayoutModifiers.padding(
                            LayoutModifiers.padding(b_2.b(ModifierRoot.base, 1.0f), 24f, 0.0f, 2), 0.0f, 16f, 1)
                        val style = AppTheme.typography(composer).label
                        val color = AppTheme.colors(composer).textPrimary
                        // The theme colour is wrapped in ColorBox before it is passed on. The text
                        // is the decoded string from the line above.
                        AttendanceScreens.TextLabel(text, largeText, style, 0, false, 0, 0, ColorBox(color), composer, 54, 760)
                        composer.endGroup(false)
                    } else {
                        // The empty case still opens and closes a group, so the composer sees the
                        // same nesting either way.
                        composer.startReplaceGroup(-2017319071)
                        composer.endGroup(false)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 2 lays out a scanner screen under the given inner padding. It holds a box for
            // the viewfinder, a spacer, and a weighted scrolling box whose content animates with
            // the phase. Two remembered MutableValues are handed to the effects and to the drawn
            // content: one for loading state and one for results.
            2 -> {
                val innerPadding = a as InnerPadding
                val composer = b as ComposerCore
                var changed = c as Int
                StringDecoder.decode(-688111773535871L)
                // When bits 1 and 2 of changed are both clear, the padding's status is computed
                // here: 4 when the composer reports it changed, 2 when not. Example: changed = 16
                // with unchanged padding becomes 18, and 18 and 0x13 = 18, so forceRecompose is
                // false. With changed padding it becomes 20, and 20 and 0x13 = 16, so
                // forceRecompose is true.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                val forceRecompose = (changed and 0x13) != 18
                val fromForceRecompose = changed and 1
                val applier = composer.applier
                if (composer.shouldExecute(fromForceRecompose, forceRecompose)) {
                    val fill: FillElement = b_2.c
                    // innerPadding is applied on top of fill. The same fill value is passed again
                    // later to the viewfinder and the animated content.
                    val paddedModifier = LayoutModifiers.innerPadding(fill, innerPadding)
                    val columnAlignment = Alignments.column
                    StringDecoder.decode(-688730248826495L)
                    val columnMeasurePolicy = ColumnPolicies.measurePolicy(Arrangements.vertical, columnAlignment, composer, 48)
                    StringDecoder.decode(-689198400261759L)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val currentLocals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = NodeSetters.factory
                    StringDecoder.decode(-689554882547327L)
                    // Opens the outer column node in the same order as kind 0: open, create or
                    // reuse, then measure policy, locals, key hash, callback, modifier.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    RuntimeCalls.set(composer, columnMeasurePolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    RuntimeCalls.set(composer, currentLocals, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    RuntimeCalls.set(composer, compositeKeyHash, setKeyHash)
                    val keyHashCallback = NodeSetters.keyHashCallback
                    RuntimeCalls.applyCallback(composer, keyHashCallback)
                    val setModifier = NodeSetters.setModifier
                    RuntimeCalls.set(composer, materialized, setModifier)
                    StringDecoder.decode(-689907069865599L)
                    // The loading holder is created once with LoadingState.Off while its slot is
                    // empty. It has no changed check, so later passes reuse the same holder even
                    // when the shared state changes.
                    var loadingState = ComposeShortcuts.rememberedAfter(-690027328949887L, -690495480385151L, composer)
                    val empty = EmptyHolder.empty
                    if (loadingState === empty) {
                        loadingState = RuntimeCalls.mutableValueOf(LoadingState.Off)
                        composer.updateRememberedValue(loadingState)
                    }
                    val loadingStateHolders = loadingState as MutableValue
                    val onDispose = state
                    // The phase is read from the state value at this pass. It is read again
                    // further down for the animated content.
                    val stateEventImmediateUpdate = (onDispose.value as ScannerState).phase
                    StringDecoder.decode(-690632919338623L)
                    val stateChangedLoop = composer.changed(onDispose)
                    var phaseEffect = composer.rememberedValue()
                    // PhaseEffect is rebuilt whenever the shared state object changes. It receives
                    // that state and the loading holder. Kind 5 builds the same effect with 1 in
                    // place of this 0.
                    if (stateChangedLoop || phaseEffect === empty) {
                        phaseEffect = PhaseEffect(onDispose, loadingStateHolders, null, 0)
                        composer.updateRememberedValue(phaseEffect)
                    }
                    // The phase is passed as the key argument of the launched effect, paired with
                    // the remembered block.
                    RuntimeCalls.launchedEffect(composer, stateEventImmediateUpdate, phaseEffect as BinaryFunction)
                    val root = ModifierRoot.base
                    // The viewfinder box modifier goes through LayoutModifiers.aspect with 1.0f,
                    // starting from a modifier derived from ModifierRoot.base.
                    val newModifier = LayoutModifiers.aspect(b_2.b(root, 1.0f), 1.0f)
                    StringDecoder.decode(-690770358292095L)
                    val alignment = Alignments.box
                    val loadingValue: ReadableValue = loadingStateHolders
                    // BoxPolicies.measurePolicy is given the box alignment and false. The same
                    // pair is used again for the scrolling box below.
                    val boxOuterPadding = BoxPolicies.measurePolicy(alignment, false)
                    StringDecoder.decode(-691169790250623L)
                    val compositeKeyHash2 = composer.compoundKeyHash.hashCode()
                    val currentLocals2 = composer.currentLocals()
                    val modifierBox2 = ComposeShortcuts.materializeAfter(composer, newModifier, -691526272536191L, composer)
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.set(composer, boxOuterPadding, setMeasurePolicy)
                    RuntimeCalls.set(composer, currentLocals2, setLocals)
                    KeyHashUpdater.update(compositeKeyHash2, composer, setKeyHash, composer, keyHashCallback)
                    RuntimeCalls.set(composer, modifierBox2, setModifier)
                    StringDecoder.decode(-691878459854463L)
                    StringDecoder.decode(-691985834036863L)
                    // The viewfinder gets fill, the state's preview and the loading holder's
                    // current value. The cast to LoadingState requires the holder to hold only
                    // LoadingState values.
                    AttendanceScreens.Viewfinder(fill, (onDispose.value as ScannerState).preview, loadingValue.value as LoadingState, composer, 6)
                    // Closes the viewfinder box, so the spacer that follows sits in the outer
                    // column.
                    composer.endGroup(true)
                    // A spacer with 36f separates the viewfinder box from the scrolling area.
                    LayoutModifiers.spacer(composer, b_2.c(root, 36f))
                    val columnModifier = b_2.b(root, 1.0f)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // The scrolling box's modifier chains a WeightElement of 1.0f with fill true,
                    // then padding of 24f, then scrolling with a state from
                    // FoundationUi.rememberScroll and the flag true.
                    val scrollableModifier = FoundationUi.scroll(
                        LayoutModifiers.padding(columnModifier.then(WeightElement(1.0f, true)), 24f, 0.0f, 2),
                        FoundationUi.rememberScroll(composer), true)
                    StringDecoder.decode(-692127567957631L)
                    val boxOuterPadding2 = BoxPolicies.measurePolicy(alignment, false)
                    StringDecoder.decode(-692526999916159L)
                    val compositeKeyHash3 = composer.compoundKeyHash.hashCode()
                    val currentLocals3 = composer.currentLocals()
                    val modifierBox3New = ComposeShortcuts.materializeAfter(composer, scrollableModifier, -692883482201727L, composer)
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.set(composer, boxOuterPadding2, setMeasurePolicy)
                    RuntimeCalls.set(composer, currentLocals3, setLocals)
                    KeyHashUpdater.update(compositeKeyHash3, composer, setKeyHash, composer, keyHashCallback)
                    RuntimeCalls.set(composer, modifierBox3New, setModifier)
                    StringDecoder.decode(-693235669519999L)
                    // The results holder starts as InitialResults.instance. Like the loading
                    // holder, it is created only while its slot is empty.
                    var loadingStateHolder = ComposeShortcuts.rememberedAfter(-693343043702399L, -693824080039551L, composer)
                    if (loadingStateHolder === empty) {
                        loadingStateHolder = RuntimeCalls.mutableValueOf(InitialResults.instance)
                        composer.updateRememberedValue(loadingStateHolder)
                    }
                    val loadingStateHolder2 = loadingStateHolder as MutableValue
                    val primaryColor = AppTheme.colors(composer).primary
                    val tablePermission = (onDispose.value as ScannerState).results
                    StringDecoder.decode(-693961518993023L)
                    // The two checks are joined with a non-short-circuit or, so both calls run on
                    // every pass. A change of the theme's primary colour alone also rebuilds
                    // ResultsEffect.
                    val stateChangedLoop2 = composer.changed(onDispose) or composer.changedValue(primaryColor)
                    var resultsEffect = composer.rememberedValue()
                    if (stateChangedLoop2 || resultsEffect === empty) {
                        // The effect is stored before it is assigned locally, so the remembered
                        // slot and the local value refer to the same instance.
                        val effect = ResultsEffect(onDispose, primaryColor, loadingStateHolder2, null, 0)
                        composer.updateRememberedValue(effect)
                        resultsEffect = effect
                    }
                    // The state's results are the key argument of this second launched effect,
                    // which runs alongside the phase effect.
                    RuntimeCalls.launchedEffect(composer, tablePermission, resultsEffect as BinaryFunction)
                    val conferencesEnabled = (onDispose.value as ScannerState).phase
                    StringDecoder.decode(-694098957946495L)
                    var dispatchFunction = composer.rememberedValue()
                    // DispatchFunction(26) is remembered without any changed check, so every later
                    // pass reuses the same instance.
                    if (dispatchFunction === empty) {
                        dispatchFunction = DispatchFunction(26)
                        composer.updateRememberedValue(dispatchFunction)
                    }
                    // AnimatedContents switches on the phase read here, using the remembered
                    // function as its transition argument. The content lambda is remembered under
                    // a fixed key and built from the results holder, the state and 0.
                    AnimatedContents.animatedContent(conferencesEnabled, fill, dispatchFunction as UnaryFunction, Alignments.content, null, null,
                        ComposableLambdas.remember(976455196, PhaseContent(loadingStateHolder2, onDispose, 0), composer), composer, 1576368, 48)
                    // Closes the scrolling box.
                    composer.endGroup(true)
                    // Closes the outer column. This balances the three nodes opened in this
                    // branch.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 3 hosts one navigation entry. It provides a lifecycle owner whose state depends
            // on whether the shared list holds a matching entry, then draws EntryContent for this
            // entry under that provision.
            3 -> {
                val targetState = a as Entry
                val composer = b as ComposerCore
                var changed = c as Int
                // Same as kind 2: when bits 1 and 2 are clear, the entry's status becomes 4
                // (changed) or 2 (unchanged) before the skip test.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(targetState)) 4 else 2
                }
                if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
                    // The state's value must be a List. Any other type throws on this cast.
                    val constant = state.value as List<*>
                    // (changed and 0xe) == 4 holds when the entry is marked changed. Example:
                    // changed = 4 gives 4, so the matcher is rebuilt. changed = 2 gives 2, so the
                    // cached matcher is kept unless its slot is empty.
                    val forceRecompose2 = (changed and 0xe) == 4
                    var m6 = composer.rememberedValue()
                    if (forceRecompose2 || m6 === EmptyHolder.empty) {
                        // EntryMatcher is built from 20 and the entry. Each call must return a
                        // Boolean, or the cast below throws.
                        m6 = EntryMatcher(20, targetState)
                        composer.updateRememberedValue(m6)
                    }
                    val predicate = m6 as UnaryFunction
                    var anyListItemMatched = false
                    // Lists implementing RandomAccess are scanned by index; other lists use any.
                    // Both stop at the first match, and an empty list gives false.
                    if (constant is RandomAccess) {
                        val size = constant.size
                        for (index in 0 until size) {
                            if (predicate.invoke(constant[index]) as Boolean) {
                                anyListItemMatched = true
                                break
                            }
                        }
                    } else {
                        anyListItemMatched = constant.any { item -> predicate.invoke(item) as Boolean }
                    }
                    // Resumed while any listed entry matches this one, otherwise only created
                    val enumValue = if (anyListItemMatched) Lifecycle.State.RESUMED else Lifecycle.State.CREATED
                    // Example: a list [x] where the matcher accepts x gives RESUMED; an empty list
                    // gives CREATED. The chosen state goes to rememberOwner.
                    val valueResult = Lifecycles.rememberOwner(enumValue, composer)
                    // The owner is provided through OwnerLocals.local for the content lambda. That
                    // lambda is remembered under a fixed key and built from this entry and 2.
                    RuntimeCalls.provide(OwnerLocals.local.provides(valueResult),
                        ComposableLambdas.remember(-1713684244, EntryContent(targetState, 2), composer), composer, 56)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 4 draws an enrollment header in a padded column: an image, a title that names
            // the biometric type, a subtitle, and spacers between them.
            4 -> {
                val modifier = a as UiModifier
                val composer = b as ComposerCore
                val changed = c as Int
                StringDecoder.decode(-1025313950912127L)
                // Uses the same skip test as kind 0, written inline: bit 0 and whether changed and
                // 0x11 differs from 16.
                if (composer.shouldExecute(changed and 1, (changed and 0x11) != 16)) {
                    val root = ModifierRoot.base
                    // The column modifier starts from ModifierRoot.base with padding 36f.
                    val modifierBox = LayoutModifiers.padding(b_2.b(root, 1.0f), 36f, 0.0f, 2)
                    val columnAlignment = Alignments.column
                    StringDecoder.decode(-1025850821824127L)
                    val columnMeasurePolicy = ColumnPolicies.measurePolicy(Arrangements.vertical, columnAlignment, composer, 48)
                    StringDecoder.decode(-1026318973259391L)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val currentLocals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, modifierBox)
                    val nodeFactory = NodeSetters.factory
                    StringDecoder.decode(-1026675455544959L)
                    // Opens the single node of this branch. It is closed by the one endGroup(true)
                    // at the end.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.set(composer, columnMeasurePolicy, NodeSetters.setMeasurePolicy)
                    RuntimeCalls.set(composer, currentLocals, NodeSetters.setLocals)
                    RuntimeCalls.set(composer, compositeKeyHash, NodeSetters.setKeyHash)
                    RuntimeCalls.applyCallback(composer, NodeSetters.keyHashCallback)
                    RuntimeCalls.set(composer, materialized, NodeSetters.setModifier)
                    StringDecoder.decode(-1027027642863231L)
                    StringDecoder.decode(-1027147901947519L)
                    // The painter is resolved from Drawables.enrollImage. The image's modifier
                    // comes from ModifierRoot.base with 96f.
                    FoundationUi.image(Painters.painter(Drawables.enrollImage.value as DrawableRes, composer), null,
                        b_2.i(root, 96f), null, null, 0.0f, null, composer, 440, 120)
                    LayoutModifiers.spacer(composer, b_2.c(root, 24f))
                    val mName = Strings.enrollTitle.value as StringRes
                    // A null type falls back to BiometricType.Face, so the format always receives
                    // exactly one argument. Example: type = null inserts the Face label into
                    // enrollTitle.
                    val type = (state.value as EnrollmentState).type
                    val materializerSet3 = StringLookup.format(mName,
                        arrayOf<Any?>(TypeNames.label(type ?: BiometricType.Face, composer)), composer)
                    val textStyle = TypeStyle.copyOf(AppTheme.typography(composer).headline, 0L, 0L, null, null, Units.sp(0), 0L, null, 0, 0L, null, 16777087)
                    // The title uses a copy of the headline style. It shares TextAlignBox(3) with
                    // the subtitle, so both lines are aligned alike.
                    TextViews.text(materializerSet3, null, AppTheme.colors(composer).textPrimary, 0L, 0L, TextAlignBox(3), 0L, 0, false, 0, 0, textStyle, composer, 0, 130042)
                    // spanResultEndIndex holds the 8f gap used by both spacers, after the title
                    // and after the subtitle.
                    val spanResultEndIndex = 8f
                    LayoutModifiers.spacer(composer, b_2.c(root, spanResultEndIndex))
                    val strVal = StringLookup.text(Strings.enrollSubtitle.value as StringRes, composer)
                    // The subtitle uses the caption style as it is, without a copy, and the
                    // secondary text colour.
                    val bodySmallStyle = AppTheme.typography(composer).caption
                    TextViews.text(strVal, null, AppTheme.colors(composer).textSecondary, 0L, 0L, TextAlignBox(3), 0L, 0, false, 0, 0, bodySmallStyle, composer, 0, 130042)
                    LayoutModifiers.spacer(composer, b_2.c(root, spanResultEndIndex))
                    // Closes the column. The image, texts and spacers are its direct children.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Kind 5 is the kind 2 layout, driven by ViewfinderState instead of ScannerState. It
            // passes 1 instead of 0 to PhaseEffect, ResultsEffect and PhaseContent, uses
            // ActionDispatcher(0) as the transition function, and uses a different content key.
            5 -> {
                val innerPadding = a as InnerPadding
                val composer = b as ComposerCore
                var changed = c as Int
                StringDecoder.decode(-174128742256255L)
                // Same padding status rule as kind 2: clear bits 1 and 2 become 4 or 2 depending
                // on composer.changed.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(innerPadding)) 4 else 2
                }
                val forceRecompose = (changed and 0x13) != 18
                val fromForceRecompose = changed and 1
                val applier = composer.applier
                if (composer.shouldExecute(fromForceRecompose, forceRecompose)) {
                    val fill: FillElement = b_2.c
                    val paddedModifier = LayoutModifiers.innerPadding(fill, innerPadding)
                    val columnAlignment = Alignments.column
                    StringDecoder.decode(-174863181663871L)
                    val columnMeasurePolicy = ColumnPolicies.measurePolicy(Arrangements.vertical, columnAlignment, composer, 48)
                    StringDecoder.decode(-175331333099135L)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val currentLocals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = NodeSetters.factory
                    StringDecoder.decode(-175687815384703L)
                    // Opens the outer column node with the same setter order as the other
                    // branches.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    RuntimeCalls.set(composer, columnMeasurePolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    RuntimeCalls.set(composer, currentLocals, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    RuntimeCalls.set(composer, compositeKeyHash, setKeyHash)
                    val keyHashCallback = NodeSetters.keyHashCallback
                    RuntimeCalls.applyCallback(composer, keyHashCallback)
                    val setModifier = NodeSetters.setModifier
                    RuntimeCalls.set(composer, materialized, setModifier)
                    StringDecoder.decode(-176040002702975L)
                    // The loading holder starts at LoadingState.Off and is kept across passes,
                    // with no changed check.
                    var loadingState = ComposeShortcuts.rememberedAfter(-176160261787263L, -176667067928191L, composer)
                    val empty = EmptyHolder.empty
                    if (loadingState === empty) {
                        loadingState = RuntimeCalls.mutableValueOf(LoadingState.Off)
                        composer.updateRememberedValue(loadingState)
                    }
                    val loadingStateHolders = loadingState as MutableValue
                    val onDispose = state
                    // The cast requires the shared value to be a ViewfinderState. A ScannerState
                    // here would throw.
                    val stateEventImmediateUpdate = (onDispose.value as ViewfinderState).phase
                    StringDecoder.decode(-176843161587327L)
                    val stateChangedLoop = composer.changed(onDispose)
                    var phaseEffect = composer.rememberedValue()
                    // PhaseEffect receives the state and loading holder with 1. It is rebuilt when
                    // the state object changes or its slot is empty.
                    if (stateChangedLoop || phaseEffect === empty) {
                        phaseEffect = PhaseEffect(onDispose, loadingStateHolders, null, 1)
                        composer.updateRememberedValue(phaseEffect)
                    }
                    RuntimeCalls.launchedEffect(composer, stateEventImmediateUpdate, phaseEffect as BinaryFunction)
                    val root = ModifierRoot.base
                    // Square-ratio box for the viewfinder, using the same aspect call as kind 2.
                    val newModifier = LayoutModifiers.aspect(b_2.b(root, 1.0f), 1.0f)
                    StringDecoder.decode(-177019255246463L)
                    val alignment = Alignments.box
                    val loadingValue: ReadableValue = loadingStateHolders
                    val boxMeasurePolicy = BoxPolicies.measurePolicy(alignment, false)
                    StringDecoder.decode(-177418687204991L)
                    val compositeKeyHash2 = composer.compoundKeyHash.hashCode()
                    val currentLocals2 = composer.currentLocals()
                    val modifierBox2 = ComposeShortcuts.materializeAfter(composer, newModifier, -177775169490559L, composer)
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.set(composer, boxMeasurePolicy, setMeasurePolicy)
                    RuntimeCalls.set(composer, currentLocals2, setLocals)
                    KeyHashUpdater.update(compositeKeyHash2, composer, setKeyHash, composer, keyHashCallback)
                    RuntimeCalls.set(composer, modifierBox2, setModifier)
                    StringDecoder.decode(-178127356808831L)
                    StringDecoder.decode(-178234730991231L)
                    // Draws the viewfinder from this state's preview and the loading holder's
                    // current LoadingState.
                    AttendanceScreens.Viewfinder(fill, (onDispose.value as ViewfinderState).preview, loadingValue.value as LoadingState, composer, 6)
                    // Closes the viewfinder box before the 36f spacer.
                    composer.endGroup(true)
                    LayoutModifiers.spacer(composer, b_2.c(root, 36f))
                    val columnModifier = b_2.b(root, 1.0f)
                    if (!(1.0f > 0.0)) {
                        Requirements.fail("invalid weight; must be greater than zero")
                    }
                    // The scrolling area is built like kind 2's: weight 1.0f with fill true,
                    // padding 24f, and a remembered scroll state.
                    val scrollableModifier = FoundationUi.scroll(
                        LayoutModifiers.padding(columnModifier.then(WeightElement(1.0f, true)), 24f, 0.0f, 2),
                        FoundationUi.rememberScroll(composer), true)
                    StringDecoder.decode(-178415119617663L)
                    val boxMeasurePolicy2 = BoxPolicies.measurePolicy(alignment, false)
                    StringDecoder.decode(-178814551576191L)
                    val compositeKeyHash3 = composer.compoundKeyHash.hashCode()
                    val currentLocals3 = composer.currentLocals()
                    val modifierBox3New = ComposeShortcuts.materializeAfter(composer, scrollableModifier, -179171033861759L, composer)
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.set(composer, boxMeasurePolicy2, setMeasurePolicy)
                    RuntimeCalls.set(composer, currentLocals3, setLocals)
                    KeyHashUpdater.update(compositeKeyHash3, composer, setKeyHash, composer, keyHashCallback)
                    RuntimeCalls.set(composer, modifierBox3New, setModifier)
                    StringDecoder.decode(-179523221180031L)
                    // The results holder starts at InitialResults.instance and is created only
                    // while its slot is empty.
                    var loadingStateHolder = ComposeShortcuts.rememberedAfter(-179630595362431L, -180141696470655L, composer)
                    if (loadingStateHolder === empty) {
                        loadingStateHolder = RuntimeCalls.mutableValueOf(InitialResults.instance)
                        composer.updateRememberedValue(loadingStateHolder)
                    }
                    val loadingStateHolder2 = loadingStateHolder as MutableValue
                    val primaryColor = AppTheme.colors(composer).primary
                    val tablePermission = (onDispose.value as ViewfinderState).results
                    StringDecoder.decode(-180317790129791L)
                    // Both change checks always run. A new state object or a new primary colour
                    // rebuilds ResultsEffect with variant 1.
                    val stateChangedLoop2 = composer.changed(onDispose) or composer.changedValue(primaryColor)
                    var resultsEffect = composer.rememberedValue()
                    if (stateChangedLoop2 || resultsEffect === empty) {
                        val effect = ResultsEffect(onDispose, primaryColor, loadingStateHolder2, null, 1)
                        composer.updateRememberedValue(effect)
                        resultsEffect = effect
                    }
                    RuntimeCalls.launchedEffect(composer, tablePermission, resultsEffect as BinaryFunction)
                    val conferencesEnabled = (onDispose.value as ViewfinderState).phase
                    StringDecoder.decode(-180493883788927L)
                    var access = composer.rememberedValue()
                    // ActionDispatcher(0) is remembered once, with no changed check, and reused on
                    // every later pass.
                    if (access === empty) {
                        access = ActionDispatcher(0)
                        composer.updateRememberedValue(access)
                    }
                    // The animated content switches on this state's phase. Its remembered content
                    // is built from the results holder, the state and 1.
                    AnimatedContents.animatedContent(conferencesEnabled, fill, access as UnaryFunction, Alignments.content, null, null,
                        ComposableLambdas.remember(-1778547414, PhaseContent(loadingStateHolder2, onDispose, 1), composer), composer, 1576368, 48)
                    // Closes the scrolling box.
                    composer.endGroup(true)
                    // Closes the outer column.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Any other kind draws the attendance choice: check-in and check-out rows built
                // like kind 0's. Each row has an icon before its label, and the state's value is
                // compared against AttendanceAction.CheckIn and AttendanceAction.CheckOut.
                val modifier = a as UiModifier
                val composer = b as ComposerCore
                val changed = c as Int
                StringDecoder.decode(-324134770036351L)
                // Same flag arithmetic as kind 0: changed = 16 gives no forced run, and changed =
                // 17 gives one.
                val forceRecompose = (changed and 0x11) != 16
                val fromForceRecompose = changed and 1
                val applier = composer.applier
                if (composer.shouldExecute(fromForceRecompose, forceRecompose)) {
                    val root = ModifierRoot.base
                    val fullWidth = b_2.b(root, 1.0f)
                    val horizontalSpacing = 24f
                    val columnModifier = LayoutModifiers.padding(fullWidth, horizontalSpacing, 0.0f, 2)
                    val columnAlignment = Alignments.column
                    StringDecoder.decode(-324710295654015L)
                    val columnMeasurePolicy = ColumnPolicies.measurePolicy(Arrangements.vertical, columnAlignment, composer, 48)
                    StringDecoder.decode(-325178447089279L)
                    val compositeKeyHash = composer.compoundKeyHash.hashCode()
                    val currentLocals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeSetters.factory
                    StringDecoder.decode(-325534929374847L)
                    // Opens the outer column with the usual order of node creation and setters.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    RuntimeCalls.set(composer, columnMeasurePolicy, setMeasurePolicy)
                    val setLocals = NodeSetters.setLocals
                    RuntimeCalls.set(composer, currentLocals, setLocals)
                    val setKeyHash = NodeSetters.setKeyHash
                    RuntimeCalls.set(composer, compositeKeyHash, setKeyHash)
                    val keyHashCallback = NodeSetters.keyHashCallback
                    RuntimeCalls.applyCallback(composer, keyHashCallback)
                    val setModifier = NodeSetters.setModifier
                    RuntimeCalls.set(composer, materialized, setModifier)
                    StringDecoder.decode(-325887116693119L)
                    StringDecoder.decode(-326007375777407L)
                    // Places a spacer with 12f ahead of the first row, as in kind 0.
                    LayoutModifiers.spacer(composer, b_2.c(root, 12f))
                    val optionWidth = b_2.b(root, 1.0f)
                    val verticalSpacing = 16f
                    val optionModifier = LayoutModifiers.padding(optionWidth, 0.0f, verticalSpacing, 1)
                    val scope = SemanticRole(7)
                    StringDecoder.decode(-326522771852927L)
                    val readState = state
                    // The row handler follows the cache rule used throughout: rebuilt on a changed
                    // state object or an empty slot.
                    val stateChanged = composer.changed(readState)
                    var checkIn = composer.rememberedValue()
                    val empty = EmptyHolder.empty
                    if (stateChanged || checkIn === empty) {
                        // CheckStateAction receives the state with index 2. The four handlers here
                        // use indices 2 to 5 for the two rows and two radios.
                        checkIn = CheckStateAction(readState, 2)
                        composer.updateRememberedValue(checkIn)
                    }
                    // The row modifier goes through FoundationUi.clickable with SemanticRole(7)
                    // and the cached check-in handler.
                    val isSurfaceActive = FoundationUi.clickable(optionModifier, null, null, true, scope, checkIn as NullaryFunction)
                    val rowAlignment = Alignments.row
                    StringDecoder.decode(-326681685642879L)
                    val rowArrangement = Arrangements.horizontal
                    val measureRow1 = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 48)
                    StringDecoder.decode(-327128362241663L)
                    val compositeKeyHash2 = composer.compoundKeyHash.hashCode()
                    val currentLocals2 = composer.currentLocals()
                    val modifierBox = ComposeShortcuts.materializeAfter(composer, isSurfaceActive, -327484844527231L, composer)
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.set(composer, measureRow1, setMeasurePolicy)
                    RuntimeCalls.set(composer, currentLocals2, setLocals)
                    KeyHashUpdater.update(compositeKeyHash2, composer, setKeyHash, composer, keyHashCallback)
                    RuntimeCalls.set(composer, modifierBox, setModifier)
                    StringDecoder.decode(-327837031845503L)
                    StringDecoder.decode(-327948700995199L)
                    // selected is true only for AttendanceAction.CheckIn. Any other value, null
                    // included, leaves this radio unselected.
                    val selected = readState.value == AttendanceAction.CheckIn
                    StringDecoder.decode(-328837759225471L)
                    val stateChangedLoop = composer.changed(readState)
                    var cachedFlowWithXidRead = composer.rememberedValue()
                    if (stateChangedLoop || cachedFlowWithXidRead === empty) {
                        // The radio's own handler uses index 3, separate from the row's index 2.
                        cachedFlowWithXidRead = CheckStateAction(readState, 3)
                        composer.updateRememberedValue(cachedFlowWithXidRead)
                    }
                    RadioButtons.radioButton(selected, cachedFlowWithXidRead as NullaryFunction, b_2.i(root, horizontalSpacing), false,
                        MaterialParts.radioColors(AppTheme.colors(composer).selected, AppTheme.colors(composer).unselected, composer), composer, 384)
                    LayoutModifiers.spacer(composer, b_2.m(root, verticalSpacing))
                    // The icon painter comes from Drawables.checkInIcon and is tinted with the
                    // secondary text colour.
                    IconViews.icon(Painters.painter(Drawables.checkInIcon.value as DrawableRes, composer), null, null,
                        AppTheme.colors(composer).textSecondary, composer, 56, 4)
                    // A 4f gap separates the icon from its label in both rows.
                    val spacing = 4f
                    LayoutModifiers.spacer(composer, b_2.m(root, spacing))
                    // The label comes from ExtraStrings.checkInOption, not from Strings as in kind
                    // 0.
                    val checkInString = StringLookup.text(ExtraStrings.checkInOption.value as StringRes, composer)
                    val textStyle = TypeStyle.copyOf(AppTheme.typography(composer).body, 0L, 0L, null, null, Units.sp(0), 0L, null, 0, 0L, null, 16777087)
                    TextViews.text(checkInString, null, AppTheme.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 131066)
                    // Closes the check-in row before the divider, so the divider sits in the
                    // column.
                    composer.endGroup(true)
                    // The divider uses thickness argument 1f and the theme's divider colour, as in
                    // kind 0.
                    MaterialParts.divider(b_2.b(root, 1.0f), 1f, AppTheme.colors(composer).divider, composer, 54)
                    val notReadModifier = LayoutModifiers.padding(b_2.b(root, 1.0f), 0.0f, verticalSpacing, 1)
                    val justforsemantics = SemanticRole(7)
                    StringDecoder.decode(-328996673015423L)
                    val stateChangedLoop2 = composer.changed(readState)
                    var cachedFlowWithXid = composer.rememberedValue()
                    if (stateChangedLoop2 || cachedFlowWithXid === empty) {
                        // The check-out row's click handler uses index 4.
                        cachedFlowWithXid = CheckStateAction(readState, 4)
                        composer.updateRememberedValue(cachedFlowWithXid)
                    }
                    val isSurfaceActive2 = FoundationUi.clickable(notReadModifier, null, null, true, justforsemantics, cachedFlowWithXid as NullaryFunction)
                    StringDecoder.decode(-329155586805375L)
                    val measureRow2 = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 48)
                    StringDecoder.decode(-329602263404159L)
                    val compositeKeyHash3 = composer.compoundKeyHash.hashCode()
                    val currentLocals3 = composer.currentLocals()
                    val modifierBox2 = ComposeShortcuts.materializeAfter(composer, isSurfaceActive2, -329958745689727L, composer)
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    RuntimeCalls.set(composer, measureRow2, setMeasurePolicy)
                    RuntimeCalls.set(composer, currentLocals3, setLocals)
                    KeyHashUpdater.update(compositeKeyHash3, composer, setKeyHash, composer, keyHashCallback)
                    RuntimeCalls.set(composer, modifierBox2, setModifier)
                    StringDecoder.decode(-330310933007999L)
                    StringDecoder.decode(-330422602157695L)
                    // unreadSelected is true only for AttendanceAction.CheckOut. When the value is
                    // neither action, both radios stay unselected.
                    val unreadSelected = readState.value == AttendanceAction.CheckOut
                    StringDecoder.decode(-331311660387967L)
                    val stateChangedRead = composer.changed(readState)
                    var unreadFlowWithXids = composer.rememberedValue()
                    if (stateChangedRead || unreadFlowWithXids === empty) {
                        // The check-out radio's handler uses index 5, the last of the four.
                        unreadFlowWithXids = CheckStateAction(readState, 5)
                        composer.updateRememberedValue(unreadFlowWithXids)
                    }
                    RadioButtons.radioButton(unreadSelected, unreadFlowWithXids as NullaryFunction, b_2.i(root, horizontalSpacing), false,
                        MaterialParts.radioColors(AppTheme.colors(composer).selected, AppTheme.colors(composer).unselected, composer), composer, 384)
                    LayoutModifiers.spacer(composer, b_2.m(root, verticalSpacing))
                    // The check-out icon comes from Drawables.checkOutIcon, with the same tint and
                    // gap as the check-in icon.
                    IconViews.icon(Painters.painter(Drawables.checkOutIcon.value as DrawableRes, composer), null, null,
                        AppTheme.colors(composer).textSecondary, composer, 56, 4)
                    LayoutModifiers.spacer(composer, b_2.m(root, spacing))
                    // The label text comes from ExtraStrings.checkOutOption and uses the same
                    // copied body style as the first label.
                    val checkInString2 = StringLookup.text(ExtraStrings.checkOutOption.value as StringRes, composer)
                    val textStyle2 = TypeStyle.copyOf(AppTheme.typography(composer).body, 0L, 0L, null, null, Units.sp(0), 0L, null, 0, 0L, null, 16777087)
                    TextViews.text(checkInString2, null, AppTheme.colors(composer).textPrimary, 0L, 0L, null, 0L, 0, false, 0, 0, textStyle2, composer, 0, 131066)
                    // Closes the check-out row.
                    composer.endGroup(true)
                    // Closes the outer column, matching the three nodes opened in this branch.
                    composer.endGroup(true)
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
