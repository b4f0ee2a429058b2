/*
 * Handles a pointer event by consuming the change and writing the horizontal component of the
 * given Offset into the shared state.
 */
package app.animation

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

class ShapeAnimationLambda(
    val state: MutableState<Any?>,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        when (kind) {
            // Kinds 0-2 wait in ShapeAnimationLambda.rest.kt.
            0, 1, 2 -> throw IllegalStateException()
            else -> {
                val change = o1 as PointerInputChange
                val offset = o2 as Offset
                change.consume()
                // Offset keeps x as float bits in its upper 32 bits, so Offset(12f, 5f) yields 12f
                // here.
                val bits = (offset.packedValue shr 32).toInt()
                state.value = java.lang.Float.intBitsToFloat(bits)
            }
        }
        return Unit
    }
}
