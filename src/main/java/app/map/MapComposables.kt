/*
 * Holds a zero flag value and a MapController kept in the composer's remembered slot across
 * recompositions.
 */
package app.map

import strings.StringDecoder
import androidx.compose.runtime.Composer

@JvmField
val mapFlags: Int = run {
    StringDecoder.decode(-1318531368210047L)
    0
}

fun rememberMapState(composer: Composer): MapController {
    StringDecoder.decode(-1317298712596095L)
    StringDecoder.decode(-1317908597952127L)
    var nextSlot = composer.rememberedValue()
    // Composer.Empty means nothing is stored yet, so the controller is created only once.
    if (nextSlot == Composer.Empty) {
        nextSlot = MapController()
        composer.updateRememberedValue(nextSlot)
    }
    return nextSlot as MapController
}
