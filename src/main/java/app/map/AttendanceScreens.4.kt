package app.map

import actions.ClearAction
import android.net.Uri
import android.webkit.WebMessage
import android.webkit.WebView
import androidx.compose.foundation.layout.b_2
import background.Backgrounds
import callbacks.StoreCallback
import checks.Preconditions
import compat.FeatureFlags
import compat.VideoSurfaces
import coroutines.TaskScope
import decor.FieldDecorator
import density.ScreenDensity
import focus.FocusHandle
import focus.FocusModifiers
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.TernaryFunction
import app.function.UnaryFunction
import geometry.SizeValue
import graphics.Palette
import graphics.Shapes
import graphics.SolidFill
import helpers.ThemeOutlines
import input.InputState
import input.InputTransform
import input.LineLimitPresets
import input.OutputTransform
import keys.KeyModifiers
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layouts.Arrangements
import layouts.BoxPolicies
import layouts.ColumnPolicies
import layouts.LayoutSpacers
import layouts.RowPolicies
import layouts.WeightModifier
import material.IconButtons
import material.RestartCall
import measure.LayoutCallbacks
import media.PlayerHolder
import node.NodeOps
import org.json.JSONObject
import outline.Outlines
import platform.DisplayLocals
import platform.PreviewLocals
import player.VideoPlayer
import presentation.VideoPresentation
import runtime.ComposeOps
import app.attendance.ComposeRecomposer
import runtime.ComposerConstants
import runtime.StateHolder
import app.attendance.SuspendWorker
import sizing.SizeLayout
import strings.StringDecoder
import style.TextAppearance
import text.AutoSizes
import text.InputFieldLayout
import text.KeyboardSettings
import text.TextViews
import app.screen.FeedScopeProvider
import ui.ComposeAlignments
import ui.ComposeModifier
import ui.EmptyModifier
import ui.ModifierTools
import units.TextUnits
import vector.IconImage
import widgets.IconContent

/**
 * Used as the placeholder whenever TextInputField is called with bit 8 of defaults set. It is
 * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
 */
object AttendanceScreens {
    lateinit var defaultContent: ComposableLambda

    /**
     * Used as the clear-button icon in InputBar. It is lateinit, so it must be assigned before the
     * first bar with text is composed.
     */
    lateinit var defaultIcon: ComposableLambda

    /**
     * Single-line input field that keeps its own focus handle, focus flag and last layout position,
     * and handles key events through [FieldKeyHandler].
     */
    @JvmStatic
    fun TextInputField(
        state: InputState,
        modifier: ComposeModifier,
        decorationContent: ComposableLambda,
        placeholder: BinaryFunction?,
        enabled: Boolean,
        inputTransform: InputTransform?,
        keyboardSettings: KeyboardSettings,
        outputTransform: OutputTransform?,
        composer: ComposeRecomposer,
        changed: Int,
        defaults: Int,
    ) {
        var shownEnabled = enabled
        composer.startRestartGroup(427225076)
        StringDecoder.decode(-1404722771906175L)
        // The state slot is always compared here, so a caller's own bits for state are only OR'd
        // on top of the comparison.
        var dirty = (if (composer.changed(state)) 4 else 2) or changed
        // Each defaults bit selects a fallback value. Bit 8 gives placeholder defaultContent, 0x10
        // gives enabled true, 0x20 gives a null input transform, 0x40 gives
        // KeyboardSettings.defaults and 0x80 gives a null output transform.
        val placeholderDefault = defaults and 8
        var placeholderValue = placeholder
        if (placeholderDefault != 0) {
            dirty = dirty or 0xc00
        } else if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholder)) 2048 else 1024)
        }
        val enabledDefault = defaults and 0x10
        if (enabledDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 16384 else 8192)
        }
        val inputDefault = defaults and 0x20
        var inputValue = inputTransform
        if (inputDefault != 0) {
            dirty = dirty or 0x30000
        } else if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(inputTransform)) 131072 else 65536)
        }
        val keyboardDefault = defaults and 0x40
        var keyboardValue = keyboardSettings
        if (keyboardDefault != 0) {
            dirty = dirty or 0x180000
        } else {
            dirty = dirty or (if (composer.changed(keyboardSettings)) 1048576 else 524288)
        }
        val outputDefault = defaults and 0x80
        var outputValue = outputTransform
        if (outputDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changed(outputTransform)) 8388608 else 4194304)
        }
        var shouldEnable = true
        // The second argument is false only when bit 0 is clear and every parameter slot carries
        // just its low "unchanged" bit, which 0x492493 masked to 0x492492 tests in one step.
        if (composer.shouldExecute(dirty and 1, (0x492493 and dirty) != 4793490)) {
            if (placeholderDefault != 0) {
                placeholderValue = defaultContent
            }
            if (enabledDefault == 0) {
                shouldEnable = enabled
            }
            if (inputDefault != 0) {
                inputValue = null
            }
            if (keyboardDefault != 0) {
                keyboardValue = KeyboardSettings.defaults
            }
            if (outputDefault != 0) {
                outputValue = null
            }
            StringDecoder.decode(-1406067096669823L)
            // Remembered values are matched by call order within the group. Reordering or removing
            // any of these reads shifts the slots that later reads land on.
            var focusValue = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (focusValue === empty) {
                focusValue = FocusHandle()
                composer.updateRememberedValue(focusValue)
            }
            val focus = focusValue as FocusHandle
            var scopeValue = Outlines.decodeAndRemembered(-1406213125557887L, -1406513773268607L, composer)
            if (scopeValue === empty) {
                scopeValue = ComposeOps.createScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as TaskScope
            StringDecoder.decode(-1406646917254783L)
            var focusedValue = composer.rememberedValue()
            if (focusedValue === empty) {
                focusedValue = ComposeOps.mutableState(false)
                composer.updateRememberedValue(focusedValue)
            }
            val focusedState = focusedValue as StateHolder
            StringDecoder.decode(-1406792946142847L)
            var positionValue = composer.rememberedValue()
            if (positionValue === empty) {
                positionValue = ComposeOps.mutableState(null)
                composer.updateRememberedValue(positionValue)
            }
            val positionState = positionValue as StateHolder
            val densityKey = DisplayLocals.density
            StringDecoder.decode(-1406938975030911L)
            val density = composer.current(densityKey) as ScreenDensity
            StringDecoder.decode(-1407132248559231L)
            var positionCallback = composer.rememberedValue()
            if (positionCallback === empty) {
                positionCallback = StoreCallback(positionState, 20)
                composer.updateRememberedValue(positionCallback)
            }
            val onPositioned = positionCallback as UnaryFunction
            val positioned = LayoutCallbacks.onPositioned(EmptyModifier.instance, onPositioned)
            StringDecoder.decode(-1407278277447295L)
            // The key handler captures scope, focus and density. It is rebuilt whenever any of
            // them differs from the last composition, and reused otherwise.
            val invalid = composer.changedInstance(scope) or composer.changedInstance(focus) or composer.changed(density)
            var keyHandler = composer.rememberedValue()
            if (invalid || keyHandler === empty) {
                keyHandler = FieldKeyHandler(scope, focusedState, focus, density, positionState, 0)
                composer.updateRememberedValue(keyHandler)
            }
            InputFieldLayout.field(
                state,
                FocusModifiers.attach(KeyModifiers.onKey(positioned, keyHandler as UnaryFunction), focus),
                shouldEnable,
                inputValue,
                TextAppearance.copyWith(
                    FeedScopeProvider.typography(composer).primaryText,
                    FeedScopeProvider.colors(composer).contentColor,
                    0L, null, null, 0L, 0L, null, 0, 0L, null, 16777214,
                ),
                keyboardValue,
                outputValue,
                LineLimitPresets.singleLine,
                SolidFill(FeedScopeProvider.colors(composer).accent),
                FieldDecorator(modifier, decorationContent, placeholderValue, state, focusedState),
                null,
                composer,
                (dirty and 0xe) or 0x36000c00 or ((dirty shr 6) and 0x380) or ((dirty shr 3) and 0xe000) or
                    (0x380000 and dirty) or (0x1c00000 and dirty),
                390,
                16384,
            )
            // This records the enabled value actually used, so a restart passes true rather than
            // the ignored argument when the default was applied.
            shownEnabled = shouldEnable
        } else {
            // On skip, placeholderValue, inputValue, keyboardValue and outputValue keep the
            // caller's arguments. shownEnabled keeps the passed flag.
            composer.skipToGroupEnd()
        }
        // A null updater means there is nothing to restart. Otherwise the block re-invokes this
        // function with the same changed and defaults bits.
        val scopeUpdater = composer.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.block = RestartCall(
                state, modifier, decorationContent, placeholderValue, shownEnabled,
                inputValue, keyboardValue, outputValue, changed, defaults,
            )
        }
    }

    /**
     * Column with [leading] content above a full-width bar; the bar shows the placeholder while the
     * state's text is empty, then the field content, an optional action button and a clear button.
     */
    @JvmStatic
    fun InputBar(
        modifier: ComposeModifier,
        content: ComposableLambda,
        leading: ComposableLambda,
        placeholder: BinaryFunction,
        state: InputState,
        enabled: Boolean,
        actionIcon: IconImage?,
        onAction: NullaryFunction?,
        composer: ComposeRecomposer,
        changed: Int,
        defaults: Int,
    ) {
        var icon = actionIcon
        composer.startRestartGroup(1302393376)
        StringDecoder.decode(-1410435078409855L)
        var dirty = if ((changed and 6) == 0) {
            (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer.changedInstance(leading)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composer.changedInstance(placeholder)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composer.changed(state)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composer.changedBoolean(enabled)) 131072 else 65536)
        }
        val iconDefault = defaults and 0x40
        // Both slot bits (0x180000) are set for a defaulted icon, so a null default never reads as
        // changed.
        var iconBits = 1572864
        if (iconDefault == 0) {
            if ((0x180000 and changed) == 0) {
                // When bit 0x200000 of changed is set, the icon is compared by instance. Otherwise
                // it is compared by equality.
                val iconChanged = if ((0x200000 and changed) == 0) {
                    composer.changed(actionIcon)
                } else {
                    composer.changedInstance(actionIcon)
                }
                iconBits = if (iconChanged) 1048576 else 524288
                dirty = dirty or iconBits
            }
        } else {
            dirty = dirty or iconBits
        }
        val actionDefault = defaults and 0x80
        if (actionDefault != 0) {
            dirty = dirty or 0xc00000
        } else if ((0xc00000 and changed) == 0) {
            dirty = dirty or (if (composer.changedInstance(onAction)) 8388608 else 4194304)
        }
        val action: NullaryFunction?
        if (composer.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
            if (iconDefault != 0) {
                icon = null
            }
            action = if (actionDefault != 0) null else onAction
            StringDecoder.decode(-1411337021542015L)
            val columnPolicy = ColumnPolicies.measure(Arrangements.top, ComposeAlignments.start, composer, 0)
            StringDecoder.decode(-1411805172977279L)
            val columnKeyHash = composer.keyHash.hashCode()
            val columnLocals = composer.currentLocalMap()
            val columnModifier = ModifierTools.materialize(composer, modifier)
            val factory = NodeOps.factory
            StringDecoder.decode(-1412161655262847L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            ComposeOps.update(composer, columnPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            ComposeOps.update(composer, columnLocals, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            ComposeOps.update(composer, columnKeyHash, setKeyHash)
            val keyHashUpdate = NodeOps.keyHashUpdate
            ComposeOps.applyUpdate(composer, keyHashUpdate)
            val setModifier = NodeOps.setModifier
            ComposeOps.update(composer, columnModifier, setModifier)
            StringDecoder.decode(-1412513842581119L)
            StringDecoder.decode(-1412634101665407L)
            // leading's slot (0x380) shifted right by 6 becomes the lowest slot (0xe) of the
            // lambda's own changed value.
            leading.invoke(composer, (dirty shr 6) and 0xe)
            val base = EmptyModifier.instance
            LayoutSpacers.spacer(composer, b_2.c(base, 2f))
            val barModifier = b_2.c(
                Backgrounds.colored(
                    applyStateBackground(b_2.b(base, 1.0f), enabled, false, composer, ((dirty shr 12) and 0x70) or 0x186),
                    Palette.barColor,
                    Shapes.rectangle,
                ),
                48f,
            )
            val rowAlignment = ComposeAlignments.centerVertically
            StringDecoder.decode(-1412939044343423L)
            val rowPolicy = RowPolicies.measure(Arrangements.start, rowAlignment, composer, 48)
            StringDecoder.decode(-1413385720942207L)
            val rowKeyHash = composer.keyHash.hashCode()
            val rowLocals = composer.currentLocalMap()
            val rowModifier = Outlines.materializeAndStart(composer, barModifier, -1413742203227775L)
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeOps.update(composer, rowPolicy, setMeasurePolicy)
            ComposeOps.update(composer, rowLocals, setLocals)
            Outlines.setKeyHash(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            ComposeOps.update(composer, rowModifier, setModifier)
            StringDecoder.decode(-1414094390546047L)
            StringDecoder.decode(-1414206059695743L)
            LayoutSpacers.spacer(composer, b_2.m(base, 14f))
            if (!(1.0f > 0.0)) {
                Preconditions.fail("invalid weight; must be greater than zero")
            }
            val weight = WeightModifier(1.0f, true)
            StringDecoder.decode(-1414407923158655L)
            val boxPolicy = BoxPolicies.measure(ComposeAlignments.topStart, false)
            StringDecoder.decode(-1414807355117183L)
            val boxKeyHash = composer.keyHash.hashCode()
            val boxLocals = composer.currentLocalMap()
            val boxModifier = ModifierTools.materialize(composer, weight)
            StringDecoder.decode(-1415163837402751L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeOps.update(composer, boxPolicy, setMeasurePolicy)
            ComposeOps.update(composer, boxLocals, setLocals)
            Outlines.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate)
            ComposeOps.update(composer, boxModifier, setModifier)
            StringDecoder.decode(-1415516024721023L)
            StringDecoder.decode(-1415623398903423L)
            // Both branches open a replace group with its own key, so the group structure stays
            // balanced whether or not the placeholder is shown.
            if (state.value().text.length == 0) {
                composer.startReplaceGroup(960772756)
                StringDecoder.decode(-1415769427791487L)
                // The placeholder is drawn beneath content inside the same box, and only while the
                // text has length zero.
                placeholder.invoke(composer, (dirty shr 9) and 0xe)
                composer.end(false)
            } else {
                composer.startReplaceGroup(960816962)
                composer.end(false)
            }
            content.invoke(composer, (dirty shr 3) and 0xe)
            // This closes the weighted box before the buttons, so the action and clear buttons are
            // siblings in the row rather than layered inside the box.
            composer.end(true)
            // The action button needs both an icon and an action. If either is null, the button
            // and both 8f gaps around it are dropped.
            if (icon != null && action != null) {
                composer.startReplaceGroup(-200726456)
                StringDecoder.decode(-1415816672431743L)
                val gap = 8f
                LayoutSpacers.spacer(composer, b_2.m(base, gap))
                IconButtons.show(
                    action,
                    b_2.i(base, 24f),
                    false,
                    null,
                    null,
                    ComposableLambdas.remember(371775027, IconContent(8, icon), composer),
                    composer,
                    ((dirty shr 21) and 0xe) or 0x180030,
                    60,
                )
                LayoutSpacers.spacer(composer, b_2.m(base, gap))
                composer.end(false)
            } else {
                composer.startReplaceGroup(-200295928)
                composer.end(false)
            }
            // The clear button appears only while there is text. It is the complement of the
            // placeholder check above.
            if (state.value().text.length > 0) {
                composer.startReplaceGroup(-200240841)
                StringDecoder.decode(-1416031420796543L)
                StringDecoder.decode(-1416203219488383L)
                // The state slot reads 16384 only when state differs from the last composition. In
                // that case ClearAction is rebuilt so it clears the new state instead of the old
                // one.
                val stateChanged = (dirty and 0xe000) == 16384
                var clearValue = composer.rememberedValue()
                if (stateChanged || clearValue === ComposerConstants.empty) {
                    clearValue = ClearAction(state, 4)
                    composer.updateRememberedValue(clearValue)
                }
                IconButtons.show(
                    clearValue as NullaryFunction,
                    b_2.i(base, 24f),
                    false,
                    null,
                    null,
                    defaultIcon,
                    composer,
                    1572912,
                    60,
                )
                LayoutSpacers.spacer(composer, b_2.m(base, 8f))
                composer.end(false)
            } else {
                composer.startReplaceGroup(-199824728)
                composer.end(false)
            }
            // The first end closes the row and the second closes the outer column. They must match
            // the node starts above in reverse order.
            composer.end(true)
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
            // On skip, icon keeps actionIcon, so the restart receives the caller's values
            // unchanged.
            action = onAction
        }
        val scopeUpdater = composer.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.block = RestartCall(
                modifier, content, leading, placeholder, state, enabled, icon, action, changed, defaults,
            )
        }
    }

    /** Single-line text in the primary style and label color, shrinking from its font size down to 12sp. */
    @JvmStatic
    fun LabelText(
        changed: Int,
        composer: ComposeRecomposer,
        text: String,
        modifier: ComposeModifier,
    ) {
        composer.startRestartGroup(1415476295)
        StringDecoder.decode(-1416370723212927L)
        // 0x30 is OR'd into the modifier slot without comparing it, because the body never reads
        // modifier.
        val dirty = (if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or 0x30
        val shownModifier: ComposeModifier
        // 0x13 covers bit 0 and the low bits of the text and modifier slots. A result of 18 means
        // neither slot changed and no recomposition is forced.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val style = TextAppearance.copyWith(
                FeedScopeProvider.typography(composer).primaryText,
                FeedScopeProvider.colors(composer).labelColor,
                0L, null, null, 0L, 0L, null, 0, 0L, null, 16777214,
            )
            val autoSize = AutoSizes.stepBased(TextUnits.sp(12), 4, style.spanStyle.fontSize)
            // When the body runs, the text is laid out with EmptyModifier, and that same modifier
            // goes to the restart. The passed modifier is only carried forward when the group is
            // skipped.
            shownModifier = EmptyModifier.instance
            TextViews.show(text, shownModifier, style, 0, false, 1, 0, null, autoSize, composer, (dirty and 0xe) or 0x180030, 440)
        } else {
            composer.skipToGroupEnd()
            shownModifier = modifier
        }
        val scopeUpdater = composer.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.block = TextRestart(text, shownModifier, changed, 0)
        }
    }

    /** Single-line text in the secondary style and content color, shrinking from its font size down to 12sp. */
    @JvmStatic
    fun BodyText(
        changed: Int,
        composer: ComposeRecomposer,
        text: String,
        modifier: ComposeModifier,
    ) {
        composer.startRestartGroup(470615896)
        StringDecoder.decode(-1417075097849471L)
        // Same slot handling as LabelText: the modifier slot is forced to 0x30 because the body
        // never reads it.
        val dirty = (if ((changed and 6) == 0) (if (composer.changed(text)) 4 else 2) or changed else changed) or 0x30
        val shownModifier: ComposeModifier
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val style = TextAppearance.copyWith(
                FeedScopeProvider.typography(composer).secondaryText,
                FeedScopeProvider.colors(composer).contentColor,
                0L, null, null, 0L, 0L, null, 0, 0L, null, 16777214,
            )
            val autoSize = AutoSizes.stepBased(TextUnits.sp(12), 4, style.spanStyle.fontSize)
            shownModifier = EmptyModifier.instance
            TextViews.show(text, shownModifier, style, 0, false, 1, 0, null, autoSize, composer, (dirty and 0xe) or 0x180030, 440)
        } else {
            composer.skipToGroupEnd()
            shownModifier = modifier
        }
        val scopeUpdater = composer.endRestartGroup()
        if (scopeUpdater != null) {
            scopeUpdater.block = TextRestart(text, shownModifier, changed, 1)
        }
    }

    /**
     * Video surface sized to the reported video size, with a cover drawn while the surface is not ready.
     * In inspection mode only a placeholder background is drawn.
     */
    @JvmStatic
    fun VideoFrame(
        modifier: ComposeModifier,
        holder: PlayerHolder,
        composer: ComposeRecomposer,
        changed: Int,
    ) {
        // The holder's player is cast to VideoPlayer on every call, before any group starts.
        val player = holder.player as VideoPlayer
        composer.startRestartGroup(-397774620)
        StringDecoder.decode(-1447728279441023L)
        val dirty = if ((changed and 0x30) == 0) {
            (if (composer.changed(holder)) 32 else 16) or changed
        } else {
            changed
        }
        if (composer.shouldExecute(dirty and 1, (dirty and 0x13) != 18)) {
            val inspectionKey = PreviewLocals.inspectionMode
            StringDecoder.decode(-1448462718848639L)
            // In inspection mode no effect is launched and no surface is created. Only the filled
            // spacer is drawn.
            val inspecting = composer.current(inspectionKey) as Boolean
            val rectangle = Shapes.rectangle
            if (inspecting) {
                composer.startReplaceGroup(-288823433)
                StringDecoder.decode(-1448655992376959L)
                LayoutSpacers.spacer(composer, Backgrounds.colored(modifier, Palette.previewColor, rectangle))
                composer.end(false)
                // The early return skips the shared end of the function, so the restart group must
                // be closed and its block set here.
                val earlyUpdater = composer.endRestartGroup()
                if (earlyUpdater != null) {
                    earlyUpdater.block = VideoRestart(modifier, holder, changed, 0)
                    return
                }
                return
            }
            composer.startReplaceGroup(-288755202)
            composer.end(false)
            composer.startReplaceGroup(-1006141136)
            composer.startReplaceGroup(2097651011)
            var presentationValue = composer.rememberedValue()
            val empty = ComposerConstants.empty
            if (presentationValue === empty) {
                presentationValue = VideoPresentation()
                composer.updateRememberedValue(presentationValue)
            }
            val presentation = presentationValue as VideoPresentation
            composer.end(false)
            composer.startReplaceGroup(2097653430)
            // The worker captures presentation and player, so it is rebuilt when either instance
            // changes.
            val invalid = composer.changedInstance(presentation) or composer.changedInstance(player)
            var effectValue = composer.rememberedValue()
            if (invalid || effectValue === empty) {
                effectValue = SuspendWorker(presentation, player, null, 13)
                composer.updateRememberedValue(effectValue)
            }
            val effect = effectValue as BinaryFunction
            composer.end(false)
            ComposeOps.launchEffect(composer, player, effect)
            composer.end(false)
            StringDecoder.decode(-1448707531984511L)
            val boxPolicy = BoxPolicies.measure(ComposeAlignments.topStart, false)
            StringDecoder.decode(-1449106963943039L)
            val keyHash = composer.keyHash.hashCode()
            val locals = composer.currentLocalMap()
            val boxModifier = ModifierTools.materialize(composer, modifier)
            val factory = NodeOps.factory
            StringDecoder.decode(-1449463446228607L)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            ComposeOps.update(composer, boxPolicy, NodeOps.setMeasurePolicy)
            ComposeOps.update(composer, locals, NodeOps.setLocals)
            ComposeOps.update(composer, keyHash, NodeOps.setKeyHash)
            ComposeOps.applyUpdate(composer, NodeOps.keyHashUpdate)
            ComposeOps.update(composer, boxModifier, NodeOps.setModifier)
            StringDecoder.decode(-1449815633546879L)
            StringDecoder.decode(-1449923007729279L)
            // A null size means nothing has been reported yet. The frame then gets no sizing
            // layout, only the centering modifier.
            val videoSize = presentation.videoSize.value as SizeValue?
            composer.startReplaceGroup(-363477779)
            val density = composer.current(DisplayLocals.density) as ScreenDensity
            val centered = b_2.p(b_2.c, 3)
            val root = EmptyModifier.instance
            val sizing: ComposeModifier?
            if (videoSize == null) {
                sizing = null
            } else {
                val packed = videoSize.packed
                composer.startReplaceGroup(-1859173560)
                // The sizing measure depends on both the packed size and density, so a change in
                // either replaces it.
                val sizeChanged = composer.changed(density) or composer.changedLong(packed)
                var layoutValue = composer.rememberedValue()
                if (sizeChanged || layoutValue === empty) {
                    layoutValue = SizeLayout(packed, density)
                    composer.updateRememberedValue(layoutValue)
                }
                val measure = layoutValue as TernaryFunction
                composer.end(false)
                sizing = LayoutCallbacks.layout(root, measure)
            }
            val frameModifier = centered.then(sizing ?: root)
            composer.end(false)
            VideoSurfaces.render(player, frameModifier, 2, composer, 384)
            // The cover is added after the surface, making it the later child of the same box. It
            // is drawn only while coverSurface holds true.
            if (presentation.coverSurface.value as Boolean) {
                LayoutSpacers.spacer(
                    composer,
                    Backgrounds.colored(
                        root,
                        ThemeOutlines.colorsInGroup(composer, 182171716, -1450163525897855L, composer).contentColor,
                        rectangle,
                    ),
                )
                composer.end(false)
            } else {
                composer.startReplaceGroup(182252440)
                composer.end(false)
            }
            composer.end(true)
        } else {
            composer.skipToGroupEnd()
        }
        val scopeUpdater = composer.endRestartGroup() ?: return
        scopeUpdater.block = VideoRestart(modifier, holder, changed, 1)
    }

    @JvmStatic
    fun sendWebMessage(
        view: WebView,
        message: String,
        sourceUri: Uri,
    ) {
        // When the flag is off, the message is delivered by script evaluation instead of the
        // WebMessage API.
        if (FeatureFlags.isEnabled(StringDecoder.decode(-1208301032558207L))) {
            val safeUri =
                if (WebDefaults.replacedOrigin.equals(sourceUri)) WebDefaults.fallbackOrigin else sourceUri
            // A null second argument means no message ports are transferred with the message.
            val webMessage = WebMessage(message, null)
            view.postWebMessage(webMessage, safeUri)
        } else {
            // fallback: simple JS dispatch
            val js =
                "window.postMessage(" + JSONObject.quote(message) + ", " + JSONObject.quote(sourceUri.toString()) + ")"
            // JSONObject.quote escapes quotes, backslashes and control characters, so the message
            // and origin each stay one string literal in the script. The null callback discards
            // the evaluation result.
            view.evaluateJavascript(js, null)
        }
    }
}
