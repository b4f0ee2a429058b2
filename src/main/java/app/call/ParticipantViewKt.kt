@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(InternalComposeApi::class)

package app.call

import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material3.Icon
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.spring
import androidx.compose.ui.zIndex
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.TargetedFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.snapFlingBehavior
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import common.AnimatableEffect
import common.ComposableRestart
import common.GroupRestart
import common.RailRestart
import common.ScopeRestart
import common.TapHandler
import common.TransitionStateLambda
import common.VolumeDerivedLambda
import components.AppComponents
import components.ButtonSize
import components.ButtonVariant
import components.MessageHost
import components.MessageHostLocals
import device.BarAppearance
import device.ControlFlag
import device.EventStream
import device.ScreenControl
import app.core6.ScreenOrientation
import device.SystemBars
import drawables.Icons
import handlers.ScopedLambda
import lambdas.ColorDrawLambda
import lambdas.DialogButtonsContent
import lambdas.DialogFieldContent
import lambdas.SizeSyncEffect
import lambdas.StateLambda
import lambdas.StateSyncEffect
import lambdas.StateUpdateLambda
import lambdas.TripleArgLambda
import media.RenderContext
import media.StateEffect
import menus.MenuItemsContent
import restarts.BoxRestart
import routing.Router
import strings.StringDecoder
import style.StyleColors
import style.StyleLocals
import style.StyleMotion
import style.TileShape
import theme.AppTheme
import theme.EventEffects
import theme.LayoutInfo
import video.VideoTrack

/**
 * ParticipantRail subtracts this from maxWidth for the tile and list width, and subtracts it once
 * from maxHeight for the tile and twice for the list height. With 8 and a maxWidth of 400, both
 * the tile and the list get a width of 392.
 */
@JvmField
val ItemSpacing: Float = 8f

/**
 * Lays out the call controls in a column when vertical is true and in a row otherwise, and leaves
 * the buttons themselves to ControlButtons. The last three parameters are flag words: changed and
 * changed1 are OR-ed into the two words built below, and bit 0x2000 of defaults makes the body
 * treat vertical as false whatever was passed.
 */
fun ParticipantControls(
    modifier: Modifier,
    flags: en.b_2,
    showAudioToggle: Boolean,
    showVideoToggle: Boolean,
    showSpeakerToggle: Boolean,
    audioOn: Boolean,
    videoOn: Boolean,
    speakerOn: Boolean,
    onAudioToggle: (Any?) -> Any?,
    onVideoToggle: (Any?) -> Any?,
    onSpeakerToggle: (Any?) -> Any?,
    onSwitch: () -> Unit,
    onLeave: () -> Unit,
    vertical: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    // Kept mutable because an omitted vertical is reset to false further down. The object stored
    // at the end receives this reset value, not the raw argument.
    var isVertical = vertical
    val centerVertically = Alignment.CenterVertically
    val centerHorizontally = Alignment.CenterHorizontally
    composer.startRestartGroup(-452634003)
    StringDecoder.decode(-527827889016447L)
    // Each parameter owns a three-bit slot and adds one of two values to it, the higher one when
    // its check returns true. Here modifier adds 4 or 2, flags 32 or 16, and showAudioToggle 256
    // or 128; the following parameters continue at three-bit steps in the next statement.
    val dirtyStart = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(flags)) 32 else 16) or
        (if (composer.changed(showAudioToggle)) 256 else 128)
    val videoToggleChanged = composer.changed(showVideoToggle)
    // The remaining parameters fill the first word up to onVideoToggle: showVideoToggle 2048/1024,
    // showSpeakerToggle 16384/8192, audioOn 131072/65536, videoOn 1048576/524288, speakerOn
    // 8388608/4194304, onAudioToggle 67108864/33554432 and onVideoToggle 536870912/268435456,
    // which uses bits 28-29.
    val dirty = dirtyStart or (if (videoToggleChanged) 2048 else 1024) or
        (if (composer.changed(showSpeakerToggle)) 16384 else 8192) or (if (composer.changed(audioOn)) 131072 else 65536) or
        (if (composer.changed(videoOn)) 1048576 else 524288) or (if (composer.changed(speakerOn)) 8388608 else 4194304) or
        (if (composer.changedInstance(onAudioToggle)) 67108864 else 33554432) or
        (if (composer.changedInstance(onVideoToggle)) 536870912 else 268435456)
    // The first word has no room left, so the last three callbacks start a second word from
    // changed1 at the bottom slots again, with 4/2, 32/16 and 256/128. vertical follows with
    // 2048/1024.
    val dirtyCallbacks = changed1 or (if (composer.changedInstance(onSpeakerToggle)) 4 else 2) or
        (if (composer.changedInstance(onSwitch)) 32 else 16) or (if (composer.changedInstance(onLeave)) 256 else 128)
    val verticalDefault = defaults and 0x2000
    val dirty1: Int
    // When vertical was omitted, its slot gets both 2048 and 1024 (0xc00) without checking the
    // argument, because the body replaces the value with false anyway.
    if (verticalDefault != 0) {
        dirty1 = dirtyCallbacks or 0xc00
    } else {
        // vertical is checked only when changed1 has nothing in its 0xc00 slot. A caller that
        // already filled that slot keeps its own bits, and the check is not run.
        dirty1 = if ((changed1 and 0xc00) == 0) {
            dirtyCallbacks or (if (composer.changed(isVertical)) 2048 else 1024)
        } else {
            dirtyCallbacks
        }
    }
    // The second argument is false only when bit 0 of dirty is clear and every slot holds its low
    // value. The mask 0x12492493 keeps bit 0 and bits 1, 4, 7 … 28, and 306783378 is that mask
    // without bit 0. dirty1 is tested the same way with 0x493 against 1170, which covers the three
    // callbacks and vertical. For example, if audioOn's check returned true, 131072 is set instead
    // of 65536, so bit 16 is missing, the masked value differs, and the body runs.
    if (composer.shouldExecute((dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170, dirty and 1)) {
        if (verticalDefault != 0) {
            isVertical = false
        }
        // The two branches build the same container sequence and call ControlButtons with
        // identical arguments. They differ only in the padding value, the spacing flag, which
        // alignment goes where, and the ControlsArrangement selector: 0 for vertical and 1 for
        // horizontal.
        if (isVertical) {
            composer.startReplaceGroup(1780591058)
            StringDecoder.decode(-529155033910911L)
            val spacing = 8f
            // Vertical case: 8 goes to d2.d_2.B with the modifier, and to d2.h_2 with false and
            // centerVertically. d2.y_2.a then gets that arrangement together with
            // centerHorizontally.
            val padded = modifier.padding(horizontal = spacing.dp, vertical = 0.0f.dp)
            val arrangement = Arrangement.spacedBy(spacing.dp, centerVertically)
            StringDecoder.decode(-529219458420351L)
            val measurePolicy = columnPolicy(arrangement, centerHorizontally, composer)
            StringDecoder.decode(-529687609855615L)
            // This container setup is repeated for every container in the file. It takes the hash
            // of composer.T and the map from composer.currentCompositionLocalMap and materializes the modifier. When
            // composer.inserting is true it calls composer.k with nodeFactory, otherwise composer.n0. It
            // then writes the measure policy, the map, the hash and the materialized modifier
            // through the x4.g_2 members in that fixed order. Keep this order when adding or
            // copying a container.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(padded)
            val nodeFactory = ComposeUiNode.Constructor
            StringDecoder.decode(-530044092141183L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            f3.r_2.y(composer, x4.g_2.h)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            StringDecoder.decode(-530396279459455L)
            StringDecoder.decode(-530516538543743L)
            composer.startReplaceGroup(386653180)
            StringDecoder.decode(-530641092595327L)
            // The full set of visibility flags, states and callbacks is passed through unchanged;
            // ControlButtons decides on its own which toggles appear.
            ControlButtons(
                ControlsArrangement(0), onLeave, onSwitch, showAudioToggle, onAudioToggle, audioOn,
                showVideoToggle, flags, onVideoToggle, videoOn, showSpeakerToggle, onSpeakerToggle, speakerOn, composer
            )
            // These three closing calls match the other branch call for call, so the code after
            // the if sees the same sequence whichever branch ran.
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            // Horizontal case: 16 instead of 8 goes to d2.d_2.B. The spacing stays 8, but d2.h_2
            // gets true and centerHorizontally, and d2.f2_2.a aligns the children with
            // centerVertically.
            composer.startReplaceGroup(1781123607)
            StringDecoder.decode(-530701222137471L)
            val padded = modifier.padding(horizontal = 16f.dp, vertical = 0.0f.dp)
            val arrangement = Arrangement.spacedBy(8f.dp, centerHorizontally)
            StringDecoder.decode(-530765646646911L)
            val measurePolicy = rowPolicy(arrangement, centerVertically, composer)
            StringDecoder.decode(-531212323245695L)
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materialize(padded)
            val nodeFactory = ComposeUiNode.Constructor
            StringDecoder.decode(-531568805531263L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
            f3.r_2.y(composer, x4.g_2.h)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            StringDecoder.decode(-531920992849535L)
            StringDecoder.decode(-532032661999231L)
            composer.startReplaceGroup(1662621424)
            StringDecoder.decode(-532157216050815L)
            ControlButtons(
                ControlsArrangement(1), onLeave, onSwitch, showAudioToggle, onAudioToggle, audioOn,
                showVideoToggle, flags, onVideoToggle, videoOn, showSpeakerToggle, onSpeakerToggle, speakerOn, composer
            )
            composer.endReplaceGroup()
            composer.endNode()
            composer.endReplaceGroup()
        }
    } else {
        // Reached when the R check returns false: nothing is laid out. The object below is still
        // stored, so the skipped and the full paths end the same way.
        composer.skipToGroupEnd()
    }
    // The stored ControlsRestart receives every original argument and the unmodified changed,
    // changed1 and defaults words. It receives isVertical instead of vertical, so an omitted
    // vertical is handed on as false.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ControlsRestart(
            modifier, flags, showAudioToggle, showVideoToggle, showSpeakerToggle, audioOn, videoOn, speakerOn,
            onAudioToggle, onVideoToggle, onSpeakerToggle, onSwitch, onLeave, isVertical, changed, changed1, defaults
        ))
    }
}

/**
 * Emits the leave and switch buttons unconditionally, then up to three toggles for audio, video
 * and speaker. arrangement affects only the toggles, through itemModifier(). The two fixed buttons
 * are 56 square with the Primary variant and size L, and the toggles reuse that size. Each
 * toggle's click handler is held in a stored slot so that it is rebuilt only when its callback or
 * current state changes.
 */
fun ControlButtons(
    arrangement: ControlsArrangement,
    onLeave: () -> Unit,
    onSwitch: () -> Unit,
    showAudioToggle: Boolean,
    onAudioToggle: (Any?) -> Any?,
    audioOn: Boolean,
    showVideoToggle: Boolean,
    flags: en.b_2,
    onVideoToggle: (Any?) -> Any?,
    videoOn: Boolean,
    showSpeakerToggle: Boolean,
    onSpeakerToggle: (Any?) -> Any?,
    speakerOn: Boolean,
    composer: Composer
) {
    StringDecoder.decode(-555444528729727L)
    val buttonSize = 56f
    val base = Modifier
    val leaveModifier = base.size(buttonSize.dp)
    val leavePainter = painter(Icons.leaveIcon.value as DrawableResource, composer)
    val variant = ButtonVariant.Primary
    val size = ButtonSize.L
    // The leave button comes first and the switch button second, so their order in the emitted
    // layout is fixed regardless of which toggles follow.
    AppComponents.filledIconButton(onLeave, leaveModifier, null, leavePainter, false, variant, size, false, composer, 14160304, 304)
    AppComponents.outlinedIconButton(
        onSwitch, base.size(buttonSize.dp), null,
        painter(Icons.switchIcon.value as DrawableResource, composer), false, variant, size, null, false, composer, 14160304, 816
    )
    // empty is the object a stored slot holds before anything was stored in it. Each holder below
    // is rebuilt when it is identical to empty or when its inputs changed.
    val empty = Composer.Empty
    // Every optional toggle opens a group under its own a0 key. The hidden case uses a different
    // key, for audio 1241933946 when shown and 1242420212 when hidden, so the shown and hidden
    // cases never share a key.
    if (showAudioToggle) {
        composer.startReplaceGroup(1241933946)
        StringDecoder.decode(-556166083235455L)
        StringDecoder.decode(-556522565521023L)
        // The handler is rebuilt when either the callback or the current audioOn value changes,
        // because ToggleLambda captures the value it was built with. Selector 1 is used here, 2
        // for video, 3 for speaker, and 0 in CallHeader.
        val invalid = composer.changed(onAudioToggle) or composer.changed(audioOn)
        var toggle = composer.rememberedValue()
        if (invalid || toggle === empty) {
            toggle = ToggleLambda(1, onAudioToggle, audioOn)
            composer.updateRememberedValue(toggle)
        }
        // The same ToggleLambda held in toggle is cast to the click type. The mic icons and the
        // theme's audio on and off colours are passed in fixed order, with the on icon and colour
        // first.
        ControlToggleButton(
            toggle as () -> Unit, arrangement.itemModifier(), painter(Icons.micOnIcon.value as DrawableResource, composer),
            painter(Icons.micOffIcon.value as DrawableResource, composer), AppTheme.colors(composer).audioOnColor,
            AppTheme.colors(composer).audioOffColor, audioOn, size, composer, 12587520
        )
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(1242420212)
        composer.endReplaceGroup()
    }
    // The video toggle needs showVideoToggle and also the absence of ControlFlag.AudioOnly in
    // flags. With AudioOnly present, the toggle stays hidden even when showVideoToggle is true,
    // and the hidden group key is used.
    if (showVideoToggle && !flags.contains(ControlFlag.AudioOnly)) {
        composer.startReplaceGroup(1242516715)
        StringDecoder.decode(-556694364212863L)
        StringDecoder.decode(-557050846498431L)
        val invalid = composer.changed(onVideoToggle) or composer.changed(videoOn)
        var toggle = composer.rememberedValue()
        if (invalid || toggle === empty) {
            toggle = ToggleLambda(2, onVideoToggle, videoOn)
            composer.updateRememberedValue(toggle)
        }
        ControlToggleButton(
            toggle as () -> Unit, arrangement.itemModifier(), painter(Icons.cameraOnIcon.value as DrawableResource, composer),
            painter(Icons.cameraOffIcon.value as DrawableResource, composer), AppTheme.colors(composer).videoOnColor,
            AppTheme.colors(composer).videoOffColor, videoOn, size, composer, 12587520
        )
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(1243017396)
        composer.endReplaceGroup()
    }
    // Same rebuild rule for the speaker toggle, keyed on onSpeakerToggle and speakerOn. It is the
    // only toggle that carries no extra condition besides its show flag.
    if (showSpeakerToggle) {
        composer.startReplaceGroup(1243065074)
        StringDecoder.decode(-557222645190271L)
        StringDecoder.decode(-557579127475839L)
        val invalid = composer.changed(onSpeakerToggle) or composer.changed(speakerOn)
        var toggle = composer.rememberedValue()
        if (invalid || toggle === empty) {
            toggle = ToggleLambda(3, onSpeakerToggle, speakerOn)
            composer.updateRememberedValue(toggle)
        }
        ControlToggleButton(
            toggle as () -> Unit, arrangement.itemModifier(), painter(Icons.speakerOnIcon.value as DrawableResource, composer),
            painter(Icons.speakerOffIcon.value as DrawableResource, composer), AppTheme.colors(composer).speakerOnColor,
            AppTheme.colors(composer).speakerOffColor, speakerOn, size, composer, 12587520
        )
        composer.endReplaceGroup()
    } else {
        composer.startReplaceGroup(1243589780)
        composer.endReplaceGroup()
    }
}

/**
 * Shows a dialog with a single text field seeded from dialog.initialText. The text lives in a
 * holder stored across calls, so typing survives later calls, and the holder is recreated only
 * when the dialog argument itself changes. The field content and the button content receive the
 * same holder.
 */
fun TextInputDialogView(dialog: TextInputDialog, onDismiss: () -> Unit, onConfirm: (Any?) -> Any?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-270622550)
    StringDecoder.decode(-549569013468799L)
    val dirty = changed or (if (composer.changed(dialog)) 4 else 2) or (if (composer.changedInstance(onDismiss)) 32 else 16) or
        (if (composer.changedInstance(onConfirm)) 256 else 128)
    // Skipped only when bit 0 is clear and the low values 2, 16 and 128 of dialog, onDismiss and
    // onConfirm are all present. The mask is 0x93 and the expected value is 146.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        StringDecoder.decode(-550578330783359L)
        // True when dialog's slot holds 4, that is, when its check returned true. The text then
        // resets to the new dialog's initialText; for example, a new dialog object whose
        // initialText is "abc" replaces whatever was typed into the previous one.
        val dialogChanged = (dirty and 0xe) == 4
        var textHolder = composer.rememberedValue()
        if (dialogChanged || textHolder === Composer.Empty) {
            textHolder = mutableStateOf(dialog.initialText)
            composer.updateRememberedValue(textHolder)
        }
        val text = textHolder as MutableState<Any?>
        // The field content receives dialog and the text holder. The button content receives the
        // same holder and onConfirm, so both work on one text value. Each gets a fixed key through
        // p3.j_2.d.
        val content = rememberLambda(1687079947, DialogFieldContent(2, dialog, text), composer)
        val buttons = rememberLambda(390913715, DialogButtonsContent(text, onConfirm, 1), composer)
        // (dirty and 0x70) passes onDismiss's slot through unchanged, because onDismiss is the
        // second argument of AppComponents.dialog as well. The dialog title comes from
        // ParticipantViewSingletons.
        AppComponents.dialog(
            null, onDismiss, ParticipantViewSingletons.inputDialogTitle, content, buttons, false, composer,
            (dirty and 0x70) or 0x6d80, 33
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // TripleArgLambda gets selector 10 here, while 8 and 9 are used elsewhere in this file. It
        // receives the three arguments and the raw changed word.
        scope.updateScope(TripleArgLambda(dialog, onDismiss, onConfirm, changed, 10))
    }
}

/**
 * Entry point of the screen. The view model is the hub of this function: its state holder drives
 * everything drawn, the collectors for the event and effect streams are rebuilt when it changes,
 * and every dismissal, confirmation and back press is sent to it through ViewModelAction or
 * ViewModelCallback objects built around it.
 */
fun ParticipantScreen(
    viewModel: ParticipantViewModel,
    events: EventStream,
    effects: EventStream,
    router: Router,
    onExit: () -> Unit,
    composer: Composer,
    changed: Int
) {
    StringDecoder.decode(-467633922363007L)
    composer.startRestartGroup(-1870387037)
    StringDecoder.decode(-467908800269951L)
    // Slots are viewModel 4/2, events 32/16, effects 256/128, router 2048/1024 and onExit
    // 16384/8192. The body is skipped only when bit 0 is clear and 2, 16, 128, 1024 and 8192 are
    // all set; the mask is 0x2493 and the expected value is 9362.
    val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changed(events)) 32 else 16) or
        (if (composer.changed(effects)) 256 else 128) or (if (composer.changed(router)) 2048 else 1024) or
        (if (composer.changedInstance(onExit)) 16384 else 8192)
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        SystemBars.statusBarAppearance(BarAppearance.Light, null, composer, 6)
        StringDecoder.decode(-470481485680255L)
        // eventsBits and viewModelBits are reused by many keyed holders below. A key is true when
        // the slot holds its high value, or, for viewModel, when 4 is in its slot or its check
        // reports a change. For example, a new events stream gives eventsBits 32 and forces a
        // fresh collector.
        val eventsBits = dirty and 0x70
        val viewModelBits = dirty and 0xe
        val eventsKey = (eventsBits == 32) or (viewModelBits == 4 || composer.changedInstance(viewModel))
        var eventsCollector = composer.rememberedValue()
        val empty = Composer.Empty
        if (eventsKey || eventsCollector === empty) {
            // Selector 0 builds the collector for events, and the one for effects below uses
            // selector 1. Both are rebuilt when the view model changes as well as when their own
            // stream does.
            eventsCollector = EventCollectorEffect(events, viewModel, null, 0)
            composer.updateRememberedValue(eventsCollector)
        }
        launchedEffect(Unit, eventsCollector as (Any?, Any?) -> Any?, composer)
        StringDecoder.decode(-470653284372095L)
        val effectsBits = dirty and 0x380
        val effectsKey = (effectsBits == 256) or (viewModelBits == 4 || composer.changedInstance(viewModel))
        var effectsCollector = composer.rememberedValue()
        if (effectsKey || effectsCollector === empty) {
            effectsCollector = EventCollectorEffect(effects, viewModel, null, 1)
            composer.updateRememberedValue(effectsCollector)
        }
        launchedEffect(Unit, effectsCollector as (Any?, Any?) -> Any?, composer)
        val messageHostLocal = MessageHostLocals.localMessageHost
        StringDecoder.decode(-470825083063935L)
        val messageHost = composer.consume(messageHostLocal) as MessageHost
        StringDecoder.decode(-471018356592255L)
        // The events effect depends on more inputs than the collectors. It is rebuilt when router
        // (slot 2048), onExit (slot 16384), either stream, the view model, or the message host
        // read just above changes.
        val effectKey = ((dirty and 0x1c00) == 2048) or
            (((0xe000 and dirty) == 16384) or (eventsBits == 32) or (effectsBits == 256)) or
            (viewModelBits == 4 || composer.changedInstance(viewModel)) or composer.changedInstance(messageHost)
        var eventsEffect = composer.rememberedValue()
        if (effectKey || eventsEffect === empty) {
            eventsEffect = ParticipantEventsEffect(onExit, events, effects, router, viewModel, messageHost, null)
            composer.updateRememberedValue(eventsEffect)
        }
        // viewModelBits is passed as the flag word because viewModel is also the first argument of
        // EventEffects.collect.
        EventEffects.collect(viewModel, null, eventsEffect as (Any?, Any?) -> Any?, composer, viewModelBits)
        // uiState.value is read again at every use below instead of once, so each use reads the
        // holder at that point. current is used only with the first StateSyncEffect.
        val uiState = collectState(viewModel.state, viewModel.state.value, null, composer)
        val current = uiState.value as ParticipantUiState
        StringDecoder.decode(-471190155284095L)
        val stateChanged = composer.changed(uiState)
        var stateSync = composer.rememberedValue()
        if (stateChanged || stateSync === empty) {
            stateSync = StateSyncEffect(uiState, null, 2)
            composer.updateRememberedValue(stateSync)
        }
        launchedEffect(current, stateSync as (Any?, Any?) -> Any?, composer)
        // f3.r_2.k is called on each of the six toggle flows with false as its second argument and
        // 48 and 2 as flag words. The six resulting holders go to both the bottom bar and the grid
        // content.
        val audioFlow = (uiState.value as ParticipantUiState).toggles.audioEnabled
        val audioState = collectState(audioFlow, false, null, composer)
        val videoState = collectState((uiState.value as ParticipantUiState).toggles.videoEnabled, false, null, composer)
        val speakerState = collectState((uiState.value as ParticipantUiState).toggles.speakerEnabled, false, null, composer)
        val recordingState = collectState((uiState.value as ParticipantUiState).toggles.recording, false, null, composer)
        val handState = collectState((uiState.value as ParticipantUiState).toggles.handRaised, false, null, composer)
        val sharingState = collectState((uiState.value as ParticipantUiState).toggles.screenSharing, false, null, composer)
        // Immersive mode and orientation follow fullscreenItem: a non-null item gives true and
        // Landscape, and null gives false and Portrait.
        ScreenControl.immersive(0, composer, (uiState.value as ParticipantUiState).fullscreenItem != null)
        ScreenControl.orientation(
            if ((uiState.value as ParticipantUiState).fullscreenItem == null) ScreenOrientation.Portrait else ScreenOrientation.Landscape,
            composer, 0
        )
        val fullscreen = (uiState.value as ParticipantUiState).fullscreenItem != null
        StringDecoder.decode(-471361953975935L)
        val viewModelKey = viewModelBits == 4 || composer.changedInstance(viewModel)
        var exitFullscreen = composer.rememberedValue()
        if (viewModelKey || exitFullscreen === empty) {
            exitFullscreen = ViewModelAction(viewModel, 3)
            composer.updateRememberedValue(exitFullscreen)
        }
        // The back handler is enabled only while an item is fullscreen. In that case it runs
        // ViewModelAction selector 3, which is rebuilt only when the view model changes.
        SystemBars.backHandler(fullscreen, exitFullscreen as () -> Unit, composer, 0, 0)
        val windowLayout = LayoutInfo.current(composer)
        val small = 4f
        val large = 16f
        // Tile shapes for the grid. The top shape has 16 on its first two corners and 4 on the
        // other two, the bottom shape has the reverse, and the middle shape has 4 everywhere. All
        // three go to ParticipantGridContent together with the layout info.
        val topShape = TileShape(CornerSize(large.dp), CornerSize(large.dp), CornerSize(small.dp), CornerSize(small.dp), 1)
        val bottomShape = TileShape(CornerSize(small.dp), CornerSize(small.dp), CornerSize(large.dp), CornerSize(large.dp), 1)
        val middleShape = TileShape(CornerSize(small.dp), CornerSize(small.dp), CornerSize(small.dp), CornerSize(small.dp), 1)
        val flags = (uiState.value as ParticipantUiState).flags
        StringDecoder.decode(-471533752667775L)
        // flags gets its own StateSyncEffect with selector 3, passed together with the flags
        // value. It is separate from the selector 2 effect passed with the whole state above.
        val flagsStateChanged = composer.changed(uiState)
        var flagsSync = composer.rememberedValue()
        if (flagsStateChanged || flagsSync === empty) {
            flagsSync = StateSyncEffect(uiState, null, 3)
            composer.updateRememberedValue(flagsSync)
        }
        launchedEffect(flags, flagsSync as (Any?, Any?) -> Any?, composer)
        StringDecoder.decode(-471705551359615L)
        // The expanded flag starts false and is stored with no key, so nothing here recreates it.
        // The top bar and the grid content receive the same holder.
        var expandedHolder = composer.rememberedValue()
        if (expandedHolder === empty) {
            expandedHolder = mutableStateOf(false)
            composer.updateRememberedValue(expandedHolder)
        }
        val expandedState = expandedHolder as MutableState<Any?>
        val screenModifier = w3.a_2.b(Modifier.fillMaxSize())
        val topBar = rememberLambda(126156895, TripleArgLambda(viewModel, uiState, expandedState, 9), composer)
        val bottomBar = rememberLambda(-2145310850, ScreenContent(viewModel, uiState, audioState, videoState, speakerState, recordingState, handState, sharingState, 0), composer)
        // The screen modifier, the top bar, the bottom bar, the background and the grid are all
        // passed to c3.w2_2.a, with 806879664 and 440 as its flag words.
        val background = Color.Black.value.toLong()
        val grid = ParticipantGridContent(
            uiState, expandedState, windowLayout, topShape, bottomShape, middleShape, viewModel,
            audioState, videoState, speakerState, recordingState, handState, sharingState
        )
        c3.w2_2.a(
            screenModifier, topBar, bottomBar, null, null, 0, background, 0L, null,
            rememberLambda(-947060236, grid, composer), composer, 806879664, 440
        )
        // The text-input dialog is decided on its own, outside the chain below, so it can appear
        // together with one of the confirmation dialogs.
        val dialog = (uiState.value as ParticipantUiState).dialog
        if (dialog is TextInputDialog) {
            composer.startReplaceGroup(-2074945723)
            StringDecoder.decode(-471877350051455L)
            val shownDialog = (uiState.value as ParticipantUiState).dialog as TextInputDialog
            StringDecoder.decode(-472431400832639L)
            // Dismiss uses ViewModelAction selector 6 and confirm uses ViewModelCallback selector
            // 3. Both are rebuilt only when the view model changes.
            val dismissKey = viewModelBits == 4 || composer.changedInstance(viewModel)
            var dismiss = composer.rememberedValue()
            if (dismissKey || dismiss === empty) {
                dismiss = ViewModelAction(viewModel, 6)
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            StringDecoder.decode(-472603199524479L)
            val confirmKey = viewModelBits == 4 || composer.changedInstance(viewModel)
            var confirm = composer.rememberedValue()
            if (confirmKey || confirm === empty) {
                confirm = ViewModelCallback(viewModel, 3)
                composer.updateRememberedValue(confirm)
            }
            TextInputDialogView(shownDialog, onDismiss, confirm as (Any?) -> Any?, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2074656803)
            composer.endReplaceGroup()
        }
        // The confirmation dialogs form one else-if chain, so at most one shows, in the priority
        // order leave, end, permission, error. The content selectors are 2, 3, 0, 1 and the
        // dismiss selectors 7, 8, 4, 5, in that order. For example, with both showLeaveDialog and
        // showErrorDialog true, only the leave dialog appears.
        if ((uiState.value as ParticipantUiState).showLeaveDialog) {
            composer.startReplaceGroup(-2074543870)
            StringDecoder.decode(-472774998216319L)
            val content = rememberLambda(-557256627, DialogContent(viewModel, 2), composer)
            StringDecoder.decode(-472955386842751L)
            val dismissKey = viewModelBits == 4 || composer.changedInstance(viewModel)
            var dismiss = composer.rememberedValue()
            if (dismissKey || dismiss === empty) {
                dismiss = ViewModelAction(viewModel, 7)
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            AppComponents.confirmDialog(
                ParticipantViewSingletons.leaveDialogTitle, ParticipantViewSingletons.leaveDialogText,
                ParticipantViewSingletons.leaveDialogIcon, content, onDismiss, composer, 3510
            )
            composer.endReplaceGroup()
        } else if ((uiState.value as ParticipantUiState).showEndDialog) {
            composer.startReplaceGroup(-2073417144)
            StringDecoder.decode(-473127185534591L)
            val content = rememberLambda(-1188835068, DialogContent(viewModel, 3), composer)
            StringDecoder.decode(-473307574161023L)
            val dismissKey = viewModelBits == 4 || composer.changedInstance(viewModel)
            var dismiss = composer.rememberedValue()
            if (dismissKey || dismiss === empty) {
                dismiss = ViewModelAction(viewModel, 8)
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            AppComponents.confirmDialog(
                ParticipantViewSingletons.endDialogTitle, ParticipantViewSingletons.endDialogText,
                ParticipantViewSingletons.endDialogIcon, content, onDismiss, composer, 3510
            )
            composer.endReplaceGroup()
        } else if ((uiState.value as ParticipantUiState).showPermissionDialog) {
            composer.startReplaceGroup(-2072299346)
            StringDecoder.decode(-473479372852863L)
            val content = rememberLambda(-1596858683, DialogContent(viewModel, 0), composer)
            StringDecoder.decode(-473659761479295L)
            val dismissKey = viewModelBits == 4 || composer.changedInstance(viewModel)
            var dismiss = composer.rememberedValue()
            if (dismissKey || dismiss === empty) {
                dismiss = ViewModelAction(viewModel, 4)
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            AppComponents.confirmDialog(
                ParticipantViewSingletons.permissionDialogTitle, ParticipantViewSingletons.permissionDialogText,
                ParticipantViewSingletons.permissionDialogIcon, content, onDismiss, composer, 3510
            )
            composer.endReplaceGroup()
        } else if ((uiState.value as ParticipantUiState).showErrorDialog) {
            composer.startReplaceGroup(-2071214687)
            StringDecoder.decode(-473831560171135L)
            val content = rememberLambda(-2004882298, DialogContent(viewModel, 1), composer)
            StringDecoder.decode(-474011948797567L)
            val dismissKey = viewModelBits == 4 || composer.changedInstance(viewModel)
            var dismiss = composer.rememberedValue()
            if (dismissKey || dismiss === empty) {
                dismiss = ViewModelAction(viewModel, 5)
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            AppComponents.confirmDialog(
                ParticipantViewSingletons.errorDialogTitle, ParticipantViewSingletons.errorDialogText,
                ParticipantViewSingletons.errorDialogIcon, content, onDismiss, composer, 3510
            )
            composer.endReplaceGroup()
        } else {
            // When no dialog flag is set, an empty group is opened under its own key, so each case
            // of the chain has a distinct a0 key.
            composer.startReplaceGroup(-2070195841)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // ComposableRestart is also used by VideoThumbnail. The two uses are distinguished by the
        // last argument, 3 here and 2 there.
        scope.updateScope(ComposableRestart(viewModel, events, effects, router, onExit, changed, 3))
    }
}

/**
 * Places content in a box that starts near the bottom-right corner of bounds. Its position comes
 * from an animatable, drag deltas go through a handler built around the same animatable, and a
 * stop handler is built from the same bounds, margin and measured-size holder. A slot's check runs
 * only when the caller left that slot at zero.
 */
fun DraggableBox(modifier: Modifier, bounds: Rect, content: ComposableLambda, composer: Composer, changed: Int) {
    StringDecoder.decode(-550818848951935L)
    composer.startRestartGroup(-1200157623)
    StringDecoder.decode(-550853208690303L)
    // For example, changed = 4 already fills modifier's slot, so (changed and 6) is non-zero and
    // the modifier check is not run.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(bounds)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
    }
    // Same 0x93/146 test as TextInputDialogView: modifier, bounds and content must all show their
    // low values for the body to be skipped.
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val densityLocal = LocalDensity
        StringDecoder.decode(-552223303257727L)
        // The 16 margin goes through g0 of the value read from LocalDensity before it is used. The
        // start position and both drag handlers all use this converted number.
        val margin = (composer.consume(densityLocal) as Density).g0(16f)
        // When the start position is computed, the halves of boundsSize are read as integers and
        // the halves of topLeft as float bits.
        val boundsSize = yd.rf_2.b(bounds.d())
        val topLeft = bounds.e()
        StringDecoder.decode(-552416576786047L)
        var sizeHolder = composer.rememberedValue()
        val empty = Composer.Empty
        // sizeState starts as IntSize(0L), so both halves are zero until something replaces them.
        // It is passed only to the two DragLambda objects.
        if (sizeHolder === empty) {
            sizeHolder = mutableStateOf(IntSize(0L))
            composer.updateRememberedValue(sizeHolder)
        }
        val sizeState = sizeHolder as MutableState<Any?>
        var scopeHolder = run {
            StringDecoder.decode(-552588375477887L)
            StringDecoder.decode(-552889023188607L)
            composer.rememberedValue()
        }
        if (scopeHolder === empty) {
            scopeHolder = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
            composer.updateRememberedValue(scopeHolder)
        }
        val coroutineScope = scopeHolder as CoroutineScope
        StringDecoder.decode(-553022167174783L)
        var animatableHolder = composer.rememberedValue()
        if (animatableHolder === empty) {
            // Starts at the bottom-right corner of the bounds, inset by the margin
            val left = Float.fromBits((topLeft shr 32).toInt())
            // For example, topLeft (0, 0), boundsSize 1080 by 1920 and a margin of 48 give x = 0 +
            // 1080 − 48 = 1032 and y = 0 + 1920 − 48 = 1872. x goes into the high half of packed
            // and y into the low half.
            val startY = Float.fromBits((topLeft and 0xffffffffL).toInt()) + (boundsSize and 0xffffffffL).toInt() - margin
            val xBits = (left + (boundsSize shr 32).toInt() - margin).toRawBits().toLong()
            val packed = (startY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
            val start = Offset(packed)
            val converter = Offset.VectorConverter
            // The holder has no key, so later changes to bounds or margin do not move the start
            // point. Only the handlers built below, which are keyed on those values, see the new
            // values.
            animatableHolder = Animatable(start, converter)
            composer.updateRememberedValue(animatableHolder)
        }
        val animatable = animatableHolder as Animatable<Offset, AnimationVector2D>
        StringDecoder.decode(-553193965866623L)
        // AnimatableEffect selector 1 is rebuilt when animatable changes. Because animatable
        // itself is created once, this normally happens only on the first call.
        val animatableChanged = composer.changedInstance(animatable)
        var animatableEffect = composer.rememberedValue()
        if (animatableChanged || animatableEffect === empty) {
            animatableEffect = AnimatableEffect(animatable, null, 1)
            composer.updateRememberedValue(animatableEffect)
        }
        launchedEffect(animatable, animatableEffect as (Any?, Any?) -> Any?, composer)
        StringDecoder.decode(-553365764558463L)
        val offsetKey = composer.changedInstance(animatable)
        var offsetHolder = composer.rememberedValue()
        if (offsetKey || offsetHolder === empty) {
            offsetHolder = OffsetModifierLambda(animatable, 0)
            composer.updateRememberedValue(offsetHolder)
        }
        // OffsetModifierLambda is built around animatable and feeds d2.d_2.j together with
        // modifier, so the box's offset comes from animatable rather than from sizeState.
        val offsetModifier = modifier.offset(offsetHolder as Density.() -> IntOffset)
        StringDecoder.decode(-553537563250303L)
        // The measured-size handler is rebuilt whenever margin, boundsSize, topLeft, animatable or
        // the scope changes, so it always holds the current geometry. It also gets sizeState.
        val sizeKey = composer.changed(margin) or composer.changed(boundsSize) or composer.changed(topLeft) or composer.changedInstance(animatable) or
            composer.changedInstance(coroutineScope)
        var sizeLambda = composer.rememberedValue()
        if (sizeKey || sizeLambda === empty) {
            sizeLambda = DragLambda(boundsSize, topLeft, animatable, coroutineScope, sizeState, margin)
            composer.updateRememberedValue(sizeLambda)
        }
        val measured = v4.b0_2.n(offsetModifier, sizeLambda as (Any?) -> Any?)
        StringDecoder.decode(-553709361942143L)
        val deltaKey = composer.changedInstance(coroutineScope) or composer.changedInstance(animatable)
        var deltaHolder = composer.rememberedValue()
        if (deltaKey || deltaHolder === empty) {
            // ScopedLambda selector 4 gets the scope and animatable and is rebuilt when either
            // changes.
            deltaHolder = ScopedLambda(4, coroutineScope, animatable)
            composer.updateRememberedValue(deltaHolder)
        }
        // dragState below is created once with no key, so it does not capture deltaHolder
        // directly. Its only link to the current delta handler is deltaState, reached through
        // StateUpdateLambda selector 25.
        val deltaState = updatedState(deltaHolder as (Any?) -> Any?, composer)
        var dragHolder = composer.rememberedValue()
        if (dragHolder === empty) {
            val onDelta = StateUpdateLambda(deltaState, 25)
            val newDragState = z1.z_2(onDelta)
            composer.updateRememberedValue(newDragState)
            dragHolder = newDragState
        }
        val dragState = dragHolder as z1.z_2
        StringDecoder.decode(-553881160633983L)
        // The stop handler uses the same keys as the size handler and the same DragLambda class,
        // but with animatable as its first argument.
        val stopKey = composer.changedInstance(animatable) or composer.changed(margin) or composer.changed(boundsSize) or composer.changed(topLeft) or
            composer.changedInstance(coroutineScope)
        var stopHolder = composer.rememberedValue()
        if (stopKey || stopHolder === empty) {
            val onStop = DragLambda(animatable, boundsSize, topLeft, coroutineScope, sizeState, margin)
            composer.updateRememberedValue(onStop)
            stopHolder = onStop
        }
        val onDragStopped = stopHolder as (Any?) -> Any?
        val orientation = z1.i_2.c
        // The drag modifier is chained after the offset and size modifiers, so the order applied
        // to modifier is offset, then size handler, then drag.
        val dragModifier = measured.then(z1.e1_2(dragState, orientation, onDragStopped)).wrapContentSize()
        StringDecoder.decode(-554052959325823L)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        StringDecoder.decode(-554452391284351L)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(dragModifier)
        val nodeFactory = ComposeUiNode.Constructor
        StringDecoder.decode(-554808873569919L)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        f3.r_2.y(composer, x4.g_2.h)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        StringDecoder.decode(-555161060888191L)
        StringDecoder.decode(-555268435070591L)
        // (dirty shr 6) and 0xe moves content's slot from bits 7-9 down to bits 1-3. A changed
        // content (256) arrives as 4, and an unchanged one (128) as 2.
        content.invoke(composer, (dirty shr 6) and 0xe)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // BoxRestart gets the raw changed word, not dirty, plus selector 5.
        scope.updateScope(BoxRestart(modifier, bounds, content, changed, 5))
    }
}

// Moves the position to the corner of the area whose quadrant it lies in, inset by the margin
fun snapOffset(margin: Float, itemSize: Long, areaSize: Long, areaOrigin: Long, position: Long): Long {
    // The halves of itemSize and areaSize are read as integers, and the halves of areaOrigin and
    // position as float bits. The x value is always the high half.
    val itemWidth = (itemSize shr 32).toInt()
    val itemHeight = (itemSize and 0xffffffffL).toInt()
    val originXBits = (areaOrigin shr 32).toInt()
    val right = Float.fromBits(originXBits) + (areaSize shr 32).toInt()
    val originYBits = (areaOrigin and 0xffffffffL).toInt()
    val bottom = Float.fromBits(originYBits) + (areaSize and 0xffffffffL).toInt()
    val horizontalSum = Float.fromBits(originXBits) + right
    val two = 2f
    // The centre of the area splits it into quadrants. A coordinate exactly on the centre counts
    // as right or bottom, because those sides are tested with >=.
    val centerX = horizontalSum / two
    val centerY = (Float.fromBits(originYBits) + bottom) / two
    val positionXBits = (position shr 32).toInt()
    val xBits: Long
    val yBits: Int
    val high: Long
    val low: Long
    // Top-right gives x = right − (itemWidth + margin) and y = originY + margin. Example: origin
    // (0, 0), area 1000 by 2000, item 200 by 300, margin 16 and position (700, 400) give the
    // centre (500, 1000), so x = 1000 − 216 = 784 and y = 16.
    if (Float.fromBits(positionXBits) >= centerX && Float.fromBits((position and 0xffffffffL).toInt()) < centerY) {
        val top = Float.fromBits(originYBits) + margin
        xBits = (right - (itemWidth + margin)).toRawBits().toLong()
        yBits = top.toRawBits()
        high = xBits shl 32
        low = 0xffffffffL and yBits.toLong()
    } else if (Float.fromBits(positionXBits) < centerX && Float.fromBits((position and 0xffffffffL).toInt()) < centerY) {
        val left = Float.fromBits(originXBits) + margin
        val top = Float.fromBits(originYBits) + margin
        val leftBits = left.toRawBits().toLong()
        val topBits = top.toRawBits().toLong()
        high = leftBits shl 32
        low = 0xffffffffL and topBits
    } else {
        // Bottom-right subtracts the item size plus margin on both axes. With the example area and
        // position (700, 1500), the result is (784, 2000 − 316) = (784, 1684).
        if (Float.fromBits(positionXBits) >= centerX && Float.fromBits((position and 0xffffffffL).toInt()) >= centerY) {
            xBits = (right - (itemWidth + margin)).toRawBits().toLong()
            yBits = (bottom - (itemHeight + margin)).toRawBits()
        } else {
            // Bottom-left is the last case. Every real position matches one of the four quadrants,
            // so this return is reached only when a coordinate is NaN; a NaN fails every
            // comparison and the position comes back unchanged.
            if (!(Float.fromBits(positionXBits) < centerX) || !(Float.fromBits((position and 0xffffffffL).toInt()) >= centerY)) {
                return position
            }
            // Bottom-left gives x = originX + margin and y = bottom − (itemHeight + margin), which
            // is (16, 1684) in the example.
            xBits = (Float.fromBits(originXBits) + margin).toRawBits().toLong()
            yBits = (bottom - (itemHeight + margin)).toRawBits()
        }
        high = xBits shl 32
        low = 0xffffffffL and yBits.toLong()
    }
    // x's bits were shifted into the high half and y's bits masked into the low half, matching how
    // position was read.
    return high or low
}

/**
 * Shows one participant filling the area, with an overlay that a tap on the content affects. The
 * overlay is a top box holding the overlay content and a bottom banner that calls onCollapse when
 * clicked. The sizes of the container and of both bars are measured into stored holders, and the
 * space left over is passed to content as an offset and a size.
 */
fun FullscreenParticipant(
    modifier: Modifier,
    item: ParticipantItem,
    onAction: (Any?, Any?) -> Any?,
    contentScale: v4.k_2?,
    onCollapse: () -> Unit,
    content: (Any?, Any?, Any?) -> Any?,
    overlay: ComposableLambda,
    renderContext: RenderContext,
    composer: Composer,
    changed: Int
) {
    val topStart = Alignment.TopStart
    StringDecoder.decode(-487459491401343L)
    composer.startRestartGroup(-793347032)
    StringDecoder.decode(-487549685714559L)
    // Only item (32/16), onCollapse (16384/8192) and renderContext (8388608/4194304) are checked
    // here. The mask 0x492013 also tests bit 1 and bits 16 and 19, the low values for modifier,
    // content and overlay, so those must already be in changed for the body to be skipped.
    val dirty = changed or (if (composer.changedInstance(item)) 32 else 16) or (if (composer.changedInstance(onCollapse)) 16384 else 8192) or
        (if (composer.changedInstance(renderContext)) 8388608 else 4194304)
    val resultScale: v4.k_2?
    if (composer.shouldExecute((0x492013 and dirty) != 4792338, dirty and 1)) {
        val streams = item.streams
        val info = item.info
        // A null streams or a null videoTrack leaves trackState null, which later selects the
        // placeholder.
        val trackFlow = streams?.videoTrack
        val trackState: State<Any?>?
        if (trackFlow == null) {
            composer.startReplaceGroup(604043621)
            composer.endReplaceGroup()
            trackState = null
        } else {
            composer.startReplaceGroup(2097695260)
            StringDecoder.decode(-489035744398975L)
            trackState = collectState(trackFlow, null, null, composer)
            composer.endReplaceGroup()
        }
        val audioFlow = info.audioEnabled
        collectState(audioFlow, false, null, composer)
        collectState(info.volume, 0.0f, null, composer)
        // A null mutedState counts as not muted in the video test below.
        val mutedFlow = streams?.videoMuted
        val mutedState: State<Any?>?
        if (mutedFlow == null) {
            composer.startReplaceGroup(604242052)
            composer.endReplaceGroup()
            mutedState = null
        } else {
            composer.startReplaceGroup(2097701661)
            StringDecoder.decode(-489091578973823L)
            mutedState = collectState(mutedFlow, false, null, composer)
            composer.endReplaceGroup()
        }
        val name = info.name
        val subtitle = info.subtitle
        StringDecoder.decode(-489147413548671L)
        var overlayHolder = composer.rememberedValue()
        val empty = Composer.Empty
        // overlayVisible starts true and has no key, so a change of item does not reset it.
        // StateEffect selector 3 is passed to f3.r_2.f together with visible, the value read just
        // before.
        if (overlayHolder === empty) {
            overlayHolder = mutableStateOf(true)
            composer.updateRememberedValue(overlayHolder)
        }
        val overlayVisible = overlayHolder as MutableState<Any?>
        val visible = readBoolean(overlayVisible)
        StringDecoder.decode(-489319212240511L)
        var hideEffect = composer.rememberedValue()
        if (hideEffect === empty) {
            hideEffect = StateEffect(overlayVisible, null, 3)
            composer.updateRememberedValue(hideEffect)
        }
        launchedEffect(visible, hideEffect as (Any?, Any?) -> Any?, composer)
        StringDecoder.decode(-489491010932351L)
        var tapHolder = composer.rememberedValue()
        if (tapHolder === empty) {
            // TapHandler selector 1 is built around overlayVisible and only once. The same tap
            // modifier is attached to the video and to the placeholder, so either branch reaches
            // it.
            tapHolder = TapHandler(1, overlayVisible)
            composer.updateRememberedValue(tapHolder)
        }
        val handler = tapHolder as PointerInputEventHandler
        val base = Modifier
        val tapModifier = base.pointerInput(Unit, handler)
        StringDecoder.decode(-489662809624191L)
        var containerHolder = composer.rememberedValue()
        if (containerHolder === empty) {
            val one = 1L
            // The container size starts as the packed pair (1, 1): 1 shl 32 puts 1 in the high
            // half and 1 sits in the low half, so neither half starts at zero.
            containerHolder = mutableStateOf(IntSize((one shl 32) or (one and 0xffffffffL)))
            composer.updateRememberedValue(containerHolder)
        }
        val containerSize = containerHolder as MutableState<Any?>
        val background = AppTheme.colors(composer).surface
        val rectangle = RectangleShape
        val backgroundModifier = modifier.background(Color(background.toULong()), rectangle)
        StringDecoder.decode(-489834608316031L)
        var containerMeasure = composer.rememberedValue()
        if (containerMeasure === empty) {
            containerMeasure = StateUpdateLambda(containerSize, 5)
            composer.updateRememberedValue(containerMeasure)
        }
        // StateUpdateLambda selector 5 is built around containerSize and attached to the
        // background modifier. Selectors 7 and 8 do the same for the top and bottom bar holders.
        val measured = v4.b0_2.o(backgroundModifier, containerMeasure as (Any?) -> Any?)
        val center = Alignment.TopEnd
        StringDecoder.decode(-490006407007871L)
        val boxPolicy = maybeCachedBoxMeasurePolicy(center, false)
        StringDecoder.decode(-490405838966399L)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(measured)
        val nodeFactory = ComposeUiNode.Constructor
        StringDecoder.decode(-490762321251967L)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
        val applyKeyHash = x4.g_2.h
        f3.r_2.y(composer, applyKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(materialized, setModifier)
        StringDecoder.decode(-491114508570239L)
        StringDecoder.decode(-491221882752639L)
        val track = if (trackState != null) trackState.value as VideoTrack? else null
        val boxScope = BoxScopeInstance
        // Video is shown only when a track exists and mutedState is null or false. Otherwise the
        // centred placeholder with avatar, name and subtitle is drawn.
        if (track != null && (mutedState == null || !(mutedState.value as Boolean))) {
            composer.startReplaceGroup(1291419041)
            StringDecoder.decode(-495070173449855L)
            val videoModifier = Modifier.fillMaxSize().then(Modifier.zIndex(-2.0f)).then(tapModifier)
            // Re-reads the holder that track came from; the test above already required a non-null
            // track.
            val value = trackState!!.value!!
            val videoTrack = value as VideoTrack
            val scale = AppComponents.fitScale
            // (dirty shr 15) and 0x380 moves renderContext's slot from bits 22-24 to bits 7-9, its
            // position as the third argument here. For example, 8388608 becomes 256.
            AppComponents.videoView(videoModifier, videoTrack, renderContext, scale, composer, (dirty shr 15) and 0x380)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1289706043)
            StringDecoder.decode(-491634199613055L)
            val topCenter = Alignment.Center
            val placeholderModifier = with(boxScope) { base.align(topCenter) }.then(tapModifier)
            val columnArrangement = Arrangement.Center
            val centerHorizontally = Alignment.CenterHorizontally
            StringDecoder.decode(-491698624122495L)
            val columnPolicy = columnPolicy(columnArrangement, centerHorizontally, composer)
            StringDecoder.decode(-492166775557759L)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = composer.materialize(placeholderModifier)
            StringDecoder.decode(-492523257843327L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(columnHash, setKeyHash)
            f3.r_2.y(composer, applyKeyHash)
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
            StringDecoder.decode(-492875445161599L)
            StringDecoder.decode(-492995704245887L)
            // Placeholder avatar: a 42 circle with a 0.5 outline border holding the placeholder
            // icon, followed by a 16 spacer and two full-width labels padded by 8.
            val avatarSize = base.size(42f.dp)
            val circle = CircleShape
            val avatarModifier = avatarSize.clip(circle).border(0.5f.dp, Color((AppTheme.colors(composer).outline).toULong()), circle)
            StringDecoder.decode(-493618474503807L)
            val avatarPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            StringDecoder.decode(-494017906462335L)
            val avatarHash = composer.compoundKeyHash
            val avatarLocals = composer.currentCompositionLocalMap
            val avatarMaterialized = composer.materialize(avatarModifier)
            StringDecoder.decode(-494374388747903L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(avatarPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(avatarLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(avatarHash, setKeyHash)
            f3.r_2.y(composer, applyKeyHash)
            Updater<ComposeUiNode>(composer).set(avatarMaterialized, setModifier)
            StringDecoder.decode(-494726576066175L)
            StringDecoder.decode(-494833950248575L)
            val iconModifier = with(boxScope) { base.align(topCenter) }
            image(painter(Icons.avatarPlaceholder(), composer), null, iconModifier, null, composer)
            composer.endNode()
            spacer(base.height(16f.dp), composer)
            val fullWidth = base.fillMaxWidth(1.0f)
            val padding = 8f
            val nameModifier = fullWidth.padding(horizontal = padding.dp, vertical = 0.0f.dp)
            // The name and subtitle styles differ only in their base typography. Both override the
            // same position with 3, and both labels use at most 2 as the fourth label argument.
            val nameStyle = i5.q0_2.a(
                AppTheme.typography(composer).nameEmphasis, 0L, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744447
            )
            val nameColor = AppTheme.colors(composer).textPrimary
            AppComponents.label(name, nameModifier, nameStyle, 2, false, 1, 1, Color(nameColor.toULong()), composer, 14180400, 552)
            val subtitleModifier = base.fillMaxWidth(1.0f).padding(horizontal = padding.dp, vertical = 0.0f.dp)
            val subtitleStyle = i5.q0_2.a(
                AppTheme.typography(composer).caption, 0L, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744447
            )
            val subtitleColor = AppTheme.colors(composer).textSecondary
            AppComponents.label(subtitle, subtitleModifier, subtitleStyle, 2, false, 1, 1, Color(subtitleColor.toULong()), composer, 14180400, 552)
            composer.endNode()
            composer.endReplaceGroup()
        }
        StringDecoder.decode(-495130302991999L)
        // Both bar sizes also start at (1, 1), like the container size. While the overlay is
        // hidden their boxes are not emitted, and the holders keep their last values.
        var topBarHolder = composer.rememberedValue()
        if (topBarHolder === empty) {
            val one = 1L
            topBarHolder = mutableStateOf(IntSize((one and 0xffffffffL) or (one shl 32)))
            composer.updateRememberedValue(topBarHolder)
        }
        val topBarSize = topBarHolder as MutableState<Any?>
        StringDecoder.decode(-495302101683839L)
        var bottomBarHolder = composer.rememberedValue()
        if (bottomBarHolder === empty) {
            val one = 1L
            bottomBarHolder = mutableStateOf(IntSize((one and 0xffffffffL) or (one shl 32)))
            composer.updateRememberedValue(bottomBarHolder)
        }
        val bottomBarSize = bottomBarHolder as MutableState<Any?>
        val overlayShown = overlayVisible.value as Boolean
        StringDecoder.decode(-495473900375679L)
        var sizeSync = composer.rememberedValue()
        if (sizeSync === empty) {
            // SizeSyncEffect selector 4 gets overlayVisible and both bar holders, and is passed to
            // f3.r_2.f together with overlayShown.
            sizeSync = SizeSyncEffect(overlayVisible, topBarSize, bottomBarSize, null, 4)
            composer.updateRememberedValue(sizeSync)
        }
        launchedEffect(overlayShown, sizeSync as (Any?, Any?) -> Any?, composer)
        if (overlayVisible.value as Boolean) {
            composer.startReplaceGroup(1292196800)
            StringDecoder.decode(-495645699067519L)
            val topModifier = with(boxScope) { base.align(Alignment.CenterStart) }
            StringDecoder.decode(-495881922268799L)
            var topMeasure = composer.rememberedValue()
            if (topMeasure === empty) {
                topMeasure = StateUpdateLambda(topBarSize, 7)
                composer.updateRememberedValue(topMeasure)
            }
            val topMeasured = v4.b0_2.o(topModifier, topMeasure as (Any?) -> Any?)
            StringDecoder.decode(-496053720960639L)
            val topPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            StringDecoder.decode(-496453152919167L)
            val topHash = composer.compoundKeyHash
            val topLocals = composer.currentCompositionLocalMap
            val topMaterialized = composer.materialize(topMeasured)
            StringDecoder.decode(-496809635204735L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(topPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(topLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(topHash, setKeyHash)
            f3.r_2.y(composer, applyKeyHash)
            Updater<ComposeUiNode>(composer).set(topMaterialized, setModifier)
            StringDecoder.decode(-497161822523007L)
            StringDecoder.decode(-497269196705407L)
            // overlay is invoked with 6 as its flag word inside the top box, which is aligned with
            // Alignment.CenterStart and measured into topBarSize.
            overlay.invoke(composer, 6)
            composer.endNode()
            val bottomModifier = with(boxScope) { base.align(Alignment.TopCenter) }
            StringDecoder.decode(-497440995397247L)
            var bottomMeasure = composer.rememberedValue()
            if (bottomMeasure === empty) {
                bottomMeasure = StateUpdateLambda(bottomBarSize, 8)
                composer.updateRememberedValue(bottomMeasure)
            }
            val bottomMeasured = v4.b0_2.o(bottomModifier, bottomMeasure as (Any?) -> Any?)
            StringDecoder.decode(-497612794089087L)
            val bottomPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            StringDecoder.decode(-498012226047615L)
            val bottomHash = composer.compoundKeyHash
            val bottomLocals = composer.currentCompositionLocalMap
            val bottomMaterialized = composer.materialize(bottomMeasured)
            StringDecoder.decode(-498368708333183L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(bottomPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(bottomLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(bottomHash, setKeyHash)
            f3.r_2.y(composer, applyKeyHash)
            Updater<ComposeUiNode>(composer).set(bottomMaterialized, setModifier)
            StringDecoder.decode(-498720895651455L)
            StringDecoder.decode(-498828269833855L)
            val fillWidth = base.fillMaxWidth(1.0f)
            StringDecoder.decode(-499012953427583L)
            val bannerBoxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            StringDecoder.decode(-499412385386111L)
            val bannerBoxHash = composer.compoundKeyHash
            val bannerBoxLocals = composer.currentCompositionLocalMap
            val bannerBoxMaterialized = composer.materialize(fillWidth)
            StringDecoder.decode(-499768867671679L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(bannerBoxPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(bannerBoxLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(bannerBoxHash, setKeyHash)
            f3.r_2.y(composer, applyKeyHash)
            Updater<ComposeUiNode>(composer).set(bannerBoxMaterialized, setModifier)
            StringDecoder.decode(-500121054989951L)
            StringDecoder.decode(-500228429172351L)
            // The banner is 36 high, padded by 8 and 16 on two sides after the inset modifier,
            // clipped to the large shape, and filled with the surface colour at 0.3 alpha.
            val insetsModifier = d2.d_2.I(base, d2.d_2.g)
            val gap = 8f
            val bannerModifier = insetsModifier.padding(start = 0.0f.dp, top = gap.dp, end = 16f.dp, bottom = 0.0f.dp).height(36f.dp).clip(AppTheme.shapes(composer).large).background(Color((Color(AppTheme.colors(composer).surface.toULong()).copy(alpha = 0.3f).value.toLong()).toULong()), rectangle)
            // The whole banner row is clickable and calls onCollapse. It sits at Alignment.BottomEnd inside
            // the full-width banner box.
            val bannerClickable = with(boxScope) { bannerModifier.clickable(onClick = onCollapse).align(Alignment.BottomEnd) }
            val centerVertically = Alignment.CenterVertically
            StringDecoder.decode(-500516191981183L)
            val rowPolicy = rowPolicy(Arrangement.Start, centerVertically, composer)
            StringDecoder.decode(-500962868579967L)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(bannerClickable)
            StringDecoder.decode(-501319350865535L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(rowHash, setKeyHash)
            f3.r_2.y(composer, applyKeyHash)
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            StringDecoder.decode(-501671538183807L)
            StringDecoder.decode(-501783207333503L)
            // The banner's children are spacer, icon, spacer, text and spacer, and each spacer is
            // 8 wide. Both the icon and the text use d4.y_2.c as their colour.
            spacer(base.width(gap.dp), composer)
            val bannerPainter = painter(Icons.bannerIcon.value as DrawableResource, composer)
            val white = Color.White.value.toLong()
            icon(bannerPainter, StringDecoder.decode(-502272833605247L), base, white, composer)
            spacer(base.width(gap.dp), composer)
            c3.o5_2.b(
                StringDecoder.decode(-502277128572543L), null, white, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer,
                390, 262138
            )
            spacer(base.width(gap.dp), composer)
            // One q(true) for each of the row, the banner box and the bottom box opened in this
            // branch, innermost first, followed by q(false) for the a0 group.
            composer.endNode()
            composer.endNode()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1293826656)
            composer.endReplaceGroup()
        }
        // Content placement uses the offset (0, bottom bar height) and the size (container width −
        // top bar width, container height − bottom bar height), both packed with x in the high
        // half. For example, a container of 1080 by 2400, a top bar of 900 by 150 and a bottom bar
        // of 1080 by 200 give the offset (0, 200) and the size (180, 2200).
        val bottomHeight = ((bottomBarSize.value as IntSize).packedValue and 0xffffffffL).toInt().toFloat()
        val zeroBits = 0.0f.toRawBits().toLong()
        val contentOffset = (bottomHeight.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32)
        val availableWidth = (((containerSize.value as IntSize).packedValue shr 32).toInt() -
            ((topBarSize.value as IntSize).packedValue shr 32).toInt()).toFloat()
        val availableHeight = (((containerSize.value as IntSize).packedValue and 0xffffffffL).toInt() -
            ((bottomBarSize.value as IntSize).packedValue and 0xffffffffL).toInt()).toFloat()
        val widthBits = availableWidth.toRawBits().toLong()
        content.a(
            rh.f1_2.b(contentOffset, (availableHeight.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)),
            composer, 48
        )
        composer.endNode()
        // When the body runs, the stored object receives v4.j_2.f. When the body is skipped, it
        // receives the contentScale argument as given.
        resultScale = v4.j_2.f
    } else {
        composer.skipToGroupEnd()
        resultScale = contentScale
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScreenContent(modifier, item, onAction, resultScale, onCollapse, content, overlay, renderContext, changed))
    }
}

/**
 * Casts the holder's value directly, so a null or non-Boolean value throws instead of giving a
 * default.
 */
fun readBoolean(state: State<Any?>): Boolean {
    return state.value as Boolean
}

/**
 * One list row: an avatar with a volume-dependent border and an optional host badge, a name and
 * subtitle column taking the remaining width, a role chip, and an action menu when the derived
 * action list is not empty. Two mirrored glows from the volume value surround the row.
 */
fun ParticipantRow(
    modifier: Modifier,
    shape: Shape,
    name: String,
    subtitle: String,
    role: ParticipantRole,
    volume: Flow<Any?>?,
    isSelf: Boolean,
    canModerate: Boolean,
    onAction: () -> Unit,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-463201794)
    StringDecoder.decode(-506280038092415L)
    // role is compared by its ordinal, so only a change of enum constant marks it. The low values
    // of volume, isSelf, canModerate and onAction are 65536, 524288, 4194304 and 33554432.
    val dirty = changed or (if (composer.changed(shape)) 32 else 16) or (if (composer.changed(name)) 256 else 128) or
        (if (composer.changed(subtitle)) 2048 else 1024) or (if (composer.changed(role.ordinal)) 16384 else 8192) or
        (if (composer.changed(volume)) 131072 else 65536) or (if (composer.changed(isSelf)) 1048576 else 524288) or
        (if (composer.changed(canModerate)) 8388608 else 4194304) or (if (composer.changedInstance(onAction)) 67108864 else 33554432)
    // Bit 1, modifier's low value, is in the 0x2492493 mask but is never computed here, so it must
    // come in through changed for the body to be skipped.
    if (composer.shouldExecute((dirty and 0x2492493) != 38347922, dirty and 1)) {
        val volumeState: State<Any?>?
        if (volume == null) {
            composer.startReplaceGroup(485594001)
            composer.endReplaceGroup()
            volumeState = null
        } else {
            composer.startReplaceGroup(1539684976)
            StringDecoder.decode(-507392434622079L)
            // ((dirty shr 15) and 0xe) moves volume's slot from bits 16-18 to bits 1-3, so a
            // changed volume (131072) arrives as 4. 0x30 is added for the second slot.
            volumeState = collectState(volume, 0.0f, null, composer)
            composer.endReplaceGroup()
        }
        StringDecoder.decode(-507452564164223L)
        var offsetHolder = composer.rememberedValue()
        val empty = Composer.Empty
        if (offsetHolder === empty) {
            // Offset and alpha are derived from volumeState through VolumeDerivedLambda selectors
            // 1 and 2, each stored once with no key. VideoThumbnail uses selectors 3 and 4 for the
            // same pair.
            offsetHolder = derivedStateOf(VolumeDerivedLambda(volumeState, 1))
            composer.updateRememberedValue(offsetHolder)
        }
        val glowOffset = offsetHolder as State<Any?>
        StringDecoder.decode(-507624362856063L)
        var alphaHolder = composer.rememberedValue()
        if (alphaHolder === empty) {
            alphaHolder = derivedStateOf(VolumeDerivedLambda(volumeState, 2))
            composer.updateRememberedValue(alphaHolder)
        }
        val glowAlpha = alphaHolder as State<Any?>
        val clipped = modifier.clip(shape)
        val background = AppTheme.colors(composer).surface
        val rectangle = RectangleShape
        val withBackground = clipped.background(Color(background.toULong()), rectangle)
        val glowColor: Long
        // The glow colour is d4.y_2.h only when the volume value is exactly 0f. A null volumeState
        // makes the comparison null == 0f, which is false, so that case takes the theme's success
        // colour.
        if ((if (volumeState != null) volumeState.value as Float? else null) == 0f) {
            composer.startReplaceGroup(1539712777)
            composer.endReplaceGroup()
            glowColor = Color.Transparent.value.toLong()
        } else {
            glowColor = run {
                composer.startReplaceGroup(1539714023)
                StringDecoder.decode(-507796161547903L)
                AppTheme.colors(composer)
            }.success
            composer.endReplaceGroup()
        }
        // The row glow uses a blur of 12 and a spread of −4, smaller than the 24 and −12 used by
        // ParticipantTile and VideoThumbnail.
        val blur = 12f
        val spread = -4f
        val offset = (glowOffset.value as DpOffset).packedValue
        val alpha = (glowAlpha.value as Number).toFloat()
        val shadowed = withBackground.dropShadow(shape, Shadow(blur.dp, Color(glowColor.toULong()), spread.dp, DpOffset(offset), alpha))
        val mirroredGlowColor: Long
        if ((if (volumeState != null) volumeState.value as Float? else null) == 0f) {
            composer.startReplaceGroup(1539724745)
            composer.endReplaceGroup()
            mirroredGlowColor = Color.Transparent.value.toLong()
        } else {
            mirroredGlowColor = run {
                composer.startReplaceGroup(1539725991)
                StringDecoder.decode(-507851996122751L)
                AppTheme.colors(composer)
            }.success
            composer.endReplaceGroup()
        }
        // The second glow uses the same colour rule, blur, spread and alpha, but its offset is
        // passed through negateOffset, which negates both packed values.
        val mirroredOffset = negateOffset((glowOffset.value as DpOffset).packedValue)
        val mirroredAlpha = (glowAlpha.value as Number).toFloat()
        val doubleShadowed = shadowed.dropShadow(shape, Shadow(blur.dp, Color(mirroredGlowColor.toULong()), spread.dp, DpOffset(mirroredOffset), mirroredAlpha))
        val gap = 8f
        val padded = doubleShadowed.padding(horizontal = 0.0f.dp, vertical = gap.dp)
        val centerVertically = Alignment.CenterVertically
        StringDecoder.decode(-507907830697599L)
        val rowPolicy = rowPolicy(Arrangement.Start, centerVertically, composer)
        StringDecoder.decode(-508354507296383L)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(padded)
        val nodeFactory = ComposeUiNode.Constructor
        StringDecoder.decode(-508710989581951L)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
        val applyKeyHash = x4.g_2.h
        f3.r_2.y(composer, applyKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(materialized, setModifier)
        StringDecoder.decode(-509063176900223L)
        StringDecoder.decode(-509174846049919L)
        // edge (16) is used for the spacers at both ends of the row and for the host badge size.
        val edge = 16f
        val base = Modifier
        spacer(base.width(edge.dp), composer)
        val avatarSize = 32f
        val avatarBox = base.size(avatarSize.dp)
        StringDecoder.decode(-510201343233663L)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        StringDecoder.decode(-510600775192191L)
        val boxHash = composer.compoundKeyHash
        val boxLocals = composer.currentCompositionLocalMap
        val boxMaterialized = composer.materialize(avatarBox)
        StringDecoder.decode(-510957257477759L)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(boxLocals, setLocalMap)
        Updater<ComposeUiNode>(composer).set(boxHash, setKeyHash)
        f3.r_2.y(composer, applyKeyHash)
        Updater<ComposeUiNode>(composer).set(boxMaterialized, setModifier)
        StringDecoder.decode(-511309444796031L)
        StringDecoder.decode(-511416818978431L)
        composer.startReplaceGroup(-2066777987)
        StringDecoder.decode(-511717466689151L)
        val sized = base.size(avatarSize.dp)
        val topCenter = Alignment.Center
        val boxScope = BoxScopeInstance
        val aligned = with(boxScope) { sized.align(topCenter) }
        val border: Modifier
        // The border depends on the volume. Above 0 it is 1 wide in activeBorder; otherwise,
        // including a null volumeState, which counts as 0, it is 0.5 wide in outline.
        if ((if (volumeState != null) (volumeState.value as Number).toFloat() else 0.0f) > 0.0f) {
            composer.startReplaceGroup(175242377)
            StringDecoder.decode(-511721761656447L)
            border = base.border(1f.dp, Color((AppTheme.colors(composer).activeBorder).toULong()), CircleShape)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(175370438)
            StringDecoder.decode(-511777596231295L)
            border = base.border(0.5f.dp, Color((AppTheme.colors(composer).outline).toULong()), CircleShape)
            composer.endReplaceGroup()
        }
        val avatarModifier = aligned.then(border)
        composer.endReplaceGroup()
        val placeholder = painter(Icons.avatarPlaceholder(), composer)
        val tint = AppTheme.colors(composer).outline
        val tintFilter = ColorFilter.tint(Color(tint.toULong()), BlendMode.SrcIn)
        v1.n.c(placeholder, null, avatarModifier, null, v4.j_2.d, 0.0f, tintFilter, composer, 24632, 40)
        // The host badge appears only for another participant whose role is Host, never when
        // isSelf is true. It is a 16 circle at Alignment.BottomStart with 2 padding.
        if (role == ParticipantRole.Host && !isSelf) {
            composer.startReplaceGroup(355130513)
            StringDecoder.decode(-511833430806143L)
            val badgeModifier = with(boxScope) { base.size(edge.dp).align(Alignment.BottomStart) }.clip(CircleShape).background(Color((AppTheme.colors(composer).badgeBackground).toULong()), rectangle).padding(2f.dp)
            val badgePainter = painter(Icons.micOffIcon.value as DrawableResource, composer)
            val badgeTint = AppTheme.colors(composer).badgeContent
            icon(badgePainter, StringDecoder.decode(-512069654007423L), badgeModifier, badgeTint, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(355583578)
            composer.endReplaceGroup()
        }
        composer.endNode()
        spacer(base.width(gap.dp), composer)
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight; must be greater than zero")
        }
        // The name and subtitle column takes weight 1 with true, so it absorbs the row width left
        // after the avatar, the spacers, the chip and the menu slot.
        val weight = LayoutWeightElement(1.0f, true)
        StringDecoder.decode(-512073948974719L)
        val columnPolicy = columnPolicy(Arrangement.Top, Alignment.Start, composer)
        StringDecoder.decode(-512542100409983L)
        val columnHash = composer.compoundKeyHash
        val columnLocals = composer.currentCompositionLocalMap
        val columnMaterialized = composer.materialize(weight)
        StringDecoder.decode(-512898582695551L)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(columnLocals, setLocalMap)
        Updater<ComposeUiNode>(composer).set(columnHash, setKeyHash)
        f3.r_2.y(composer, applyKeyHash)
        Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
        StringDecoder.decode(-513250770013823L)
        StringDecoder.decode(-513371029098111L)
        val nameModifier = base.fillMaxWidth(1.0f).padding(horizontal = gap.dp, vertical = 0.0f.dp)
        val nameStyle = AppTheme.typography(composer).name
        val nameColor = AppTheme.colors(composer).textPrimary
        // ((dirty shr 6) and 0xe) moves name's slot from bits 7-9 to bits 1-3, so 256 becomes 4.
        // The subtitle label below uses shr 9 for the same move from bits 10-12.
        AppComponents.label(
            name, nameModifier, nameStyle, 0, false, 1, 1, Color(nameColor.toULong()), composer,
            ((dirty shr 6) and 0xe) or 0xd80030, 568
        )
        val subtitleModifier = base.fillMaxWidth(1.0f).padding(horizontal = gap.dp, vertical = 0.0f.dp)
        val subtitleStyle = AppTheme.typography(composer).caption
        val subtitleColor = AppTheme.colors(composer).textSecondary
        AppComponents.label(
            subtitle, subtitleModifier, subtitleStyle, 0, false, 1, 1, Color(subtitleColor.toULong()), composer,
            ((dirty shr 9) and 0xe) or 0xd80030, 568
        )
        composer.endNode()
        spacer(base.width(gap.dp), composer)
        // This when covers all three roles with no else, so adding a ParticipantRole value makes
        // this expression fail to compile until the value gets a label here.
        val roleLabel = when (role) {
            ParticipantRole.Moderator -> StringDecoder.decode(-513852065435263L)
            ParticipantRole.Host -> StringDecoder.decode(-513873540271743L)
            ParticipantRole.Audience -> StringDecoder.decode(-513903605042815L)
        }
        val chipModifier = base.clip(AppTheme.shapes(composer).small).border(1f.dp, Color((AppTheme.colors(composer).textSecondary).toULong()), AppTheme.shapes(composer).small).padding(horizontal = 4f.dp, vertical = 2f.dp)
        val chipStyle = AppTheme.typography(composer).chip
        val chipColor = AppTheme.colors(composer).textSecondary
        AppComponents.label(roleLabel, chipModifier, chipStyle, 0, false, 1, 1, Color(chipColor.toULong()), composer, 14155776, 568)
        spacer(base.width(gap.dp), composer)
        StringDecoder.decode(-513925079879295L)
        // The action list is rebuilt only when isSelf's slot holds 1048576 or canModerate's slot
        // holds 8388608. RowActionsLambda receives both values.
        val actionsKey = ((dirty and 0x380000) == 1048576) or ((dirty and 0x1c00000) == 8388608)
        var actionsHolder = composer.rememberedValue()
        if (actionsKey || actionsHolder === empty) {
            actionsHolder = derivedStateOf(RowActionsLambda(canModerate, isSelf))
            composer.updateRememberedValue(actionsHolder)
        }
        val actions = actionsHolder as State<Any?>
        StringDecoder.decode(-514096878571135L)
        var menuHolder = composer.rememberedValue()
        if (menuHolder === empty) {
            menuHolder = mutableStateOf(false)
            composer.updateRememberedValue(menuHolder)
        }
        val menuExpanded = menuHolder as MutableState<Any?>
        // With no actions, a 36 spacer takes the place of the 36 menu button, so the rest of the
        // row has the same width either way.
        if ((actions.value as List<*>).isEmpty()) {
            composer.startReplaceGroup(-286316053)
            StringDecoder.decode(-514268677262975L)
            spacer(base.width(36f.dp), composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-286192642)
            var openMenu = run {
                StringDecoder.decode(-514328806805119L)
                StringDecoder.decode(-514526375300735L)
                composer.rememberedValue()
            }
            if (openMenu === empty) {
                openMenu = StateLambda(menuExpanded, 7)
                composer.updateRememberedValue(openMenu)
            }
            // StateLambda selector 7 around menuExpanded is the button's click. The menu content
            // gets menuExpanded, the action list and onAction through TripleArgLambda selector 8.
            c3.w_2.f(
                openMenu as () -> Unit, base.size(36f.dp), false, null, CircleShape,
                rememberLambda(1901977380, TripleArgLambda(menuExpanded, actions, onAction, 8), composer), composer, 1572918, 28
            )
            composer.endReplaceGroup()
        }
        spacer(base.width(edge.dp), composer)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ParticipantRowRestart(modifier, shape, name, subtitle, role, volume, isSelf, canModerate, onAction, changed))
    }
}

/**
 * A grid tile. With a track that is not muted it shows the video and a caption row; otherwise it
 * shows an avatar placeholder. It adds a mic-off badge when audio is off, and a more button with a
 * menu when the derived action list is not empty. A volume border and mirrored glows are emitted
 * last, over everything else in the tile's box.
 */
fun ParticipantTile(
    modifier: Modifier,
    item: ParticipantItem,
    onAction: (Any?, Any?) -> Any?,
    contentScale: v4.k_2?,
    canModerate: Boolean,
    renderContext: RenderContext,
    composer: Composer,
    changed: Int
) {
    val topCenter = Alignment.Center
    composer.startRestartGroup(232286047)
    StringDecoder.decode(-474334071344767L)
    // Slots are filled only when the caller left them zero. For item, bit 0x40 of changed chooses
    // between the f and h checks; ParticipantRail sets that bit.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(item) else composer.changedInstance(item)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changedInstance(onAction)) 256 else 128)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(canModerate)) 16384 else 8192)
    }
    // renderContext's check fills 131072/65536 only when changed leaves 0x30000 empty.
    // contentScale's slot (bits 10-12) is never filled and is not part of the mask.
    val dirty1 = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(renderContext)) 131072 else 65536) else dirty
    val resultScale: v4.k_2?
    if (composer.shouldExecute((dirty1 and 0x12093) != 73874, dirty1 and 1)) {
        val streams = item.streams
        val info = item.info
        val trackFlow = streams?.videoTrack
        val trackState: State<Any?>?
        if (trackFlow == null) {
            composer.startReplaceGroup(841649230)
            composer.endReplaceGroup()
            trackState = null
        } else {
            composer.startReplaceGroup(-111397357)
            StringDecoder.decode(-475540957154943L)
            trackState = collectState(trackFlow, null, null, composer)
            composer.endReplaceGroup()
        }
        val audioFlow = info.audioEnabled
        val audioState = collectState(audioFlow, false, null, composer)
        val volumeState = collectState(info.volume, 0.0f, null, composer)
        val mutedFlow = streams?.videoMuted
        val mutedState: State<Any?>?
        if (mutedFlow == null) {
            composer.startReplaceGroup(841847661)
            composer.endReplaceGroup()
            mutedState = null
        } else {
            composer.startReplaceGroup(-111390956)
            StringDecoder.decode(-475596791729791L)
            mutedState = collectState(mutedFlow, false, null, composer)
            composer.endReplaceGroup()
        }
        val name = info.name
        val subtitle = info.subtitle
        transition(readFloat(volumeState), composer)
        StringDecoder.decode(-475652626304639L)
        var offsetHolder = composer.rememberedValue()
        val empty = Composer.Empty
        if (offsetHolder === empty) {
            // Offset and alpha are derived from volumeState through StateLambda selectors 8 and 9,
            // each stored once with no key.
            offsetHolder = derivedStateOf(StateLambda(volumeState, 8))
            composer.updateRememberedValue(offsetHolder)
        }
        val glowOffset = offsetHolder as State<Any?>
        StringDecoder.decode(-475824424996479L)
        var alphaHolder = composer.rememberedValue()
        if (alphaHolder === empty) {
            alphaHolder = derivedStateOf(StateLambda(volumeState, 9))
            composer.updateRememberedValue(alphaHolder)
        }
        val glowAlpha = alphaHolder as State<Any?>
        val clipped = modifier.clip(AppTheme.shapes(composer).medium)
        val background = AppTheme.colors(composer).surface
        val rectangle = RectangleShape
        val withBackground = clipped.background(Color(background.toULong()), rectangle)
        StringDecoder.decode(-475996223688319L)
        val topStart = Alignment.TopStart
        val boxPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
        StringDecoder.decode(-476395655646847L)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(withBackground)
        val nodeFactory = ComposeUiNode.Constructor
        StringDecoder.decode(-476752137932415L)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
        val applyKeyHash = x4.g_2.h
        f3.r_2.y(composer, applyKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(materialized, setModifier)
        StringDecoder.decode(-477104325250687L)
        StringDecoder.decode(-477211699433087L)
        val track = if (trackState != null) trackState.value as VideoTrack? else null
        val base = Modifier
        val boxScope = BoxScopeInstance
        // Same video test as FullscreenParticipant: a non-null track and no true muted value.
        if (track != null && !(mutedState != null && (mutedState.value as Boolean))) {
            composer.startReplaceGroup(532306580)
            StringDecoder.decode(-481051400195711L)
            val videoModifier = Modifier.fillMaxSize().then(Modifier.zIndex(-2.0f))
            val value = trackState!!.value!!
            AppComponents.videoView(
                videoModifier, value as VideoTrack, renderContext, AppComponents.fitScale, composer,
                (dirty1 shr 9) and 0x380
            )
            // The caption row is full width, aligned at Alignment.BottomCenter, with 4 on one side from d2.d_2.C
            // and 8 horizontal padding from d2.d_2.B.
            val captionModifier = with(boxScope) { base.fillMaxWidth(1.0f).padding(start = 0.0f.dp, top = 0.0f.dp, end = 0.0f.dp, bottom = 4f.dp).padding(horizontal = 8f.dp, vertical = 0.0f.dp).align(Alignment.BottomCenter) }
            val centerVertically = Alignment.CenterVertically
            StringDecoder.decode(-481175954247295L)
            val rowPolicy = rowPolicy(Arrangement.Start, centerVertically, composer)
            StringDecoder.decode(-481622630846079L)
            val rowHash = composer.compoundKeyHash
            val rowLocals = composer.currentCompositionLocalMap
            val rowMaterialized = composer.materialize(captionModifier)
            StringDecoder.decode(-481979113131647L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(rowLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(rowHash, setKeyHash)
            f3.r_2.y(composer, applyKeyHash)
            Updater<ComposeUiNode>(composer).set(rowMaterialized, setModifier)
            StringDecoder.decode(-482331300449919L)
            StringDecoder.decode(-482442969599615L)
            StringDecoder.decode(-482627653193343L)
            val columnPolicy = columnPolicy(Arrangement.Top, Alignment.Start, composer)
            StringDecoder.decode(-483095804628607L)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(base)
            StringDecoder.decode(-483452286914175L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(columnHash, setKeyHash)
            f3.r_2.y(composer, applyKeyHash)
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            StringDecoder.decode(-483804474232447L)
            StringDecoder.decode(-483924733316735L)
            val nameWidth = base.fillMaxWidth(1.0f)
            val black = Color.Black.value.toLong()
            // Caption text on video is white. Its style gets d4.s0_2 built from black, the packed
            // pair (0, 2) and 12f, and uses 5 where the placeholder labels use 3.
            val nameStyle = i5.q0_2.a(
                AppTheme.typography(composer).name, 0L, 0L, null, null, 0L, 0L,
                androidx.compose.ui.graphics.Shadow(Color(black.toULong()), Offset((0.0f.toRawBits().toLong() shl 32) or (2.0f.toRawBits().toLong() and 0xffffffffL)), 12.0f),
                5, 0L, null, 16736255
            )
            val white = Color.White.value.toLong()
            AppComponents.label(name, nameWidth, nameStyle, 0, false, 1, 1, Color(white.toULong()), composer, 114819120, 568)
            val subtitleWidth = base.fillMaxWidth(1.0f)
            val subtitleStyle = i5.q0_2.a(
                AppTheme.typography(composer).caption, 0L, 0L, null, null, 0L, 0L,
                androidx.compose.ui.graphics.Shadow(Color(black.toULong()), Offset((0.0f.toRawBits().toLong() shl 32) or (2.0f.toRawBits().toLong() and 0xffffffffL)), 12.0f),
                5, 0L, null, 16736255
            )
            val subtitleColor = Color(white.toULong()).copy(alpha = 0.9f).value.toLong()
            AppComponents.label(subtitle, subtitleWidth, subtitleStyle, 0, false, 1, 1, Color(subtitleColor.toULong()), composer, 114819120, 568)
            composer.endNode()
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(530599255)
            StringDecoder.decode(-477615426358911L)
            val placeholderModifier = with(boxScope) { base.align(topCenter) }
            val columnArrangement = Arrangement.Center
            val centerHorizontally = Alignment.CenterHorizontally
            StringDecoder.decode(-477679850868351L)
            val columnPolicy = columnPolicy(columnArrangement, centerHorizontally, composer)
            StringDecoder.decode(-478148002303615L)
            val columnHash = composer.compoundKeyHash
            val columnLocals = composer.currentCompositionLocalMap
            val columnMaterialized = composer.materialize(placeholderModifier)
            StringDecoder.decode(-478504484589183L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(columnHash, setKeyHash)
            f3.r_2.y(composer, applyKeyHash)
            Updater<ComposeUiNode>(composer).set(columnMaterialized, setModifier)
            StringDecoder.decode(-478856671907455L)
            StringDecoder.decode(-478976930991743L)
            val avatarSize = base.size(42f.dp)
            val circle = CircleShape
            val avatarModifier = avatarSize.clip(circle).border(0.5f.dp, Color((AppTheme.colors(composer).outline).toULong()), circle)
            StringDecoder.decode(-479599701249663L)
            val avatarPolicy = maybeCachedBoxMeasurePolicy(topStart, false)
            StringDecoder.decode(-479999133208191L)
            val avatarHash = composer.compoundKeyHash
            val avatarLocals = composer.currentCompositionLocalMap
            val avatarMaterialized = composer.materialize(avatarModifier)
            StringDecoder.decode(-480355615493759L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(avatarPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(avatarLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(avatarHash, setKeyHash)
            f3.r_2.y(composer, applyKeyHash)
            Updater<ComposeUiNode>(composer).set(avatarMaterialized, setModifier)
            StringDecoder.decode(-480707802812031L)
            StringDecoder.decode(-480815176994431L)
            val iconModifier = with(boxScope) { base.align(topCenter) }
            image(painter(Icons.avatarPlaceholder(), composer), null, iconModifier, null, composer)
            composer.endNode()
            spacer(base.height(16f.dp), composer)
            val fullWidth = base.fillMaxWidth(1.0f)
            val padding = 8f
            val nameModifier = fullWidth.padding(horizontal = padding.dp, vertical = 0.0f.dp)
            val nameStyle = i5.q0_2.a(
                AppTheme.typography(composer).nameEmphasis, 0L, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744447
            )
            val nameColor = AppTheme.colors(composer).textPrimary
            AppComponents.label(name, nameModifier, nameStyle, 2, false, 1, 1, Color(nameColor.toULong()), composer, 14180400, 552)
            val subtitleModifier = base.fillMaxWidth(1.0f).padding(horizontal = padding.dp, vertical = 0.0f.dp)
            val subtitleStyle = i5.q0_2.a(
                AppTheme.typography(composer).caption, 0L, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744447
            )
            val subtitleColor = AppTheme.colors(composer).textSecondary
            AppComponents.label(subtitle, subtitleModifier, subtitleStyle, 2, false, 1, 1, Color(subtitleColor.toULong()), composer, 14180400, 552)
            composer.endNode()
            composer.endReplaceGroup()
        }
        // The mic-off badge shows whenever the audio holder's current value is false. It is a 24
        // circle inset by 4 at the top start, filled with badgeBackground.
        if (!(audioState.value as Boolean)) {
            composer.startReplaceGroup(534399235)
            StringDecoder.decode(-484276920635007L)
            val inset = 4f
            val badgeModifier = with(boxScope) { base.padding(inset.dp).size(24f.dp).align(topStart) }.clip(CircleShape).background(Color((AppTheme.colors(composer).badgeBackground).toULong()), rectangle).padding(inset.dp)
            val badgePainter = painter(Icons.micOffIcon.value as DrawableResource, composer)
            val badgeTint = AppTheme.colors(composer).badgeContent
            icon(badgePainter, StringDecoder.decode(-484495963967103L), badgeModifier, badgeTint, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(534864669)
            composer.endReplaceGroup()
        }
        val audioOn = audioState.value as Boolean
        StringDecoder.decode(-484500258934399L)
        val moderateChanged = (dirty1 and 0xe000) == 16384
        // The action list is rebuilt when audioOn changes, when canModerate's slot holds 16384, or
        // when streams changes. TileActionsLambda gets the audio holder itself, not only its
        // current value.
        val actionsKey = composer.changed(audioOn) or moderateChanged or composer.changed(streams)
        var actionsHolder = composer.rememberedValue()
        if (actionsKey || actionsHolder === empty) {
            actionsHolder = derivedStateOf(TileActionsLambda(canModerate, streams, audioState))
            composer.updateRememberedValue(actionsHolder)
        }
        val actions = actionsHolder as State<Any?>
        StringDecoder.decode(-484672057626239L)
        var menuHolder = composer.rememberedValue()
        if (menuHolder === empty) {
            menuHolder = mutableStateOf(false)
            composer.updateRememberedValue(menuHolder)
        }
        val menuExpanded = menuHolder as MutableState<Any?>
        // Unlike ParticipantRow, an empty action list leaves nothing in place of the more button.
        if (!(actions.value as List<*>).isEmpty()) {
            composer.startReplaceGroup(535464271)
            StringDecoder.decode(-484843856318079L)
            // The more button is a 24 circle inset by 4 at Alignment.TopEnd. Its click runs StateLambda
            // selector 10 around menuExpanded.
            val moreModifier = with(boxScope) { base.padding(4f.dp).size(24f.dp).align(Alignment.TopEnd) }.clip(CircleShape)
            StringDecoder.decode(-484964115402367L)
            var openMenu = composer.rememberedValue()
            if (openMenu === empty) {
                openMenu = StateLambda(menuExpanded, 10)
                composer.updateRememberedValue(openMenu)
            }
            val moreClickable = moreModifier.clickable(onClick = openMenu as () -> Unit)
            StringDecoder.decode(-485135914094207L)
            val menuPolicy = maybeCachedBoxMeasurePolicy(topCenter, false)
            StringDecoder.decode(-485535346052735L)
            val menuHash = composer.compoundKeyHash
            val menuLocals = composer.currentCompositionLocalMap
            val menuMaterialized = composer.materialize(moreClickable)
            StringDecoder.decode(-485891828338303L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(menuPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(menuLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(menuHash, setKeyHash)
            f3.r_2.y(composer, applyKeyHash)
            Updater<ComposeUiNode>(composer).set(menuMaterialized, setModifier)
            StringDecoder.decode(-486244015656575L)
            StringDecoder.decode(-486351389838975L)
            val morePainter = painter(Icons.moreIcon.value as DrawableResource, composer)
            val moreDescription = StringDecoder.decode(-486823836241535L)
            val iconSize = base.size(20f.dp)
            val white = Color.White.value.toLong()
            icon(morePainter, moreDescription, iconSize, white, composer)
            val expanded = menuExpanded.value as Boolean
            StringDecoder.decode(-486828131208831L)
            var closeMenu = composer.rememberedValue()
            if (closeMenu === empty) {
                closeMenu = StateLambda(menuExpanded, 11)
                composer.updateRememberedValue(closeMenu)
            }
            // c3.g_2.a gets the expanded value read above and StateLambda selector 11 around the
            // same holder. MenuItemsContent selector 4 gets the actions, onAction, the item and
            // menuExpanded.
            c3.g_2.a(
                expanded, closeMenu as () -> Unit, null, 0L, null, null, AppTheme.shapes(composer).medium, white, 0.0f, 0.0f,
                rememberLambda(-446082717, MenuItemsContent(actions, onAction, item, menuExpanded, 4), composer), composer, 12582960
            )
            composer.endNode()
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(537691869)
            composer.endReplaceGroup()
        }
        composer.startReplaceGroup(-2060862404)
        StringDecoder.decode(-486999929900671L)
        // border starts from Modifier.fillMaxSize() and gets a 1-wide activeBorder in the medium shape only when
        // the volume is above 0. The two glows are then added on top of it.
        var border: Modifier = Modifier.fillMaxSize()
        if (readFloat(volumeState) > 0.0f) {
            composer.startReplaceGroup(1454250160)
            StringDecoder.decode(-487004224867967L)
            border = border.then(base.border(1f.dp, Color((AppTheme.colors(composer).activeBorder).toULong()), AppTheme.shapes(composer).medium))
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1454581519)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        val glowShape = AppTheme.shapes(composer).medium
        val glowColor: Long
        // Exactly 0 volume gives d4.y_2.h, and any other value gives the success colour.
        // volumeState always exists here, so there is no null case as there is in ParticipantRow.
        if (readFloat(volumeState) == 0.0f) {
            composer.startReplaceGroup(-2060842224)
            composer.endReplaceGroup()
            glowColor = Color.Transparent.value.toLong()
        } else {
            glowColor = run {
                composer.startReplaceGroup(-2060840978)
                StringDecoder.decode(-487107304083071L)
                AppTheme.colors(composer)
            }.success
            composer.endReplaceGroup()
        }
        val blur = 24f
        val spread = -12f
        val offset = (glowOffset.value as DpOffset).packedValue
        val alpha = (glowAlpha.value as Number).toFloat()
        val glow = border.dropShadow(glowShape, Shadow(blur.dp, Color(glowColor.toULong()), spread.dp, DpOffset(offset), alpha))
        val mirroredShape = AppTheme.shapes(composer).medium
        val mirroredGlowColor: Long
        if (readFloat(volumeState) == 0.0f) {
            composer.startReplaceGroup(-2060828432)
            composer.endReplaceGroup()
            mirroredGlowColor = Color.Transparent.value.toLong()
        } else {
            mirroredGlowColor = run {
                composer.startReplaceGroup(-2060827186)
                StringDecoder.decode(-487158843690623L)
                AppTheme.colors(composer)
            }.success
            composer.endReplaceGroup()
        }
        val mirroredOffset = negateOffset((glowOffset.value as DpOffset).packedValue)
        val mirroredAlpha = (glowAlpha.value as Number).toFloat()
        // The last element carries border and both glows, so it is emitted after the video or
        // placeholder, the badge and the menu inside the tile's box.
        spacer(glow.dropShadow(mirroredShape, Shadow(blur.dp, Color(mirroredGlowColor.toULong()), spread.dp, DpOffset(mirroredOffset), mirroredAlpha)), composer)
        composer.endNode()
        resultScale = v4.j_2.f
    } else {
        composer.skipToGroupEnd()
        resultScale = contentScale
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GroupRestart(modifier, item, onAction, resultScale, canModerate, renderContext, changed))
    }
}

/**
 * Accepts any Number in the holder and converts it, so an Int or Double value also works. A null
 * or non-number value throws.
 */
fun readFloat(state: State<Any?>): Float {
    return (state.value as Number).toFloat()
}

/**
 * A pager over pages. The page count comes from PageCountLambda, and each page is drawn by
 * PagerPageContent with the constraints, onAction, canModerate and renderContext.
 */
fun ParticipantPager(
    constraints: BoxWithConstraintsScope,
    modifier: Modifier,
    pages: dn.b_2,
    canModerate: Boolean,
    renderContext: RenderContext,
    onAction: (Any?, Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-462113435)
    StringDecoder.decode(-523292403551871L)
    // modifier's slot is always forced to 0x30 and never checked. The body uses Modifier instead
    // of modifier, and when the body runs the stored object gets that value in place of the
    // argument.
    var dirty = (if ((changed and 6) == 0) (if (composer.changed(constraints)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(pages) else composer.changedInstance(pages)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.changed(canModerate)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changedInstance(renderContext)) 16384 else 8192)
    }
    val dirty1 = if ((0x30000 and changed) == 0) dirty or (if (composer.changedInstance(onAction)) 131072 else 65536) else dirty
    val resultModifier: Modifier
    if (composer.shouldExecute((0x12493 and dirty1) != 74898, dirty1 and 1)) {
        StringDecoder.decode(-524215821520511L)
        // The page count is rebuilt when pages' slot holds 256, or when bit 0x200 is set and the h
        // check reports a change.
        val pagesKey = (dirty1 and 0x380) == 256 || ((dirty1 and 0x200) != 0 && composer.changedInstance(pages))
        var pageCount = composer.rememberedValue()
        if (pagesKey || pageCount === Composer.Empty) {
            pageCount = PageCountLambda(pages, 0)
            composer.updateRememberedValue(pageCount)
        }
        // The pager starts at page 0 and gets its count through the lambda held in pageCount.
        val pagerState = i2.f0_2.b(0, pageCount as () -> Int, composer, 0, 3)
        val centerVertically = Alignment.CenterVertically
        val pageContent = rememberLambda(-114976538, PagerPageContent(pages, constraints, onAction, canModerate, renderContext), composer)
        val base = Modifier
        rh.wd_2.a(
            pagerState, base, null, i2.h_2.a, 1, 0, centerVertically, null, true, null, null, null, null, pageContent,
            composer, (dirty1 and 0x70) or 0x361b6c00, 15492
        )
        resultModifier = base
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(GroupRestart(constraints, resultModifier, pages, canModerate, renderContext, onAction, changed))
    }
}

/**
 * Wraps LayoutContent, which receives fullscreenItem, pages, canModerate, renderContext and
 * onAction, in a d2.d_2.a container whose modifier is modifier followed by Modifier.fillMaxSize().
 */
fun ParticipantLayout(
    modifier: Modifier,
    fullscreenItem: ParticipantItem?,
    pages: dn.b_2,
    canModerate: Boolean,
    renderContext: RenderContext,
    onAction: (Any?, Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(-672650209)
    StringDecoder.decode(-522283086237311L)
    // modifier has no slot of its own, and the checks start at 32/16 for fullscreenItem. Bit 1 is
    // still in the 0x12493 mask, so the caller's changed must supply it for the body to be
    // skipped.
    val dirty = (if (composer.changedInstance(fullscreenItem)) 32 else 16) or changed or (if (composer.changedInstance(pages)) 256 else 128) or
        (if (composer.changed(canModerate)) 2048 else 1024) or (if (composer.changedInstance(renderContext)) 16384 else 8192) or
        (if (composer.changedInstance(onAction)) 131072 else 65536)
    if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
        d2.d_2.a(
            modifier.then(Modifier.fillMaxSize()), null,
            rememberLambda(-1270263179, LayoutContent(fullscreenItem, pages, canModerate, renderContext, onAction), composer),
            composer, 3072, 6
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScopeRestart(modifier, fullscreenItem, pages, canModerate, renderContext, onAction, changed))
    }
}

/**
 * A column with one large tile for item on top, an 8 gap, and a list of pages below. Both the tile
 * and the list are sized from maxWidth and maxHeight taken from constraints.
 */
fun ParticipantRail(
    constraints: BoxWithConstraintsScope,
    modifier: Modifier,
    item: ParticipantItem,
    pages: dn.b_2,
    canModerate: Boolean,
    renderContext: RenderContext,
    onAction: (Any?, Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1276916798)
    StringDecoder.decode(-524602368577151L)
    var dirty = (if ((changed and 6) == 0) (if (composer.changed(constraints)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(item) else composer.changedInstance(item)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.changed(pages) else composer.changedInstance(pages)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.changed(canModerate)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.changedInstance(renderContext)) 131072 else 65536)
    }
    val dirty1 = if ((0x180000 and changed) == 0) dirty or (if (composer.changedInstance(onAction)) 1048576 else 524288) else dirty
    val resultModifier: Modifier
    if (composer.shouldExecute((0x92493 and dirty1) != 599186, dirty1 and 1)) {
        val maxWidth = constraints.c()
        val maxHeight = constraints.b()
        val fill = Modifier.fillMaxSize()
        StringDecoder.decode(-525478541905535L)
        val columnPolicy = columnPolicy(Arrangement.Top, Alignment.Start, composer)
        StringDecoder.decode(-525946693340799L)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(fill)
        val nodeFactory = ComposeUiNode.Constructor
        StringDecoder.decode(-526303175626367L)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        f3.r_2.y(composer, x4.g_2.h)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        StringDecoder.decode(-526655362944639L)
        StringDecoder.decode(-526775622028927L)
        // Worked sizes for a maxHeight of 900 and a maxWidth of 400: the width is 400 − 8 = 392,
        // the tile height (900 − 8) / 3 × 2 − 4 ≈ 590.7, and the list height (900 − 16) / 3 − 4 ≈
        // 290.7. With the 8 gap, the three add up to about 889.3.
        val spacing = ItemSpacing
        val base = Modifier
        val widthModifier = base.width((maxWidth - spacing).dp)
        val three = 3f
        val two = 2f
        val four = 4f
        val tileModifier = widthModifier.height(((maxHeight - spacing) / three * two - four).dp)
        val moderateBits = 0xe000 and dirty1
        // The tile's flag word moves onAction from bits 19-21 to bits 7-9 (shr 12, so 1048576
        // becomes 256) and item from bits 7-9 to bits 4-6 (shr 3). canModerate and renderContext
        // keep their positions, and 0x40 makes the tile use its h check for item.
        ParticipantTile(
            tileModifier, item, onAction, null, canModerate, renderContext, composer,
            ((dirty1 shr 12) and 0x380) or (0x40 or ((dirty1 shr 3) and 0x70)) or moderateBits or (dirty1 and 0x70000)
        )
        val gap = 8f
        spacer(base.height(gap.dp), composer)
        // The layout provider is rebuilt when the list state changes, and the fling behaviour when
        // the provider, the decay or the value from LocalDensity changes. t1.d_2.v gets 0 and 400.
        val listState = lazyListState(composer)
        val snapPosition = a2.o.b
        val listStateChanged = composer.changed(listState)
        var providerHolder = composer.rememberedValue()
        val empty = Composer.Empty
        if (listStateChanged || providerHolder === empty) {
            providerHolder = SnapLayoutInfoProvider(listState as LazyListState, snapPosition)
            composer.updateRememberedValue(providerHolder)
        }
        val layoutProvider = providerHolder as SnapLayoutInfoProvider
        val density = composer.consume(LocalDensity) as Density
        val decay = splineDecay(composer)
        val flingKey = composer.changed(layoutProvider) or composer.changed(decay) or composer.changed(density)
        var flingHolder = composer.rememberedValue()
        if (flingKey || flingHolder === empty) {
            val snapSpec = spring<Float>(stiffness = 400.0f)
            val fling = snapFlingBehavior(layoutProvider, decay, snapSpec)
            composer.updateRememberedValue(fling)
            flingHolder = fling
        }
        val flingBehavior = flingHolder as TargetedFlingBehavior
        // The list uses the height from the sizes example, 8 of padding from d2.d_2.f, and 8
        // spacing between items from d2.k_2.g.
        val listModifier = base.height(((maxHeight - two * spacing) / three - four).dp)
        val contentPadding = PaddingValues(horizontal = gap.dp, vertical = 0.0f.dp)
        val arrangement = Arrangement.spacedBy(gap.dp)
        val centerVertically = Alignment.CenterVertically
        StringDecoder.decode(-527273838235263L)
        // The item content is rebuilt when pages, maxHeight, maxWidth, onAction (slot 1048576),
        // canModerate (16384) or renderContext changes, because RailItemsContent captures all of
        // them.
        val itemsKey = ((dirty1 and 0x1c00) == 2048 || ((dirty1 and 0x1000) != 0 && composer.changedInstance(pages))) or
            composer.changed(maxHeight) or composer.changed(maxWidth) or ((0x380000 and dirty1) == 1048576) or
            (moderateBits == 16384) or composer.changedInstance(renderContext)
        var itemsHolder = composer.rememberedValue()
        if (itemsKey || itemsHolder === empty) {
            val items = RailItemsContent(pages, maxHeight, maxWidth, onAction, canModerate, renderContext)
            composer.updateRememberedValue(items)
            itemsHolder = items
        }
        rh.ab_2.b(
            listModifier, listState, contentPadding, arrangement, centerVertically, flingBehavior, false, null,
            itemsHolder as (Any?) -> Any?, composer, 221568
        )
        composer.endNode()
        resultModifier = base
    } else {
        composer.skipToGroupEnd()
        resultModifier = modifier
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RailRestart(constraints, resultModifier, item, pages, canModerate, renderContext, onAction, changed))
    }
}

/**
 * A toggle button whose container and content colours animate along a transition on checked. When
 * checked, the container is onColor and the content is the style's checkedContent; when unchecked,
 * the container is uncheckedContainer and the content is offColor. The icon is onIcon when checked
 * and offIcon otherwise, read straight from checked rather than from the transition.
 */
fun ControlToggleButton(
    onClick: () -> Unit,
    modifier: Modifier,
    onIcon: Painter,
    offIcon: Painter,
    onColor: Long,
    offColor: Long,
    checked: Boolean,
    size: ButtonSize,
    composer: Composer,
    changed: Int
) {
    val checkedIcon = onIcon
    val toVector = s1.c_2.l
    composer.startRestartGroup(1150273169)
    StringDecoder.decode(-540914654367359L)
    // size has no slot. The mask 0x492493 against 4793490 covers bit 0 and the low values of the
    // seven parameters checked here.
    val dirty = changed or (if (composer.changedInstance(onClick)) 4 else 2) or (if (composer.changed(modifier)) 32 else 16) or
        (if (composer.changedInstance(onIcon)) 256 else 128) or (if (composer.changedInstance(offIcon)) 2048 else 1024) or
        (if (composer.changed(onColor)) 16384 else 8192) or (if (composer.changed(offColor)) 131072 else 65536) or
        (if (composer.changed(checked)) 1048576 else 524288)
    if (composer.shouldExecute((dirty and 0x492493) != 4793490, dirty and 1)) {
        val colorsLocal = StyleLocals.localColors
        StringDecoder.decode(-542254684163711L)
        val styleColors = composer.consume(colorsLocal) as StyleColors
        // (dirty shr 18) and 0xe moves checked's slot from bits 19-21 to bits 1-3, so 1048576
        // becomes 4.
        val transition = transition(checked, composer)
        val targetState = transition.d
        val transitionState = transition.a
        StringDecoder.decode(-542447957692031L)
        StringDecoder.decode(-542928994029183L)
        val targetChecked = targetState.value as Boolean
        composer.startReplaceGroup(151862147)
        StringDecoder.decode(-542993418538623L)
        val targetContainer = if (targetChecked) onColor else styleColors.uncheckedContainer
        composer.endReplaceGroup()
        // The converter depends only on the value from d4.y_2.f for the target colour and is
        // rebuilt when that value changes. a4.d_2 gets 24 together with it.
        val containerSpace = Color(targetContainer.toULong()).colorSpace
        StringDecoder.decode(-543530289450623L)
        val containerSpaceChanged = composer.changed(containerSpace)
        var containerConverterHolder = composer.rememberedValue()
        val empty = Composer.Empty
        if (containerSpaceChanged || containerConverterHolder === empty) {
            val fromVector = a4.d_2(24, containerSpace)
            val converter = t1.u1_2(toVector, fromVector)
            composer.updateRememberedValue(converter)
            containerConverterHolder = converter
        }
        val containerConverter = containerConverterHolder as t1.u1_2
        StringDecoder.decode(-543676318338687L)
        var currentContainerState: Any?
        if (!transition.h()) {
            composer.startReplaceGroup(1666573488)
            StringDecoder.decode(-544436527550079L)
            StringDecoder.decode(-544496657092223L)
            val transitionChanged = composer.changed(transition)
            currentContainerState = composer.rememberedValue()
            if (transitionChanged || currentContainerState === empty) {
                val snapshot = u3.p_2.f()
                val readObserver = if (snapshot != null) snapshot.e() else null
                val previous = u3.p_2.k(snapshot)
                try {
                    currentContainerState = transitionState.G()
                } finally {
                    u3.p_2.n(snapshot, previous, readObserver)
                }
                composer.updateRememberedValue(currentContainerState)
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1666827533)
            composer.endReplaceGroup()
            currentContainerState = transitionState.G()
        }
        val currentContainerChecked = currentContainerState as Boolean
        composer.startReplaceGroup(151862147)
        StringDecoder.decode(-544642685980287L)
        // The start colour applies the same checked rule as the target to the current value, and
        // the end colour applies it to the value derived through TransitionStateLambda selector 8.
        val initialContainer = if (currentContainerChecked) onColor else styleColors.uncheckedContainer
        composer.endReplaceGroup()
        val initialContainerColor = Color(initialContainer.toULong())
        StringDecoder.decode(-545179556892287L)
        val containerTargetKey = composer.changed(transition)
        var containerTargetHolder = composer.rememberedValue()
        if (containerTargetKey || containerTargetHolder === empty) {
            containerTargetHolder = derivedStateOf(TransitionStateLambda(transition, 8))
            composer.updateRememberedValue(containerTargetHolder)
        }
        val containerTargetChecked = (containerTargetHolder as State<Any?>).value as Boolean
        composer.startReplaceGroup(151862147)
        StringDecoder.decode(-545325585780351L)
        val finalContainer = if (containerTargetChecked) onColor else styleColors.uncheckedContainer
        composer.endReplaceGroup()
        val targetContainerColor = Color(finalContainer.toULong())
        StringDecoder.decode(-545862456692351L)
        val containerSegmentKey = composer.changed(transition)
        var containerSegmentHolder = composer.rememberedValue()
        if (containerSegmentKey || containerSegmentHolder === empty) {
            containerSegmentHolder = derivedStateOf(TransitionStateLambda(transition, 9))
            composer.updateRememberedValue(containerSegmentHolder)
        }
        (containerSegmentHolder as State<Any?>).value as t1.m1_2
        composer.startReplaceGroup(-1168346385)
        val containerSpec = StyleMotion.defaultSpec(0, 7)
        composer.endReplaceGroup()
        // t1.d_2.p animates from initialContainerColor to targetContainerColor with
        // StyleMotion.defaultSpec(0, 7). The colour is then taken from the result's j value.
        val containerColor = (t1.d_2.p(
            transition, initialContainerColor, targetContainerColor, containerSpec, containerConverter, composer, 0
        ).value as Color).value.toLong()
        StringDecoder.decode(-546008485580415L)
        StringDecoder.decode(-546489521917567L)
        val targetCheckedForContent = targetState.value as Boolean
        composer.startReplaceGroup(951436676)
        StringDecoder.decode(-546553946427007L)
        val targetContent: Long
        // The content colour rule is the reverse of the container's: checked uses the style's
        // checkedContent, and unchecked uses offColor.
        if (targetCheckedForContent) {
            targetContent = styleColors.checkedContent
        } else {
            targetContent = offColor
        }
        composer.endReplaceGroup()
        val contentSpace = Color(targetContent.toULong()).colorSpace
        StringDecoder.decode(-547090817339007L)
        val contentSpaceChanged = composer.changed(contentSpace)
        var contentConverterHolder = composer.rememberedValue()
        if (contentSpaceChanged || contentConverterHolder === empty) {
            val fromVector = a4.d_2(24, contentSpace)
            val converter = t1.u1_2(toVector, fromVector)
            composer.updateRememberedValue(converter)
            contentConverterHolder = converter
        }
        val contentConverter = contentConverterHolder as t1.u1_2
        StringDecoder.decode(-547236846227071L)
        var currentContentState: Any?
        if (!transition.h()) {
            composer.startReplaceGroup(1666573488)
            StringDecoder.decode(-547997055438463L)
            StringDecoder.decode(-548057184980607L)
            val transitionChanged = composer.changed(transition)
            currentContentState = composer.rememberedValue()
            if (transitionChanged || currentContentState === empty) {
                val snapshot = u3.p_2.f()
                val readObserver = if (snapshot != null) snapshot.e() else null
                val previous = u3.p_2.k(snapshot)
                try {
                    currentContentState = transitionState.G()
                } finally {
                    u3.p_2.n(snapshot, previous, readObserver)
                }
                composer.updateRememberedValue(currentContentState)
            }
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1666827533)
            composer.endReplaceGroup()
            currentContentState = transitionState.G()
        }
        val currentContentChecked = currentContentState as Boolean
        composer.startReplaceGroup(951436676)
        StringDecoder.decode(-548203213868671L)
        val initialContent = if (currentContentChecked) styleColors.checkedContent else offColor
        composer.endReplaceGroup()
        val initialContentColor = Color(initialContent.toULong())
        StringDecoder.decode(-548740084780671L)
        val contentTargetKey = composer.changed(transition)
        var contentTargetHolder = composer.rememberedValue()
        if (contentTargetKey || contentTargetHolder === empty) {
            // TransitionStateLambda selectors 10 and 11 give the content track the same two
            // derived values that 8 and 9 give the container track.
            contentTargetHolder = derivedStateOf(TransitionStateLambda(transition, 10))
            composer.updateRememberedValue(contentTargetHolder)
        }
        val contentTargetChecked = (contentTargetHolder as State<Any?>).value as Boolean
        composer.startReplaceGroup(951436676)
        StringDecoder.decode(-548886113668735L)
        val finalContent = if (contentTargetChecked) styleColors.checkedContent else offColor
        composer.endReplaceGroup()
        val targetContentColor = Color(finalContent.toULong())
        StringDecoder.decode(-549422984580735L)
        val contentSegmentKey = composer.changed(transition)
        var contentSegmentHolder = composer.rememberedValue()
        if (contentSegmentKey || contentSegmentHolder === empty) {
            contentSegmentHolder = derivedStateOf(TransitionStateLambda(transition, 11))
            composer.updateRememberedValue(contentSegmentHolder)
        }
        (contentSegmentHolder as State<Any?>).value as t1.m1_2
        composer.startReplaceGroup(-368771856)
        val contentSpec = StyleMotion.defaultSpec(0, 7)
        composer.endReplaceGroup()
        val contentColor = (t1.d_2.p(
            transition, initialContentColor, targetContentColor, contentSpec, contentConverter, composer, 0
        ).value as Color).value.toLong()
        val disabledContainer = styleColors.disabledContainer
        val disabledContent = styleColors.disabledContent
        // (dirty and 0xe) and (dirty and 0x70) pass onClick's and modifier's slots through,
        // because they are the first two arguments here as well. The button always gets true, the
        // two animated colours, and the style's disabled pair.
        AppComponents.button(
            onClick, modifier, null, if (checked) checkedIcon else offIcon, null, true, size,
            c3.i_2(containerColor, contentColor, disabledContainer, disabledContent), v1.n.a(Color.Transparent.value.toLong(), 0),
            null, false, composer, (dirty and 0xe) or 0x6036180 or (dirty and 0x70) or 0x181000, 0, 1536
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ToggleButtonRestart(onClick, modifier, onIcon, offIcon, onColor, offColor, checked, size, changed))
    }
}

/**
 * A header with a 56-high bar holding a back button, the title and a 40 spacer, and below it a
 * status row holding a coloured dot, the status text and an expand toggle.
 */
fun CallHeader(
    modifier: Modifier,
    title: String?,
    onBack: () -> Unit,
    status: ConnectionStatus,
    expanded: Boolean,
    onExpandedChange: (Any?) -> Any?,
    composer: Composer,
    changed: Int
) {
    composer.startRestartGroup(1178199615)
    StringDecoder.decode(-514917217324671L)
    // onExpandedChange is not checked, but bit 16, its low value, is in the 0x12493 mask, so it
    // must come in through changed for the body to be skipped.
    val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(title)) 32 else 16) or
        (if (composer.changedInstance(onBack)) 256 else 128) or (if (composer.changed(status.ordinal)) 2048 else 1024) or
        (if (composer.changed(expanded)) 16384 else 8192)
    if (composer.shouldExecute((dirty and 0x12493) != 74898, dirty and 1)) {
        StringDecoder.decode(-515767620849279L)
        val columnPolicy = columnPolicy(Arrangement.Top, Alignment.Start, composer)
        StringDecoder.decode(-516235772284543L)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(modifier)
        val nodeFactory = ComposeUiNode.Constructor
        StringDecoder.decode(-516592254570111L)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        Updater<ComposeUiNode>(composer).set(keyHash, setKeyHash)
        val applyKeyHash = x4.g_2.h
        f3.r_2.y(composer, applyKeyHash)
        val setModifier = ComposeUiNode.SetModifier
        Updater<ComposeUiNode>(composer).set(materialized, setModifier)
        StringDecoder.decode(-516944441888383L)
        StringDecoder.decode(-517064700972671L)
        val gap = 8f
        val base = Modifier
        val barModifier = base.padding(horizontal = gap.dp, vertical = 0.0f.dp).height(56f.dp)
        val centerVertically = Alignment.CenterVertically
        StringDecoder.decode(-517322399010431L)
        val start = Arrangement.Start
        val barPolicy = rowPolicy(start, centerVertically, composer)
        StringDecoder.decode(-517769075609215L)
        val barHash = composer.compoundKeyHash
        val barLocals = composer.currentCompositionLocalMap
        val barMaterialized = composer.materialize(barModifier)
        StringDecoder.decode(-518125557894783L)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(barPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(barLocals, setLocalMap)
        Updater<ComposeUiNode>(composer).set(barHash, setKeyHash)
        f3.r_2.y(composer, applyKeyHash)
        Updater<ComposeUiNode>(composer).set(barMaterialized, setModifier)
        StringDecoder.decode(-518477745213055L)
        StringDecoder.decode(-518589414362751L)
        val buttonSize = 40f
        val backModifier = base.size(buttonSize.dp).clip(CircleShape)
        val transparent = Color.Transparent.value.toLong()
        // ((dirty shr 6) and 0xe) moves onBack from bits 7-9 to bits 1-3, so 256 becomes 4. The
        // back button is a 40 circle with transparent colours.
        c3.w_2.f(
            onBack, backModifier, false, c3.q0_2.b(transparent, 0L, 0L, 0L, composer, 14), null,
            ParticipantViewSingletons.backButtonIcon, composer, ((dirty shr 6) and 0xe) or 0x180000, 52
        )
        // A null title falls back to a fixed decoded string. The title takes weight 1 and is
        // styled with 18 from yd.sf_2.d.
        val titleText = if (title == null) StringDecoder.decode(-519074745667199L) else title
        val titleModifier = d2.i2_2.a(1.0f)
        val titleStyle = i5.q0_2.a(
            AppTheme.typography(composer).headerTitle, 0L, yd.sf_2.d(18), null, null, 0L, 0L, null, 3, 0L, null, 16744445
        )
        val titleColor = AppTheme.colors(composer).textSecondary
        AppComponents.label(titleText, titleModifier, titleStyle, 0, false, 0, 0, Color(titleColor.toULong()), composer, 0, 760)
        // The 40 spacer matches the back button's width, so the title's weighted area has the same
        // fixed size on both sides.
        spacer(base.width(buttonSize.dp), composer)
        composer.endNode()
        val statusModifier = base.fillMaxWidth(1.0f).padding(horizontal = 24f.dp, vertical = 0.0f.dp)
        StringDecoder.decode(-519079040634495L)
        val statusPolicy = rowPolicy(start, centerVertically, composer)
        StringDecoder.decode(-519525717233279L)
        val statusHash = composer.compoundKeyHash
        val statusLocals = composer.currentCompositionLocalMap
        val statusMaterialized = composer.materialize(statusModifier)
        StringDecoder.decode(-519882199518847L)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(statusPolicy, setMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(statusLocals, setLocalMap)
        Updater<ComposeUiNode>(composer).set(statusHash, setKeyHash)
        f3.r_2.y(composer, applyKeyHash)
        Updater<ComposeUiNode>(composer).set(statusMaterialized, setModifier)
        StringDecoder.decode(-520234386837119L)
        StringDecoder.decode(-520346055986815L)
        val statusColor: Long
        // Connecting and Reconnecting share the warning colour, Connected uses success and
        // Disconnected uses error. The same colour paints the dot and the status text.
        when (status) {
            ConnectionStatus.Connecting, ConnectionStatus.Reconnecting -> {
                statusColor = run {
                    composer.startReplaceGroup(804491607)
                    StringDecoder.decode(-521011775917695L)
                    AppTheme.colors(composer)
                }.warning
                composer.endReplaceGroup()
            }
            ConnectionStatus.Connected -> {
                statusColor = run {
                    composer.startReplaceGroup(804493591)
                    StringDecoder.decode(-521067610492543L)
                    AppTheme.colors(composer)
                }.success
                composer.endReplaceGroup()
            }
            ConnectionStatus.Disconnected -> {
                statusColor = run {
                    composer.startReplaceGroup(804495637)
                    StringDecoder.decode(-521123445067391L)
                    AppTheme.colors(composer)
                }.error
                composer.endReplaceGroup()
            }
        }
        val dotModifier = base.size(gap.dp)
        StringDecoder.decode(-521179279642239L)
        // The 8 dot is drawn by ColorDrawLambda selector 5, which is rebuilt when statusColor
        // changes.
        val colorChanged = composer.changed(statusColor)
        var drawHolder = composer.rememberedValue()
        val empty = Composer.Empty
        if (colorChanged || drawHolder === empty) {
            drawHolder = ColorDrawLambda(statusColor, 5)
            composer.updateRememberedValue(drawHolder)
        }
        spacer(dotModifier.drawBehind(drawHolder as DrawScope.() -> Unit), composer)
        spacer(base.width(gap.dp), composer)
        val statusText = when (status) {
            ConnectionStatus.Connecting -> StringDecoder.decode(-521351078334079L)
            ConnectionStatus.Reconnecting -> StringDecoder.decode(-521471337418367L)
            ConnectionStatus.Connected -> StringDecoder.decode(-521406912908927L)
            ConnectionStatus.Disconnected -> StringDecoder.decode(-521428387745407L)
        }
        AppComponents.label(
            statusText, d2.i2_2.a(1.0f), AppTheme.typography(composer).statusLabel, 0, false, 1, 0,
            Color(statusColor.toULong()), composer, 1572864, 696
        )
        spacer(base.width(gap.dp), composer)
        val styleLocal = StyleLocals.localColors
        StringDecoder.decode(-521548646829695L)
        val styleColors = composer.consume(styleLocal) as StyleColors
        val buttonColors = c3.i_2(transparent, styleColors.content, transparent, styleColors.contentDisabled)
        StringDecoder.decode(-521741920358015L)
        // The toggle is rebuilt when expanded's slot holds 16384. ToggleLambda selector 0 gets
        // onExpandedChange and the current expanded value.
        val expandedChanged = (dirty and 0xe000) == 16384
        var toggleHolder = composer.rememberedValue()
        if (expandedChanged || toggleHolder === empty) {
            toggleHolder = ToggleLambda(0, onExpandedChange, expanded)
            composer.updateRememberedValue(toggleHolder)
        }
        val toggle = toggleHolder as () -> Unit
        // The label and the icon both swap on expanded: the collapse icon when expanded, the
        // expand icon otherwise.
        val toggleLabel = StringDecoder.decode(if (expanded) -521913719049855L else -521956668722815L)
        val toggleIcon: Painter
        if (expanded) {
            composer.startReplaceGroup(-829192672)
            StringDecoder.decode(-522033978134143L)
            toggleIcon = painter(Icons.collapseIcon.value as DrawableResource, composer)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-829103361)
            StringDecoder.decode(-522094107676287L)
            toggleIcon = painter(Icons.expandIcon(), composer)
            composer.endReplaceGroup()
        }
        AppComponents.button(
            toggle, base, toggleLabel, null, toggleIcon, false, ButtonSize.Xs, buttonColors, v1.n.a(transparent, 0),
            null, false, composer, 102268976, 0, 1576
        )
        composer.endNode()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ScopeRestart(modifier, title, onBack, status, expanded, onExpandedChange, changed))
    }
}

/**
 * A small clipped, elevated video frame with a close button at the top end. Like the tile, it gets
 * a volume border and mirrored glows emitted last.
 */
fun VideoThumbnail(
    modifier: Modifier,
    renderContext: RenderContext,
    track: VideoTrack?,
    volume: Flow<Any?>?,
    onClose: () -> Unit,
    composer: Composer,
    changed: Int
) {
    StringDecoder.decode(-502410272558719L)
    composer.startRestartGroup(-2002030362)
    StringDecoder.decode(-502534826610303L)
    // Bit 1, modifier's low value, is in the 0x2493 mask but is not computed here, so the skip
    // depends on changed supplying it.
    val dirty = changed or (if (composer.changedInstance(renderContext)) 32 else 16) or (if (composer.changedInstance(track)) 256 else 128) or
        (if (composer.changed(volume)) 2048 else 1024) or (if (composer.changedInstance(onClose)) 16384 else 8192)
    if (composer.shouldExecute((dirty and 0x2493) != 9362, dirty and 1)) {
        val volumeState: State<Any?>?
        if (volume == null) {
            composer.startReplaceGroup(1724538057)
            composer.endReplaceGroup()
            volumeState = null
        } else {
            composer.startReplaceGroup(194177592)
            StringDecoder.decode(-503668697976447L)
            // (dirty shr 9) and 0xe moves volume from bits 10-12 to bits 1-3, so 2048 becomes 4.
            volumeState = collectState(volume, 0.0f, null, composer)
            composer.endReplaceGroup()
        }
        StringDecoder.decode(-503728827518591L)
        var offsetHolder = composer.rememberedValue()
        val empty = Composer.Empty
        if (offsetHolder === empty) {
            offsetHolder = derivedStateOf(VolumeDerivedLambda(volumeState, 3))
            composer.updateRememberedValue(offsetHolder)
        }
        val glowOffset = offsetHolder as State<Any?>
        StringDecoder.decode(-503900626210431L)
        var alphaHolder = composer.rememberedValue()
        if (alphaHolder === empty) {
            alphaHolder = derivedStateOf(VolumeDerivedLambda(volumeState, 4))
            composer.updateRememberedValue(alphaHolder)
        }
        val glowAlpha = alphaHolder as State<Any?>
        // The frame applies the tile elevation and the medium shape, clips to the medium shape,
        // and fills with the surface colour.
        val frame = a4.i_2.g(modifier, AppTheme.shapes(composer).medium, AppTheme.dimens(composer).tileElevation).clip(AppTheme.shapes(composer).medium).background(Color((AppTheme.colors(composer).surface).toULong()), RectangleShape)
        StringDecoder.decode(-504072424902271L)
        val boxPolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
        StringDecoder.decode(-504471856860799L)
        val keyHash = composer.compoundKeyHash
        val localMap = composer.currentCompositionLocalMap
        val materialized = composer.materialize(frame)
        val nodeFactory = ComposeUiNode.Constructor
        StringDecoder.decode(-504828339146367L)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        Updater<ComposeUiNode>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
        Updater<ComposeUiNode>(composer).set(keyHash, ComposeUiNode.SetCompositeKeyHash)
        f3.r_2.y(composer, x4.g_2.h)
        Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
        StringDecoder.decode(-505180526464639L)
        StringDecoder.decode(-505287900647039L)
        var border: Modifier = Modifier.fillMaxSize()
        // The video gets border while it still holds only Modifier.fillMaxSize(), so the active border and glows go
        // only to the last element. The flag word swaps two slots to match videoView's argument
        // order: renderContext moves from bits 4-6 to 7-9 (shl 3, so 32 becomes 256) and track
        // from bits 7-9 to 4-6 (shr 3, so 256 becomes 32).
        AppComponents.videoView(
            border.clip(AppTheme.shapes(composer).medium).then(Modifier.zIndex(-1.0f)), track, renderContext,
            AppComponents.fillScale, composer, ((dirty shl 3) and 0x380) or ((dirty shr 3) and 0x70)
        )
        val base = Modifier
        val closeSize = base.padding(8f.dp).size(32f.dp)
        val topEnd = Alignment.BottomEnd
        val closeModifier = BoxScopeInstance.a(closeSize, topEnd).clip(CircleShape)
        // (dirty shr 12) and 0xe moves onClose from bits 13-15 to bits 1-3, so 16384 becomes 4.
        // The button is 32, inset by 8, clipped to a circle at the top end, and coloured from
        // textPrimary at 0.8.
        c3.w_2.f(
            onClose, closeModifier, false,
            c3.q0_2.b(Color(AppTheme.colors(composer).textPrimary.toULong()).copy(alpha = 0.8f).value.toLong(), 0L, 0L, 0L, composer, 14), null,
            ParticipantViewSingletons.closeButtonIcon, composer, ((dirty shr 12) and 0xe) or 0x180000, 52
        )
        composer.startReplaceGroup(440503582)
        StringDecoder.decode(-505893491035775L)
        // The border test treats a null volumeState as 0, so no active border is drawn. The glow
        // colour test below treats null as not equal to 0 and takes the success colour.
        if ((if (volumeState != null) (volumeState.value as Number).toFloat() else 0.0f) > 0.0f) {
            composer.startReplaceGroup(-482245139)
            StringDecoder.decode(-505897786003071L)
            border = border.then(base.border(1f.dp, Color((AppTheme.colors(composer).activeBorder).toULong()), AppTheme.shapes(composer).medium))
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-481913780)
            composer.endReplaceGroup()
        }
        composer.endReplaceGroup()
        val glowShape = AppTheme.shapes(composer).medium
        val glowColor: Long
        if ((if (volumeState != null) volumeState.value as Float? else null) == 0f) {
            composer.startReplaceGroup(440524203)
            composer.endReplaceGroup()
            glowColor = Color.Transparent.value.toLong()
        } else {
            glowColor = run {
                composer.startReplaceGroup(440525449)
                StringDecoder.decode(-506009455152767L)
                AppTheme.colors(composer)
            }.success
            composer.endReplaceGroup()
        }
        val offset = (glowOffset.value as DpOffset).packedValue
        val alpha = (glowAlpha.value as Number).toFloat()
        val blur = 24f
        val spread = -12f
        val glow = border.dropShadow(glowShape, Shadow(blur.dp, Color(glowColor.toULong()), spread.dp, DpOffset(offset), alpha))
        val mirroredShape = AppTheme.shapes(composer).medium
        val mirroredGlowColor: Long
        if ((if (volumeState != null) volumeState.value as Float? else null) == 0f) {
            composer.startReplaceGroup(440538219)
            composer.endReplaceGroup()
            mirroredGlowColor = Color.Transparent.value.toLong()
        } else {
            mirroredGlowColor = run {
                composer.startReplaceGroup(440539465)
                StringDecoder.decode(-506065289727615L)
                AppTheme.colors(composer)
            }.success
            composer.endReplaceGroup()
        }
        val mirroredOffset = negateOffset((glowOffset.value as DpOffset).packedValue)
        val mirroredAlpha = (glowAlpha.value as Number).toFloat()
        spacer(glow.dropShadow(mirroredShape, Shadow(blur.dp, Color(mirroredGlowColor.toULong()), spread.dp, DpOffset(mirroredOffset), mirroredAlpha)), composer)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ComposableRestart(modifier, renderContext, track, volume, onClose, changed, 2))
    }
}

/**
 * Sends a tile action to the view model. The when covers both TileAction values with no else, so a
 * new action needs a branch here. MuteTrack sends the item's info and streams, and ShowFullscreen
 * sends the whole item.
 */
fun handleTileAction(viewModel: ParticipantViewModel, item: ParticipantItem, action: TileAction) {
    when (action) {
        TileAction.MuteTrack -> {
            viewModel.onEvent(MuteTrackEvent(item.info, item.streams))
            return
        }
        TileAction.ShowFullscreen -> {
            viewModel.onEvent(ShowFullscreenEvent(item))
            return
        }
    }
}

/**
 * Negates the x and y that offset holds as a packed DpOffset, and repacks them with the
 * first in the high 32 bits and the second in the low 32. For example, 3 and −5 come back as −3
 * and 5. The row, the tile and the thumbnail use it to place their second glow.
 */
fun negateOffset(offset: Long): Long {
    val x = -DpOffset(offset).x.value
    val y = -DpOffset(offset).y.value
    val xBits = x.toRawBits().toLong()
    return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
}

// Library composables that this file's functions call with their explicit composer, through
// composable lambdas.
private val launchedEffectBlock: @Composable (Any?, suspend CoroutineScope.() -> Unit) -> Unit =
    { key, block -> LaunchedEffect(key, block) }
private val collectStateBlock: @Composable (Flow<Any?>, Any?, CoroutineContext) -> State<Any?> =
    { flow, initial, context -> flow.collectAsState(initial, context) }
private val updatedStateBlock: @Composable (Any?) -> State<Any?> = { value -> rememberUpdatedState(value) }
private val columnPolicyBlock: @Composable (Arrangement.Vertical, Alignment.Horizontal) -> MeasurePolicy =
    { arrangement, alignment -> columnMeasurePolicy(arrangement, alignment) }
private val rowPolicyBlock: @Composable (Arrangement.Horizontal, Alignment.Vertical) -> MeasurePolicy =
    { arrangement, alignment -> rowMeasurePolicy(arrangement, alignment) }
private val spacerBlock: @Composable (Modifier) -> Unit = { modifier -> Spacer(modifier) }

private fun launchedEffect(key: Any?, block: Any, composer: Composer) =
    (launchedEffectBlock as (Any?, Any, Composer, Int) -> Unit).invoke(key, block, composer, 0)

private fun collectState(flow: Any?, initial: Any?, context: CoroutineContext?, composer: Composer): State<Any?> =
    (collectStateBlock as (Any?, Any?, CoroutineContext, Composer, Int) -> State<Any?>)
        .invoke(flow, initial, context ?: EmptyCoroutineContext, composer, 0)

private fun updatedState(value: Any?, composer: Composer): State<Any?> =
    (updatedStateBlock as (Any?, Composer, Int) -> State<Any?>).invoke(value, composer, 0)

private fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer) =
    (columnPolicyBlock as (Any, Any, Composer, Int) -> MeasurePolicy).invoke(arrangement, alignment, composer, 0)

private fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer) =
    (rowPolicyBlock as (Any, Any, Composer, Int) -> MeasurePolicy).invoke(arrangement, alignment, composer, 0)

private fun spacer(modifier: Modifier, composer: Composer) =
    (spacerBlock as (Modifier, Composer, Int) -> Unit).invoke(modifier, composer, 0)

private val painterBlock: @Composable (DrawableResource) -> Painter = { resource -> painterResource(resource) }
private val iconBlock: @Composable (Painter, String?, Modifier, Color) -> Unit =
    { painter, description, modifier, tint -> Icon(painter, description, modifier, tint) }
private val imageBlock: @Composable (Painter, String?, Modifier, ColorFilter?) -> Unit =
    { painter, description, modifier, filter -> Image(painter, description, modifier, colorFilter = filter) }
private val transitionBlock: @Composable (Any?) -> Transition<Any?> = { target -> updateTransition(target) }

private fun painter(resource: Any?, composer: Composer): Painter =
    (painterBlock as (Any?, Composer, Int) -> Painter).invoke(resource, composer, 0)

private fun icon(painter: Painter, description: String?, modifier: Modifier, tint: Long, composer: Composer) =
    (iconBlock as (Any?, Any?, Any?, Any?, Composer, Int) -> Unit)
        .invoke(painter, description, modifier, Color(tint.toULong()), composer, 0)

private fun image(painter: Painter, description: String?, modifier: Modifier, filter: ColorFilter?, composer: Composer) =
    (imageBlock as (Any?, Any?, Any?, Any?, Composer, Int) -> Unit).invoke(painter, description, modifier, filter, composer, 0)

private fun transition(target: Any?, composer: Composer): Transition<Any?> =
    (transitionBlock as (Any?, Composer, Int) -> Transition<Any?>).invoke(target, composer, 0)

private val rememberLambdaBlock: @Composable (Int, Any) -> ComposableLambda =
    { key, block -> rememberComposableLambda(key, true, block) }

private fun rememberLambda(key: Int, block: Any, composer: Composer): ComposableLambda =
    (rememberLambdaBlock as (Int, Any, Composer, Int) -> ComposableLambda).invoke(key, block, composer, 0)

private val lazyListStateBlock: @Composable () -> LazyListState = { rememberLazyListState() }
private val splineDecayBlock: @Composable () -> DecayAnimationSpec<Float> = { rememberSplineBasedDecay<Float>() }

private fun lazyListState(composer: Composer): LazyListState =
    (lazyListStateBlock as (Composer, Int) -> LazyListState).invoke(composer, 0)

private fun splineDecay(composer: Composer): DecayAnimationSpec<Float> =
    (splineDecayBlock as (Composer, Int) -> DecayAnimationSpec<Float>).invoke(composer, 0)
