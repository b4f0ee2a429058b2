/*
 * Renders the call room as a function of a layout scope, a composer and an int of flags, reading
 * RoomState from stateHolder on each pass. With no platformRoom it takes neither layout. Otherwise
 * it keeps one stream renderer across passes and picks a layout. With no fullscreen stream it
 * draws a grid of streams. With a fullscreen stream it draws a participant card whose controls
 * section is built from the callback fields. Handlers wrapping viewModel are rebuilt when
 * composer.h(viewModel) returns true or the slot is still empty.
 */
package app.call

import app.dispatch.ScreenContentLambda
import app.ui.ComposeRenderer
import androidx.compose.foundation.layout.FillElement

class RoomContent(
    val stateHolder: f3.a1_2,
    val isEnabled: Boolean,
    val viewModel: ParticipantsViewModel,
    val onPinParticipant: f3.t2_2,
    val onSpeakerChange: f3.t2_2,
    val onOpenSettings: f3.t2_2,
    val onCameraToggle: f3.t2_2,
    val onMicToggle: f3.t2_2,
    val onLeave: f3.t2_2
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(
        obj1: Any?,
        obj2: Any?,
        obj3: Any?
    ): Any? {
        val scope = obj1 as d2.x_2
        val composer = obj2 as f3.h0_2
        var flags = obj3 as Int
        // If the bits under mask 6 are zero, they are filled from composer.f(scope): 4 when it
        // returns true, 2 otherwise.
        if ((flags and 6) == 0) {
            flags = flags or (if (composer.f(scope)) 4 else 2)
        }
        // The second argument is false only when the 0x13 bits equal exactly 18. Flags 18 gives
        // false and flags 2 gives true. If composer.R returns false, the else branch below runs.
        if (composer.R(flags and 1, (flags and 0x13) != 18)) {
            val stateHolder = stateHolder
            val platformRoom = (stateHolder.value as RoomState).platformRoom
            // A null platformRoom skips both layouts. This branch only pairs
            // composer.a0(956977268) with composer.q(false).
            if (platformRoom == null) {
                composer.a0(956977268)
                composer.q(false)
            } else {
                composer.a0(956977269)
                var remembered = composer.M()
                val viewModel = viewModel
                val empty = f3.k_2.a
                // The renderer is built only when composer.M() yields the f3.k_2.a object, and it
                // is then handed to composer.k0. Both layouts below call the same renderFunc.
                if (remembered === empty) {
                    // Movable stream content shared by both layouts below
                    val renderer = ComposeRenderer(3, stateHolder, viewModel)
                    val movableContent = f3.t0(p3.e_2(258129044, true, renderer))
                    remembered = p3.e_2(1032736913, true, ScreenContentLambda(3, movableContent))
                    composer.k0(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val renderFunc = remembered as (Any?, Any?, Any?) -> Any?
                if ((stateHolder.value as RoomState).fullscreenStream == null) {
                    // This grid path is taken because fullscreenStream is null. The card path
                    // below handles the non-null case.
                    composer.a0(-2051431348)
                    val fill: FillElement = androidx.compose.foundation.layout.b_2.c
                    val pinnedStream = (stateHolder.value as RoomState).pinnedStream
                    val streams = (stateHolder.value as RoomState).streams
                    val changed = composer.h(viewModel)
                    var remValue = composer.M()
                    if (changed || remValue === empty) {
                        // Tag 0 builds the grid's click handler. The card path uses tag 1 on the
                        // same viewModel.
                        remValue = ParticipantCallbackFactory(viewModel, 0)
                        composer.k0(remValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remValue as (Any?, Any?) -> Any?
                    renderStreamGrid(fill, pinnedStream, streams, isEnabled, platformRoom, onClick, composer, 582)
                    val density = composer.j(y4.k1_2.h) as u5.c_2
                    // The scope's c() and b() values are converted through density.g0 to give the
                    // floats packed below.
                    val width = density.g0(scope.c())
                    val height = density.g0(scope.b())
                    // Width and height packed into one long: width bits high, height bits low
                    val packedSize = (width.toRawBits().toLong() shl 32) or
                        (height.toRawBits().toLong() and 0xffffffffL)
                    // The low 32-bit mask keeps a float with its sign bit set, sign-extended by
                    // toLong, from spilling into the width half. For example, width 1.0f puts
                    // 0x3F800000 in the high word.
                    renderFunc(rh.f1_2.b(0L, packedSize), composer, 48)
                    composer.q(false)
                } else {
                    composer.a0(-2050443533)
                    // This branch is entered after a non-null read of fullscreenStream. The !!
                    // relies on stateHolder.value not changing between that read and this one.
                    val fullscreenStream = (stateHolder.value as RoomState).fullscreenStream!!
                    val fill: FillElement = androidx.compose.foundation.layout.b_2.c
                    val changed2 = composer.h(viewModel)
                    var remValue = composer.M()
                    if (changed2 || remValue === empty) {
                        remValue = ParticipantCallbackFactory(viewModel, 1)
                        composer.k0(remValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onClick = remValue as (Any?, Any?) -> Any?
                    val changed3 = composer.h(viewModel)
                    var remValue2 = composer.M()
                    if (changed3 || remValue2 === empty) {
                        // ViewModelAction code 16 supplies the card's zero-argument callback,
                        // remembered under the same rule as onClick.
                        remValue2 = ViewModelAction(viewModel, 16)
                        composer.k0(remValue2)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFocus = remValue2 as () -> Any?
                    renderParticipantCard(
                        fill,
                        fullscreenStream,
                        onClick,
                        null,
                        onFocus,
                        renderFunc,
                        p3.j_2.d(
                            231285236,
                            RoomContentSection(viewModel, stateHolder, onPinParticipant, onSpeakerChange, onOpenSettings, onCameraToggle, onMicToggle, onLeave, 1),
                            composer
                        ),
                        platformRoom,
                        composer,
                        1769542
                    )
                    // Each composer.a0 key is matched by a q(false) call. This one pairs with
                    // -2050443533, and the next one with 956977269.
                    composer.q(false)
                }
                composer.q(false)
            }
        } else {
            // composer.U is the only call when composer.R returns false.
            composer.U()
        }
        return Unit
    }
}
