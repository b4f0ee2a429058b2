/*
 * Holds a density and two observable sizes, animated and target. Both start at the same packed
 * unspecified value and change only when assigned.
 */
package reference

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.geometry.Size as e_2

class SizeAnimationState(
    val density: Density
) {
    // 9205357640488583168L packs (NaN, NaN): both values start unspecified.
    val animatedSize = mutableStateOf(e_2(9205357640488583168L))
    val targetSize: MutableState<e_2> = mutableStateOf(e_2(9205357640488583168L))
}
