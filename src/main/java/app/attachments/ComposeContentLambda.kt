/*
 * Implements one three-argument composable body, `a`, that branches on `caseIndex` to draw one of
 * eleven different pieces of UI: attachment pages, an editor, an animated selectable item, a track
 * options menu, a gallery grid, a sign-in form, a media viewer, a screen overlay, a player bar and
 * a labelled item. Each constructor fixes the four captured values, and the case that uses them
 * casts them back to concrete types, so the argument order in each secondary constructor must
 * match the casts in its case. Every case casts `arg2` to the `h0_2` composer and `arg3` to an
 * `Int` mask, and most cases OR in a change bit for `arg1` before deciding whether to emit content
 * or call `composer.U()`. Callbacks and animation objects are read back with `M` and replaced
 * through `k0` only when a checked input reports a change or the slot still holds the shared empty
 * marker. Case 1 builds a case 0 instance of this same class as its page content and hands it the
 * padding and a scroll state it created.
 */
package app.attachments

import actions.ViewModelCallback
import app.animation.d5_2
import app.animation.e0_2
import callbacks.ActionLambda
import callbacks.IconContentLambda
import callbacks.PageContentLambda
import components.ButtonVariant
import components.CommonComponents
import components.EditorState
import components.MessageBanners
import components.OverlayComponents
import components.PlayerBarStyle
import components.ScreenMessageState
import components.ScreenSlot
import app.layout.w1_2
import app.attendance.a1_2
import app.attendance.h0_2
import app.attendance.t2_2
import gallery.GalleryViewModel
import gallery.TransitionLambdas
import lambdas.GridContentLambda
import app.lambda.LambdaDispatcher
import player.PlayerControls
import player.PlayerUiState
import player.PlayerViewModel
import resources.DrawableResources
import resources.ExtraStringResources
import app.resources.StringResources
import app.function.a_2
import app.function.c_2
import app.function.e_2
import app.function.f_2
import signin.PasswordKeyboardAction
import signin.SignInFieldContent
import signin.SignInLambdas
import signin.SignInUiState
import signin.SignInViewModel
import strings.StringDecoder
import app.core5.c2_2
import tracks.TrackItem
import tracks.TrackMenuOption
import v1.t1_2
import viewer.ViewerPage
import viewer.ViewerViewModel
import y4.h2_2

/**
 * Composable lambda bodies that share one class; [caseIndex] selects the body that runs.
 */
class ComposeContentLambda(
    val secondCapture: Any?,
    val thirdCapture: Any?,
    val fourthCapture: Any?,
    val firstCapture: Any?,
    val caseIndex: Int
) : f_2 {

    /**
     * Routes `mediaId` to `secondCapture`, `viewModel` to `thirdCapture`, `transitionState` to
     * `fourthCapture` and `viewerState` to `firstCapture`, which is the exact order that case 7
     * casts them back in.
     */
    constructor(viewerState: a1_2, mediaId: String, viewModel: ViewerViewModel, transitionState: c2_2) :
        this(mediaId, viewModel, transitionState, viewerState, 7)

    /**
     * Swaps the first two arguments: `padding` is stored as `secondCapture` and `hazeState` as
     * `thirdCapture`, matching the casts at the start of case 5.
     */
    constructor(hazeState: ni.u_2, padding: w1_2, itemsState: t2_2, viewModel: GalleryViewModel) :
        this(padding, hazeState, itemsState, viewModel, 5)

    /**
     * Stores `uiState` as `thirdCapture` and `pageCountState` as `firstCapture`, the reverse of
     * their parameter positions; case 1 depends on this order when it reads the page count from
     * `firstCapture`.
     */
    constructor(hazeState: ni.u_2, pageCountState: a1_2, controller: AttachmentsController, uiState: a1_2) :
        this(hazeState, uiState, controller, pageCountState, 1)

    /**
     * The fifth parameter is accepted but never stored, because the primary constructor has only
     * four capture slots; the other four values go to the slots that case 8 reads.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(
        background: p3.e_2,
        hazeState: ni.u_2,
        slot: ScreenSlot,
        messageState: ScreenMessageState,
        ignored: nl.a_2
    ) : this(background, hazeState, slot, messageState, 8)

    /**
     * Maps the label provider, style, content and click callback to second, third, fourth and
     * first capture for the fallback branch, which covers `caseIndex` 10.
     */
    constructor(labelProvider: e_2, style: y1.d_2, content: f_2, onClick: a_2) :
        this(labelProvider, style, content, onClick, 10)

    /**
     * Stores the code field state as `secondCapture` and the password field state as
     * `fourthCapture`; case 6 must keep the two `v2.m_2` values in this order or the fields would
     * swap.
     */
    constructor(codeState: v2.m_2, uiState: a1_2, viewModel: SignInViewModel, passwordState: v2.m_2) :
        this(codeState, viewModel, passwordState, uiState, 6)

    /**
     * Every branch treats `arg2` as the composer and `arg3` as an `Int` mask, while `arg1` changes
     * type by case (page index, padding, constraints, content lambda, scope or unused), so a
     * caller must pass the type its `caseIndex` expects or the cast fails.
     */
    override fun a(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        // These three shared values are read once per call before the switch; `empty` is the
        // marker each slot check compares against by identity to detect a slot that has not been
        // filled yet.
        val boxScope = d2.w_2.a
        val baseModifier = w3.p_2.a
        val empty = f3.k_2.a
        when (caseIndex) {
            0 -> {
                val padding = secondCapture as w1_2
                val scrollState = thirdCapture as t1_2
                val navigator = fourthCapture as AttachmentsController
                val uiState: t2_2 = firstCapture as a1_2
                val page = arg1 as Int
                val composer = arg2 as h0_2
                var dirty = arg3 as Int
                StringDecoder.decode(-423198190718591L)
                // Bit 1 or bit 2 of the mask records whether `page` changed, and this check runs
                // only when the caller left both bits clear. For example, a mask of 16 with an
                // unchanged page becomes 18.
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.d(page)) 4 else 2
                }
                // With mask 18, `dirty and 0x13` is 18, so `false` is passed as the second
                // argument; with mask 20 (page changed) it is 16, so `true` is passed. Bit 0 is
                // passed separately as the first argument.
                if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                    // Page 0 shows the primary list, page 1 shows the secondary list, and any
                    // other index produces no content. Each branch pairs one `a0` call with one
                    // `q(false)` call.
                    if (page != 0) {
                        if (page != 1) {
                            // This branch handles page indexes other than 0 and 1, for example 2
                            // or a negative value, and still makes the matching `a0` and `q` calls
                            // with nothing in between.
                            composer.a0(-721896285)
                            composer.q(false)
                        } else {
                            composer.a0(-23295220)
                            StringDecoder.decode(-423911155289727L)
                            // The items are read from the current state value on each run of this
                            // branch, rather than being captured once when the lambda was built.
                            val items = (uiState.getValue() as AttachmentsUiState).secondaryItems
                            StringDecoder.decode(-424027119406719L)
                            // The item callback wraps `navigator` with dispatcher code 4 and is
                            // rebuilt only when `navigator` reports a change or the slot is still
                            // empty, so the same callback instance is reused while the navigator
                            // stays the same.
                            val changed = composer.h(navigator)
                            var callback = composer.M()
                            if (changed || callback === empty) {
                                callback = LambdaDispatcher(4, navigator)
                                composer.k0(callback)
                            }
                            AttachmentComposables.SecondaryItemsPage(
                                androidx.compose.foundation.layout.b_2.c,
                                padding,
                                items,
                                callback as c_2,
                                composer,
                                518
                            )
                            composer.q(false)
                        }
                    } else {
                        composer.a0(-23302240)
                        StringDecoder.decode(-423851025747583L)
                        // The primary page receives the scroll state that case 1 created and
                        // passed in through `thirdCapture`; the secondary page gets a callback
                        // instead of a scroll state.
                        AttachmentComposables.PrimaryItemsPage(
                            androidx.compose.foundation.layout.b_2.c,
                            padding,
                            (uiState.getValue() as AttachmentsUiState).primaryItems,
                            scrollState,
                            composer,
                            6
                        )
                        composer.q(false)
                    }
                } else {
                    composer.U()
                }
            }
            // This is the outer pager for the attachments screen. It supplies the page count and a
            // modifier, and it uses a case 0 instance of this class as the body of each page.
            1 -> {
                val hazeState = secondCapture as ni.u_2
                val pageCountState: t2_2 = firstCapture as a1_2
                val navigator = fourthCapture as AttachmentsController
                val uiState = thirdCapture as a1_2
                val padding = arg1 as w1_2
                val composer = arg2 as h0_2
                var dirty = arg3 as Int
                StringDecoder.decode(-424220392935039L)
                StringDecoder.decode(-424280522477183L)
                if ((dirty and 6) == 0) {
                    // Here the change bit comes from `composer.f(padding)`, whereas case 0 uses
                    // `composer.d` for its `Int` argument. The masks follow the same 2/4 scheme.
                    dirty = dirty or if (composer.f(padding)) 4 else 2
                }
                if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                    // The scroll state is created in this body and then captured by the child
                    // lambda, so every page built by the case 0 body receives this same instance.
                    val scrollState = v1.n.r(composer)
                    // The page count is read from `pageCountState` as a `Number`, and the modifier
                    // applies the padding before passing the result to `ni.d_2.h` with
                    // `hazeState`. The child constructor arguments `(padding, scrollState,
                    // navigator, uiState, 0)` fill second, third, fourth and first capture in the
                    // positions that case 0 casts.
                    s1.z_2.e(
                        (pageCountState.getValue() as Number).toInt(),
                        ni.d_2.h(d2.d_2.p(androidx.compose.foundation.layout.b_2.c, padding), hazeState),
                        null,
                        null,
                        p3.j_2.d(934052925, ComposeContentLambda(padding, scrollState, navigator, uiState, 0), composer),
                        composer,
                        24576,
                        12
                    )
                } else {
                    composer.U()
                }
            }
            // Case 2 passes the captured editor state and three callbacks directly to
            // `CommonComponents.EditorContent`, adding only a modifier derived from the padding in
            // `arg1`.
            2 -> {
                val editorState = secondCapture as EditorState
                val onDismiss = thirdCapture as a_2
                val navController = fourthCapture as ko.s_2
                val onClose = firstCapture as a_2
                val padding = arg1 as w1_2
                val composer = arg2 as h0_2
                var dirty = arg3 as Int
                StringDecoder.decode(-1495252092571263L)
                StringDecoder.decode(-1495286452309631L)
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.f(padding)) 4 else 2
                }
                if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                    val contentModifier = d2.d_2.y(androidx.compose.foundation.layout.b_2.c, padding)
                    CommonComponents.EditorContent(contentModifier, editorState, onDismiss, navController, onClose, composer, 0)
                } else {
                    composer.U()
                }
            }
            // Case 3 draws one selectable item. The item's alpha and scale are driven by separate
            // animatable objects, and the content passed in `arg1` is placed inside a box node.
            3 -> {
                val currentValue = secondCapture as d5_2
                val selectedValue = thirdCapture as d5_2
                val owner = fourthCapture as e0_2
                val label = firstCapture as String
                val content = arg1 as e_2
                val composer = arg2 as h0_2
                var dirty = arg3 as Int
                if ((dirty and 6) == 0) {
                    // The change bit for `content` comes from `composer.h`, which is the same
                    // check the other cases apply to object captures such as `navigator`.
                    dirty = dirty or if (composer.h(content)) 4 else 2
                }
                if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                    // An item counts as selected when its own value equals the captured selected
                    // value. For example, `currentValue` A and `selectedValue` A give `true`, and
                    // A against B gives `false`.
                    val isSelected = currentValue == selectedValue
                    val effectsSpec = c3.w_2.q(e3.v_2.FastEffects, composer)
                    // The select callback is rebuilt when either `currentValue` or `owner` reports
                    // a change.
                    val changedSelect = composer.f(currentValue) or composer.h(owner)
                    var selectSlot = composer.M()
                    if (changedSelect || selectSlot === empty) {
                        selectSlot = ActionLambda(5, currentValue, owner)
                        composer.k0(selectSlot)
                    }
                    val onSelect = selectSlot as a_2
                    var alphaSlot = composer.M()
                    val fullValue = 1.0f
                    // The alpha animatable is created only when the slot is empty, so its starting
                    // value (0.0 when selected, 1.0 otherwise) comes from the selection state at
                    // that moment. After that, changes reach it through the effect object rather
                    // than by recreating it.
                    if (alphaSlot === empty) {
                        alphaSlot = t1.d_2.a(if (!isSelected) 1.0f else 0.0f)
                        composer.k0(alphaSlot)
                    }
                    val alphaAnimatable = alphaSlot as t1.c_2
                    // The effect object is rebuilt whenever the animatable, the selection flag,
                    // the effects spec or the select callback changes, and the resulting object is
                    // then passed to `f3.r_2.f` together with `isSelected`.
                    val changedAlpha = composer.h(alphaAnimatable) or composer.g(isSelected) or
                        composer.h(effectsSpec) or composer.f(onSelect)
                    var alphaEffect = composer.M()
                    if (changedAlpha || alphaEffect === empty) {
                        alphaEffect = c3.c5_2(alphaAnimatable, isSelected, effectsSpec, onSelect, null)
                        composer.k0(alphaEffect)
                    }
                    f3.r_2.f(composer, isSelected, alphaEffect as e_2)
                    val alphaState = alphaAnimatable.c
                    val spatialSpec = c3.w_2.q(e3.v_2.FastSpatial, composer)
                    var scaleSlot = composer.M()
                    if (scaleSlot === empty) {
                        // The scale starts at 0.8 for an item that is selected when the slot is
                        // first filled, and at 1.0 otherwise. Like alpha, this initial value is
                        // set only once per slot.
                        scaleSlot = t1.d_2.a(if (isSelected) 0.8f else fullValue)
                        composer.k0(scaleSlot)
                    }
                    val scaleAnimatable = scaleSlot as t1.c_2
                    // Unlike the alpha effect, the scale effect does not depend on the select
                    // callback; only the animatable, the selection flag and the spatial spec are
                    // checked.
                    val changedScale = composer.h(scaleAnimatable) or composer.g(isSelected) or composer.h(spatialSpec)
                    var scaleEffect = composer.M()
                    if (changedScale || scaleEffect === empty) {
                        scaleEffect = ScaleAnimationEffect(scaleAnimatable, isSelected, spatialSpec, null)
                        composer.k0(scaleEffect)
                    }
                    f3.r_2.f(composer, isSelected, scaleEffect as e_2)
                    val scaleState = scaleAnimatable.c
                    // X and Y read the same animated value, so the item scales uniformly. For
                    // example, a current value of 0.8 gives 0.8 on both axes.
                    val scaleX = (scaleState.b.getValue() as Number).toFloat()
                    val scaleY = (scaleState.b.getValue() as Number).toFloat()
                    val alpha = (alphaState.b.getValue() as Number).toFloat()
                    val layerModifier = d4.f0_2.s(w3.p_2.a, scaleX, scaleY, alpha, 0.0f, 0.0f, null, false, 524280)
                    // The semantics object is rebuilt from the selection flag, the value and the
                    // label, so a change to any of them produces a new one.
                    val changedSemantics = composer.g(isSelected) or composer.f(currentValue) or composer.f(label)
                    var semanticsSlot = composer.M()
                    if (changedSemantics || semanticsSlot === empty) {
                        semanticsSlot = c3.b4_2(1, label, currentValue, isSelected)
                        composer.k0(semanticsSlot)
                    }
                    val itemModifier = f5.o.a(layerModifier, false, semanticsSlot as c_2)
                    // Box layout node holding the content
                    val measurePolicy = d2.r_2.d(w3.b_2.a, false)
                    // The layout node steps run in a fixed order: `d0`, then either `k` with the
                    // node factory (when `composer.S` is true) or `n0`, then the `C`/`y` setter
                    // calls. `q(true)` at the end of this branch pairs with the `d0` call.
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val locals = composer.l()
                    val materialized = w3.a_2.d(composer, itemModifier)
                    val nodeFactory = x4.g_2.b
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    f3.r_2.C(composer, measurePolicy, x4.g_2.f)
                    f3.r_2.C(composer, locals, x4.g_2.e)
                    f3.r_2.C(composer, keyHash, x4.g_2.g)
                    f3.r_2.y(composer, x4.g_2.h)
                    f3.r_2.C(composer, materialized, x4.g_2.d)
                    // Only bits 1 to 3 of the mask are forwarded to the content, so it receives
                    // the change flag computed for `content` and none of this item's other flags.
                    content.invoke(composer, dirty and 0xe)
                    composer.q(true)
                } else {
                    composer.U()
                }
            }
            // Case 4 builds one menu entry for each option in the list. `arg1` is not cast, and no
            // change bit is computed for it, which is why the check below masks with 0x11 instead
            // of 0x13.
            4 -> {
                val optionsState = secondCapture as t2_2
                val onOptionSelected = thirdCapture as e_2
                val track = fourthCapture as TrackItem
                val expandedState = firstCapture as a1_2
                val composer = arg2 as h0_2
                val dirty = arg3 as Int
                StringDecoder.decode(-574840601038463L)
                StringDecoder.decode(-574922205417087L)
                // With mask 0x11, the body runs unless the masked value is exactly 16. For
                // example, a mask of 16 passes `false` as the second argument, and 17 or 0 pass
                // `true`.
                if (composer.R(dirty and 1, (dirty and 0x11) != 16)) {
                    @Suppress("UNCHECKED_CAST")
                    for (option in optionsState.getValue() as List<TrackMenuOption>) {
                        // Only `MuteTrack` and `ShowFullscreen` map to a label; any other option
                        // value reaching this loop throws `ae.b_2(11)`, which stops the whole menu
                        // rather than skipping the entry.
                        val entry: Pair<i4.a_2?, String> = when (option) {
                            TrackMenuOption.MuteTrack -> Pair(null, StringDecoder.decode(-575673824693887L))
                            TrackMenuOption.ShowFullscreen -> Pair(null, StringDecoder.decode(-575708184432255L))
                            else -> throw ae.b_2(11)
                        }
                        val icon = entry.first
                        val optionLabel = entry.second
                        val text = p3.j_2.d(720472894, c3.m3_2(optionLabel, 1), composer)
                        StringDecoder.decode(-575776903908991L)
                        // The option is tracked by its ordinal through `composer.d`, so each
                        // entry's click callback is rebuilt when the option at that position
                        // changes, as well as when the handler or the track changes.
                        val changed = composer.f(onOptionSelected) or composer.h(track) or composer.d(option.ordinal)
                        var clickSlot = composer.M()
                        if (changed || clickSlot === empty) {
                            clickSlot = c3.k3_2(onOptionSelected, track, option, expandedState, 1)
                            composer.k0(clickSlot)
                        }
                        val onClick = clickSlot as a_2
                        val leadingIcon: p3.e_2?
                        if (icon == null) {
                            composer.a0(912661390)
                            composer.q(false)
                            leadingIcon = null
                        } else {
                            composer.a0(912661391)
                            StringDecoder.decode(-575948702600831L)
                            leadingIcon = p3.j_2.d(-1924347924, IconContentLambda(8, icon, optionLabel), composer)
                            composer.q(false)
                        }
                        c3.g_2.b(text, onClick, leadingIcon, false, null, null, composer, 390)
                    }
                } else {
                    composer.U()
                }
            }
            // Case 5 places a grid inside the constraints it receives as `arg1`, with the captured
            // padding and a modifier built from `hazeState`.
            5 -> {
                val hazeState = thirdCapture as ni.u_2
                val padding = secondCapture as w1_2
                val itemsState = fourthCapture as t2_2
                val viewModel = firstCapture as GalleryViewModel
                val constraints = arg1 as d2.x_2
                val composer = arg2 as h0_2
                var dirty = arg3 as Int
                StringDecoder.decode(-985224726171263L)
                StringDecoder.decode(-985332100353663L)
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.f(constraints)) 4 else 2
                }
                if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                    val cells = g2.a_2()
                    val gridModifier = ni.d_2.h(androidx.compose.foundation.layout.b_2.c, hazeState)
                    val gridState = g2.z_2.a(composer)
                    StringDecoder.decode(-985959165578879L)
                    // `(dirty and 0xe) == 4` holds only when the constraints change bit was set,
                    // for example a mask of 20, because 20 and 14 equals 4. A new set of
                    // constraints therefore rebuilds the grid content lambda, which captures them.
                    val changed = composer.f(itemsState) or composer.h(viewModel) or ((dirty and 0xe) == 4)
                    var contentSlot = composer.M()
                    if (changed || contentSlot === empty) {
                        contentSlot = GridContentLambda(itemsState, viewModel, constraints, 8)
                        composer.k0(contentSlot)
                    }
                    // The cell description, modifier, grid state, padding and content lambda are
                    // passed in that order, and all other optional arguments are left null or
                    // false.
                    rh.wb_2.a(cells, gridModifier, gridState, padding, null, null, null, false, null, contentSlot as c_2, composer, 0)
                } else {
                    composer.U()
                }
            }
            // Case 6 builds the sign-in screen as an outer box containing a background image, a
            // logo, a form column and a footer, all inside a scrollable modifier derived from the
            // padding.
            6 -> {
                val codeState = secondCapture as v2.m_2
                val uiState = firstCapture as a1_2
                val viewModel = thirdCapture as SignInViewModel
                val passwordState = fourthCapture as v2.m_2
                val padding = arg1 as w1_2
                val composer = arg2 as h0_2
                var dirty = arg3 as Int
                StringDecoder.decode(-1019511450095231L)
                StringDecoder.decode(-1019571579637375L)
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.f(padding)) 4 else 2
                }
                val shouldCompose = (dirty and 0x13) != 18
                val skipBit = dirty and 1
                if (composer.R(skipBit, shouldCompose)) {
                    // The scroll state from `v1.n.r` is created inside this body and applied to
                    // the outer box, so the whole form scrolls as a single unit.
                    val scrollModifier = v1.n.s(
                        d2.d_2.y(androidx.compose.foundation.layout.b_2.c, padding),
                        v1.n.r(composer),
                        true
                    )
                    StringDecoder.decode(-1020211529764479L)
                    val topStart = w3.b_2.a
                    val boxPolicy = d2.r_2.d(topStart, false)
                    StringDecoder.decode(-1020610961723007L)
                    // Outer box layout node
                    val boxKeyHash = java.lang.Long.hashCode(composer.T)
                    val boxLocals = composer.l()
                    val boxMaterialized = w3.a_2.d(composer, scrollModifier)
                    val nodeFactory = x4.g_2.b
                    StringDecoder.decode(-1020967444008575L)
                    composer.d0()
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    val setMeasurePolicy = x4.g_2.f
                    f3.r_2.C(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = x4.g_2.e
                    f3.r_2.C(composer, boxLocals, setLocals)
                    val setKeyHash = x4.g_2.g
                    f3.r_2.C(composer, boxKeyHash, setKeyHash)
                    val setKeyHashBlock = x4.g_2.h
                    f3.r_2.y(composer, setKeyHashBlock)
                    val setModifier = x4.g_2.d
                    f3.r_2.C(composer, boxMaterialized, setModifier)
                    StringDecoder.decode(-1021319631326847L)
                    StringDecoder.decode(-1021427005509247L)
                    // The background is placed at top-center, fills the width and is 375 units
                    // tall. Because it is emitted before the logo and the column, those two are
                    // drawn after it inside the same box.
                    val background = aq.n.a(DrawableResources.signInBackground.getValue() as aq.g_2, composer)
                    val fillWidth = androidx.compose.foundation.layout.b_2.b(baseModifier, 1.0f)
                    val topCenter = w3.b_2.b
                    v1.n.c(
                        background,
                        null,
                        androidx.compose.foundation.layout.b_2.c(boxScope.a(fillWidth, topCenter), 375f),
                        null,
                        v4.j_2.f,
                        0.0f,
                        null,
                        composer,
                        24632,
                        104
                    )
                    val logo = aq.n.a(DrawableResources.appLogo.getValue() as aq.g_2, composer)
                    val logoModifier = boxScope.a(baseModifier, topStart)
                    val horizontalPadding = 24f
                    // The logo is placed at the box's top-start with offsets of 24 and 100 on its
                    // first two padding sides. It reuses `horizontalPadding`, so changing that
                    // value also moves the logo.
                    v1.n.c(
                        logo,
                        null,
                        d2.d_2.C(logoModifier, horizontalPadding, 100f, 0.0f, 0.0f, 12),
                        null,
                        v4.j_2.b,
                        0.0f,
                        null,
                        composer,
                        24632,
                        104
                    )
                    // The form column fills the width at top-center with 24 padding on its
                    // horizontal sides. This is the same value used for the spacers between the
                    // fields.
                    val columnModifier = d2.d_2.B(
                        boxScope.a(androidx.compose.foundation.layout.b_2.b(baseModifier, 1.0f), topCenter),
                        horizontalPadding,
                        0.0f,
                        2
                    )
                    StringDecoder.decode(-1021989646225023L)
                    val columnPolicy = d2.y_2.a(d2.k_2.b, w3.b_2.m, composer, 0)
                    StringDecoder.decode(-1022457797660287L)
                    // Form column layout node
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocals = composer.l()
                    val columnMaterialized = s1.b1_2.w(composer, columnModifier, -1022814279945855L, composer)
                    // This uses the same node factory and setters as the outer box, but the key
                    // hash is applied through `ai.j_2.u` instead of the separate `C` and `y`
                    // calls.
                    if (composer.S) {
                        composer.k(nodeFactory)
                    } else {
                        composer.n0()
                    }
                    f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
                    f3.r_2.C(composer, columnLocals, setLocals)
                    ai.j_2.u(columnKeyHash, composer, setKeyHash, composer, setKeyHashBlock)
                    f3.r_2.C(composer, columnMaterialized, setModifier)
                    StringDecoder.decode(-1023166467264127L)
                    StringDecoder.decode(-1023286726348415L)
                    // A 200-unit spacer comes first and pushes the title below the area taken by
                    // the background and logo. It is followed by the title, a 4-unit spacer, the
                    // subtitle and a 24-unit spacer.
                    d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(baseModifier, 200f))
                    val title = rh.n0.e(StringResources.signInTitle.getValue() as aq.h0_2, composer)
                    val titleStyle = zd.x6_2.d(composer).p
                    val titleColor = zd.x6_2.a(composer).u
                    c3.o5_2.b(
                        title,
                        androidx.compose.foundation.layout.b_2.b(baseModifier, 1.0f),
                        titleColor,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        48,
                        131064
                    )
                    d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(baseModifier, 4f))
                    val subtitle = rh.n0.e(StringResources.signInSubtitle.getValue() as aq.h0_2, composer)
                    val subtitleStyle = zd.x6_2.d(composer).j
                    val subtitleColor = zd.x6_2.a(composer).A
                    c3.o5_2.b(
                        subtitle,
                        androidx.compose.foundation.layout.b_2.b(baseModifier, 1.0f),
                        subtitleColor,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        subtitleStyle,
                        composer,
                        48,
                        131064
                    )
                    d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(baseModifier, horizontalPadding))
                    // The code field transformation combines `v2.b_2.b` with `v2.f_2(10)`, then
                    // adds a filter from `SignInLambdas(0)`. The filter is stored once, when its
                    // slot is empty, because it captures nothing.
                    val baseTransformation = v2.b_2.b
                    val lengthLimit = v2.f_2(10)
                    val limitedTransformation = v2.a_2(baseTransformation, lengthLimit)
                    StringDecoder.decode(-1024588101439103L)
                    var filterSlot = composer.M()
                    if (filterSlot === empty) {
                        filterSlot = SignInLambdas(0)
                        composer.k0(filterSlot)
                    }
                    val filter = filterSlot as e_2
                    val customTransformation = v2.d_2(filter)
                    val codeTransformation = v2.a_2(limitedTransformation, customTransformation)
                    // The code field, the password field and the submit button each read
                    // `isSubmitting` separately, so all three become disabled while a submission
                    // is in progress.
                    val codeEnabled = !(uiState.getValue() as SignInUiState).isSubmitting
                    val codeModifier = androidx.compose.foundation.layout.b_2.b(baseModifier, 1.0f)
                    val codeKeyboard = m2.s0_2.a(3, 6, 115)
                    CommonComponents.InputField(
                        codeState,
                        codeModifier,
                        SignInFieldContent.codeLabel,
                        SignInFieldContent.codePlaceholder,
                        codeEnabled,
                        codeTransformation,
                        codeKeyboard,
                        null,
                        composer,
                        200112,
                        128
                    )
                    d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(baseModifier, horizontalPadding))
                    val keyboardLocal = y4.k1_2.q
                    StringDecoder.decode(-1024738425294463L)
                    // The keyboard controller is read from the local `y4.k1_2.q` and passed to the
                    // password keyboard action, together with the view model, both field states
                    // and `uiState`.
                    val keyboardController = composer.j(keyboardLocal) as h2_2
                    val passwordModifier = androidx.compose.foundation.layout.b_2.b(baseModifier, 1.0f)
                    val passwordKeyboard = m2.s0_2.a(7, 6, 115)
                    val passwordEnabled = !(uiState.getValue() as SignInUiState).isSubmitting
                    StringDecoder.decode(-1024931698822783L)
                    // The keyboard action is rebuilt when any of those five inputs reports a
                    // change, so it always holds the current field states.
                    val changedAction = composer.f(keyboardController) or composer.f(uiState) or composer.h(viewModel) or
                        composer.f(codeState) or composer.f(passwordState)
                    var actionSlot = composer.M()
                    if (changedAction || actionSlot === empty) {
                        actionSlot = PasswordKeyboardAction(keyboardController, viewModel, codeState, passwordState, uiState)
                        composer.k0(actionSlot)
                    }
                    val keyboardAction = actionSlot as v2.e_2
                    CommonComponents.SecureInputField(
                        passwordState,
                        passwordModifier,
                        SignInFieldContent.passwordLabel,
                        SignInFieldContent.passwordPlaceholder,
                        passwordEnabled,
                        passwordKeyboard,
                        keyboardAction,
                        composer,
                        3504,
                        0
                    )
                    d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(baseModifier, 12f))
                    val centerHorizontally = w3.b_2.n
                    val buttonModifier = d2.y0_2(centerHorizontally)
                    val buttonText = rh.n0.e(ExtraStringResources.signInButton.getValue() as aq.h0_2, composer)
                    val buttonEnabled = !(uiState.getValue() as SignInUiState).isSubmitting
                    val buttonVariant = ButtonVariant.Filled
                    StringDecoder.decode(-1025082022678143L)
                    // The submit callback is built with code 29 from the view model and the code
                    // field state, and it is rebuilt only when one of those two changes.
                    val changedSubmit = composer.h(viewModel) or composer.f(codeState)
                    var submitSlot = composer.M()
                    if (changedSubmit || submitSlot === empty) {
                        submitSlot = ActionLambda(29, viewModel, codeState)
                        composer.k0(submitSlot)
                    }
                    CommonComponents.PrimaryButton(
                        submitSlot as a_2,
                        buttonModifier,
                        buttonText,
                        null,
                        buttonEnabled,
                        buttonVariant,
                        false,
                        composer,
                        196608,
                        72
                    )
                    // This closes the form column, so everything emitted after this line,
                    // including the footer, belongs to the outer box rather than the column.
                    composer.q(true)
                    val footerValue = (uiState.getValue() as SignInUiState).footerText
                    val formattedFooter: String?
                    if (footerValue == null) {
                        composer.a0(715720359)
                        composer.q(false)
                        formattedFooter = null
                    } else {
                        composer.a0(715720360)
                        StringDecoder.decode(-1025232346533503L)
                        formattedFooter = rh.n0.f(
                            ExtraStringResources.footerFormat.getValue() as aq.h0_2,
                            arrayOf<Any?>(footerValue),
                            composer
                        )
                        composer.q(false)
                    }
                    val footer = formattedFooter ?: StringDecoder.decode(-1025296771042943L)
                    // The footer is aligned through the outer box scope with `w3.b_2.h`, which is
                    // the same alignment that case 8 uses for its banner.
                    val footerModifier = d2.d_2.B(boxScope.a(baseModifier, w3.b_2.h), 0.0f, 8f, 1)
                    val footerStyle = zd.x6_2.d(composer).g
                    val footerColor = zd.x6_2.a(composer).B
                    CommonComponents.StyledText(
                        footer,
                        footerModifier,
                        footerStyle,
                        0,
                        false,
                        1,
                        0,
                        d4.y_2(footerColor),
                        composer,
                        1572864,
                        696
                    )
                    composer.q(true)
                } else {
                    composer.U()
                }
            }
            // Case 7 animates between viewer pages: the current `ViewerPage` is the target, and
            // the captured media id, view model and transition state are passed through to
            // `PageContentLambda`.
            7 -> {
                val viewerState: t2_2 = firstCapture as a1_2
                val mediaId = secondCapture as String
                val viewModel = thirdCapture as ViewerViewModel
                val transitionState = fourthCapture as c2_2
                val padding = arg1 as w1_2
                val composer = arg2 as h0_2
                var dirty = arg3 as Int
                StringDecoder.decode(-1077119846436479L)
                StringDecoder.decode(-1077179975978623L)
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.f(padding)) 4 else 2
                }
                if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                    val targetPage = viewerState.getValue() as ViewerPage
                    val contentModifier = v1.n.s(
                        d2.d_2.y(androidx.compose.foundation.layout.b_2.c, padding),
                        v1.n.r(composer),
                        true
                    )
                    StringDecoder.decode(-1078129163751039L)
                    // The transition spec and the key function are stored only when their slots
                    // are empty and are never rebuilt, because `TransitionLambdas(5)` and `(6)`
                    // capture no inputs.
                    var specSlot = composer.M()
                    if (specSlot === empty) {
                        specSlot = TransitionLambdas(5)
                        composer.k0(specSlot)
                    }
                    val transitionSpec = specSlot as c_2
                    StringDecoder.decode(-1078313847344767L)
                    var keySlot = composer.M()
                    if (keySlot === empty) {
                        keySlot = TransitionLambdas(6)
                        composer.k0(keySlot)
                    }
                    // The page content lambda is wrapped by `p3.j_2.d` under key 243195161 and
                    // receives the captured values in the order id, view model, transition state,
                    // with code 2.
                    s1.k_2.a(
                        targetPage,
                        contentModifier,
                        transitionSpec,
                        null,
                        null,
                        keySlot as c_2,
                        p3.j_2.d(243195161, PageContentLambda(mediaId, viewModel, transitionState, 2), composer),
                        composer,
                        1769856,
                        24
                    )
                } else {
                    composer.U()
                }
            }
            // Case 8 layers three elements in order: the background with `hazeState`, the slot's
            // current content as an overlay, and a message banner aligned with `w3.b_2.h`.
            8 -> {
                val background = secondCapture as p3.e_2
                val hazeState = thirdCapture as ni.u_2
                val slot = fourthCapture as ScreenSlot
                val messageState = firstCapture as ScreenMessageState
                val constraints = arg1 as d2.x_2
                val composer = arg2 as h0_2
                var dirty = arg3 as Int
                StringDecoder.decode(-6964320128639L)
                StringDecoder.decode(-7071694311039L)
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.f(constraints)) 4 else 2
                }
                if (composer.R(1 and dirty, (dirty and 0x13) != 18)) {
                    background.a(ni.d_2.h(baseModifier, hazeState), composer, 0)
                    // The slot content is read from `slot.content` on each run and cast to `f_2`,
                    // so replacing that value changes what the overlay shows.
                    OverlayComponents.ContentOverlay(null, hazeState, slot.content.getValue() as f_2, composer, 0)
                    MessageBanners.Banner(
                        messageState.message,
                        d2.d_2.C(
                            d2.d_2.I(boxScope.a(baseModifier, w3.b_2.h), d2.d_2.f),
                            0.0f,
                            0.0f,
                            0.0f,
                            constraints.b() / 6,
                            7
                        ),
                        composer,
                        0,
                        0
                    )
                    // This `a0` and `q(false)` pair has no content between them, so it adds no UI
                    // after the banner.
                    composer.a0(-113440019)
                    composer.q(false)
                } else {
                    composer.U()
                }
            }
            // Case 9 draws the player bar. It unpacks eleven fields from the player state and
            // builds three callbacks around the view model.
            9 -> {
                val barStyle = secondCapture as PlayerBarStyle
                val lifecycleOwner = thirdCapture as androidx.lifecycle.r_2
                val viewModel = fourthCapture as PlayerViewModel
                val uiState = firstCapture as t2_2
                val scope = arg1 as f2.d_2
                val composer = arg2 as h0_2
                val dirty = arg3 as Int
                s1.b1_2.y(-129160434667135L, scope, -129207679307391L)
                // Like case 4, this case computes no change bit for `arg1`, so the check uses mask
                // 0x11.
                if (composer.R(dirty and 1, (dirty and 0x11) != 16)) {
                    val barModifier = d2.d_2.C(w3.p_2.a, 0.0f, 4f, 0.0f, 0.0f, 13)
                    // Each field calls `uiState.getValue()` separately, so if the state changed
                    // between reads, the fields could come from different state values.
                    val status = (uiState.getValue() as PlayerUiState).status
                    val isPlaying = (uiState.getValue() as PlayerUiState).isPlaying
                    val isLoading = (uiState.getValue() as PlayerUiState).isLoading
                    val track = (uiState.getValue() as PlayerUiState).track
                    val artwork = (uiState.getValue() as PlayerUiState).artwork
                    val currentIndex = (uiState.getValue() as PlayerUiState).currentIndex
                    val album = (uiState.getValue() as PlayerUiState).album
                    val repeatMode = (uiState.getValue() as PlayerUiState).repeatMode
                    val options = (uiState.getValue() as PlayerUiState).options
                    val hasNext = (uiState.getValue() as PlayerUiState).hasNext
                    val hasPrevious = (uiState.getValue() as PlayerUiState).hasPrevious
                    StringDecoder.decode(-130101032504959L)
                    // The owner callback `r2.d_2(9, …)` depends on both the lifecycle owner and
                    // the view model. The two `ViewModelCallback` instances (codes 6 and 7) depend
                    // only on the view model.
                    val changedOwner = composer.h(lifecycleOwner) or composer.h(viewModel)
                    var ownerSlot = composer.M()
                    if (changedOwner || ownerSlot === empty) {
                        ownerSlot = r2.d_2(9, lifecycleOwner, viewModel)
                        composer.k0(ownerSlot)
                    }
                    val onOwnerAction = ownerSlot as a_2
                    StringDecoder.decode(-130247061393023L)
                    val changedFirst = composer.h(viewModel)
                    var firstSlot = composer.M()
                    if (changedFirst || firstSlot === empty) {
                        firstSlot = ViewModelCallback(viewModel, 6)
                        composer.k0(firstSlot)
                    }
                    val onFirstAction = firstSlot as a_2
                    StringDecoder.decode(-130393090281087L)
                    val changedSecond = composer.h(viewModel)
                    var secondSlot = composer.M()
                    if (changedSecond || secondSlot === empty) {
                        secondSlot = ViewModelCallback(viewModel, 7)
                        composer.k0(secondSlot)
                    }
                    // The arguments must stay in this order: modifier, then the eleven state
                    // fields, then the bar style, then the owner, first and second callbacks.
                    PlayerControls.PlayerBar(
                        barModifier,
                        status,
                        isPlaying,
                        isLoading,
                        track,
                        artwork,
                        currentIndex,
                        album,
                        repeatMode,
                        options,
                        hasNext,
                        hasPrevious,
                        barStyle,
                        onOwnerAction,
                        onFirstAction,
                        secondSlot as a_2,
                        composer,
                        6
                    )
                } else {
                    composer.U()
                }
            }
            else -> {
                // This branch handles `caseIndex` 10 and any other unmatched value. It casts the
                // captures that constructor 79 stores and takes `arg1` as the `y1.c_2` scope.
                val labelProvider = secondCapture as e_2
                val content = fourthCapture as f_2
                val onClick = firstCapture as a_2
                val scope = arg1 as y1.c_2
                val composer = arg2 as h0_2
                var dirty = arg3 as Int
                if ((dirty and 6) == 0) {
                    dirty = dirty or if (composer.f(scope)) 4 else 2
                }
                if (composer.R(dirty and 1, (dirty and 0x13) != 18)) {
                    // The label is computed by calling the provider with the composer and 0. When
                    // `zm.n.E` returns true for that label, `c2.a_2.c` receives the message shown
                    // before the item is emitted.
                    val label = labelProvider.invoke(composer, 0) as String
                    if (zm.n.E(label)) {
                        c2.a_2.c("Label must not be blank")
                    }
                    // `(dirty shl 9) and 0x1c00` moves the scope's change bits (1 to 3) up to bits
                    // 10 to 12. For example, a mask of 4 becomes 2048 (0x800).
                    y1.b_2.a.f(label, true, scope, content, onClick, composer, (dirty shl 9) and 0x1c00)
                } else {
                    composer.U()
                }
            }
        }
        // Every branch returns `Unit` here, so the value the caller receives never depends on
        // `caseIndex`.
        return Unit
    }
}
