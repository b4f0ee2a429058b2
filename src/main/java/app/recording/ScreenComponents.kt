/*
 * Declares composable content constants and three composable functions for a recording playback
 * screen. RecordingPlayerScreen reads the view model's state and picks the selected recording.
 * When there is one, it builds a player for that recording's file and bundles the player with its
 * derived, time and observed states into a VideoPlayerState, which it passes to the scaffold
 * content. ContentSlot forwards such a state to PlaybackPanelContent, and ExpandableHeader keeps a
 * boolean, starting true, that its row and its icon share. Objects are cached through the
 * composer: a value read from composer.M() is rebuilt and passed to composer.k0 only when it
 * equals the sentinel f3.k_2.a or one of its keys changed. Each function ends by storing a block
 * built from its arguments on the scope returned by composer.s(), if there is one.
 */
@file:Suppress("UNCHECKED_CAST")

package app.recording

import android.content.Context
import android.net.Uri
import app.composables.ScreenLambda
import app.derived.DerivedBlock
import app.events.EventCollector
import app.lambdas.EffectBlock
import app.lambdas.StateBlock
import app.lambdas.StateEffectBlock
import app.listitems.ItemLambda
import app.observers.ObserverBlock
import app.playback.VideoPlayerState
import app.playereffects.PlayerEffectBlock
import app.recordings.Recording
import app.resources.DrawableRes
import app.resources.StringRes
import app.restart.ScreenRestart
import app.screen.ScreenController
import app.screen.ScreenUtils
import app.strings.StringDecoder
import app.tasks.LaunchBlock
import app.ui.DisposeBlock
import app.ui.UiController
import app.ui.UiLocals
import app.animation.f5_2
import app.animation.o5_2
import app.animation.u0_2
import app.layout.f2_2
import app.layout.h2_2
import app.layout.n1
import d4.p0_2
import app.attendance.a1_2
import app.attendance.h0_2
import app.attendance.h1_2
import app.attendance.o1_2
import app.attendance.t2_2
import app.attendance.u2_2
import app.audio.c1_2
import app.audio.w0_2
import app.audio.x0_2
import java.util.Collections
import java.util.Random
import nf.i0_2
import nf.y0_2
import q8.z0_2
import app.http.n0
import app.animation2.b1_2
import y4.k1_2
import app.screen.x6_2

/**
 * Each constant wraps a ScreenLambda with index 5 to 8 in p3.e_2, together with its own fixed
 * integer key and false. Two constants must not share a key.
 */
@JvmField
val screenContent5: p3.e_2 = p3.e_2(267068332, false, ScreenLambda(5, 0.toByte()))

@JvmField
val screenContent6: p3.e_2 = p3.e_2(-2052677779, false, ScreenLambda(6, 0.toByte()))

@JvmField
val screenContent7: p3.e_2 = p3.e_2(-1506285138, false, ScreenLambda(7, 0.toByte()))

@JvmField
val screenContent8: p3.e_2 = p3.e_2(-959892497, false, ScreenLambda(8, 0.toByte()))

/**
 * Same pattern for ItemLambda indices 15 to 17, each with its own fixed integer key.
 */
@JvmField
val itemContent15: p3.e_2 = p3.e_2(513837849, false, ItemLambda(15))

@JvmField
val itemContent16: p3.e_2 = p3.e_2(2131388537, false, ItemLambda(16))

@JvmField
val itemContent17: p3.e_2 = p3.e_2(-366128296, false, ItemLambda(17))

/**
 * Only the playerState argument adds bits to the dirty mask. The modifier is passed through to
 * PlaybackPanelContent unchecked.
 */
fun ContentSlot(
    modifier: w3.s_2,
    playerState: VideoPlayerState?,
    composer: h0_2,
    changed: Int,
) {
    composer.b0(-14945319)
    StringDecoder.decode(-205898615344767L)
    // Worked example: when composer.f(playerState) is false and changed is 0, dirty is 16. Then 16
    // and 0x13 gives 16, which is not 18, so the second argument to composer.R is true. When
    // changed is 2, dirty becomes 18, the masked value is 18 and that argument is false.
    val dirty = (if (composer.f(playerState)) 32 else 16) or changed
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        // A null state skips the panel. The block stored here uses flag 0 and the raw changed
        // value, and the early return bypasses the flag-2 assignment at the end.
        if (playerState == null) {
            val scope = composer.s()
            if (scope != null) {
                scope.d = PlaybackPanelContent(modifier, playerState, changed, 0)
            }
            return
        }
        // The playback panel is always laid out left-to-right
        f3.r_2.a(
            k1_2.n.a(u5.m_2.Ltr),
            p3.j_2.d(-288205031, PlaybackPanelContent(modifier, playerState), composer),
            composer,
            56
        )
    } else {
        // Reached when composer.R returns false. Nothing is emitted, but the flag-2 block below is
        // still stored.
        composer.U()
    }
    val scope = composer.s() ?: return
    // This block is built with flag 2, unlike the flag-0 block of the null case.
    scope.d = PlaybackPanelContent(modifier, playerState, changed, 2)
}

/**
 * Drives the whole screen. The launch and event blocks depend on the controller and the view
 * model. The back handler and the state effect read the view model's state, and the player section
 * is built only while a recording is selected. Its result reaches the UI solely through
 * RecordingScreenContent.
 */
fun RecordingPlayerScreen(
    viewModel: RecordingViewModel,
    controller: ScreenController,
    composer: h0_2,
    changed: Int,
) {
    StringDecoder.decode(-197390285131391L)
    composer.b0(1022159647)
    StringDecoder.decode(-197570673757823L)
    // The view model contributes 4 or 2 to the mask and the controller 32 or 16. For example, if
    // composer.h(viewModel) is true, composer.f(controller) is false and changed is 0, then dirty
    // is 20. Masked with 0x13 that gives 16, so the body runs.
    val dirty = (if (composer.h(viewModel)) 4 else 2) or changed or (if (composer.f(controller)) 32 else 16)
    if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
        StringDecoder.decode(-199331610349183L)
        // The host state has no keys, so it is created once and reused on every later pass.
        var hostValue = composer.M()
        val empty = f3.k_2.a
        if (hostValue === empty) {
            hostValue = f5_2()
            composer.k0(hostValue)
        }
        val hostState = hostValue as f5_2
        StringDecoder.decode(-199524883877503L)
        // The flag state starts as false and is shared with the launch block, which receives it
        // together with the controller and the view model.
        var flagValue = composer.M()
        if (flagValue === empty) {
            flagValue = f3.r_2.v(false)
            composer.k0(flagValue)
        }
        val flagState = flagValue as a1_2
        StringDecoder.decode(-199718157405823L)
        val controllerBits = dirty and 0x70
        val viewModelBits = dirty and 0xe
        // Example: with dirty 20, viewModelBits is 4, so the launch block is rebuilt even though
        // the controller bits are 16 rather than 32.
        val launchKeysChanged = (controllerBits == 32) or (viewModelBits == 4 || composer.h(viewModel))
        var launchValue = composer.M()
        var playerState: VideoPlayerState? = null
        if (launchKeysChanged || launchValue === empty) {
            val block = LaunchBlock(controller, viewModel, flagState, null, 25)
            composer.k0(block)
            launchValue = block
        }
        val launchBlock = launchValue as Function2<Any?, Any?, Any?>
        // The block is passed with the key Unit, so only the cached block object itself changes
        // when the controller or the view model changes.
        f3.r_2.f(composer, Unit, launchBlock)
        val uiLocal = UiLocals.LocalUiController
        StringDecoder.decode(-199911430934143L)
        val uiController = composer.j(uiLocal) as UiController
        StringDecoder.decode(-200104704462463L)
        // The event handler depends on the controller and on the UiController read from UiLocals,
        // so a different local controller yields a new EffectBlock.
        val eventKeysChanged = (controllerBits == 32) or composer.h(uiController)
        var eventValue = composer.M()
        if (eventKeysChanged || eventValue === empty) {
            eventValue = EffectBlock(controller, uiController, null, 23)
            composer.k0(eventValue)
        }
        // viewModelBits, 4 or 2 or 0, is forwarded as the changed mask for the view model argument
        // of CollectEvents.
        EventCollector.CollectEvents(viewModel, null, eventValue as Function2<Any?, Any?, Any?>, composer, viewModelBits)
        val viewState = f3.r_2.l(viewModel.state, composer)
        StringDecoder.decode(-200297977990783L)
        val backKeyChanged = viewModelBits == 4 || composer.h(viewModel)
        var backValue = composer.M()
        if (backKeyChanged || backValue === empty) {
            backValue = ViewModelAction(viewModel, 2)
            composer.k0(backValue)
        }
        // ViewModelAction with index 2 is cached per view model and passed with false as the first
        // argument.
        ScreenUtils.BackHandler(false, backValue as Function0<Any?>, composer, 0, 1)
        val currentState = viewState.value as RecordingViewState
        StringDecoder.decode(-200491251519103L)
        // The effect is keyed on the current RecordingViewState value, and its block is rebuilt
        // only when the viewState holder object itself differs.
        val stateChanged = composer.f(viewState)
        var stateEffect = composer.M()
        if (stateChanged || stateEffect === empty) {
            stateEffect = StateEffectBlock(viewState, null, 9)
            composer.k0(stateEffect)
        }
        f3.r_2.f(composer, currentState, stateEffect as Function2<Any?, Any?, Any?>)
        StringDecoder.decode(-200684525047423L)
        // Both derived states are built once from the same viewState holder, using StateBlock
        // indices 24 and 25. Neither has a key, so they keep reading the holder captured on the
        // first pass.
        var recordingValue = composer.M()
        if (recordingValue === empty) {
            recordingValue = f3.r_2.q(StateBlock(viewState, 24))
            composer.k0(recordingValue)
        }
        val selectedRecording = recordingValue as t2_2
        StringDecoder.decode(-200877798575743L)
        var flagDerivedValue = composer.M()
        if (flagDerivedValue === empty) {
            flagDerivedValue = f3.r_2.q(StateBlock(viewState, 25))
            composer.k0(flagDerivedValue)
        }
        val playbackFlag = flagDerivedValue as t2_2
        val recording = selectedRecording.value as Recording?
        if (recording == null) {
            composer.a0(-155872644)
            composer.q(false)
        } else {
            composer.a0(-155872643)
            StringDecoder.decode(-201071072104063L)
            val flag = playbackFlag.value as Boolean
            StringDecoder.decode(-1444670262726271L)
            StringDecoder.decode(-1444713212399231L)
            val contextLocal: u2_2 = y4.h0_2.b
            StringDecoder.decode(-1445980227751551L)
            val context = composer.j(contextLocal) as Context
            StringDecoder.decode(-1446173501279871L)
            // A new player is built whenever the playback flag or the recording changes. The
            // previous one is left to the dispose block keyed on it further down.
            val playerKeysChanged = composer.f(flag) or composer.f(recording)
            var playerValue = composer.M()
            if (playerKeysChanged || playerValue === empty) {
                StringDecoder.decode(-1446358184873599L)
                StringDecoder.decode(-1446396839579263L)
                // Build the player and hand it the recording's file as its only media item
                val builder = j8.p_2(context)
                // The builder's r field goes through the check before it is set to true, and the
                // player is then constructed from this builder.
                f8.a_2.i(!builder.r)
                builder.r = true
                val player = j8.c0_2(builder)
                // The media URI comes from the file that ScreenUtils.recordingFile returns for
                // this recording.
                val uri = Uri.fromFile(ScreenUtils.recordingFile(recording))
                val clippingBuilder = c8.t_2()
                val defaultList: nf.g0_2 = i0_2.b
                val emptyImmutable: y0_2 = y0_2.e
                val streamKeys = Collections.EMPTY_LIST
                val subtitles = y0_2.e
                val liveBuilder = c8.w_2()
                val requestMetadata = c8.z_2.a
                val localConfiguration = if (uri != null) {
                    // The last argument, Long.MIN_VALUE plus one, is the same constant passed
                    // below to player.s and to f8.d0_2.F.
                    c8.y_2(uri, null, null, streamKeys, subtitles, -9223372036854775807L)
                } else {
                    null
                }
                // The media item gets an empty string as its first argument, plus the clipping,
                // live and metadata parts built above.
                val mediaItem = c8.b0_2(
                    "",
                    c8.v_2(clippingBuilder),
                    localConfiguration,
                    c8.x_2(liveBuilder),
                    c8.e0_2.B,
                    requestMetadata
                )
                StringDecoder.decode(-1446538573500031L)
                // The list holds exactly one item, so the loop below produces one media source.
                val mediaItems: y0_2 = i0_2.r(mediaItem)
                player.B()
                val mediaSources = ArrayList<q8.a_2>()
                for (index in 0 until mediaItems.d) {
                    val item = mediaItems[index] as c8.b0_2
                    mediaSources.add(player.r.c(item))
                }
                player.B()
                player.l(player.a0)
                player.i()
                player.D++
                val sourceHolders = player.p
                if (!sourceHolders.isEmpty()) {
                    val removeCount = sourceHolders.size
                    // Entries are removed from the end towards the start, so each removeAt index
                    // stays valid while the list shrinks.
                    for (index in removeCount - 1 downTo 0) {
                        sourceHolders.removeAt(index)
                    }
                    // Drop the removed entries from the shuffle order and shift the rest down
                    val oldOrder = player.I
                    val oldIndices = oldOrder.b
                    val newIndices = IntArray(oldIndices.size - removeCount)
                    var removed = 0
                    // Worked example: old indices [2,0,3,1] with removeCount 2. Values 0 and 1 are
                    // dropped, 2 becomes 0 and 3 becomes 1, which gives [0,1]. Negative values are
                    // copied unchanged into their shifted position.
                    for (position in oldIndices.indices) {
                        var value = oldIndices[position]
                        if (value >= 0 && value < removeCount) {
                            removed++
                        } else {
                            val target = position - removed
                            if (value >= 0) {
                                value -= removeCount
                            }
                            newIndices[target] = value
                        }
                    }
                    // The new order is seeded from the next long of the old order's Random, so its
                    // sequence continues from the previous one.
                    player.I = z0_2(newIndices, Random(oldOrder.a.nextLong()))
                }
                val holders = ArrayList<w0_2>()
                for (index in 0 until mediaSources.size) {
                    // Each holder wraps one media source with player.q. Holder index i is inserted
                    // at position i, so the holders keep the order of mediaSources.
                    val holder = w0_2(mediaSources[index], player.q)
                    holders.add(holder)
                    sourceHolders.add(index, j8.b0_2(holder.b, holder.a))
                }
                // The shuffle order is extended by the number of new holders, which is one here,
                // before the timeline is built from the holders and that order.
                player.I = player.I.a(holders.size)
                val timeline = c1_2(sourceHolders, player.I)
                val timelineEmpty = timeline.p()
                val windowCount = timeline.d
                if (!timelineEmpty && -1 >= windowCount) {
                    throw c8.r_2()
                }
                // startIndex is taken from the timeline with false. It is -1 only in the case the
                // next check excludes.
                val startIndex = timeline.a(false)
                val playbackInfo: x0_2 = player.r(player.a0, timeline, player.s(timeline, startIndex, -9223372036854775807L))
                var playbackState = playbackInfo.e
                // Worked example: with one window, startIndex 0 and a state other than 1, the
                // timeline is not empty and 0 is less than 1, so the state becomes 2. An empty
                // timeline or an index past the window count gives 4.
                if (startIndex != -1 && playbackState != 1) {
                    playbackState = if (!timeline.p() && startIndex < windowCount) 2 else 4
                }
                val updatedInfo = j8.c0_2.q(playbackInfo, playbackState)
                val startPositionUs = f8.d0_2.F(-9223372036854775807L)
                val shuffleOrder = player.I
                // The holders, the shuffle order, the start index and the converted start position
                // are sent together in a single message with code 17.
                player.l.h.a(17, j8.f0_2(holders, shuffleOrder, startIndex, startPositionUs)).b()
                player.z(
                    updatedInfo,
                    0,
                    player.a0.b.a != updatedInfo.b.a && !player.a0.a.p(),
                    4,
                    player.j(updatedInfo),
                    -1
                )
                playerValue = player
                player.B()
                composer.k0(playerValue)
            }
            val activePlayer = playerValue as j8.r_2
            composer.a0(1585922024)
            composer.a0(-1936578636)
            // The surface state is keyed on the player, so a new player yields a new ja.b_2 and,
            // through it, a new observer block.
            val surfaceKeyChanged = composer.f(activePlayer)
            var surfaceValue = composer.M()
            if (surfaceKeyChanged || surfaceValue === empty) {
                surfaceValue = ja.b_2(activePlayer)
                composer.k0(surfaceValue)
            }
            val surfaceState = surfaceValue as ja.b_2
            composer.q(false)
            composer.a0(-1936576251)
            val surfaceChanged = composer.h(surfaceState)
            var observeValue = composer.M()
            if (surfaceChanged || observeValue === empty) {
                observeValue = ObserverBlock(surfaceState, null, 10)
                composer.k0(observeValue)
            }
            val observeBlock = observeValue as Function2<Any?, Any?, Any?>
            composer.q(false)
            f3.r_2.f(composer, activePlayer, observeBlock)
            composer.q(false)
            StringDecoder.decode(-1446594408074879L)
            val derivedKeyChanged = composer.f(activePlayer)
            var derivedValue = composer.M()
            if (derivedKeyChanged || derivedValue === empty) {
                // DerivedBlock 24 reads from the surface state. Because it is keyed on the player,
                // it is rebuilt whenever a new player is built.
                derivedValue = f3.r_2.q(DerivedBlock(24, surfaceState))
                composer.k0(derivedValue)
            }
            val derivedState = derivedValue as t2_2
            StringDecoder.decode(-1446779091668607L)
            val timeKeyChanged = composer.f(activePlayer)
            var timeValue = composer.M()
            if (timeKeyChanged || timeValue === empty) {
                // The time state starts at 0L and restarts at 0L for every new player.
                timeValue = h1_2(0L)
                composer.k0(timeValue)
            }
            val timeState = timeValue as h1_2
            StringDecoder.decode(-1446963775262335L)
            val observedKeyChanged = composer.f(activePlayer)
            var observedValue = composer.M()
            if (observedKeyChanged || observedValue === empty) {
                // The observed state starts as null for each player and is shared with the
                // PlayerEffectBlock below.
                observedValue = f3.r_2.v(null)
                composer.k0(observedValue)
            }
            val observedState = observedValue as a1_2
            val currentDerived = derivedState.value
            StringDecoder.decode(-1447148458856063L)
            // The time effect is keyed on the current derived value and captures the derived
            // state, the time state and the player.
            val timeEffectChanged = composer.f(derivedState) or composer.f(timeState) or composer.h(activePlayer)
            var timeEffect = composer.M()
            if (timeEffectChanged || timeEffect === empty) {
                timeEffect = EffectBlock(derivedState, timeState, activePlayer, null, 27)
                composer.k0(timeEffect)
            }
            f3.r_2.f(composer, currentDerived, timeEffect as Function2<Any?, Any?, Any?>)
            StringDecoder.decode(-1447333142449791L)
            val playerEffectChanged = composer.h(activePlayer) or composer.f(observedState)
            var playerEffect = composer.M()
            if (playerEffectChanged || playerEffect === empty) {
                playerEffect = PlayerEffectBlock(activePlayer, observedState, null, 21)
                composer.k0(playerEffect)
            }
            f3.r_2.f(composer, activePlayer, playerEffect as Function2<Any?, Any?, Any?>)
            StringDecoder.decode(-1447517826043519L)
            // The dispose block with index 4 is cached per player and registered with the player
            // as its key.
            val disposeKeyChanged = composer.h(activePlayer)
            var disposeValue = composer.M()
            if (disposeKeyChanged || disposeValue === empty) {
                disposeValue = DisposeBlock(4, activePlayer)
                composer.k0(disposeValue)
            }
            f3.r_2.d(activePlayer, disposeValue as Function1<Any?, Any?>, composer)
            // This state is assembled on every pass from the cached player and states, so its
            // fields change only when the player changes.
            playerState = VideoPlayerState(activePlayer, derivedState, observedState, timeState)
            composer.q(false)
        }
        // The scaffold content is wrapped under key -1590782953, and playerState is null here
        // whenever no recording is selected.
        ScreenUtils.ScreenScaffold(
            null,
            null,
            p3.j_2.d(-1590782953, RecordingScreenContent(viewModel, viewState, hostState, playerState, 0), composer),
            composer,
            384
        )
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        // The restart block is stored even when composer.R returned false.
        scope.d = ScreenRestart(viewModel, controller, changed, 3)
    }
}

/**
 * Builds a full-width column containing a clickable row with a title and a rotating icon, followed
 * by a call that receives the expanded value. The only state is the expanded flag, created once.
 */
fun ExpandableHeader(changed: Int, composer: h0_2) {
    composer.b0(-882534233)
    StringDecoder.decode(-201131201646207L)
    // The second argument is false only when changed is 0.
    if (composer.R(changed and 1, changed != 0)) {
        StringDecoder.decode(-202007374974591L)
        var expandedValue = composer.M()
        val empty = f3.k_2.a
        if (expandedValue === empty) {
            // The section starts expanded. The state has no keys, so the value survives later
            // passes.
            expandedValue = f3.r_2.v(true)
            composer.k0(expandedValue)
        }
        val expanded = expandedValue as a1_2
        val modifierRoot = w3.p_2.a
        // The column's modifier starts from modifierRoot with 1.0f and 24.0f and uses a theme
        // value read through x6_2. The background colour from x6_2.a and the shape d4.f0_2.b are
        // applied afterwards.
        val container = a4.i_2.b(
            d2.d_2.B(androidx.compose.foundation.layout.b_2.b(modifierRoot, 1.0f), 24.0f, 0.0f, 2),
            x6_2.c(composer).c
        )
        val backgroundColor = x6_2.a(composer).e
        val rectangle: p0_2 = d4.f0_2.b
        val columnModifier = v1.n.f(container, backgroundColor, rectangle)
        val horizontalAlignment = w3.b_2.n
        StringDecoder.decode(-202200648502911L)
        val columnPolicy = d2.y_2.a(d2.k_2.b, horizontalAlignment, composer, 48)
        StringDecoder.decode(-202668799938175L)
        val columnHash = composer.T.hashCode()
        val columnLocals: o1_2 = composer.l()
        val columnMaterialized = w3.a_2.d(composer, columnModifier)
        val nodeFactory = x4.g_2.b
        StringDecoder.decode(-203025282223743L)
        // The column node is either created from nodeFactory or reused, depending on composer.S.
        // The policy, locals, hash and modifier are then set through the x4.g_2 setters, in the
        // same order as for the row below.
        composer.d0()
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        val setPolicy = x4.g_2.f
        f3.r_2.C(composer, columnPolicy, setPolicy)
        val setLocals = x4.g_2.e
        f3.r_2.C(composer, columnLocals, setLocals)
        val setHash = x4.g_2.g
        f3.r_2.C(composer, columnHash, setHash)
        val setHashIfChanged = x4.g_2.h
        f3.r_2.y(composer, setHashIfChanged)
        val setModifier = x4.g_2.d
        f3.r_2.C(composer, columnMaterialized, setModifier)
        StringDecoder.decode(-203377469542015L)
        StringDecoder.decode(-203497728626303L)
        val rowBase = androidx.compose.foundation.layout.b_2.b(modifierRoot, 1.0f)
        StringDecoder.decode(-203815556206207L)
        var rowClick = composer.M()
        // Both click blocks, indices 22 and 23, are created once without keys and capture the same
        // expanded state, so the row and the icon act on one flag.
        if (rowClick === empty) {
            rowClick = StateBlock(expanded, 22)
            composer.k0(rowClick)
        }
        // The row's click handler is applied before the colour d4.y_2.h and the shape, and 16.0f
        // is applied last.
        val rowModifier = d2.d_2.z(
            v1.n.f(v1.n.k(rowBase, false, null, null, rowClick as Function0<Any?>, 15), d4.y_2.h, rectangle),
            16.0f
        )
        val verticalAlignment = w3.b_2.k
        StringDecoder.decode(-204008829734527L)
        val rowPolicy: h2_2 = f2_2.a(d2.k_2.a, verticalAlignment, composer, 48)
        StringDecoder.decode(-204455506333311L)
        val rowHash = composer.T.hashCode()
        val rowLocals = composer.l()
        val rowMaterialized = b1_2.v(composer, rowModifier, -204811988618879L)
        if (composer.S) {
            composer.k(nodeFactory)
        } else {
            composer.n0()
        }
        f3.r_2.C(composer, rowPolicy, setPolicy)
        f3.r_2.C(composer, rowLocals, setLocals)
        b1_2.x(rowHash, composer, setHash, composer, setHashIfChanged)
        f3.r_2.C(composer, rowMaterialized, setModifier)
        StringDecoder.decode(-205164175937151L)
        StringDecoder.decode(-205275845086847L)
        // The title gets n1(1.0f, true) as its modifier, and the mask 262140 is passed as the last
        // argument.
        val title = n0.e(StringRes.expandableHeaderTitle.value as aq.h0_2, composer)
        if (!(1.0f > 0.0)) {
            e2.a_2.a("invalid weight; must be greater than zero")
        }
        o5_2.b(title, n1(1.0f, true), 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 262140)
        val icon = aq.n.a(DrawableRes.expandIcon.value as aq.g_2, composer)
        val iconBase = a4.i_2.b(androidx.compose.foundation.layout.b_2.i(modifierRoot, 32.0f), l2.f_2.a)
        // The icon is turned upside down while the section is expanded
        val rotation = if (expanded.value as Boolean) 180.0f else 0.0f
        // A collapsed header passes iconBase through unchanged. Only an expanded one adds the
        // transform with rotation 180.
        val iconModifier = v1.n.f(
            if (rotation != 0.0f) {
                d4.f0_2.s(iconBase, 0.0f, 0.0f, 0.0f, 0.0f, rotation, null, false, 524031)
            } else {
                iconBase
            },
            d4.y_2.c,
            rectangle
        )
        StringDecoder.decode(-205705341816447L)
        var iconClick = composer.M()
        if (iconClick === empty) {
            iconClick = StateBlock(expanded, 23)
            composer.k0(iconClick)
        }
        // The icon receives its own click handler, and the trailing mask is 8.
        u0_2.a(icon, null, v1.n.k(iconModifier, false, null, null, iconClick as Function0<Any?>, 15), 0L, composer, 56, 8)
        composer.q(true)
        // The current expanded value is passed here after the row is closed, so it follows each
        // change to the shared state.
        s1.z_2.b(expanded.value as Boolean, null, null, null, null, composer, 1572870)
        composer.q(true)
    } else {
        composer.U()
    }
    val scope = composer.s()
    if (scope != null) {
        // Unlike the other functions, the stored block receives only changed.
        scope.d = ScreenLambda(changed)
    }
}
