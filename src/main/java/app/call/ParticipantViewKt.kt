package app.call

import androidx.compose.foundation.layout.b_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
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
    modifier: w3.s_2,
    flags: en.b_2,
    showAudioToggle: Boolean,
    showVideoToggle: Boolean,
    showSpeakerToggle: Boolean,
    audioOn: Boolean,
    videoOn: Boolean,
    speakerOn: Boolean,
    onAudioToggle: rm.c_2,
    onVideoToggle: rm.c_2,
    onSpeakerToggle: rm.c_2,
    onSwitch: rm.a_2,
    onLeave: rm.a_2,
    vertical: Boolean,
    composer: f3.h0_2,
    changed: Int,
    changed1: Int,
    defaults: Int
) {
    // Kept mutable because an omitted vertical is reset to false further down. The object stored
    // at the end receives this reset value, not the raw argument.
    var isVertical = vertical
    val centerVertically = w3.b_2.k
    val centerHorizontally = w3.b_2.n
    composer.b0(-452634003)
    StringDecoder.decode(-527827889016447L)
    // Each parameter owns a three-bit slot and adds one of two values to it, the higher one when
    // its check returns true. Here modifier adds 4 or 2, flags 32 or 16, and showAudioToggle 256
    // or 128; the following parameters continue at three-bit steps in the next statement.
    val dirtyStart = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(flags)) 32 else 16) or
        (if (composer.g(showAudioToggle)) 256 else 128)
    val videoToggleChanged = composer.g(showVideoToggle)
    // The remaining parameters fill the first word up to onVideoToggle: showVideoToggle 2048/1024,
    // showSpeakerToggle 16384/8192, audioOn 131072/65536, videoOn 1048576/524288, speakerOn
    // 8388608/4194304, onAudioToggle 67108864/33554432 and onVideoToggle 536870912/268435456,
    // which uses bits 28-29.
    val dirty = dirtyStart or (if (videoToggleChanged) 2048 else 1024) or
        (if (composer.g(showSpeakerToggle)) 16384 else 8192) or (if (composer.g(audioOn)) 131072 else 65536) or
        (if (composer.g(videoOn)) 1048576 else 524288) or (if (composer.g(speakerOn)) 8388608 else 4194304) or
        (if (composer.h(onAudioToggle)) 67108864 else 33554432) or
        (if (composer.h(onVideoToggle)) 536870912 else 268435456)
    // The first word has no room left, so the last three callbacks start a second word from
    // changed1 at the bottom slots again, with 4/2, 32/16 and 256/128. vertical follows with
    // 2048/1024.
    val dirtyCallbacks = changed1 or (if (composer.h(onSpeakerToggle)) 4 else 2) or
        (if (composer.h(onSwitch)) 32 else 16) or (if (composer.h(onLeave)) 256 else 128)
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
            dirtyCallbacks or (if (composer.g(isVertical)) 2048 else 1024)
        } else {
            dirtyCallbacks
        }
    }
    // The second argument is false only when bit 0 of dirty is clear and every slot holds its low
    // value. The mask 0x12492493 keeps bit 0 and bits 1, 4, 7 … 28, and 306783378 is that mask
    // without bit 0. dirty1 is tested the same way with 0x493 against 1170, which covers the three
    // callbacks and vertical. For example, if audioOn's check returned true, 131072 is set instead
    // of 65536, so bit 16 is missing, the masked value differs, and the body runs.
    if (composer.R(dirty and 1, (dirty and 0x12492493) != 306783378 || (dirty1 and 0x493) != 1170)) {
        if (verticalDefault != 0) {
            isVertical = false
        }
        // The two branches build the same container sequence and call ControlButtons with
        // identical arguments. They differ only in the padding value, the spacing flag, which
        // alignment goes where, and the ControlsArrangement selector: 0 for vertical and 1 for
        // horizontal.
        if (isVertical) {
            composer.a0(1780591058)
            StringDecoder.decode(-529155033910911L)
            val spacing = 8f
            // Vertical case: 8 goes to d2.d_2.B with the modifier, and to d2.h_2 with false and
            // centerVertically. d2.y_2.a then gets that arrangement together with
            // centerHorizontally.
            val padded = d2.d_2.B(modifier, spacing, 0.0f, 2)
            val arrangement = d2.h_2(spacing, false, a7.e_2(6, centerVertically))
            StringDecoder.decode(-529219458420351L)
            val measurePolicy = d2.y_2.a(arrangement, centerHorizontally, composer, 54)
            StringDecoder.decode(-529687609855615L)
            // This container setup is repeated for every container in the file. It takes the hash
            // of composer.T and the map from composer.l() and materializes the modifier. When
            // composer.S is true it calls composer.k with nodeFactory, otherwise composer.n0. It
            // then writes the measure policy, the map, the hash and the materialized modifier
            // through the x4.g_2 members in that fixed order. Keep this order when adding or
            // copying a container.
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = w3.a_2.d(composer, padded)
            val nodeFactory = x4.g_2.b
            StringDecoder.decode(-530044092141183L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, measurePolicy, x4.g_2.f)
            f3.r_2.C(composer, localMap, x4.g_2.e)
            f3.r_2.C(composer, keyHash, x4.g_2.g)
            f3.r_2.y(composer, x4.g_2.h)
            f3.r_2.C(composer, materialized, x4.g_2.d)
            StringDecoder.decode(-530396279459455L)
            StringDecoder.decode(-530516538543743L)
            composer.a0(386653180)
            StringDecoder.decode(-530641092595327L)
            // The full set of visibility flags, states and callbacks is passed through unchanged;
            // ControlButtons decides on its own which toggles appear.
            ControlButtons(
                ControlsArrangement(0), onLeave, onSwitch, showAudioToggle, onAudioToggle, audioOn,
                showVideoToggle, flags, onVideoToggle, videoOn, showSpeakerToggle, onSpeakerToggle, speakerOn, composer
            )
            // These three closing calls match the other branch call for call, so the code after
            // the if sees the same sequence whichever branch ran.
            composer.q(false)
            composer.q(true)
            composer.q(false)
        } else {
            // Horizontal case: 16 instead of 8 goes to d2.d_2.B. The spacing stays 8, but d2.h_2
            // gets true and centerHorizontally, and d2.f2_2.a aligns the children with
            // centerVertically.
            composer.a0(1781123607)
            StringDecoder.decode(-530701222137471L)
            val padded = d2.d_2.B(modifier, 16f, 0.0f, 2)
            val arrangement = d2.h_2(8f, true, a7.e_2(5, centerHorizontally))
            StringDecoder.decode(-530765646646911L)
            val measurePolicy = d2.f2_2.a(arrangement, centerVertically, composer, 54)
            StringDecoder.decode(-531212323245695L)
            val keyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materialized = w3.a_2.d(composer, padded)
            val nodeFactory = x4.g_2.b
            StringDecoder.decode(-531568805531263L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, measurePolicy, x4.g_2.f)
            f3.r_2.C(composer, localMap, x4.g_2.e)
            f3.r_2.C(composer, keyHash, x4.g_2.g)
            f3.r_2.y(composer, x4.g_2.h)
            f3.r_2.C(composer, materialized, x4.g_2.d)
            StringDecoder.decode(-531920992849535L)
            StringDecoder.decode(-532032661999231L)
            composer.a0(1662621424)
            StringDecoder.decode(-532157216050815L)
            ControlButtons(
                ControlsArrangement(1), onLeave, onSwitch, showAudioToggle, onAudioToggle, audioOn,
                showVideoToggle, flags, onVideoToggle, videoOn, showSpeakerToggle, onSpeakerToggle, speakerOn, composer
            )
            composer.q(false)
            composer.q(true)
            composer.q(false)
        }
    } else {
        // Reached when the R check returns false: nothing is laid out. The object below is still
        // stored, so the skipped and the full paths end the same way.
        composer.U()
    }
    // The stored ControlsRestart receives every original argument and the unmodified changed,
    // changed1 and defaults words. It receives isVertical instead of vertical, so an omitted
    // vertical is handed on as false.
    val scope = composer.s()
    if (scope != null) {
        scope.d = ControlsRestart(
            modifier, flags, showAudioToggle, showVideoToggle, showSpeakerToggle, audioOn, videoOn, speakerOn,
            onAudioToggle, onVideoToggle, onSpeakerToggle, onSwitch, onLeave, isVertical, changed, changed1, defaults
        )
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
    onLeave: rm.a_2,
    onSwitch: rm.a_2,
    showAudioToggle: Boolean,
    onAudioToggle: rm.c_2,
    audioOn: Boolean,
    showVideoToggle: Boolean,
    flags: en.b_2,
    onVideoToggle: rm.c_2,
    videoOn: Boolean,
    showSpeakerToggle: Boolean,
    onSpeakerToggle: rm.c_2,
    speakerOn: Boolean,
    composer: f3.h0_2
) {
    StringDecoder.decode(-555444528729727L)
    val buttonSize = 56f
    val base = w3.p_2.a
    val leaveModifier = b_2.i(base, buttonSize)
    val leavePainter = aq.n.a(Icons.leaveIcon.value as aq.g_2, composer)
    val variant = ButtonVariant.Primary
    val size = ButtonSize.L
    // The leave button comes first and the switch button second, so their order in the emitted
    // layout is fixed regardless of which toggles follow.
    AppComponents.filledIconButton(onLeave, leaveModifier, null, leavePainter, false, variant, size, false, composer, 14160304, 304)
    AppComponents.outlinedIconButton(
        onSwitch, b_2.i(base, buttonSize), null,
        aq.n.a(Icons.switchIcon.value as aq.g_2, composer), false, variant, size, null, false, composer, 14160304, 816
    )
    // empty is the object a stored slot holds before anything was stored in it. Each holder below
    // is rebuilt when it is identical to empty or when its inputs changed.
    val empty = f3.k_2.a
    // Every optional toggle opens a group under its own a0 key. The hidden case uses a different
    // key, for audio 1241933946 when shown and 1242420212 when hidden, so the shown and hidden
    // cases never share a key.
    if (showAudioToggle) {
        composer.a0(1241933946)
        StringDecoder.decode(-556166083235455L)
        StringDecoder.decode(-556522565521023L)
        // The handler is rebuilt when either the callback or the current audioOn value changes,
        // because ToggleLambda captures the value it was built with. Selector 1 is used here, 2
        // for video, 3 for speaker, and 0 in CallHeader.
        val invalid = composer.f(onAudioToggle) or composer.g(audioOn)
        var toggle = composer.M()
        if (invalid || toggle === empty) {
            toggle = ToggleLambda(1, onAudioToggle, audioOn)
            composer.k0(toggle)
        }
        // The same ToggleLambda held in toggle is cast to the click type. The mic icons and the
        // theme's audio on and off colours are passed in fixed order, with the on icon and colour
        // first.
        ControlToggleButton(
            toggle as rm.a_2, arrangement.itemModifier(), aq.n.a(Icons.micOnIcon.value as aq.g_2, composer),
            aq.n.a(Icons.micOffIcon.value as aq.g_2, composer), AppTheme.colors(composer).audioOnColor,
            AppTheme.colors(composer).audioOffColor, audioOn, size, composer, 12587520
        )
        composer.q(false)
    } else {
        composer.a0(1242420212)
        composer.q(false)
    }
    // The video toggle needs showVideoToggle and also the absence of ControlFlag.AudioOnly in
    // flags. With AudioOnly present, the toggle stays hidden even when showVideoToggle is true,
    // and the hidden group key is used.
    if (showVideoToggle && !flags.contains(ControlFlag.AudioOnly)) {
        composer.a0(1242516715)
        StringDecoder.decode(-556694364212863L)
        StringDecoder.decode(-557050846498431L)
        val invalid = composer.f(onVideoToggle) or composer.g(videoOn)
        var toggle = composer.M()
        if (invalid || toggle === empty) {
            toggle = ToggleLambda(2, onVideoToggle, videoOn)
            composer.k0(toggle)
        }
        ControlToggleButton(
            toggle as rm.a_2, arrangement.itemModifier(), aq.n.a(Icons.cameraOnIcon.value as aq.g_2, composer),
            aq.n.a(Icons.cameraOffIcon.value as aq.g_2, composer), AppTheme.colors(composer).videoOnColor,
            AppTheme.colors(composer).videoOffColor, videoOn, size, composer, 12587520
        )
        composer.q(false)
    } else {
        composer.a0(1243017396)
        composer.q(false)
    }
    // Same rebuild rule for the speaker toggle, keyed on onSpeakerToggle and speakerOn. It is the
    // only toggle that carries no extra condition besides its show flag.
    if (showSpeakerToggle) {
        composer.a0(1243065074)
        StringDecoder.decode(-557222645190271L)
        StringDecoder.decode(-557579127475839L)
        val invalid = composer.f(onSpeakerToggle) or composer.g(speakerOn)
        var toggle = composer.M()
        if (invalid || toggle === empty) {
            toggle = ToggleLambda(3, onSpeakerToggle, speakerOn)
            composer.k0(toggle)
        }
        ControlToggleButton(
            toggle as rm.a_2, arrangement.itemModifier(), aq.n.a(Icons.speakerOnIcon.value as aq.g_2, composer),
            aq.n.a(Icons.speakerOffIcon.value as aq.g_2, composer), AppTheme.colors(composer).speakerOnColor,
            AppTheme.colors(composer).speakerOffColor, speakerOn, size, composer, 12587520
        )
        composer.q(false)
    } else {
        composer.a0(1243589780)
        composer.q(false)
    }
}

/**
 * Shows a dialog with a single text field seeded from dialog.initialText. The text lives in a
 * holder stored across calls, so typing survives later calls, and the holder is recreated only
 * when the dialog argument itself changes. The field content and the button content receive the
 * same holder.
 */
fun TextInputDialogView(dialog: TextInputDialog, onDismiss: rm.a_2, onConfirm: rm.c_2, composer: f3.h0_2, changed: Int) {
    composer.b0(-270622550)
    StringDecoder.decode(-549569013468799L)
    val dirty = changed or (if (composer.f(dialog)) 4 else 2) or (if (composer.h(onDismiss)) 32 else 16) or
        (if (composer.h(onConfirm)) 256 else 128)
    // Skipped only when bit 0 is clear and the low values 2, 16 and 128 of dialog, onDismiss and
    // onConfirm are all present. The mask is 0x93 and the expected value is 146.
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        StringDecoder.decode(-550578330783359L)
        // True when dialog's slot holds 4, that is, when its check returned true. The text then
        // resets to the new dialog's initialText; for example, a new dialog object whose
        // initialText is "abc" replaces whatever was typed into the previous one.
        val dialogChanged = (dirty and 0xe) == 4
        var textHolder = composer.M()
        if (dialogChanged || textHolder === f3.k_2.a) {
            textHolder = f3.r_2.v(dialog.initialText)
            composer.k0(textHolder)
        }
        val text = textHolder as f3.a1_2
        // The field content receives dialog and the text holder. The button content receives the
        // same holder and onConfirm, so both work on one text value. Each gets a fixed key through
        // p3.j_2.d.
        val content = p3.j_2.d(1687079947, DialogFieldContent(2, dialog, text), composer)
        val buttons = p3.j_2.d(390913715, DialogButtonsContent(text, onConfirm, 1), composer)
        // (dirty and 0x70) passes onDismiss's slot through unchanged, because onDismiss is the
        // second argument of AppComponents.dialog as well. The dialog title comes from
        // ParticipantViewSingletons.
        AppComponents.dialog(
            null, onDismiss, ParticipantViewSingletons.inputDialogTitle, content, buttons, false, composer,
            (dirty and 0x70) or 0x6d80, 33
        )
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        // TripleArgLambda gets selector 10 here, while 8 and 9 are used elsewhere in this file. It
        // receives the three arguments and the raw changed word.
        scope.d = TripleArgLambda(dialog, onDismiss, onConfirm, changed, 10)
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
    onExit: rm.a_2,
    composer: f3.h0_2,
    changed: Int
) {
    StringDecoder.decode(-467633922363007L)
    composer.b0(-1870387037)
    StringDecoder.decode(-467908800269951L)
    // Slots are viewModel 4/2, events 32/16, effects 256/128, router 2048/1024 and onExit
    // 16384/8192. The body is skipped only when bit 0 is clear and 2, 16, 128, 1024 and 8192 are
    // all set; the mask is 0x2493 and the expected value is 9362.
    val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or (if (composer.f(events)) 32 else 16) or
        (if (composer.f(effects)) 256 else 128) or (if (composer.f(router)) 2048 else 1024) or
        (if (composer.h(onExit)) 16384 else 8192)
    if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        SystemBars.statusBarAppearance(BarAppearance.Light, null, composer, 6)
        StringDecoder.decode(-470481485680255L)
        // eventsBits and viewModelBits are reused by many keyed holders below. A key is true when
        // the slot holds its high value, or, for viewModel, when 4 is in its slot or its check
        // reports a change. For example, a new events stream gives eventsBits 32 and forces a
        // fresh collector.
        val eventsBits = dirty and 0x70
        val viewModelBits = dirty and 0xe
        val eventsKey = (eventsBits == 32) or (viewModelBits == 4 || composer.h(viewModel))
        var eventsCollector = composer.M()
        val empty = f3.k_2.a
        if (eventsKey || eventsCollector === empty) {
            // Selector 0 builds the collector for events, and the one for effects below uses
            // selector 1. Both are rebuilt when the view model changes as well as when their own
            // stream does.
            eventsCollector = EventCollectorEffect(events, viewModel, null, 0)
            composer.k0(eventsCollector)
        }
        f3.r_2.f(composer, Unit, eventsCollector as rm.e_2)
        StringDecoder.decode(-470653284372095L)
        val effectsBits = dirty and 0x380
        val effectsKey = (effectsBits == 256) or (viewModelBits == 4 || composer.h(viewModel))
        var effectsCollector = composer.M()
        if (effectsKey || effectsCollector === empty) {
            effectsCollector = EventCollectorEffect(effects, viewModel, null, 1)
            composer.k0(effectsCollector)
        }
        f3.r_2.f(composer, Unit, effectsCollector as rm.e_2)
        val messageHostLocal = MessageHostLocals.localMessageHost
        StringDecoder.decode(-470825083063935L)
        val messageHost = composer.j(messageHostLocal) as MessageHost
        StringDecoder.decode(-471018356592255L)
        // The events effect depends on more inputs than the collectors. It is rebuilt when router
        // (slot 2048), onExit (slot 16384), either stream, the view model, or the message host
        // read just above changes.
        val effectKey = ((dirty and 0x1c00) == 2048) or
            (((0xe000 and dirty) == 16384) or (eventsBits == 32) or (effectsBits == 256)) or
            (viewModelBits == 4 || composer.h(viewModel)) or composer.h(messageHost)
        var eventsEffect = composer.M()
        if (effectKey || eventsEffect === empty) {
            eventsEffect = ParticipantEventsEffect(onExit, events, effects, router, viewModel, messageHost, null)
            composer.k0(eventsEffect)
        }
        // viewModelBits is passed as the flag word because viewModel is also the first argument of
        // EventEffects.collect.
        EventEffects.collect(viewModel, null, eventsEffect as rm.e_2, composer, viewModelBits)
        // uiState.value is read again at every use below instead of once, so each use reads the
        // holder at that point. current is used only with the first StateSyncEffect.
        val uiState = f3.r_2.l(viewModel.state, composer)
        val current = uiState.value as ParticipantUiState
        StringDecoder.decode(-471190155284095L)
        val stateChanged = composer.f(uiState)
        var stateSync = composer.M()
        if (stateChanged || stateSync === empty) {
            stateSync = StateSyncEffect(uiState, null, 2)
            composer.k0(stateSync)
        }
        f3.r_2.f(composer, current, stateSync as rm.e_2)
        // f3.r_2.k is called on each of the six toggle flows with false as its second argument and
        // 48 and 2 as flag words. The six resulting holders go to both the bottom bar and the grid
        // content.
        val audioFlow = (uiState.value as ParticipantUiState).toggles.audioEnabled
        val audioState = f3.r_2.k(audioFlow, false, null, composer, 48, 2)
        val videoState = f3.r_2.k((uiState.value as ParticipantUiState).toggles.videoEnabled, false, null, composer, 48, 2)
        val speakerState = f3.r_2.k((uiState.value as ParticipantUiState).toggles.speakerEnabled, false, null, composer, 48, 2)
        val recordingState = f3.r_2.k((uiState.value as ParticipantUiState).toggles.recording, false, null, composer, 48, 2)
        val handState = f3.r_2.k((uiState.value as ParticipantUiState).toggles.handRaised, false, null, composer, 48, 2)
        val sharingState = f3.r_2.k((uiState.value as ParticipantUiState).toggles.screenSharing, false, null, composer, 48, 2)
        // Immersive mode and orientation follow fullscreenItem: a non-null item gives true and
        // Landscape, and null gives false and Portrait.
        ScreenControl.immersive(0, composer, (uiState.value as ParticipantUiState).fullscreenItem != null)
        ScreenControl.orientation(
            if ((uiState.value as ParticipantUiState).fullscreenItem == null) ScreenOrientation.Portrait else ScreenOrientation.Landscape,
            composer, 0
        )
        val fullscreen = (uiState.value as ParticipantUiState).fullscreenItem != null
        StringDecoder.decode(-471361953975935L)
        val viewModelKey = viewModelBits == 4 || composer.h(viewModel)
        var exitFullscreen = composer.M()
        if (viewModelKey || exitFullscreen === empty) {
            exitFullscreen = ViewModelAction(viewModel, 3)
            composer.k0(exitFullscreen)
        }
        // The back handler is enabled only while an item is fullscreen. In that case it runs
        // ViewModelAction selector 3, which is rebuilt only when the view model changes.
        SystemBars.backHandler(fullscreen, exitFullscreen as rm.a_2, composer, 0, 0)
        val windowLayout = LayoutInfo.current(composer)
        val small = 4f
        val large = 16f
        // Tile shapes for the grid. The top shape has 16 on its first two corners and 4 on the
        // other two, the bottom shape has the reverse, and the middle shape has 4 everywhere. All
        // three go to ParticipantGridContent together with the layout info.
        val topShape = TileShape(l2.c_2(large), l2.c_2(large), l2.c_2(small), l2.c_2(small), 1)
        val bottomShape = TileShape(l2.c_2(small), l2.c_2(small), l2.c_2(large), l2.c_2(large), 1)
        val middleShape = TileShape(l2.c_2(small), l2.c_2(small), l2.c_2(small), l2.c_2(small), 1)
        val flags = (uiState.value as ParticipantUiState).flags
        StringDecoder.decode(-471533752667775L)
        // flags gets its own StateSyncEffect with selector 3, passed together with the flags
        // value. It is separate from the selector 2 effect passed with the whole state above.
        val flagsStateChanged = composer.f(uiState)
        var flagsSync = composer.M()
        if (flagsStateChanged || flagsSync === empty) {
            flagsSync = StateSyncEffect(uiState, null, 3)
            composer.k0(flagsSync)
        }
        f3.r_2.f(composer, flags, flagsSync as rm.e_2)
        StringDecoder.decode(-471705551359615L)
        // The expanded flag starts false and is stored with no key, so nothing here recreates it.
        // The top bar and the grid content receive the same holder.
        var expandedHolder = composer.M()
        if (expandedHolder === empty) {
            expandedHolder = f3.r_2.v(false)
            composer.k0(expandedHolder)
        }
        val expandedState = expandedHolder as f3.a1_2
        val screenModifier = w3.a_2.b(b_2.c)
        val topBar = p3.j_2.d(126156895, TripleArgLambda(viewModel, uiState, expandedState, 9), composer)
        val bottomBar = p3.j_2.d(
            -2145310850,
            ScreenContent(viewModel, uiState, audioState, videoState, speakerState, recordingState, handState, sharingState, 0),
            composer
        )
        // The screen modifier, the top bar, the bottom bar, the background and the grid are all
        // passed to c3.w2_2.a, with 806879664 and 440 as its flag words.
        val background = d4.y_2.b
        val grid = ParticipantGridContent(
            uiState, expandedState, windowLayout, topShape, bottomShape, middleShape, viewModel,
            audioState, videoState, speakerState, recordingState, handState, sharingState
        )
        c3.w2_2.a(
            screenModifier, topBar, bottomBar, null, null, 0, background, 0L, null,
            p3.j_2.d(-947060236, grid, composer), composer, 806879664, 440
        )
        // The text-input dialog is decided on its own, outside the chain below, so it can appear
        // together with one of the confirmation dialogs.
        val dialog = (uiState.value as ParticipantUiState).dialog
        if (dialog is TextInputDialog) {
            composer.a0(-2074945723)
            StringDecoder.decode(-471877350051455L)
            val shownDialog = (uiState.value as ParticipantUiState).dialog as TextInputDialog
            StringDecoder.decode(-472431400832639L)
            // Dismiss uses ViewModelAction selector 6 and confirm uses ViewModelCallback selector
            // 3. Both are rebuilt only when the view model changes.
            val dismissKey = viewModelBits == 4 || composer.h(viewModel)
            var dismiss = composer.M()
            if (dismissKey || dismiss === empty) {
                dismiss = ViewModelAction(viewModel, 6)
                composer.k0(dismiss)
            }
            val onDismiss = dismiss as rm.a_2
            StringDecoder.decode(-472603199524479L)
            val confirmKey = viewModelBits == 4 || composer.h(viewModel)
            var confirm = composer.M()
            if (confirmKey || confirm === empty) {
                confirm = ViewModelCallback(viewModel, 3)
                composer.k0(confirm)
            }
            TextInputDialogView(shownDialog, onDismiss, confirm as rm.c_2, composer, 0)
            composer.q(false)
        } else {
            composer.a0(-2074656803)
            composer.q(false)
        }
        // The confirmation dialogs form one else-if chain, so at most one shows, in the priority
        // order leave, end, permission, error. The content selectors are 2, 3, 0, 1 and the
        // dismiss selectors 7, 8, 4, 5, in that order. For example, with both showLeaveDialog and
        // showErrorDialog true, only the leave dialog appears.
        if ((uiState.value as ParticipantUiState).showLeaveDialog) {
            composer.a0(-2074543870)
            StringDecoder.decode(-472774998216319L)
            val content = p3.j_2.d(-557256627, DialogContent(viewModel, 2), composer)
            StringDecoder.decode(-472955386842751L)
            val dismissKey = viewModelBits == 4 || composer.h(viewModel)
            var dismiss = composer.M()
            if (dismissKey || dismiss === empty) {
                dismiss = ViewModelAction(viewModel, 7)
                composer.k0(dismiss)
            }
            val onDismiss = dismiss as rm.a_2
            AppComponents.confirmDialog(
                ParticipantViewSingletons.leaveDialogTitle, ParticipantViewSingletons.leaveDialogText,
                ParticipantViewSingletons.leaveDialogIcon, content, onDismiss, composer, 3510
            )
            composer.q(false)
        } else if ((uiState.value as ParticipantUiState).showEndDialog) {
            composer.a0(-2073417144)
            StringDecoder.decode(-473127185534591L)
            val content = p3.j_2.d(-1188835068, DialogContent(viewModel, 3), composer)
            StringDecoder.decode(-473307574161023L)
            val dismissKey = viewModelBits == 4 || composer.h(viewModel)
            var dismiss = composer.M()
            if (dismissKey || dismiss === empty) {
                dismiss = ViewModelAction(viewModel, 8)
                composer.k0(dismiss)
            }
            val onDismiss = dismiss as rm.a_2
            AppComponents.confirmDialog(
                ParticipantViewSingletons.endDialogTitle, ParticipantViewSingletons.endDialogText,
                ParticipantViewSingletons.endDialogIcon, content, onDismiss, composer, 3510
            )
            composer.q(false)
        } else if ((uiState.value as ParticipantUiState).showPermissionDialog) {
            composer.a0(-2072299346)
            StringDecoder.decode(-473479372852863L)
            val content = p3.j_2.d(-1596858683, DialogContent(viewModel, 0), composer)
            StringDecoder.decode(-473659761479295L)
            val dismissKey = viewModelBits == 4 || composer.h(viewModel)
            var dismiss = composer.M()
            if (dismissKey || dismiss === empty) {
                dismiss = ViewModelAction(viewModel, 4)
                composer.k0(dismiss)
            }
            val onDismiss = dismiss as rm.a_2
            AppComponents.confirmDialog(
                ParticipantViewSingletons.permissionDialogTitle, ParticipantViewSingletons.permissionDialogText,
                ParticipantViewSingletons.permissionDialogIcon, content, onDismiss, composer, 3510
            )
            composer.q(false)
        } else if ((uiState.value as ParticipantUiState).showErrorDialog) {
            composer.a0(-2071214687)
            StringDecoder.decode(-473831560171135L)
            val content = p3.j_2.d(-2004882298, DialogContent(viewModel, 1), composer)
            StringDecoder.decode(-474011948797567L)
            val dismissKey = viewModelBits == 4 || composer.h(viewModel)
            var dismiss = composer.M()
            if (dismissKey || dismiss === empty) {
                dismiss = ViewModelAction(viewModel, 5)
                composer.k0(dismiss)
            }
            val onDismiss = dismiss as rm.a_2
            AppComponents.confirmDialog(
                ParticipantViewSingletons.errorDialogTitle, ParticipantViewSingletons.errorDialogText,
                ParticipantViewSingletons.errorDialogIcon, content, onDismiss, composer, 3510
            )
            composer.q(false)
        } else {
            // When no dialog flag is set, an empty group is opened under its own key, so each case
            // of the chain has a distinct a0 key.
            composer.a0(-2070195841)
            composer.q(false)
        }
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        // ComposableRestart is also used by VideoThumbnail. The two uses are distinguished by the
        // last argument, 3 here and 2 there.
        scope.d = ComposableRestart(viewModel, events, effects, router, onExit, changed, 3)
    }
}

/**
 * Places content in a box that starts near the bottom-right corner of bounds. Its position comes
 * from an animatable, drag deltas go through a handler built around the same animatable, and a
 * stop handler is built from the same bounds, margin and measured-size holder. A slot's check runs
 * only when the caller left that slot at zero.
 */
fun DraggableBox(modifier: w3.s_2, bounds: c4.c_2, content: p3.e_2, composer: f3.h0_2, changed: Int) {
    StringDecoder.decode(-550818848951935L)
    composer.b0(-1200157623)
    StringDecoder.decode(-550853208690303L)
    // For example, changed = 4 already fills modifier's slot, so (changed and 6) is non-zero and
    // the modifier check is not run.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.f(bounds)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
    }
    // Same 0x93/146 test as TextInputDialogView: modifier, bounds and content must all show their
    // low values for the body to be skipped.
    if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
        val densityLocal = y4.k1_2.h
        StringDecoder.decode(-552223303257727L)
        // The 16 margin goes through g0 of the value read from y4.k1_2.h before it is used. The
        // start position and both drag handlers all use this converted number.
        val margin = (composer.j(densityLocal) as u5.c_2).g0(16f)
        // When the start position is computed, the halves of boundsSize are read as integers and
        // the halves of topLeft as float bits.
        val boundsSize = yd.rf_2.b(bounds.d())
        val topLeft = bounds.e()
        StringDecoder.decode(-552416576786047L)
        var sizeHolder = composer.M()
        val empty = f3.k_2.a
        // sizeState starts as u5.l_2(0L), so both halves are zero until something replaces them.
        // It is passed only to the two DragLambda objects.
        if (sizeHolder === empty) {
            sizeHolder = f3.r_2.v(u5.l_2(0L))
            composer.k0(sizeHolder)
        }
        val sizeState = sizeHolder as f3.a1_2
        var scopeHolder = s1.b1_2.k(-552588375477887L, -552889023188607L, composer)
        if (scopeHolder === empty) {
            scopeHolder = f3.r_2.n(composer)
            composer.k0(scopeHolder)
        }
        val coroutineScope = scopeHolder as `in`.c0_2
        StringDecoder.decode(-553022167174783L)
        var animatableHolder = composer.M()
        if (animatableHolder === empty) {
            // Starts at the bottom-right corner of the bounds, inset by the margin
            val left = Float.fromBits((topLeft shr 32).toInt())
            // For example, topLeft (0, 0), boundsSize 1080 by 1920 and a margin of 48 give x = 0 +
            // 1080 − 48 = 1032 and y = 0 + 1920 − 48 = 1872. x goes into the high half of packed
            // and y into the low half.
            val startY = Float.fromBits((topLeft and 0xffffffffL).toInt()) + (boundsSize and 0xffffffffL).toInt() - margin
            val xBits = (left + (boundsSize shr 32).toInt() - margin).toRawBits().toLong()
            val packed = (startY.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
            val start = c4.b_2(packed)
            val converter = t1.d_2.p
            // The holder has no key, so later changes to bounds or margin do not move the start
            // point. Only the handlers built below, which are keyed on those values, see the new
            // values.
            animatableHolder = t1.c_2(start, converter, null, 12)
            composer.k0(animatableHolder)
        }
        val animatable = animatableHolder as t1.c_2
        StringDecoder.decode(-553193965866623L)
        // AnimatableEffect selector 1 is rebuilt when animatable changes. Because animatable
        // itself is created once, this normally happens only on the first call.
        val animatableChanged = composer.h(animatable)
        var animatableEffect = composer.M()
        if (animatableChanged || animatableEffect === empty) {
            animatableEffect = AnimatableEffect(animatable, null, 1)
            composer.k0(animatableEffect)
        }
        f3.r_2.f(composer, animatable, animatableEffect as rm.e_2)
        StringDecoder.decode(-553365764558463L)
        val offsetKey = composer.h(animatable)
        var offsetHolder = composer.M()
        if (offsetKey || offsetHolder === empty) {
            offsetHolder = OffsetModifierLambda(animatable, 0)
            composer.k0(offsetHolder)
        }
        // OffsetModifierLambda is built around animatable and feeds d2.d_2.j together with
        // modifier, so the box's offset comes from animatable rather than from sizeState.
        val offsetModifier = d2.d_2.j(modifier, offsetHolder as rm.c_2)
        StringDecoder.decode(-553537563250303L)
        // The measured-size handler is rebuilt whenever margin, boundsSize, topLeft, animatable or
        // the scope changes, so it always holds the current geometry. It also gets sizeState.
        val sizeKey = composer.c(margin) or composer.e(boundsSize) or composer.e(topLeft) or composer.h(animatable) or
            composer.h(coroutineScope)
        var sizeLambda = composer.M()
        if (sizeKey || sizeLambda === empty) {
            sizeLambda = DragLambda(boundsSize, topLeft, animatable, coroutineScope, sizeState, margin)
            composer.k0(sizeLambda)
        }
        val measured = v4.b0_2.n(offsetModifier, sizeLambda as rm.c_2)
        StringDecoder.decode(-553709361942143L)
        val deltaKey = composer.h(coroutineScope) or composer.h(animatable)
        var deltaHolder = composer.M()
        if (deltaKey || deltaHolder === empty) {
            // ScopedLambda selector 4 gets the scope and animatable and is rebuilt when either
            // changes.
            deltaHolder = ScopedLambda(4, coroutineScope, animatable)
            composer.k0(deltaHolder)
        }
        // dragState below is created once with no key, so it does not capture deltaHolder
        // directly. Its only link to the current delta handler is deltaState, reached through
        // StateUpdateLambda selector 25.
        val deltaState = f3.r_2.A(deltaHolder as rm.c_2, composer)
        var dragHolder = composer.M()
        if (dragHolder === empty) {
            val onDelta = StateUpdateLambda(deltaState, 25)
            val newDragState = z1.z_2(onDelta)
            composer.k0(newDragState)
            dragHolder = newDragState
        }
        val dragState = dragHolder as z1.z_2
        StringDecoder.decode(-553881160633983L)
        // The stop handler uses the same keys as the size handler and the same DragLambda class,
        // but with animatable as its first argument.
        val stopKey = composer.h(animatable) or composer.c(margin) or composer.e(boundsSize) or composer.e(topLeft) or
            composer.h(coroutineScope)
        var stopHolder = composer.M()
        if (stopKey || stopHolder === empty) {
            val onStop = DragLambda(animatable, boundsSize, topLeft, coroutineScope, sizeState, margin)
            composer.k0(onStop)
            stopHolder = onStop
        }
        val onDragStopped = stopHolder as rm.c_2
        val orientation = z1.i_2.c
        // The drag modifier is chained after the offset and size modifiers, so the order applied
        // to modifier is offset, then size handler, then drag.
        val dragModifier = b_2.p(measured.q0(z1.e1_2(dragState, orientation, onDragStopped)), 3)
        StringDecoder.decode(-554052959325823L)
        val boxPolicy = d2.r_2.d(w3.b_2.a, false)
        StringDecoder.decode(-554452391284351L)
        val keyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = w3.a_2.d(composer, dragModifier)
        val nodeFactory = x4.g_2.b
        StringDecoder.decode(-554808873569919L)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        f3.r_2.C(composer, boxPolicy, x4.g_2.f)
        f3.r_2.C(composer, localMap, x4.g_2.e)
        f3.r_2.C(composer, keyHash, x4.g_2.g)
        f3.r_2.y(composer, x4.g_2.h)
        f3.r_2.C(composer, materialized, x4.g_2.d)
        StringDecoder.decode(-555161060888191L)
        StringDecoder.decode(-555268435070591L)
        // (dirty shr 6) and 0xe moves content's slot from bits 7-9 down to bits 1-3. A changed
        // content (256) arrives as 4, and an unchanged one (128) as 2.
        content.invoke(composer, (dirty shr 6) and 0xe)
        composer.q(true)
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        // BoxRestart gets the raw changed word, not dirty, plus selector 5.
        scope.d = BoxRestart(modifier, bounds, content, changed, 5)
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
    modifier: w3.s_2,
    item: ParticipantItem,
    onAction: rm.e_2,
    contentScale: v4.k_2?,
    onCollapse: rm.a_2,
    content: rm.f_2,
    overlay: p3.e_2,
    renderContext: RenderContext,
    composer: f3.h0_2,
    changed: Int
) {
    val topStart = w3.b_2.a
    StringDecoder.decode(-487459491401343L)
    composer.b0(-793347032)
    StringDecoder.decode(-487549685714559L)
    // Only item (32/16), onCollapse (16384/8192) and renderContext (8388608/4194304) are checked
    // here. The mask 0x492013 also tests bit 1 and bits 16 and 19, the low values for modifier,
    // content and overlay, so those must already be in changed for the body to be skipped.
    val dirty = changed or (if (composer.h(item)) 32 else 16) or (if (composer.h(onCollapse)) 16384 else 8192) or
        (if (composer.h(renderContext)) 8388608 else 4194304)
    val resultScale: v4.k_2?
    if (composer.R(dirty and 1, (0x492013 and dirty) != 4792338)) {
        val streams = item.streams
        val info = item.info
        // A null streams or a null videoTrack leaves trackState null, which later selects the
        // placeholder.
        val trackFlow = streams?.videoTrack
        val trackState: f3.t2_2?
        if (trackFlow == null) {
            composer.a0(604043621)
            composer.q(false)
            trackState = null
        } else {
            composer.a0(2097695260)
            StringDecoder.decode(-489035744398975L)
            trackState = f3.r_2.k(trackFlow, null, null, composer, 48, 2)
            composer.q(false)
        }
        val audioFlow = info.audioEnabled
        f3.r_2.k(audioFlow, false, null, composer, 48, 2)
        f3.r_2.k(info.volume, 0.0f, null, composer, 48, 2)
        // A null mutedState counts as not muted in the video test below.
        val mutedFlow = streams?.videoMuted
        val mutedState: f3.t2_2?
        if (mutedFlow == null) {
            composer.a0(604242052)
            composer.q(false)
            mutedState = null
        } else {
            composer.a0(2097701661)
            StringDecoder.decode(-489091578973823L)
            mutedState = f3.r_2.k(mutedFlow, false, null, composer, 48, 2)
            composer.q(false)
        }
        val name = info.name
        val subtitle = info.subtitle
        StringDecoder.decode(-489147413548671L)
        var overlayHolder = composer.M()
        val empty = f3.k_2.a
        // overlayVisible starts true and has no key, so a change of item does not reset it.
        // StateEffect selector 3 is passed to f3.r_2.f together with visible, the value read just
        // before.
        if (overlayHolder === empty) {
            overlayHolder = f3.r_2.v(true)
            composer.k0(overlayHolder)
        }
        val overlayVisible = overlayHolder as f3.a1_2
        val visible = readBoolean(overlayVisible)
        StringDecoder.decode(-489319212240511L)
        var hideEffect = composer.M()
        if (hideEffect === empty) {
            hideEffect = StateEffect(overlayVisible, null, 3)
            composer.k0(hideEffect)
        }
        f3.r_2.f(composer, visible, hideEffect as rm.e_2)
        StringDecoder.decode(-489491010932351L)
        var tapHolder = composer.M()
        if (tapHolder === empty) {
            // TapHandler selector 1 is built around overlayVisible and only once. The same tap
            // modifier is attached to the video and to the placeholder, so either branch reaches
            // it.
            tapHolder = TapHandler(1, overlayVisible)
            composer.k0(tapHolder)
        }
        val handler = tapHolder as PointerInputEventHandler
        val base = w3.p_2.a
        val tapModifier = r4.j0_2.a(base, Unit, handler)
        StringDecoder.decode(-489662809624191L)
        var containerHolder = composer.M()
        if (containerHolder === empty) {
            val one = 1L
            // The container size starts as the packed pair (1, 1): 1 shl 32 puts 1 in the high
            // half and 1 sits in the low half, so neither half starts at zero.
            containerHolder = f3.r_2.v(u5.l_2((one shl 32) or (one and 0xffffffffL)))
            composer.k0(containerHolder)
        }
        val containerSize = containerHolder as f3.a1_2
        val background = AppTheme.colors(composer).surface
        val rectangle = d4.f0_2.b
        val backgroundModifier = v1.n.f(modifier, background, rectangle)
        StringDecoder.decode(-489834608316031L)
        var containerMeasure = composer.M()
        if (containerMeasure === empty) {
            containerMeasure = StateUpdateLambda(containerSize, 5)
            composer.k0(containerMeasure)
        }
        // StateUpdateLambda selector 5 is built around containerSize and attached to the
        // background modifier. Selectors 7 and 8 do the same for the top and bottom bar holders.
        val measured = v4.b0_2.o(backgroundModifier, containerMeasure as rm.c_2)
        val center = w3.b_2.c
        StringDecoder.decode(-490006407007871L)
        val boxPolicy = d2.r_2.d(center, false)
        StringDecoder.decode(-490405838966399L)
        val keyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = w3.a_2.d(composer, measured)
        val nodeFactory = x4.g_2.b
        StringDecoder.decode(-490762321251967L)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = x4.g_2.f
        f3.r_2.C(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = x4.g_2.e
        f3.r_2.C(composer, localMap, setLocalMap)
        val setKeyHash = x4.g_2.g
        f3.r_2.C(composer, keyHash, setKeyHash)
        val applyKeyHash = x4.g_2.h
        f3.r_2.y(composer, applyKeyHash)
        val setModifier = x4.g_2.d
        f3.r_2.C(composer, materialized, setModifier)
        StringDecoder.decode(-491114508570239L)
        StringDecoder.decode(-491221882752639L)
        val track = if (trackState != null) trackState.value as VideoTrack? else null
        val boxScope = d2.w_2.a
        // Video is shown only when a track exists and mutedState is null or false. Otherwise the
        // centred placeholder with avatar, name and subtitle is drawn.
        if (track != null && (mutedState == null || !(mutedState.value as Boolean))) {
            composer.a0(1291419041)
            StringDecoder.decode(-495070173449855L)
            val videoModifier = b_2.c.q0(w3.v_2(-2.0f)).q0(tapModifier)
            // Re-reads the holder that track came from; the test above already required a non-null
            // track.
            val value = trackState!!.value!!
            val videoTrack = value as VideoTrack
            val scale = AppComponents.fitScale
            // (dirty shr 15) and 0x380 moves renderContext's slot from bits 22-24 to bits 7-9, its
            // position as the third argument here. For example, 8388608 becomes 256.
            AppComponents.videoView(videoModifier, videoTrack, renderContext, scale, composer, (dirty shr 15) and 0x380)
            composer.q(false)
        } else {
            composer.a0(1289706043)
            StringDecoder.decode(-491634199613055L)
            val topCenter = w3.b_2.e
            val placeholderModifier = boxScope.a(base, topCenter).q0(tapModifier)
            val columnArrangement = d2.k_2.c
            val centerHorizontally = w3.b_2.n
            StringDecoder.decode(-491698624122495L)
            val columnPolicy = d2.y_2.a(columnArrangement, centerHorizontally, composer, 54)
            StringDecoder.decode(-492166775557759L)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnModifier = s1.b1_2.v(composer, placeholderModifier, -492523257843327L)
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
            f3.r_2.C(composer, columnLocals, setLocalMap)
            s1.b1_2.x(columnHash, composer, setKeyHash, composer, applyKeyHash)
            f3.r_2.C(composer, columnModifier, setModifier)
            StringDecoder.decode(-492875445161599L)
            StringDecoder.decode(-492995704245887L)
            // Placeholder avatar: a 42 circle with a 0.5 outline border holding the placeholder
            // icon, followed by a 16 spacer and two full-width labels padded by 8.
            val avatarSize = b_2.i(base, 42f)
            val circle = l2.f_2.a
            val avatarModifier = v1.n.g(a4.i_2.b(avatarSize, circle), 0.5f, AppTheme.colors(composer).outline, circle)
            StringDecoder.decode(-493618474503807L)
            val avatarPolicy = d2.r_2.d(topStart, false)
            StringDecoder.decode(-494017906462335L)
            val avatarHash = composer.T.hashCode()
            val avatarLocals = composer.l()
            val avatarMaterialized = s1.b1_2.v(composer, avatarModifier, -494374388747903L)
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, avatarPolicy, setMeasurePolicy)
            f3.r_2.C(composer, avatarLocals, setLocalMap)
            s1.b1_2.x(avatarHash, composer, setKeyHash, composer, applyKeyHash)
            f3.r_2.C(composer, avatarMaterialized, setModifier)
            StringDecoder.decode(-494726576066175L)
            StringDecoder.decode(-494833950248575L)
            val iconModifier = boxScope.a(base, topCenter)
            v1.n.c(aq.n.a(Icons.avatarPlaceholder(), composer), null, iconModifier, null, null, 0.0f, null, composer, 56, 120)
            composer.q(true)
            d2.d_2.i(composer, b_2.c(base, 16f))
            val fullWidth = b_2.b(base, 1.0f)
            val padding = 8f
            val nameModifier = d2.d_2.B(fullWidth, padding, 0.0f, 2)
            // The name and subtitle styles differ only in their base typography. Both override the
            // same position with 3, and both labels use at most 2 as the fourth label argument.
            val nameStyle = i5.q0_2.a(
                AppTheme.typography(composer).nameEmphasis, 0L, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744447
            )
            val nameColor = AppTheme.colors(composer).textPrimary
            AppComponents.label(name, nameModifier, nameStyle, 2, false, 1, 1, d4.y_2(nameColor), composer, 14180400, 552)
            val subtitleModifier = d2.d_2.B(b_2.b(base, 1.0f), padding, 0.0f, 2)
            val subtitleStyle = i5.q0_2.a(
                AppTheme.typography(composer).caption, 0L, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744447
            )
            val subtitleColor = AppTheme.colors(composer).textSecondary
            AppComponents.label(subtitle, subtitleModifier, subtitleStyle, 2, false, 1, 1, d4.y_2(subtitleColor), composer, 14180400, 552)
            composer.q(true)
            composer.q(false)
        }
        StringDecoder.decode(-495130302991999L)
        // Both bar sizes also start at (1, 1), like the container size. While the overlay is
        // hidden their boxes are not emitted, and the holders keep their last values.
        var topBarHolder = composer.M()
        if (topBarHolder === empty) {
            val one = 1L
            topBarHolder = f3.r_2.v(u5.l_2((one and 0xffffffffL) or (one shl 32)))
            composer.k0(topBarHolder)
        }
        val topBarSize = topBarHolder as f3.a1_2
        StringDecoder.decode(-495302101683839L)
        var bottomBarHolder = composer.M()
        if (bottomBarHolder === empty) {
            val one = 1L
            bottomBarHolder = f3.r_2.v(u5.l_2((one and 0xffffffffL) or (one shl 32)))
            composer.k0(bottomBarHolder)
        }
        val bottomBarSize = bottomBarHolder as f3.a1_2
        val overlayShown = overlayVisible.value as Boolean
        StringDecoder.decode(-495473900375679L)
        var sizeSync = composer.M()
        if (sizeSync === empty) {
            // SizeSyncEffect selector 4 gets overlayVisible and both bar holders, and is passed to
            // f3.r_2.f together with overlayShown.
            sizeSync = SizeSyncEffect(overlayVisible, topBarSize, bottomBarSize, null, 4)
            composer.k0(sizeSync)
        }
        f3.r_2.f(composer, overlayShown, sizeSync as rm.e_2)
        if (overlayVisible.value as Boolean) {
            composer.a0(1292196800)
            StringDecoder.decode(-495645699067519L)
            val topModifier = boxScope.a(base, w3.b_2.d)
            StringDecoder.decode(-495881922268799L)
            var topMeasure = composer.M()
            if (topMeasure === empty) {
                topMeasure = StateUpdateLambda(topBarSize, 7)
                composer.k0(topMeasure)
            }
            val topMeasured = v4.b0_2.o(topModifier, topMeasure as rm.c_2)
            StringDecoder.decode(-496053720960639L)
            val topPolicy = d2.r_2.d(topStart, false)
            StringDecoder.decode(-496453152919167L)
            val topHash = composer.T.hashCode()
            val topLocals = composer.l()
            val topMaterialized = s1.b1_2.v(composer, topMeasured, -496809635204735L)
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, topPolicy, setMeasurePolicy)
            f3.r_2.C(composer, topLocals, setLocalMap)
            s1.b1_2.x(topHash, composer, setKeyHash, composer, applyKeyHash)
            f3.r_2.C(composer, topMaterialized, setModifier)
            StringDecoder.decode(-497161822523007L)
            StringDecoder.decode(-497269196705407L)
            // overlay is invoked with 6 as its flag word inside the top box, which is aligned with
            // w3.b_2.d and measured into topBarSize.
            overlay.invoke(composer, 6)
            composer.q(true)
            val bottomModifier = boxScope.a(base, w3.b_2.b)
            StringDecoder.decode(-497440995397247L)
            var bottomMeasure = composer.M()
            if (bottomMeasure === empty) {
                bottomMeasure = StateUpdateLambda(bottomBarSize, 8)
                composer.k0(bottomMeasure)
            }
            val bottomMeasured = v4.b0_2.o(bottomModifier, bottomMeasure as rm.c_2)
            StringDecoder.decode(-497612794089087L)
            val bottomPolicy = d2.r_2.d(topStart, false)
            StringDecoder.decode(-498012226047615L)
            val bottomHash = composer.T.hashCode()
            val bottomLocals = composer.l()
            val bottomMaterialized = s1.b1_2.v(composer, bottomMeasured, -498368708333183L)
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, bottomPolicy, setMeasurePolicy)
            f3.r_2.C(composer, bottomLocals, setLocalMap)
            s1.b1_2.x(bottomHash, composer, setKeyHash, composer, applyKeyHash)
            f3.r_2.C(composer, bottomMaterialized, setModifier)
            StringDecoder.decode(-498720895651455L)
            StringDecoder.decode(-498828269833855L)
            val fillWidth = b_2.b(base, 1.0f)
            StringDecoder.decode(-499012953427583L)
            val bannerBoxPolicy = d2.r_2.d(topStart, false)
            StringDecoder.decode(-499412385386111L)
            val bannerBoxHash = composer.T.hashCode()
            val bannerBoxLocals = composer.l()
            val bannerBoxMaterialized = s1.b1_2.v(composer, fillWidth, -499768867671679L)
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, bannerBoxPolicy, setMeasurePolicy)
            f3.r_2.C(composer, bannerBoxLocals, setLocalMap)
            s1.b1_2.x(bannerBoxHash, composer, setKeyHash, composer, applyKeyHash)
            f3.r_2.C(composer, bannerBoxMaterialized, setModifier)
            StringDecoder.decode(-500121054989951L)
            StringDecoder.decode(-500228429172351L)
            // The banner is 36 high, padded by 8 and 16 on two sides after the inset modifier,
            // clipped to the large shape, and filled with the surface colour at 0.3 alpha.
            val insetsModifier = d2.d_2.I(base, d2.d_2.g)
            val gap = 8f
            val bannerModifier = v1.n.f(
                a4.i_2.b(
                    b_2.c(d2.d_2.C(insetsModifier, 0.0f, gap, 16f, 0.0f, 9), 36f),
                    AppTheme.shapes(composer).large
                ),
                d4.y_2.b(AppTheme.colors(composer).surface, 0.3f), rectangle
            )
            // The whole banner row is clickable and calls onCollapse. It sits at w3.b_2.i inside
            // the full-width banner box.
            val bannerClickable = boxScope.a(v1.n.k(bannerModifier, false, null, null, onCollapse, 15), w3.b_2.i)
            val centerVertically = w3.b_2.k
            StringDecoder.decode(-500516191981183L)
            val rowPolicy = d2.f2_2.a(d2.k_2.a, centerVertically, composer, 48)
            StringDecoder.decode(-500962868579967L)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = s1.b1_2.v(composer, bannerClickable, -501319350865535L)
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, rowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, rowLocals, setLocalMap)
            s1.b1_2.x(rowHash, composer, setKeyHash, composer, applyKeyHash)
            f3.r_2.C(composer, rowMaterialized, setModifier)
            StringDecoder.decode(-501671538183807L)
            StringDecoder.decode(-501783207333503L)
            // The banner's children are spacer, icon, spacer, text and spacer, and each spacer is
            // 8 wide. Both the icon and the text use d4.y_2.c as their colour.
            d2.d_2.i(composer, b_2.m(base, gap))
            val bannerPainter = aq.n.a(Icons.bannerIcon.value as aq.g_2, composer)
            val white = d4.y_2.c
            c3.u0_2.a(bannerPainter, StringDecoder.decode(-502272833605247L), base, white, composer, 3512, 0)
            d2.d_2.i(composer, b_2.m(base, gap))
            c3.o5_2.b(
                StringDecoder.decode(-502277128572543L), null, white, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer,
                390, 262138
            )
            d2.d_2.i(composer, b_2.m(base, gap))
            // One q(true) for each of the row, the banner box and the bottom box opened in this
            // branch, innermost first, followed by q(false) for the a0 group.
            composer.q(true)
            composer.q(true)
            composer.q(true)
            composer.q(false)
        } else {
            composer.a0(1293826656)
            composer.q(false)
        }
        // Content placement uses the offset (0, bottom bar height) and the size (container width −
        // top bar width, container height − bottom bar height), both packed with x in the high
        // half. For example, a container of 1080 by 2400, a top bar of 900 by 150 and a bottom bar
        // of 1080 by 200 give the offset (0, 200) and the size (180, 2200).
        val bottomHeight = ((bottomBarSize.value as u5.l_2).a and 0xffffffffL).toInt().toFloat()
        val zeroBits = 0.0f.toRawBits().toLong()
        val contentOffset = (bottomHeight.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32)
        val availableWidth = (((containerSize.value as u5.l_2).a shr 32).toInt() -
            ((topBarSize.value as u5.l_2).a shr 32).toInt()).toFloat()
        val availableHeight = (((containerSize.value as u5.l_2).a and 0xffffffffL).toInt() -
            ((bottomBarSize.value as u5.l_2).a and 0xffffffffL).toInt()).toFloat()
        val widthBits = availableWidth.toRawBits().toLong()
        content.a(
            rh.f1_2.b(contentOffset, (availableHeight.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)),
            composer, 48
        )
        composer.q(true)
        // When the body runs, the stored object receives v4.j_2.f. When the body is skipped, it
        // receives the contentScale argument as given.
        resultScale = v4.j_2.f
    } else {
        composer.U()
        resultScale = contentScale
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = ScreenContent(modifier, item, onAction, resultScale, onCollapse, content, overlay, renderContext, changed)
    }
}

/**
 * Casts the holder's value directly, so a null or non-Boolean value throws instead of giving a
 * default.
 */
fun readBoolean(state: f3.a1_2): Boolean {
    return state.value as Boolean
}

/**
 * One list row: an avatar with a volume-dependent border and an optional host badge, a name and
 * subtitle column taking the remaining width, a role chip, and an action menu when the derived
 * action list is not empty. Two mirrored glows from the volume value surround the row.
 */
fun ParticipantRow(
    modifier: w3.s_2,
    shape: d4.t0,
    name: String,
    subtitle: String,
    role: ParticipantRole,
    volume: ln.g_2?,
    isSelf: Boolean,
    canModerate: Boolean,
    onAction: rm.a_2,
    composer: f3.h0_2,
    changed: Int
) {
    composer.b0(-463201794)
    StringDecoder.decode(-506280038092415L)
    // role is compared by its ordinal, so only a change of enum constant marks it. The low values
    // of volume, isSelf, canModerate and onAction are 65536, 524288, 4194304 and 33554432.
    val dirty = changed or (if (composer.f(shape)) 32 else 16) or (if (composer.f(name)) 256 else 128) or
        (if (composer.f(subtitle)) 2048 else 1024) or (if (composer.d(role.ordinal)) 16384 else 8192) or
        (if (composer.f(volume)) 131072 else 65536) or (if (composer.g(isSelf)) 1048576 else 524288) or
        (if (composer.g(canModerate)) 8388608 else 4194304) or (if (composer.h(onAction)) 67108864 else 33554432)
    // Bit 1, modifier's low value, is in the 0x2492493 mask but is never computed here, so it must
    // come in through changed for the body to be skipped.
    if (composer.R(dirty and 1, (dirty and 0x2492493) != 38347922)) {
        val volumeState: f3.t2_2?
        if (volume == null) {
            composer.a0(485594001)
            composer.q(false)
            volumeState = null
        } else {
            composer.a0(1539684976)
            StringDecoder.decode(-507392434622079L)
            // ((dirty shr 15) and 0xe) moves volume's slot from bits 16-18 to bits 1-3, so a
            // changed volume (131072) arrives as 4. 0x30 is added for the second slot.
            volumeState = f3.r_2.k(volume, 0.0f, null, composer, ((dirty shr 15) and 0xe) or 0x30, 2)
            composer.q(false)
        }
        StringDecoder.decode(-507452564164223L)
        var offsetHolder = composer.M()
        val empty = f3.k_2.a
        if (offsetHolder === empty) {
            // Offset and alpha are derived from volumeState through VolumeDerivedLambda selectors
            // 1 and 2, each stored once with no key. VideoThumbnail uses selectors 3 and 4 for the
            // same pair.
            offsetHolder = f3.r_2.q(VolumeDerivedLambda(volumeState, 1))
            composer.k0(offsetHolder)
        }
        val glowOffset = offsetHolder as f3.t2_2
        StringDecoder.decode(-507624362856063L)
        var alphaHolder = composer.M()
        if (alphaHolder === empty) {
            alphaHolder = f3.r_2.q(VolumeDerivedLambda(volumeState, 2))
            composer.k0(alphaHolder)
        }
        val glowAlpha = alphaHolder as f3.t2_2
        val clipped = a4.i_2.b(modifier, shape)
        val background = AppTheme.colors(composer).surface
        val rectangle = d4.f0_2.b
        val withBackground = v1.n.f(clipped, background, rectangle)
        val glowColor: Long
        // The glow colour is d4.y_2.h only when the volume value is exactly 0f. A null volumeState
        // makes the comparison null == 0f, which is false, so that case takes the theme's success
        // colour.
        if ((if (volumeState != null) volumeState.value as Float? else null) == 0f) {
            composer.a0(1539712777)
            composer.q(false)
            glowColor = d4.y_2.h
        } else {
            glowColor = ai.j_2.s(composer, 1539714023, -507796161547903L, composer).success
            composer.q(false)
        }
        // The row glow uses a blur of 12 and a spread of −4, smaller than the 24 and −12 used by
        // ParticipantTile and VideoThumbnail.
        val blur = 12f
        val spread = -4f
        val offset = (glowOffset.value as u5.g_2).a
        val alpha = (glowAlpha.value as Number).toFloat()
        val shadowed = a4.i_2.h(withBackground, shape, j4.f_2(blur, glowColor, spread, offset, alpha))
        val mirroredGlowColor: Long
        if ((if (volumeState != null) volumeState.value as Float? else null) == 0f) {
            composer.a0(1539724745)
            composer.q(false)
            mirroredGlowColor = d4.y_2.h
        } else {
            mirroredGlowColor = ai.j_2.s(composer, 1539725991, -507851996122751L, composer).success
            composer.q(false)
        }
        // The second glow uses the same colour rule, blur, spread and alpha, but its offset is
        // passed through negateOffset, which negates both packed values.
        val mirroredOffset = negateOffset((glowOffset.value as u5.g_2).a)
        val mirroredAlpha = (glowAlpha.value as Number).toFloat()
        val doubleShadowed = a4.i_2.h(shadowed, shape, j4.f_2(blur, mirroredGlowColor, spread, mirroredOffset, mirroredAlpha))
        val gap = 8f
        val padded = d2.d_2.B(doubleShadowed, 0.0f, gap, 1)
        val centerVertically = w3.b_2.k
        StringDecoder.decode(-507907830697599L)
        val rowPolicy = d2.f2_2.a(d2.k_2.a, centerVertically, composer, 48)
        StringDecoder.decode(-508354507296383L)
        val keyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = w3.a_2.d(composer, padded)
        val nodeFactory = x4.g_2.b
        StringDecoder.decode(-508710989581951L)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = x4.g_2.f
        f3.r_2.C(composer, rowPolicy, setMeasurePolicy)
        val setLocalMap = x4.g_2.e
        f3.r_2.C(composer, localMap, setLocalMap)
        val setKeyHash = x4.g_2.g
        f3.r_2.C(composer, keyHash, setKeyHash)
        val applyKeyHash = x4.g_2.h
        f3.r_2.y(composer, applyKeyHash)
        val setModifier = x4.g_2.d
        f3.r_2.C(composer, materialized, setModifier)
        StringDecoder.decode(-509063176900223L)
        StringDecoder.decode(-509174846049919L)
        // edge (16) is used for the spacers at both ends of the row and for the host badge size.
        val edge = 16f
        val base = w3.p_2.a
        d2.d_2.i(composer, b_2.m(base, edge))
        val avatarSize = 32f
        val avatarBox = b_2.i(base, avatarSize)
        StringDecoder.decode(-510201343233663L)
        val boxPolicy = d2.r_2.d(w3.b_2.a, false)
        StringDecoder.decode(-510600775192191L)
        val boxHash = composer.T.hashCode()
        val boxLocals = composer.l()
        val boxMaterialized = s1.b1_2.v(composer, avatarBox, -510957257477759L)
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        f3.r_2.C(composer, boxPolicy, setMeasurePolicy)
        f3.r_2.C(composer, boxLocals, setLocalMap)
        s1.b1_2.x(boxHash, composer, setKeyHash, composer, applyKeyHash)
        f3.r_2.C(composer, boxMaterialized, setModifier)
        StringDecoder.decode(-511309444796031L)
        StringDecoder.decode(-511416818978431L)
        composer.a0(-2066777987)
        StringDecoder.decode(-511717466689151L)
        val sized = b_2.i(base, avatarSize)
        val topCenter = w3.b_2.e
        val boxScope = d2.w_2.a
        val aligned = boxScope.a(sized, topCenter)
        val border: w3.s_2
        // The border depends on the volume. Above 0 it is 1 wide in activeBorder; otherwise,
        // including a null volumeState, which counts as 0, it is 0.5 wide in outline.
        if ((if (volumeState != null) (volumeState.value as Number).toFloat() else 0.0f) > 0.0f) {
            composer.a0(175242377)
            StringDecoder.decode(-511721761656447L)
            border = v1.n.g(base, 1f, AppTheme.colors(composer).activeBorder, l2.f_2.a)
            composer.q(false)
        } else {
            composer.a0(175370438)
            StringDecoder.decode(-511777596231295L)
            border = v1.n.g(base, 0.5f, AppTheme.colors(composer).outline, l2.f_2.a)
            composer.q(false)
        }
        val avatarModifier = aligned.q0(border)
        composer.q(false)
        val placeholder = aq.n.a(Icons.avatarPlaceholder(), composer)
        val tint = AppTheme.colors(composer).outline
        val tintFilter = d4.q_2(tint, 5)
        v1.n.c(placeholder, null, avatarModifier, null, v4.j_2.d, 0.0f, tintFilter, composer, 24632, 40)
        // The host badge appears only for another participant whose role is Host, never when
        // isSelf is true. It is a 16 circle at w3.b_2.g with 2 padding.
        if (role == ParticipantRole.Host && !isSelf) {
            composer.a0(355130513)
            StringDecoder.decode(-511833430806143L)
            val badgeModifier = d2.d_2.z(
                v1.n.f(
                    a4.i_2.b(boxScope.a(b_2.i(base, edge), w3.b_2.g), l2.f_2.a),
                    AppTheme.colors(composer).badgeBackground, rectangle
                ),
                2f
            )
            val badgePainter = aq.n.a(Icons.micOffIcon.value as aq.g_2, composer)
            val badgeTint = AppTheme.colors(composer).badgeContent
            c3.u0_2.a(badgePainter, StringDecoder.decode(-512069654007423L), badgeModifier, badgeTint, composer, 56, 0)
            composer.q(false)
        } else {
            composer.a0(355583578)
            composer.q(false)
        }
        composer.q(true)
        d2.d_2.i(composer, b_2.m(base, gap))
        if (!(1.0f > 0.0)) {
            e2.a_2.a("invalid weight; must be greater than zero")
        }
        // The name and subtitle column takes weight 1 with true, so it absorbs the row width left
        // after the avatar, the spacers, the chip and the menu slot.
        val weight = d2.n1(1.0f, true)
        StringDecoder.decode(-512073948974719L)
        val columnPolicy = d2.y_2.a(d2.k_2.b, w3.b_2.m, composer, 0)
        StringDecoder.decode(-512542100409983L)
        val columnHash = composer.T.hashCode()
        val columnLocals = composer.l()
        val columnMaterialized = w3.a_2.d(composer, weight)
        StringDecoder.decode(-512898582695551L)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
        f3.r_2.C(composer, columnLocals, setLocalMap)
        s1.b1_2.x(columnHash, composer, setKeyHash, composer, applyKeyHash)
        f3.r_2.C(composer, columnMaterialized, setModifier)
        StringDecoder.decode(-513250770013823L)
        StringDecoder.decode(-513371029098111L)
        val nameModifier = d2.d_2.B(b_2.b(base, 1.0f), gap, 0.0f, 2)
        val nameStyle = AppTheme.typography(composer).name
        val nameColor = AppTheme.colors(composer).textPrimary
        // ((dirty shr 6) and 0xe) moves name's slot from bits 7-9 to bits 1-3, so 256 becomes 4.
        // The subtitle label below uses shr 9 for the same move from bits 10-12.
        AppComponents.label(
            name, nameModifier, nameStyle, 0, false, 1, 1, d4.y_2(nameColor), composer,
            ((dirty shr 6) and 0xe) or 0xd80030, 568
        )
        val subtitleModifier = d2.d_2.B(b_2.b(base, 1.0f), gap, 0.0f, 2)
        val subtitleStyle = AppTheme.typography(composer).caption
        val subtitleColor = AppTheme.colors(composer).textSecondary
        AppComponents.label(
            subtitle, subtitleModifier, subtitleStyle, 0, false, 1, 1, d4.y_2(subtitleColor), composer,
            ((dirty shr 9) and 0xe) or 0xd80030, 568
        )
        composer.q(true)
        d2.d_2.i(composer, b_2.m(base, gap))
        // This when covers all three roles with no else, so adding a ParticipantRole value makes
        // this expression fail to compile until the value gets a label here.
        val roleLabel = when (role) {
            ParticipantRole.Moderator -> StringDecoder.decode(-513852065435263L)
            ParticipantRole.Host -> StringDecoder.decode(-513873540271743L)
            ParticipantRole.Audience -> StringDecoder.decode(-513903605042815L)
        }
        val chipModifier = d2.d_2.A(
            v1.n.g(
                a4.i_2.b(base, AppTheme.shapes(composer).small), 1f, AppTheme.colors(composer).textSecondary,
                AppTheme.shapes(composer).small
            ),
            4f, 2f
        )
        val chipStyle = AppTheme.typography(composer).chip
        val chipColor = AppTheme.colors(composer).textSecondary
        AppComponents.label(roleLabel, chipModifier, chipStyle, 0, false, 1, 1, d4.y_2(chipColor), composer, 14155776, 568)
        d2.d_2.i(composer, b_2.m(base, gap))
        StringDecoder.decode(-513925079879295L)
        // The action list is rebuilt only when isSelf's slot holds 1048576 or canModerate's slot
        // holds 8388608. RowActionsLambda receives both values.
        val actionsKey = ((dirty and 0x380000) == 1048576) or ((dirty and 0x1c00000) == 8388608)
        var actionsHolder = composer.M()
        if (actionsKey || actionsHolder === empty) {
            actionsHolder = f3.r_2.q(RowActionsLambda(canModerate, isSelf))
            composer.k0(actionsHolder)
        }
        val actions = actionsHolder as f3.t2_2
        StringDecoder.decode(-514096878571135L)
        var menuHolder = composer.M()
        if (menuHolder === empty) {
            menuHolder = f3.r_2.v(false)
            composer.k0(menuHolder)
        }
        val menuExpanded = menuHolder as f3.a1_2
        // With no actions, a 36 spacer takes the place of the 36 menu button, so the rest of the
        // row has the same width either way.
        if ((actions.value as List<*>).isEmpty()) {
            composer.a0(-286316053)
            StringDecoder.decode(-514268677262975L)
            d2.d_2.i(composer, b_2.m(base, 36f))
            composer.q(false)
        } else {
            composer.a0(-286192642)
            var openMenu = s1.b1_2.k(-514328806805119L, -514526375300735L, composer)
            if (openMenu === empty) {
                openMenu = StateLambda(menuExpanded, 7)
                composer.k0(openMenu)
            }
            // StateLambda selector 7 around menuExpanded is the button's click. The menu content
            // gets menuExpanded, the action list and onAction through TripleArgLambda selector 8.
            c3.w_2.f(
                openMenu as rm.a_2, b_2.i(base, 36f), false, null, l2.f_2.a,
                p3.j_2.d(1901977380, TripleArgLambda(menuExpanded, actions, onAction, 8), composer), composer, 1572918, 28
            )
            composer.q(false)
        }
        d2.d_2.i(composer, b_2.m(base, edge))
        composer.q(true)
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = ParticipantRowRestart(modifier, shape, name, subtitle, role, volume, isSelf, canModerate, onAction, changed)
    }
}

/**
 * A grid tile. With a track that is not muted it shows the video and a caption row; otherwise it
 * shows an avatar placeholder. It adds a mic-off badge when audio is off, and a more button with a
 * menu when the derived action list is not empty. A volume border and mirrored glows are emitted
 * last, over everything else in the tile's box.
 */
fun ParticipantTile(
    modifier: w3.s_2,
    item: ParticipantItem,
    onAction: rm.e_2,
    contentScale: v4.k_2?,
    canModerate: Boolean,
    renderContext: RenderContext,
    composer: f3.h0_2,
    changed: Int
) {
    val topCenter = w3.b_2.e
    composer.b0(232286047)
    StringDecoder.decode(-474334071344767L)
    // Slots are filled only when the caller left them zero. For item, bit 0x40 of changed chooses
    // between the f and h checks; ParticipantRail sets that bit.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (if ((changed and 0x40) == 0) composer.f(item) else composer.h(item)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onAction)) 256 else 128)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(canModerate)) 16384 else 8192)
    }
    // renderContext's check fills 131072/65536 only when changed leaves 0x30000 empty.
    // contentScale's slot (bits 10-12) is never filled and is not part of the mask.
    val dirty1 = if ((0x30000 and changed) == 0) dirty or (if (composer.h(renderContext)) 131072 else 65536) else dirty
    val resultScale: v4.k_2?
    if (composer.R(dirty1 and 1, (dirty1 and 0x12093) != 73874)) {
        val streams = item.streams
        val info = item.info
        val trackFlow = streams?.videoTrack
        val trackState: f3.t2_2?
        if (trackFlow == null) {
            composer.a0(841649230)
            composer.q(false)
            trackState = null
        } else {
            composer.a0(-111397357)
            StringDecoder.decode(-475540957154943L)
            trackState = f3.r_2.k(trackFlow, null, null, composer, 48, 2)
            composer.q(false)
        }
        val audioFlow = info.audioEnabled
        val audioState = f3.r_2.k(audioFlow, false, null, composer, 48, 2)
        val volumeState = f3.r_2.k(info.volume, 0.0f, null, composer, 48, 2)
        val mutedFlow = streams?.videoMuted
        val mutedState: f3.t2_2?
        if (mutedFlow == null) {
            composer.a0(841847661)
            composer.q(false)
            mutedState = null
        } else {
            composer.a0(-111390956)
            StringDecoder.decode(-475596791729791L)
            mutedState = f3.r_2.k(mutedFlow, false, null, composer, 48, 2)
            composer.q(false)
        }
        val name = info.name
        val subtitle = info.subtitle
        t1.d_2.y(readFloat(volumeState), null, composer, 0, 2)
        StringDecoder.decode(-475652626304639L)
        var offsetHolder = composer.M()
        val empty = f3.k_2.a
        if (offsetHolder === empty) {
            // Offset and alpha are derived from volumeState through StateLambda selectors 8 and 9,
            // each stored once with no key.
            offsetHolder = f3.r_2.q(StateLambda(volumeState, 8))
            composer.k0(offsetHolder)
        }
        val glowOffset = offsetHolder as f3.t2_2
        StringDecoder.decode(-475824424996479L)
        var alphaHolder = composer.M()
        if (alphaHolder === empty) {
            alphaHolder = f3.r_2.q(StateLambda(volumeState, 9))
            composer.k0(alphaHolder)
        }
        val glowAlpha = alphaHolder as f3.t2_2
        val clipped = a4.i_2.b(modifier, AppTheme.shapes(composer).medium)
        val background = AppTheme.colors(composer).surface
        val rectangle = d4.f0_2.b
        val withBackground = v1.n.f(clipped, background, rectangle)
        StringDecoder.decode(-475996223688319L)
        val topStart = w3.b_2.a
        val boxPolicy = d2.r_2.d(topStart, false)
        StringDecoder.decode(-476395655646847L)
        val keyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = w3.a_2.d(composer, withBackground)
        val nodeFactory = x4.g_2.b
        StringDecoder.decode(-476752137932415L)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = x4.g_2.f
        f3.r_2.C(composer, boxPolicy, setMeasurePolicy)
        val setLocalMap = x4.g_2.e
        f3.r_2.C(composer, localMap, setLocalMap)
        val setKeyHash = x4.g_2.g
        f3.r_2.C(composer, keyHash, setKeyHash)
        val applyKeyHash = x4.g_2.h
        f3.r_2.y(composer, applyKeyHash)
        val setModifier = x4.g_2.d
        f3.r_2.C(composer, materialized, setModifier)
        StringDecoder.decode(-477104325250687L)
        StringDecoder.decode(-477211699433087L)
        val track = if (trackState != null) trackState.value as VideoTrack? else null
        val base = w3.p_2.a
        val boxScope = d2.w_2.a
        // Same video test as FullscreenParticipant: a non-null track and no true muted value.
        if (track != null && !(mutedState != null && (mutedState.value as Boolean))) {
            composer.a0(532306580)
            StringDecoder.decode(-481051400195711L)
            val videoModifier = b_2.c.q0(w3.v_2(-2.0f))
            val value = trackState!!.value!!
            AppComponents.videoView(
                videoModifier, value as VideoTrack, renderContext, AppComponents.fitScale, composer,
                (dirty1 shr 9) and 0x380
            )
            // The caption row is full width, aligned at w3.b_2.h, with 4 on one side from d2.d_2.C
            // and 8 horizontal padding from d2.d_2.B.
            val captionModifier = boxScope.a(
                d2.d_2.B(d2.d_2.C(b_2.b(base, 1.0f), 0.0f, 0.0f, 0.0f, 4f, 7), 8f, 0.0f, 2),
                w3.b_2.h
            )
            val centerVertically = w3.b_2.k
            StringDecoder.decode(-481175954247295L)
            val rowPolicy = d2.f2_2.a(d2.k_2.a, centerVertically, composer, 48)
            StringDecoder.decode(-481622630846079L)
            val rowHash = composer.T.hashCode()
            val rowLocals = composer.l()
            val rowMaterialized = s1.b1_2.v(composer, captionModifier, -481979113131647L)
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, rowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, rowLocals, setLocalMap)
            s1.b1_2.x(rowHash, composer, setKeyHash, composer, applyKeyHash)
            f3.r_2.C(composer, rowMaterialized, setModifier)
            StringDecoder.decode(-482331300449919L)
            StringDecoder.decode(-482442969599615L)
            StringDecoder.decode(-482627653193343L)
            val columnPolicy = d2.y_2.a(d2.k_2.b, w3.b_2.m, composer, 0)
            StringDecoder.decode(-483095804628607L)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = w3.a_2.d(composer, base)
            StringDecoder.decode(-483452286914175L)
            composer.d0()
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
            f3.r_2.C(composer, columnLocals, setLocalMap)
            s1.b1_2.x(columnHash, composer, setKeyHash, composer, applyKeyHash)
            f3.r_2.C(composer, columnMaterialized, setModifier)
            StringDecoder.decode(-483804474232447L)
            StringDecoder.decode(-483924733316735L)
            val nameWidth = b_2.b(base, 1.0f)
            val black = d4.y_2.b
            // Caption text on video is white. Its style gets d4.s0_2 built from black, the packed
            // pair (0, 2) and 12f, and uses 5 where the placeholder labels use 3.
            val nameStyle = i5.q0_2.a(
                AppTheme.typography(composer).name, 0L, 0L, null, null, 0L, 0L,
                d4.s0_2(black, (0.0f.toRawBits().toLong() shl 32) or (2.0f.toRawBits().toLong() and 0xffffffffL), 12.0f),
                5, 0L, null, 16736255
            )
            val white = d4.y_2.c
            AppComponents.label(name, nameWidth, nameStyle, 0, false, 1, 1, d4.y_2(white), composer, 114819120, 568)
            val subtitleWidth = b_2.b(base, 1.0f)
            val subtitleStyle = i5.q0_2.a(
                AppTheme.typography(composer).caption, 0L, 0L, null, null, 0L, 0L,
                d4.s0_2(black, (0.0f.toRawBits().toLong() shl 32) or (2.0f.toRawBits().toLong() and 0xffffffffL), 12.0f),
                5, 0L, null, 16736255
            )
            val subtitleColor = d4.y_2.b(white, 0.9f)
            AppComponents.label(subtitle, subtitleWidth, subtitleStyle, 0, false, 1, 1, d4.y_2(subtitleColor), composer, 114819120, 568)
            composer.q(true)
            composer.q(true)
            composer.q(false)
        } else {
            composer.a0(530599255)
            StringDecoder.decode(-477615426358911L)
            val placeholderModifier = boxScope.a(base, topCenter)
            val columnArrangement = d2.k_2.c
            val centerHorizontally = w3.b_2.n
            StringDecoder.decode(-477679850868351L)
            val columnPolicy = d2.y_2.a(columnArrangement, centerHorizontally, composer, 54)
            StringDecoder.decode(-478148002303615L)
            val columnHash = composer.T.hashCode()
            val columnLocals = composer.l()
            val columnMaterialized = s1.b1_2.v(composer, placeholderModifier, -478504484589183L)
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
            f3.r_2.C(composer, columnLocals, setLocalMap)
            s1.b1_2.x(columnHash, composer, setKeyHash, composer, applyKeyHash)
            f3.r_2.C(composer, columnMaterialized, setModifier)
            StringDecoder.decode(-478856671907455L)
            StringDecoder.decode(-478976930991743L)
            val avatarSize = b_2.i(base, 42f)
            val circle = l2.f_2.a
            val avatarModifier = v1.n.g(a4.i_2.b(avatarSize, circle), 0.5f, AppTheme.colors(composer).outline, circle)
            StringDecoder.decode(-479599701249663L)
            val avatarPolicy = d2.r_2.d(topStart, false)
            StringDecoder.decode(-479999133208191L)
            val avatarHash = composer.T.hashCode()
            val avatarLocals = composer.l()
            val avatarMaterialized = s1.b1_2.v(composer, avatarModifier, -480355615493759L)
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, avatarPolicy, setMeasurePolicy)
            f3.r_2.C(composer, avatarLocals, setLocalMap)
            s1.b1_2.x(avatarHash, composer, setKeyHash, composer, applyKeyHash)
            f3.r_2.C(composer, avatarMaterialized, setModifier)
            StringDecoder.decode(-480707802812031L)
            StringDecoder.decode(-480815176994431L)
            val iconModifier = boxScope.a(base, topCenter)
            v1.n.c(aq.n.a(Icons.avatarPlaceholder(), composer), null, iconModifier, null, null, 0.0f, null, composer, 56, 120)
            composer.q(true)
            d2.d_2.i(composer, b_2.c(base, 16f))
            val fullWidth = b_2.b(base, 1.0f)
            val padding = 8f
            val nameModifier = d2.d_2.B(fullWidth, padding, 0.0f, 2)
            val nameStyle = i5.q0_2.a(
                AppTheme.typography(composer).nameEmphasis, 0L, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744447
            )
            val nameColor = AppTheme.colors(composer).textPrimary
            AppComponents.label(name, nameModifier, nameStyle, 2, false, 1, 1, d4.y_2(nameColor), composer, 14180400, 552)
            val subtitleModifier = d2.d_2.B(b_2.b(base, 1.0f), padding, 0.0f, 2)
            val subtitleStyle = i5.q0_2.a(
                AppTheme.typography(composer).caption, 0L, 0L, null, null, 0L, 0L, null, 3, 0L, null, 16744447
            )
            val subtitleColor = AppTheme.colors(composer).textSecondary
            AppComponents.label(subtitle, subtitleModifier, subtitleStyle, 2, false, 1, 1, d4.y_2(subtitleColor), composer, 14180400, 552)
            composer.q(true)
            composer.q(false)
        }
        // The mic-off badge shows whenever the audio holder's current value is false. It is a 24
        // circle inset by 4 at the top start, filled with badgeBackground.
        if (!(audioState.value as Boolean)) {
            composer.a0(534399235)
            StringDecoder.decode(-484276920635007L)
            val inset = 4f
            val badgeModifier = d2.d_2.z(
                v1.n.f(
                    a4.i_2.b(boxScope.a(b_2.i(d2.d_2.z(base, inset), 24f), topStart), l2.f_2.a),
                    AppTheme.colors(composer).badgeBackground, rectangle
                ),
                inset
            )
            val badgePainter = aq.n.a(Icons.micOffIcon.value as aq.g_2, composer)
            val badgeTint = AppTheme.colors(composer).badgeContent
            c3.u0_2.a(badgePainter, StringDecoder.decode(-484495963967103L), badgeModifier, badgeTint, composer, 56, 0)
            composer.q(false)
        } else {
            composer.a0(534864669)
            composer.q(false)
        }
        val audioOn = audioState.value as Boolean
        StringDecoder.decode(-484500258934399L)
        val moderateChanged = (dirty1 and 0xe000) == 16384
        // The action list is rebuilt when audioOn changes, when canModerate's slot holds 16384, or
        // when streams changes. TileActionsLambda gets the audio holder itself, not only its
        // current value.
        val actionsKey = composer.g(audioOn) or moderateChanged or composer.f(streams)
        var actionsHolder = composer.M()
        if (actionsKey || actionsHolder === empty) {
            actionsHolder = f3.r_2.q(TileActionsLambda(canModerate, streams, audioState))
            composer.k0(actionsHolder)
        }
        val actions = actionsHolder as f3.t2_2
        StringDecoder.decode(-484672057626239L)
        var menuHolder = composer.M()
        if (menuHolder === empty) {
            menuHolder = f3.r_2.v(false)
            composer.k0(menuHolder)
        }
        val menuExpanded = menuHolder as f3.a1_2
        // Unlike ParticipantRow, an empty action list leaves nothing in place of the more button.
        if (!(actions.value as List<*>).isEmpty()) {
            composer.a0(535464271)
            StringDecoder.decode(-484843856318079L)
            // The more button is a 24 circle inset by 4 at w3.b_2.c. Its click runs StateLambda
            // selector 10 around menuExpanded.
            val moreModifier = a4.i_2.b(boxScope.a(b_2.i(d2.d_2.z(base, 4f), 24f), w3.b_2.c), l2.f_2.a)
            StringDecoder.decode(-484964115402367L)
            var openMenu = composer.M()
            if (openMenu === empty) {
                openMenu = StateLambda(menuExpanded, 10)
                composer.k0(openMenu)
            }
            val moreClickable = v1.n.k(moreModifier, false, null, null, openMenu as rm.a_2, 15)
            StringDecoder.decode(-485135914094207L)
            val menuPolicy = d2.r_2.d(topCenter, false)
            StringDecoder.decode(-485535346052735L)
            val menuHash = composer.T.hashCode()
            val menuLocals = composer.l()
            val menuMaterialized = s1.b1_2.v(composer, moreClickable, -485891828338303L)
            if (composer.S) {
                composer.k(nodeFactory)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, menuPolicy, setMeasurePolicy)
            f3.r_2.C(composer, menuLocals, setLocalMap)
            s1.b1_2.x(menuHash, composer, setKeyHash, composer, applyKeyHash)
            f3.r_2.C(composer, menuMaterialized, setModifier)
            StringDecoder.decode(-486244015656575L)
            StringDecoder.decode(-486351389838975L)
            val morePainter = aq.n.a(Icons.moreIcon.value as aq.g_2, composer)
            val moreDescription = StringDecoder.decode(-486823836241535L)
            val iconSize = b_2.i(base, 20f)
            val white = d4.y_2.c
            c3.u0_2.a(morePainter, moreDescription, iconSize, white, composer, 3512, 0)
            val expanded = menuExpanded.value as Boolean
            StringDecoder.decode(-486828131208831L)
            var closeMenu = composer.M()
            if (closeMenu === empty) {
                closeMenu = StateLambda(menuExpanded, 11)
                composer.k0(closeMenu)
            }
            // c3.g_2.a gets the expanded value read above and StateLambda selector 11 around the
            // same holder. MenuItemsContent selector 4 gets the actions, onAction, the item and
            // menuExpanded.
            c3.g_2.a(
                expanded, closeMenu as rm.a_2, null, 0L, null, null, AppTheme.shapes(composer).medium, white, 0.0f, 0.0f,
                p3.j_2.d(-446082717, MenuItemsContent(actions, onAction, item, menuExpanded, 4), composer), composer, 12582960
            )
            composer.q(true)
            composer.q(false)
        } else {
            composer.a0(537691869)
            composer.q(false)
        }
        composer.a0(-2060862404)
        StringDecoder.decode(-486999929900671L)
        // border starts from b_2.c and gets a 1-wide activeBorder in the medium shape only when
        // the volume is above 0. The two glows are then added on top of it.
        var border: w3.s_2 = b_2.c
        if (readFloat(volumeState) > 0.0f) {
            composer.a0(1454250160)
            StringDecoder.decode(-487004224867967L)
            border = border.q0(v1.n.g(base, 1f, AppTheme.colors(composer).activeBorder, AppTheme.shapes(composer).medium))
            composer.q(false)
        } else {
            composer.a0(1454581519)
            composer.q(false)
        }
        composer.q(false)
        val glowShape = AppTheme.shapes(composer).medium
        val glowColor: Long
        // Exactly 0 volume gives d4.y_2.h, and any other value gives the success colour.
        // volumeState always exists here, so there is no null case as there is in ParticipantRow.
        if (readFloat(volumeState) == 0.0f) {
            composer.a0(-2060842224)
            composer.q(false)
            glowColor = d4.y_2.h
        } else {
            glowColor = ai.j_2.s(composer, -2060840978, -487107304083071L, composer).success
            composer.q(false)
        }
        val blur = 24f
        val spread = -12f
        val offset = (glowOffset.value as u5.g_2).a
        val alpha = (glowAlpha.value as Number).toFloat()
        val glow = a4.i_2.h(border, glowShape, j4.f_2(blur, glowColor, spread, offset, alpha))
        val mirroredShape = AppTheme.shapes(composer).medium
        val mirroredGlowColor: Long
        if (readFloat(volumeState) == 0.0f) {
            composer.a0(-2060828432)
            composer.q(false)
            mirroredGlowColor = d4.y_2.h
        } else {
            mirroredGlowColor = ai.j_2.s(composer, -2060827186, -487158843690623L, composer).success
            composer.q(false)
        }
        val mirroredOffset = negateOffset((glowOffset.value as u5.g_2).a)
        val mirroredAlpha = (glowAlpha.value as Number).toFloat()
        // The last element carries border and both glows, so it is emitted after the video or
        // placeholder, the badge and the menu inside the tile's box.
        d2.d_2.i(composer, a4.i_2.h(glow, mirroredShape, j4.f_2(blur, mirroredGlowColor, spread, mirroredOffset, mirroredAlpha)))
        composer.q(true)
        resultScale = v4.j_2.f
    } else {
        composer.U()
        resultScale = contentScale
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = GroupRestart(modifier, item, onAction, resultScale, canModerate, renderContext, changed)
    }
}

/**
 * Accepts any Number in the holder and converts it, so an Int or Double value also works. A null
 * or non-number value throws.
 */
fun readFloat(state: f3.a1_2): Float {
    return (state.value as Number).toFloat()
}

/**
 * A pager over pages. The page count comes from PageCountLambda, and each page is drawn by
 * PagerPageContent with the constraints, onAction, canModerate and renderContext.
 */
fun ParticipantPager(
    constraints: d2.x_2,
    modifier: w3.s_2,
    pages: dn.b_2,
    canModerate: Boolean,
    renderContext: RenderContext,
    onAction: rm.e_2,
    composer: f3.h0_2,
    changed: Int
) {
    composer.b0(-462113435)
    StringDecoder.decode(-523292403551871L)
    // modifier's slot is always forced to 0x30 and never checked. The body uses w3.p_2.a instead
    // of modifier, and when the body runs the stored object gets that value in place of the
    // argument.
    var dirty = (if ((changed and 6) == 0) (if (composer.f(constraints)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(pages) else composer.h(pages)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.g(canModerate)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.h(renderContext)) 16384 else 8192)
    }
    val dirty1 = if ((0x30000 and changed) == 0) dirty or (if (composer.h(onAction)) 131072 else 65536) else dirty
    val resultModifier: w3.s_2
    if (composer.R(dirty1 and 1, (0x12493 and dirty1) != 74898)) {
        StringDecoder.decode(-524215821520511L)
        // The page count is rebuilt when pages' slot holds 256, or when bit 0x200 is set and the h
        // check reports a change.
        val pagesKey = (dirty1 and 0x380) == 256 || ((dirty1 and 0x200) != 0 && composer.h(pages))
        var pageCount = composer.M()
        if (pagesKey || pageCount === f3.k_2.a) {
            pageCount = PageCountLambda(pages, 0)
            composer.k0(pageCount)
        }
        // The pager starts at page 0 and gets its count through the lambda held in pageCount.
        val pagerState = i2.f0_2.b(0, pageCount as rm.a_2, composer, 0, 3)
        val centerVertically = w3.b_2.k
        val pageContent = p3.j_2.d(-114976538, PagerPageContent(pages, constraints, onAction, canModerate, renderContext), composer)
        val base = w3.p_2.a
        rh.wd_2.a(
            pagerState, base, null, i2.h_2.a, 1, 0, centerVertically, null, true, null, null, null, null, pageContent,
            composer, (dirty1 and 0x70) or 0x361b6c00, 15492
        )
        resultModifier = base
    } else {
        composer.U()
        resultModifier = modifier
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = GroupRestart(constraints, resultModifier, pages, canModerate, renderContext, onAction, changed)
    }
}

/**
 * Wraps LayoutContent, which receives fullscreenItem, pages, canModerate, renderContext and
 * onAction, in a d2.d_2.a container whose modifier is modifier followed by b_2.c.
 */
fun ParticipantLayout(
    modifier: w3.s_2,
    fullscreenItem: ParticipantItem?,
    pages: dn.b_2,
    canModerate: Boolean,
    renderContext: RenderContext,
    onAction: rm.e_2,
    composer: f3.h0_2,
    changed: Int
) {
    composer.b0(-672650209)
    StringDecoder.decode(-522283086237311L)
    // modifier has no slot of its own, and the checks start at 32/16 for fullscreenItem. Bit 1 is
    // still in the 0x12493 mask, so the caller's changed must supply it for the body to be
    // skipped.
    val dirty = (if (composer.h(fullscreenItem)) 32 else 16) or changed or (if (composer.h(pages)) 256 else 128) or
        (if (composer.g(canModerate)) 2048 else 1024) or (if (composer.h(renderContext)) 16384 else 8192) or
        (if (composer.h(onAction)) 131072 else 65536)
    if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
        d2.d_2.a(
            modifier.q0(b_2.c), null,
            p3.j_2.d(-1270263179, LayoutContent(fullscreenItem, pages, canModerate, renderContext, onAction), composer),
            composer, 3072, 6
        )
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = ScopeRestart(modifier, fullscreenItem, pages, canModerate, renderContext, onAction, changed)
    }
}

/**
 * A column with one large tile for item on top, an 8 gap, and a list of pages below. Both the tile
 * and the list are sized from maxWidth and maxHeight taken from constraints.
 */
fun ParticipantRail(
    constraints: d2.x_2,
    modifier: w3.s_2,
    item: ParticipantItem,
    pages: dn.b_2,
    canModerate: Boolean,
    renderContext: RenderContext,
    onAction: rm.e_2,
    composer: f3.h0_2,
    changed: Int
) {
    composer.b0(1276916798)
    StringDecoder.decode(-524602368577151L)
    var dirty = (if ((changed and 6) == 0) (if (composer.f(constraints)) 4 else 2) or changed else changed) or 0x30
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (if ((changed and 0x200) == 0) composer.f(item) else composer.h(item)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (if ((changed and 0x1000) == 0) composer.f(pages) else composer.h(pages)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(canModerate)) 16384 else 8192)
    }
    if ((0x30000 and changed) == 0) {
        dirty = dirty or (if (composer.h(renderContext)) 131072 else 65536)
    }
    val dirty1 = if ((0x180000 and changed) == 0) dirty or (if (composer.h(onAction)) 1048576 else 524288) else dirty
    val resultModifier: w3.s_2
    if (composer.R(dirty1 and 1, (0x92493 and dirty1) != 599186)) {
        val maxWidth = constraints.c()
        val maxHeight = constraints.b()
        val fill = b_2.c
        StringDecoder.decode(-525478541905535L)
        val columnPolicy = d2.y_2.a(d2.k_2.b, w3.b_2.m, composer, 0)
        StringDecoder.decode(-525946693340799L)
        val keyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = w3.a_2.d(composer, fill)
        val nodeFactory = x4.g_2.b
        StringDecoder.decode(-526303175626367L)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        f3.r_2.C(composer, columnPolicy, x4.g_2.f)
        f3.r_2.C(composer, localMap, x4.g_2.e)
        f3.r_2.C(composer, keyHash, x4.g_2.g)
        f3.r_2.y(composer, x4.g_2.h)
        f3.r_2.C(composer, materialized, x4.g_2.d)
        StringDecoder.decode(-526655362944639L)
        StringDecoder.decode(-526775622028927L)
        // Worked sizes for a maxHeight of 900 and a maxWidth of 400: the width is 400 − 8 = 392,
        // the tile height (900 − 8) / 3 × 2 − 4 ≈ 590.7, and the list height (900 − 16) / 3 − 4 ≈
        // 290.7. With the 8 gap, the three add up to about 889.3.
        val spacing = ItemSpacing
        val base = w3.p_2.a
        val widthModifier = b_2.m(base, maxWidth - spacing)
        val three = 3f
        val two = 2f
        val four = 4f
        val tileModifier = b_2.c(widthModifier, (maxHeight - spacing) / three * two - four)
        val moderateBits = 0xe000 and dirty1
        // The tile's flag word moves onAction from bits 19-21 to bits 7-9 (shr 12, so 1048576
        // becomes 256) and item from bits 7-9 to bits 4-6 (shr 3). canModerate and renderContext
        // keep their positions, and 0x40 makes the tile use its h check for item.
        ParticipantTile(
            tileModifier, item, onAction, null, canModerate, renderContext, composer,
            ((dirty1 shr 12) and 0x380) or (0x40 or ((dirty1 shr 3) and 0x70)) or moderateBits or (dirty1 and 0x70000)
        )
        val gap = 8f
        d2.d_2.i(composer, b_2.c(base, gap))
        // The layout provider is rebuilt when the list state changes, and the fling behaviour when
        // the provider, the decay or the value from y4.k1_2.h changes. t1.d_2.v gets 0 and 400.
        val listState = f2.b0_2.a(composer)
        val snapPosition = a2.o.b
        val listStateChanged = composer.f(listState)
        var providerHolder = composer.M()
        val empty = f3.k_2.a
        if (listStateChanged || providerHolder === empty) {
            providerHolder = a2.c_2(listState, snapPosition)
            composer.k0(providerHolder)
        }
        val layoutProvider = providerHolder as a2.n
        val density = composer.j(y4.k1_2.h) as u5.c_2
        val decay = s1.m1_2.a(composer)
        val flingKey = composer.f(layoutProvider) or composer.f(decay) or composer.f(density)
        var flingHolder = composer.M()
        if (flingKey || flingHolder === empty) {
            val snapSpec = t1.d_2.v(0.0f, 400.0f, null, 5)
            val fling = a2.i_2(layoutProvider, decay, snapSpec)
            composer.k0(fling)
            flingHolder = fling
        }
        val flingBehavior = flingHolder as a2.i_2
        // The list uses the height from the sizes example, 8 of padding from d2.d_2.f, and 8
        // spacing between items from d2.k_2.g.
        val listModifier = b_2.c(widthModifier, (maxHeight - two * spacing) / three - four)
        val contentPadding = d2.d_2.f(gap, 0.0f, 2)
        val arrangement = d2.k_2.g(gap)
        val centerVertically = w3.b_2.k
        StringDecoder.decode(-527273838235263L)
        // The item content is rebuilt when pages, maxHeight, maxWidth, onAction (slot 1048576),
        // canModerate (16384) or renderContext changes, because RailItemsContent captures all of
        // them.
        val itemsKey = ((dirty1 and 0x1c00) == 2048 || ((dirty1 and 0x1000) != 0 && composer.h(pages))) or
            composer.c(maxHeight) or composer.c(maxWidth) or ((0x380000 and dirty1) == 1048576) or
            (moderateBits == 16384) or composer.h(renderContext)
        var itemsHolder = composer.M()
        if (itemsKey || itemsHolder === empty) {
            val items = RailItemsContent(pages, maxHeight, maxWidth, onAction, canModerate, renderContext)
            composer.k0(items)
            itemsHolder = items
        }
        rh.ab_2.b(
            listModifier, listState, contentPadding, arrangement, centerVertically, flingBehavior, false, null,
            itemsHolder as rm.c_2, composer, 221568
        )
        composer.q(true)
        resultModifier = base
    } else {
        composer.U()
        resultModifier = modifier
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = RailRestart(constraints, resultModifier, item, pages, canModerate, renderContext, onAction, changed)
    }
}

/**
 * A toggle button whose container and content colours animate along a transition on checked. When
 * checked, the container is onColor and the content is the style's checkedContent; when unchecked,
 * the container is uncheckedContainer and the content is offColor. The icon is onIcon when checked
 * and offIcon otherwise, read straight from checked rather than from the transition.
 */
fun ControlToggleButton(
    onClick: rm.a_2,
    modifier: w3.s_2,
    onIcon: i4.a_2,
    offIcon: i4.a_2,
    onColor: Long,
    offColor: Long,
    checked: Boolean,
    size: ButtonSize,
    composer: f3.h0_2,
    changed: Int
) {
    val checkedIcon = onIcon
    val toVector = s1.c_2.l
    composer.b0(1150273169)
    StringDecoder.decode(-540914654367359L)
    // size has no slot. The mask 0x492493 against 4793490 covers bit 0 and the low values of the
    // seven parameters checked here.
    val dirty = changed or (if (composer.h(onClick)) 4 else 2) or (if (composer.f(modifier)) 32 else 16) or
        (if (composer.h(onIcon)) 256 else 128) or (if (composer.h(offIcon)) 2048 else 1024) or
        (if (composer.e(onColor)) 16384 else 8192) or (if (composer.e(offColor)) 131072 else 65536) or
        (if (composer.g(checked)) 1048576 else 524288)
    if (composer.R(dirty and 1, (dirty and 0x492493) != 4793490)) {
        val colorsLocal = StyleLocals.localColors
        StringDecoder.decode(-542254684163711L)
        val styleColors = composer.j(colorsLocal) as StyleColors
        // (dirty shr 18) and 0xe moves checked's slot from bits 19-21 to bits 1-3, so 1048576
        // becomes 4.
        val transition = t1.d_2.y(checked, null, composer, (dirty shr 18) and 0xe, 2)
        val targetState = transition.d
        val transitionState = transition.a
        StringDecoder.decode(-542447957692031L)
        StringDecoder.decode(-542928994029183L)
        val targetChecked = targetState.value as Boolean
        composer.a0(151862147)
        StringDecoder.decode(-542993418538623L)
        val targetContainer = if (targetChecked) onColor else styleColors.uncheckedContainer
        composer.q(false)
        // The converter depends only on the value from d4.y_2.f for the target colour and is
        // rebuilt when that value changes. a4.d_2 gets 24 together with it.
        val containerSpace = d4.y_2.f(targetContainer)
        StringDecoder.decode(-543530289450623L)
        val containerSpaceChanged = composer.f(containerSpace)
        var containerConverterHolder = composer.M()
        val empty = f3.k_2.a
        if (containerSpaceChanged || containerConverterHolder === empty) {
            val fromVector = a4.d_2(24, containerSpace)
            val converter = t1.u1_2(toVector, fromVector)
            composer.k0(converter)
            containerConverterHolder = converter
        }
        val containerConverter = containerConverterHolder as t1.u1_2
        StringDecoder.decode(-543676318338687L)
        var currentContainerState: Any?
        if (!transition.h()) {
            composer.a0(1666573488)
            StringDecoder.decode(-544436527550079L)
            StringDecoder.decode(-544496657092223L)
            val transitionChanged = composer.f(transition)
            currentContainerState = composer.M()
            if (transitionChanged || currentContainerState === empty) {
                val snapshot = u3.p_2.f()
                val readObserver = if (snapshot != null) snapshot.e() else null
                val previous = u3.p_2.k(snapshot)
                try {
                    currentContainerState = transitionState.G()
                } finally {
                    u3.p_2.n(snapshot, previous, readObserver)
                }
                composer.k0(currentContainerState)
            }
            composer.q(false)
        } else {
            composer.a0(1666827533)
            composer.q(false)
            currentContainerState = transitionState.G()
        }
        val currentContainerChecked = currentContainerState as Boolean
        composer.a0(151862147)
        StringDecoder.decode(-544642685980287L)
        // The start colour applies the same checked rule as the target to the current value, and
        // the end colour applies it to the value derived through TransitionStateLambda selector 8.
        val initialContainer = if (currentContainerChecked) onColor else styleColors.uncheckedContainer
        composer.q(false)
        val initialContainerColor = d4.y_2(initialContainer)
        StringDecoder.decode(-545179556892287L)
        val containerTargetKey = composer.f(transition)
        var containerTargetHolder = composer.M()
        if (containerTargetKey || containerTargetHolder === empty) {
            containerTargetHolder = f3.r_2.q(TransitionStateLambda(transition, 8))
            composer.k0(containerTargetHolder)
        }
        val containerTargetChecked = (containerTargetHolder as f3.t2_2).value as Boolean
        composer.a0(151862147)
        StringDecoder.decode(-545325585780351L)
        val finalContainer = if (containerTargetChecked) onColor else styleColors.uncheckedContainer
        composer.q(false)
        val targetContainerColor = d4.y_2(finalContainer)
        StringDecoder.decode(-545862456692351L)
        val containerSegmentKey = composer.f(transition)
        var containerSegmentHolder = composer.M()
        if (containerSegmentKey || containerSegmentHolder === empty) {
            containerSegmentHolder = f3.r_2.q(TransitionStateLambda(transition, 9))
            composer.k0(containerSegmentHolder)
        }
        (containerSegmentHolder as f3.t2_2).value as t1.m1_2
        composer.a0(-1168346385)
        val containerSpec = StyleMotion.defaultSpec(0, 7)
        composer.q(false)
        // t1.d_2.p animates from initialContainerColor to targetContainerColor with
        // StyleMotion.defaultSpec(0, 7). The colour is then taken from the result's j value.
        val containerColor = (t1.d_2.p(
            transition, initialContainerColor, targetContainerColor, containerSpec, containerConverter, composer, 0
        ).j.value as d4.y_2).a
        StringDecoder.decode(-546008485580415L)
        StringDecoder.decode(-546489521917567L)
        val targetCheckedForContent = targetState.value as Boolean
        composer.a0(951436676)
        StringDecoder.decode(-546553946427007L)
        val targetContent: Long
        // The content colour rule is the reverse of the container's: checked uses the style's
        // checkedContent, and unchecked uses offColor.
        if (targetCheckedForContent) {
            targetContent = styleColors.checkedContent
        } else {
            targetContent = offColor
        }
        composer.q(false)
        val contentSpace = d4.y_2.f(targetContent)
        StringDecoder.decode(-547090817339007L)
        val contentSpaceChanged = composer.f(contentSpace)
        var contentConverterHolder = composer.M()
        if (contentSpaceChanged || contentConverterHolder === empty) {
            val fromVector = a4.d_2(24, contentSpace)
            val converter = t1.u1_2(toVector, fromVector)
            composer.k0(converter)
            contentConverterHolder = converter
        }
        val contentConverter = contentConverterHolder as t1.u1_2
        StringDecoder.decode(-547236846227071L)
        var currentContentState: Any?
        if (!transition.h()) {
            composer.a0(1666573488)
            StringDecoder.decode(-547997055438463L)
            StringDecoder.decode(-548057184980607L)
            val transitionChanged = composer.f(transition)
            currentContentState = composer.M()
            if (transitionChanged || currentContentState === empty) {
                val snapshot = u3.p_2.f()
                val readObserver = if (snapshot != null) snapshot.e() else null
                val previous = u3.p_2.k(snapshot)
                try {
                    currentContentState = transitionState.G()
                } finally {
                    u3.p_2.n(snapshot, previous, readObserver)
                }
                composer.k0(currentContentState)
            }
            composer.q(false)
        } else {
            composer.a0(1666827533)
            composer.q(false)
            currentContentState = transitionState.G()
        }
        val currentContentChecked = currentContentState as Boolean
        composer.a0(951436676)
        StringDecoder.decode(-548203213868671L)
        val initialContent = if (currentContentChecked) styleColors.checkedContent else offColor
        composer.q(false)
        val initialContentColor = d4.y_2(initialContent)
        StringDecoder.decode(-548740084780671L)
        val contentTargetKey = composer.f(transition)
        var contentTargetHolder = composer.M()
        if (contentTargetKey || contentTargetHolder === empty) {
            // TransitionStateLambda selectors 10 and 11 give the content track the same two
            // derived values that 8 and 9 give the container track.
            contentTargetHolder = f3.r_2.q(TransitionStateLambda(transition, 10))
            composer.k0(contentTargetHolder)
        }
        val contentTargetChecked = (contentTargetHolder as f3.t2_2).value as Boolean
        composer.a0(951436676)
        StringDecoder.decode(-548886113668735L)
        val finalContent = if (contentTargetChecked) styleColors.checkedContent else offColor
        composer.q(false)
        val targetContentColor = d4.y_2(finalContent)
        StringDecoder.decode(-549422984580735L)
        val contentSegmentKey = composer.f(transition)
        var contentSegmentHolder = composer.M()
        if (contentSegmentKey || contentSegmentHolder === empty) {
            contentSegmentHolder = f3.r_2.q(TransitionStateLambda(transition, 11))
            composer.k0(contentSegmentHolder)
        }
        (contentSegmentHolder as f3.t2_2).value as t1.m1_2
        composer.a0(-368771856)
        val contentSpec = StyleMotion.defaultSpec(0, 7)
        composer.q(false)
        val contentColor = (t1.d_2.p(
            transition, initialContentColor, targetContentColor, contentSpec, contentConverter, composer, 0
        ).j.value as d4.y_2).a
        val disabledContainer = styleColors.disabledContainer
        val disabledContent = styleColors.disabledContent
        // (dirty and 0xe) and (dirty and 0x70) pass onClick's and modifier's slots through,
        // because they are the first two arguments here as well. The button always gets true, the
        // two animated colours, and the style's disabled pair.
        AppComponents.button(
            onClick, modifier, null, if (checked) checkedIcon else offIcon, null, true, size,
            c3.i_2(containerColor, contentColor, disabledContainer, disabledContent), v1.n.a(d4.y_2.h, 0),
            null, false, composer, (dirty and 0xe) or 0x6036180 or (dirty and 0x70) or 0x181000, 0, 1536
        )
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = ToggleButtonRestart(onClick, modifier, onIcon, offIcon, onColor, offColor, checked, size, changed)
    }
}

/**
 * A header with a 56-high bar holding a back button, the title and a 40 spacer, and below it a
 * status row holding a coloured dot, the status text and an expand toggle.
 */
fun CallHeader(
    modifier: w3.s_2,
    title: String?,
    onBack: rm.a_2,
    status: ConnectionStatus,
    expanded: Boolean,
    onExpandedChange: rm.c_2,
    composer: f3.h0_2,
    changed: Int
) {
    composer.b0(1178199615)
    StringDecoder.decode(-514917217324671L)
    // onExpandedChange is not checked, but bit 16, its low value, is in the 0x12493 mask, so it
    // must come in through changed for the body to be skipped.
    val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(title)) 32 else 16) or
        (if (composer.h(onBack)) 256 else 128) or (if (composer.d(status.ordinal)) 2048 else 1024) or
        (if (composer.g(expanded)) 16384 else 8192)
    if (composer.R(dirty and 1, (dirty and 0x12493) != 74898)) {
        StringDecoder.decode(-515767620849279L)
        val columnPolicy = d2.y_2.a(d2.k_2.b, w3.b_2.m, composer, 0)
        StringDecoder.decode(-516235772284543L)
        val keyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = w3.a_2.d(composer, modifier)
        val nodeFactory = x4.g_2.b
        StringDecoder.decode(-516592254570111L)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        val setMeasurePolicy = x4.g_2.f
        f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = x4.g_2.e
        f3.r_2.C(composer, localMap, setLocalMap)
        val setKeyHash = x4.g_2.g
        f3.r_2.C(composer, keyHash, setKeyHash)
        val applyKeyHash = x4.g_2.h
        f3.r_2.y(composer, applyKeyHash)
        val setModifier = x4.g_2.d
        f3.r_2.C(composer, materialized, setModifier)
        StringDecoder.decode(-516944441888383L)
        StringDecoder.decode(-517064700972671L)
        val gap = 8f
        val base = w3.p_2.a
        val barModifier = b_2.c(d2.d_2.B(base, gap, 0.0f, 2), 56f)
        val centerVertically = w3.b_2.k
        StringDecoder.decode(-517322399010431L)
        val start = d2.k_2.a
        val barPolicy = d2.f2_2.a(start, centerVertically, composer, 48)
        StringDecoder.decode(-517769075609215L)
        val barHash = composer.T.hashCode()
        val barLocals = composer.l()
        val barMaterialized = s1.b1_2.v(composer, barModifier, -518125557894783L)
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        f3.r_2.C(composer, barPolicy, setMeasurePolicy)
        f3.r_2.C(composer, barLocals, setLocalMap)
        s1.b1_2.x(barHash, composer, setKeyHash, composer, applyKeyHash)
        f3.r_2.C(composer, barMaterialized, setModifier)
        StringDecoder.decode(-518477745213055L)
        StringDecoder.decode(-518589414362751L)
        val buttonSize = 40f
        val backModifier = a4.i_2.b(b_2.i(base, buttonSize), l2.f_2.a)
        val transparent = d4.y_2.h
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
        AppComponents.label(titleText, titleModifier, titleStyle, 0, false, 0, 0, d4.y_2(titleColor), composer, 0, 760)
        // The 40 spacer matches the back button's width, so the title's weighted area has the same
        // fixed size on both sides.
        d2.d_2.i(composer, b_2.m(base, buttonSize))
        composer.q(true)
        val statusModifier = d2.d_2.B(b_2.b(base, 1.0f), 24f, 0.0f, 2)
        StringDecoder.decode(-519079040634495L)
        val statusPolicy = d2.f2_2.a(start, centerVertically, composer, 48)
        StringDecoder.decode(-519525717233279L)
        val statusHash = composer.T.hashCode()
        val statusLocals = composer.l()
        val statusMaterialized = s1.b1_2.v(composer, statusModifier, -519882199518847L)
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        f3.r_2.C(composer, statusPolicy, setMeasurePolicy)
        f3.r_2.C(composer, statusLocals, setLocalMap)
        s1.b1_2.x(statusHash, composer, setKeyHash, composer, applyKeyHash)
        f3.r_2.C(composer, statusMaterialized, setModifier)
        StringDecoder.decode(-520234386837119L)
        StringDecoder.decode(-520346055986815L)
        val statusColor: Long
        // Connecting and Reconnecting share the warning colour, Connected uses success and
        // Disconnected uses error. The same colour paints the dot and the status text.
        when (status) {
            ConnectionStatus.Connecting, ConnectionStatus.Reconnecting -> {
                statusColor = ai.j_2.s(composer, 804491607, -521011775917695L, composer).warning
                composer.q(false)
            }
            ConnectionStatus.Connected -> {
                statusColor = ai.j_2.s(composer, 804493591, -521067610492543L, composer).success
                composer.q(false)
            }
            ConnectionStatus.Disconnected -> {
                statusColor = ai.j_2.s(composer, 804495637, -521123445067391L, composer).error
                composer.q(false)
            }
        }
        val dotModifier = b_2.i(base, gap)
        StringDecoder.decode(-521179279642239L)
        // The 8 dot is drawn by ColorDrawLambda selector 5, which is rebuilt when statusColor
        // changes.
        val colorChanged = composer.e(statusColor)
        var drawHolder = composer.M()
        val empty = f3.k_2.a
        if (colorChanged || drawHolder === empty) {
            drawHolder = ColorDrawLambda(statusColor, 5)
            composer.k0(drawHolder)
        }
        d2.d_2.i(composer, a4.i_2.d(dotModifier, drawHolder as rm.c_2))
        d2.d_2.i(composer, b_2.m(base, gap))
        val statusText = when (status) {
            ConnectionStatus.Connecting -> StringDecoder.decode(-521351078334079L)
            ConnectionStatus.Reconnecting -> StringDecoder.decode(-521471337418367L)
            ConnectionStatus.Connected -> StringDecoder.decode(-521406912908927L)
            ConnectionStatus.Disconnected -> StringDecoder.decode(-521428387745407L)
        }
        AppComponents.label(
            statusText, d2.i2_2.a(1.0f), AppTheme.typography(composer).statusLabel, 0, false, 1, 0,
            d4.y_2(statusColor), composer, 1572864, 696
        )
        d2.d_2.i(composer, b_2.m(base, gap))
        val styleLocal = StyleLocals.localColors
        StringDecoder.decode(-521548646829695L)
        val styleColors = composer.j(styleLocal) as StyleColors
        val buttonColors = c3.i_2(transparent, styleColors.content, transparent, styleColors.contentDisabled)
        StringDecoder.decode(-521741920358015L)
        // The toggle is rebuilt when expanded's slot holds 16384. ToggleLambda selector 0 gets
        // onExpandedChange and the current expanded value.
        val expandedChanged = (dirty and 0xe000) == 16384
        var toggleHolder = composer.M()
        if (expandedChanged || toggleHolder === empty) {
            toggleHolder = ToggleLambda(0, onExpandedChange, expanded)
            composer.k0(toggleHolder)
        }
        val toggle = toggleHolder as rm.a_2
        // The label and the icon both swap on expanded: the collapse icon when expanded, the
        // expand icon otherwise.
        val toggleLabel = StringDecoder.decode(if (expanded) -521913719049855L else -521956668722815L)
        val toggleIcon: i4.a_2
        if (expanded) {
            composer.a0(-829192672)
            StringDecoder.decode(-522033978134143L)
            toggleIcon = aq.n.a(Icons.collapseIcon.value as aq.g_2, composer)
            composer.q(false)
        } else {
            composer.a0(-829103361)
            StringDecoder.decode(-522094107676287L)
            toggleIcon = aq.n.a(Icons.expandIcon(), composer)
            composer.q(false)
        }
        AppComponents.button(
            toggle, base, toggleLabel, null, toggleIcon, false, ButtonSize.Xs, buttonColors, v1.n.a(transparent, 0),
            null, false, composer, 102268976, 0, 1576
        )
        composer.q(true)
        composer.q(true)
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = ScopeRestart(modifier, title, onBack, status, expanded, onExpandedChange, changed)
    }
}

/**
 * A small clipped, elevated video frame with a close button at the top end. Like the tile, it gets
 * a volume border and mirrored glows emitted last.
 */
fun VideoThumbnail(
    modifier: w3.s_2,
    renderContext: RenderContext,
    track: VideoTrack?,
    volume: ln.g_2?,
    onClose: rm.a_2,
    composer: f3.h0_2,
    changed: Int
) {
    StringDecoder.decode(-502410272558719L)
    composer.b0(-2002030362)
    StringDecoder.decode(-502534826610303L)
    // Bit 1, modifier's low value, is in the 0x2493 mask but is not computed here, so the skip
    // depends on changed supplying it.
    val dirty = changed or (if (composer.h(renderContext)) 32 else 16) or (if (composer.h(track)) 256 else 128) or
        (if (composer.f(volume)) 2048 else 1024) or (if (composer.h(onClose)) 16384 else 8192)
    if (composer.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        val volumeState: f3.t2_2?
        if (volume == null) {
            composer.a0(1724538057)
            composer.q(false)
            volumeState = null
        } else {
            composer.a0(194177592)
            StringDecoder.decode(-503668697976447L)
            // (dirty shr 9) and 0xe moves volume from bits 10-12 to bits 1-3, so 2048 becomes 4.
            volumeState = f3.r_2.k(volume, 0.0f, null, composer, ((dirty shr 9) and 0xe) or 0x30, 2)
            composer.q(false)
        }
        StringDecoder.decode(-503728827518591L)
        var offsetHolder = composer.M()
        val empty = f3.k_2.a
        if (offsetHolder === empty) {
            offsetHolder = f3.r_2.q(VolumeDerivedLambda(volumeState, 3))
            composer.k0(offsetHolder)
        }
        val glowOffset = offsetHolder as f3.t2_2
        StringDecoder.decode(-503900626210431L)
        var alphaHolder = composer.M()
        if (alphaHolder === empty) {
            alphaHolder = f3.r_2.q(VolumeDerivedLambda(volumeState, 4))
            composer.k0(alphaHolder)
        }
        val glowAlpha = alphaHolder as f3.t2_2
        // The frame applies the tile elevation and the medium shape, clips to the medium shape,
        // and fills with the surface colour.
        val frame = v1.n.f(
            a4.i_2.b(
                a4.i_2.g(modifier, AppTheme.shapes(composer).medium, AppTheme.dimens(composer).tileElevation),
                AppTheme.shapes(composer).medium
            ),
            AppTheme.colors(composer).surface, d4.f0_2.b
        )
        StringDecoder.decode(-504072424902271L)
        val boxPolicy = d2.r_2.d(w3.b_2.a, false)
        StringDecoder.decode(-504471856860799L)
        val keyHash = composer.T.hashCode()
        val localMap = composer.l()
        val materialized = w3.a_2.d(composer, frame)
        val nodeFactory = x4.g_2.b
        StringDecoder.decode(-504828339146367L)
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        f3.r_2.C(composer, boxPolicy, x4.g_2.f)
        f3.r_2.C(composer, localMap, x4.g_2.e)
        f3.r_2.C(composer, keyHash, x4.g_2.g)
        f3.r_2.y(composer, x4.g_2.h)
        f3.r_2.C(composer, materialized, x4.g_2.d)
        StringDecoder.decode(-505180526464639L)
        StringDecoder.decode(-505287900647039L)
        var border: w3.s_2 = b_2.c
        // The video gets border while it still holds only b_2.c, so the active border and glows go
        // only to the last element. The flag word swaps two slots to match videoView's argument
        // order: renderContext moves from bits 4-6 to 7-9 (shl 3, so 32 becomes 256) and track
        // from bits 7-9 to 4-6 (shr 3, so 256 becomes 32).
        AppComponents.videoView(
            a4.i_2.b(border, AppTheme.shapes(composer).medium).q0(w3.v_2(-1.0f)), track, renderContext,
            AppComponents.fillScale, composer, ((dirty shl 3) and 0x380) or ((dirty shr 3) and 0x70)
        )
        val base = w3.p_2.a
        val closeSize = b_2.i(d2.d_2.z(base, 8f), 32f)
        val topEnd = w3.b_2.i
        val closeModifier = a4.i_2.b(d2.w_2.a.a(closeSize, topEnd), l2.f_2.a)
        // (dirty shr 12) and 0xe moves onClose from bits 13-15 to bits 1-3, so 16384 becomes 4.
        // The button is 32, inset by 8, clipped to a circle at the top end, and coloured from
        // textPrimary at 0.8.
        c3.w_2.f(
            onClose, closeModifier, false,
            c3.q0_2.b(d4.y_2.b(AppTheme.colors(composer).textPrimary, 0.8f), 0L, 0L, 0L, composer, 14), null,
            ParticipantViewSingletons.closeButtonIcon, composer, ((dirty shr 12) and 0xe) or 0x180000, 52
        )
        composer.a0(440503582)
        StringDecoder.decode(-505893491035775L)
        // The border test treats a null volumeState as 0, so no active border is drawn. The glow
        // colour test below treats null as not equal to 0 and takes the success colour.
        if ((if (volumeState != null) (volumeState.value as Number).toFloat() else 0.0f) > 0.0f) {
            composer.a0(-482245139)
            StringDecoder.decode(-505897786003071L)
            border = border.q0(v1.n.g(base, 1f, AppTheme.colors(composer).activeBorder, AppTheme.shapes(composer).medium))
            composer.q(false)
        } else {
            composer.a0(-481913780)
            composer.q(false)
        }
        composer.q(false)
        val glowShape = AppTheme.shapes(composer).medium
        val glowColor: Long
        if ((if (volumeState != null) volumeState.value as Float? else null) == 0f) {
            composer.a0(440524203)
            composer.q(false)
            glowColor = d4.y_2.h
        } else {
            glowColor = ai.j_2.s(composer, 440525449, -506009455152767L, composer).success
            composer.q(false)
        }
        val offset = (glowOffset.value as u5.g_2).a
        val alpha = (glowAlpha.value as Number).toFloat()
        val blur = 24f
        val spread = -12f
        val glow = a4.i_2.h(border, glowShape, j4.f_2(blur, glowColor, spread, offset, alpha))
        val mirroredShape = AppTheme.shapes(composer).medium
        val mirroredGlowColor: Long
        if ((if (volumeState != null) volumeState.value as Float? else null) == 0f) {
            composer.a0(440538219)
            composer.q(false)
            mirroredGlowColor = d4.y_2.h
        } else {
            mirroredGlowColor = ai.j_2.s(composer, 440539465, -506065289727615L, composer).success
            composer.q(false)
        }
        val mirroredOffset = negateOffset((glowOffset.value as u5.g_2).a)
        val mirroredAlpha = (glowAlpha.value as Number).toFloat()
        d2.d_2.i(composer, a4.i_2.h(glow, mirroredShape, j4.f_2(blur, mirroredGlowColor, spread, mirroredOffset, mirroredAlpha)))
        composer.q(true)
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        scope.d = ComposableRestart(modifier, renderContext, track, volume, onClose, changed, 2)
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
 * Negates the two values that u5.g_2.a and u5.g_2.b return for offset, and repacks them with the
 * first in the high 32 bits and the second in the low 32. For example, 3 and −5 come back as −3
 * and 5. The row, the tile and the thumbnail use it to place their second glow.
 */
fun negateOffset(offset: Long): Long {
    val x = -u5.g_2.a(offset)
    val y = -u5.g_2.b(offset)
    val xBits = x.toRawBits().toLong()
    return (y.toRawBits().toLong() and 0xffffffffL) or (xBits shl 32)
}
