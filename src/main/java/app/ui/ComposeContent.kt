/*
 * Packs several unrelated callbacks into one three-argument function object, with an integer kind
 * choosing the behaviour and up to three captured values that each branch casts to its own types.
 * Most branches are composable bodies. Each takes a padding, modifier, row or insets value, a
 * ComposeRecomposer and an int of change flags. It decides whether to run or skip its group,
 * caches handlers in the composer's remembered slots, and hands off to ListView, PagerView, a box
 * or a status host. One branch instead forwards a captured value to a channel. Callers must pair
 * each kind with captures of the matching types, because the branches cast them with plain as
 * casts.
 */
package app.ui

import app.lambda.ActionDispatcher

import app.animation.LabelLambda

import app.compose.BannerRenderer
import app.attachments.UiContentLambda

import app.layout.ContentPadding
import app.layout.RowContext

import app.attendance.ComposeRecomposer

import app.lists.ListView
import app.lists.PagerView

import app.strings.StringDecoder

/**
 * The primary constructor is private, so instances come from the secondary constructors, which fix
 * the kind or the slot order for their callers.
 */
class ComposeContentSwitch private constructor(
    val kind: Int,
    val captureB: Any?,
    val captureC: Any?,
    val captureD: Any?,
) : app.function.TernaryFunction<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 4, the bulletin status host, with state in slot B, callbacks in C and controller
     * in D.
     */
    constructor(state: app.attendance.ComposeState, callbacks: app.bulletin.BulletinCallbacks, controller: app.controls.Controller) : this(4, state, callbacks, controller)

    /**
     * Builds kind 1, the call-track options, with state in slot B and tracks in C, even though
     * tracks is the first parameter here.
     */
    constructor(tracks: app.attendance.ReadableState, action: app.function.NullaryFunction, state: app.attendance.ComposeState) : this(1, state, tracks, action)

    /**
     * Every branch returns Unit. In the composable branches, third is the int of change flags.
     * Kind 3 casts first and third to an error and a handle but uses neither.
     */
    override fun invoke2(first: Any?, second: Any?, third: Any?): Any? {
        when (kind) {
            0 -> {
                val scrollSource = captureC as app.scroll.ScrollModifierSource
                val state = captureB as app.attendance.ComposeState
                val viewModel = captureD as app.ui.BulletinViewModel
                val padding = first as ContentPadding
                val composer = second as ComposeRecomposer
                val intValue = third as Int
                StringDecoder.decode(-372487511854719L)
                // Bits 1 and 2 (mask 6) carry the caller's change state for padding. When both are
                // zero, it is computed here: 4 if padding changed, 2 if not. Example: intValue 0
                // with unchanged padding gives flags 2.
                val flags = if ((intValue and 6) == 0) intValue or (if (composer.changed(padding)) 4 else 2) else intValue
                // The second argument is false only when flags and 19 equals 18. For example,
                // flags 2 gives 2, so true, while flags 18 gives false. When shouldExecute returns
                // false, the group is skipped to its end.
                if (!composer.shouldExecute(flags and 1, (flags and 19) != 18)) {
                    composer.skipToGroupEnd()
                } else {
                    val listState = app.listing.ListStates.remember(composer)
                    // A null source key takes the first replace group and yields no source.
                    // Otherwise the second group resolves the key through SourceRegistry, so each
                    // path has its own group key.
                    val key = (state.getValue() as app.ui.ViewState).source
                    val source: app.http.PageSource? = if (key == null) {
                        composer.startReplaceGroup(-1519604678)
                        composer.endGroup(false)
                        null
                    } else {
                        composer.startReplaceGroup(782264487)
                        StringDecoder.decode(-373432404659839L)
                        val resolved = app.registry.SourceRegistry.resolve(key, composer)
                        composer.endGroup(false)
                        resolved
                    }
                    StringDecoder.decode(-373483944267391L)
                    // The first remembered slot holds a state that starts at null. It is created
                    // only while the slot still holds the empty marker, then reused on later
                    // passes.
                    var remembered = composer.rememberedValue()
                    val empty = app.attendance.Empty.marker
                    if (remembered === empty) {
                        remembered = app.attendance.IntMath.stateOf(null)
                        composer.updateRememberedValue(remembered)
                    }
                    val mutableState = remembered as app.attendance.ComposeState
                    StringDecoder.decode(-373664332893823L)
                    // active comes from the controller of the Scope read from the context local on
                    // each pass.
                    val active = (composer.consume(app.locals.Locals.context) as app.status.Scope).controller.state().isActive()
                    StringDecoder.decode(-373857606422143L)
                    // Uses or rather than ||, so both comparisons run on every pass. The effect
                    // lambda is rebuilt when active or source changed, or when its slot is still
                    // empty.
                    val changed = composer.changedFlag(active) or composer.changedInstance(source)
                    var effect = composer.rememberedValue()
                    if (changed || effect === empty) {
                        effect = ComposeContentLambda(active, source, mutableState, null, 0)
                        composer.updateRememberedValue(effect)
                    }
                    // The effect is keyed on source and active, and reaches mutableState through
                    // the lambda built above.
                    app.attendance.IntMath.launchEffect(source, active, effect as app.function.BinaryFunction, composer)
                    // Padding wraps the base modifier passed through b_2.b with 1.0f, and the
                    // scroll source is attached to that result.
                    val modifier = app.scroll.ScrollModifiers.attach(
                        app.layout.Layouts.padding(androidx.compose.foundation.layout.b_2.b(app.modifier.Modifiers.base, 1.0f), padding),
                        scrollSource
                    )
                    val arrangement = app.layout.Arrangements.spacedBy(8f)
                    val alignment = app.modifier.Alignments.horizontal
                    StringDecoder.decode(-374037995048575L)
                    // The item handler is rebuilt when state or the view model changes. It also
                    // captures mutableState, so it shares the state the effect writes to.
                    val itemChanged = composer.changed(state) or composer.changedInstance(viewModel)
                    var onItem = composer.rememberedValue()
                    if (itemChanged || onItem === empty) {
                        onItem = ActionDispatcher(mutableState, state, viewModel, 1)
                        composer.updateRememberedValue(onItem)
                    }
                    val unaryFunction = onItem as app.function.UnaryFunction
                    // Moves flag bits 1 to 3 into bits 7 to 9 (mask 896) and adds the fixed bits
                    // 0x36000. Example: flags 4 shifts to 256, stays 256 after the mask, and
                    // becomes 221440 after or with 0x36000.
                    val composeFlags = flags shl 6 and 896 or 0x36000
                    ListView.render(modifier, listState, padding, arrangement, alignment, null, false, null, unaryFunction, composer, composeFlags, 456)
                }
                return kotlin.Unit
            }
            1 -> {
                val tracks = captureC as app.attendance.ReadableState
                val action = captureD as app.function.NullaryFunction
                val state = captureB as app.attendance.ComposeState
                val row = first as RowContext
                val composer = second as ComposeRecomposer
                val intValue = third as Int
                StringDecoder.decode(-577718229126783L)
                // This branch has no padding argument, so intValue is used as given: the second
                // argument is false only when intValue and 17 equals 16.
                if (composer.shouldExecute(intValue and 1, (intValue and 17) != 16)) {
                    // The track list is read from the state on each execution, and each entry
                    // yields one option.
                    for (track in tracks.getValue() as List<app.call.CallTrack>) {
                        when (track) {
                            // Only MuteTrack is rendered. Any other track value throws
                            // IllegalArgumentException, so the list may hold only MuteTrack
                            // entries.
                            app.call.CallTrack.MuteTrack -> {
                                val label = StringDecoder.decode(-578508503109247L)
                                val onClick = action
                                val content = app.thunks.Thunks.wrap(932392548, LabelLambda(label, 2), composer)
                                StringDecoder.decode(-578542862847615L)
                                // The click handler is rebuilt only when action changes; it wraps
                                // action together with state.
                                val changed = composer.changed(onClick)
                                var remembered = composer.rememberedValue()
                                if (changed || remembered === app.attendance.Empty.marker) {
                                    remembered = SwitchedThunk(9, onClick,
                                      state)
                                      composer.updateRememberedValue(remembered)
                                }
                                val handler = remembered as app.function.NullaryFunction
                                // An empty replace group is opened and closed before the option
                                // call.
                                composer.startReplaceGroup(-294993656)
                                composer.endGroup(false)
                                app.animation.Anim.option(content, handler, null, false, null, null, composer, 390)
                            }
                            else -> {
                                throw IllegalArgumentException()
                            }
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
            2 -> {
                val scrollSource = captureC as app.scroll.ScrollModifierSource
                val state = captureB as app.attendance.ComposeState
                val events = captureD as app.prejoin.PrejoinEvents
                val padding = first as ContentPadding
                val composer = second as ComposeRecomposer
                val intValue = third as Int
                StringDecoder.decode(-661629005188735L)
                // Same flag merge as kind 0: missing change bits for padding become 4 if changed
                // or 2 if not.
                val flags = if ((intValue and 6) == 0) intValue or (if (composer.changed(padding)) 4 else 2) else intValue
                if (!composer.shouldExecute(flags and 1, (flags and 19) != 18)) {
                    composer.skipToGroupEnd()
                } else {
                    val listState = app.listing.ListStates.remember(composer)
                    // Here the scroll modifier is attached to the base first and b_2.c is appended
                    // after it, the reverse of kind 0's order.
                    val modifier = app.scroll.ScrollModifiers.attach(app.modifier.Modifiers.base, scrollSource)
                        .then(androidx.compose.foundation.layout.b_2.c)
                    StringDecoder.decode(-662427869105791L)
                    val changed = composer.changed(state) or composer.changedInstance(events)
                    var remembered = composer.rememberedValue()
                    // ActionHandler with kind 8 is rebuilt when state or events change, or when
                    // the slot is still empty.
                    if (changed || remembered === app.attendance.Empty.marker) {
                        remembered = app.dispatch.ActionHandler(8, state, events)
                        composer.updateRememberedValue(remembered)
                    }
                    val unaryFunction = remembered as app.function.UnaryFunction
                    // Same shift and mask as kind 0 but without the fixed bits. Example: flags 2
                    // gives 128.
                    val composeFlags = flags shl 6 and 896
                    ListView.render(modifier, listState, padding, null, null, null, false, null, unaryFunction, composer, composeFlags, 504)
                }
                return kotlin.Unit
            }
            3 -> {
                val channel = captureB as app.channel.ChannelRef
                val config = captureD as app.channel.config.ChannelConfig
                // This branch does not compose anything, and error and handle are cast but not
                // read.
                val error = first as Throwable?
                val handle = third as app.runtime.Handle?
                val unset = app.channel.ChannelConstants.UNSET
                val value = captureC
                // The captured value is delivered to the channel's owner only when it is not the
                // UNSET marker. Config must be a ChannelConfigImpl, or the cast to reach its
                // context throws.
                if (value !== unset) {
                    app.delivery.ChannelSender.deliver(channel.owner, value, (config as app.channel.config.ChannelConfigImpl).context)
                }
                return kotlin.Unit
            }
            4 -> {
                val state = captureB as app.attendance.ComposeState
                val callbacks = captureC as app.bulletin.BulletinCallbacks
                val controller = captureD as app.controls.Controller
                val modifier = first as app.modifier.ComposeModifierWrapper
                val composer = second as ComposeRecomposer
                val intValue = third as Int
                StringDecoder.decode(-989704377060991L)
                // Same flag merge as the padding branches, applied to the modifier argument.
                val flags = if ((intValue and 6) == 0) intValue or (if (composer.changed(modifier)) 4 else 2) else intValue
                if (!composer.shouldExecute(flags and 1, (flags and 19) != 18)) {
                    composer.skipToGroupEnd()
                } else {
                    // status is read from the current BulletinState each time this group executes.
                    val status = (state.getValue() as app.compose.BulletinState).status
                    StringDecoder.decode(-990340032220799L)
                    var remembered = composer.rememberedValue()
                    // SwitchFunction(28) has no inputs to compare, so it is created once and kept
                    // for as long as the slot holds it.
                    if (remembered === app.attendance.Empty.marker) {
                        remembered = app.functions.SwitchFunction(28)
                        composer.updateRememberedValue(remembered)
                    }
                    val unaryFunction = remembered as app.function.UnaryFunction
                    // The inner content captures the modifier, callbacks and controller, and is
                    // passed to ViewStatusHost.render with the status.
                    val content = app.thunks.Thunks.wrap(1938106158, ComposeContent3Switch(modifier, callbacks, controller), composer)
                    app.status.ViewStatusHost.render(status, null, null, null, null, unaryFunction, content, composer, 1769472, 30)
                }
                return kotlin.Unit
            }
            5 -> {
                val scrollSource = captureC as app.scroll.ScrollModifierSource
                val state = captureB as app.attendance.ReadableState
                val callbacks = captureD as app.bulletin.BulletinCallbacks
                val padding = first as ContentPadding
                val composer = second as ComposeRecomposer
                val intValue = third as Int
                StringDecoder.decode(-986165324009087L)
                val flags = if ((intValue and 6) == 0) intValue or (if (composer.changed(padding)) 4 else 2) else intValue
                if (!composer.shouldExecute(flags and 1, (flags and 19) != 18)) {
                    composer.skipToGroupEnd()
                } else {
                    // Padding is applied to b_2.c, and the result becomes the modifier of a box.
                    // The box content is a BannerRenderer that also receives the padding, scroll
                    // source, state and callbacks.
                    val modifier = app.layout.Layouts.padding(androidx.compose.foundation.layout.b_2.c, padding)
                    val content = app.thunks.Thunks.wrap(-355856027, BannerRenderer(scrollSource, padding, state, callbacks), composer)
                    app.layout.Layouts.box(modifier, null, content, composer, 3072, 6)
                }
                return kotlin.Unit
            }
            else -> {
                // Any kind outside 0 to 5 lands here. These captures have sizes in slot B, state
                // in C and callbacks in D.
                val state = captureC as app.attendance.ReadableState
                val sizes = captureB as app.layout.Sizes
                val callbacks = captureD as app.bulletin.BulletinCallbacks
                val insets = first as app.graphics.Insets
                val composer = second as ComposeRecomposer
                val intValue = third as Int
                StringDecoder.decode(-983931941015167L)
                if (composer.shouldExecute(intValue and 1, (intValue and 17) != 16)) {
                    StringDecoder.decode(-984833884147327L)
                    val changed = composer.changed(state)
                    var remembered = composer.rememberedValue()
                    val empty = app.attendance.Empty.marker
                    // The thunk handed to Indicators.create is rebuilt whenever state changes. The
                    // first argument to create is 0.
                    if (changed || remembered === empty) {
                        remembered = app.animation.StateThunk(state, 5)
                        composer.updateRememberedValue(remembered)
                    }
                    val pagerState = app.paging.Indicators.create(0, remembered as app.function.NullaryFunction, composer, 0, 3)
                    val modifier = androidx.compose.foundation.layout.b_2.b(app.modifier.Modifiers.base, 1.0f)
                    // Page size is the maximum width minus 48, twice the 24f padding value passed
                    // below. Example: a width of 360 gives pages of 312.
                    val pageSize = app.paging.Dp(sizes.maxWidth() - 48)
                    val spacing = 8f
                    val alignment = app.modifier.Alignments.vertical
                    val contentPadding = app.layout.Layouts.paddingValues(24f, 0.0f, 2)
                    StringDecoder.decode(-984979913035391L)
                    val pageChanged = composer.changed(state)
                    var onPage = composer.rememberedValue()
                    // The page callback also depends only on state and is rebuilt under the same
                    // condition as the thunk above.
                    if (pageChanged || onPage === empty) {
                        onPage = app.bulletin.StateCallback(state, 0)
                        composer.updateRememberedValue(onPage)
                    }
                    val unaryFunction = onPage as app.function.UnaryFunction
                    // Page content wraps a UiContentLambda built from callbacks and state. The 8f
                    // spacing and the value 2 are passed alongside the page size.
                    PagerView.render(pagerState, modifier, contentPadding, pageSize, 2, spacing, alignment, null, false, unaryFunction, null, null, null,
                    app.thunks.Thunks.wrap(1449881106,
                                            UiContentLambda(2, callbacks, state),
                                            composer
                                                                                           ), composer, 1794480, 15232)
                } else {
                    composer.skipToGroupEnd()
                }
                return kotlin.Unit
            }
        }
    }

    /**
     * Takes the captures in C, B, D order with the kind last, and reorders them for the primary
     * constructor.
     */
    constructor(captureC: Any?, captureB: Any?, captureD: Any?, kind: Int) : this(kind, captureB, captureC, captureD)
}
