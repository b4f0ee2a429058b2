/*
 * Turns a one-argument callback into a write on a shared Compose state holder, with the integer
 * kind choosing how the argument is cast and what is stored. Layout-coordinate kinds store either
 * the coordinates themselves or a position, box or edge measured from them in root space. Uri
 * kinds hand the Uri to a callback kept in the state, and offset kinds toggle, set or forward.
 * Each branch casts its argument first, so a wrong argument type throws before the state changes,
 * and every handled kind returns Unit.
 */
package app.ui

import android.net.Uri
import android.view.View
import android.webkit.ValueCallback
import androidx.compose.runtime.MutableState as MutableValueState
import androidx.compose.ui.geometry.Offset as PointOffset
import androidx.compose.ui.layout.LayoutCoordinates as ElementCoordinates
import androidx.compose.ui.layout.findRootCoordinates
import app.function.UnaryFunction

class StateSetterLambda(
    @JvmField val state: MutableValueState<Any?>,
    @JvmField val kind: Int,
) : UnaryFunction {

    // Always selects kind 4; the long argument is not used.
    constructor(state: MutableValueState<Any?>, unused: Long) : this(state, 4)

    override fun invoke(p0: Any?): Any? {
        when (kind) {
            0 -> {
                val p1 = p0 as Int
                state.value = p1
                return Unit
            }
            1 -> {
                val p1 = p0 as Int
                state.value = p1
                return Unit
            }
            2 -> {
                state.value = p0 as ElementCoordinates
                return Unit
            }
            6 -> {
                val predicate = p0 as Boolean
                state.value = predicate
                return Unit
            }
            10 -> {
                val predicate = p0 as View
                state.value = predicate
                return Unit
            }
            12 -> {
                val predicate = p0 as List<*>?
                val anyState = state
                if (anyState != null) {
                    anyState.value = predicate
                }
                return Unit
            }
            13 -> {
                state.value = p0 as ElementCoordinates
                return Unit
            }
            14 -> {
                state.value = p0 as ElementCoordinates
                return Unit
            }
            15 -> {
                state.value = p0 as ElementCoordinates
                return Unit
            }
            16 -> {
                // A null Uri becomes an empty array rather than null, so the stored callback
                // always receives an array. If no callback is stored, nothing is sent.
                val predicate = p0 as Uri?
                val uris = if (predicate != null) arrayOf(predicate) else arrayOf<Uri>()
                val callback = state.value as ValueCallback<Array<Uri>>?
                callback?.onReceiveValue(uris)
                return Unit
            }
            24 -> {
                val predicate = p0 as Uri?
                val uris = if (predicate != null) arrayOf(predicate) else arrayOf<Uri>()
                val callback = state.value as ValueCallback<Array<Uri>>?
                callback?.onReceiveValue(uris)
                return Unit
            }
            3 -> {
                // Offset.Zero is the element's own top-left corner, so the stored value is where
                // that corner sits in root coordinates.
                val offset = (p0 as ElementCoordinates).localToRoot(PointOffset.Zero)
                val colorValue = offset
                state.value = colorValue
                return Unit
            }
            9 -> {
                // The offset is only checked by the cast; its value does not affect the toggle.
                p0 as PointOffset
                val anyState = state
                anyState.value = !(anyState.value as Boolean)
                return Unit
            }
            17 -> {
                // Any offset sets the flag, and repeated calls leave it true.
                p0 as PointOffset
                state.value = true
                return Unit
            }
            22 -> {
                val subGroup = p0 as ElementCoordinates
                // Passing true clips the box by the layouts between the element and the root, so
                // the stored Rect covers only the part left inside them.
                val bounds = subGroup.findRootCoordinates().localBoundingBoxOf(subGroup, true)
                state.value = bounds
                return Unit
            }
            25 -> {
                val predicate = p0 as PointOffset
                (state.value as UnaryFunction).invoke(predicate)
                return Unit
            }
            18 -> {
                val pressGroup = p0 as ElementCoordinates
                // This is the same measurement as kind 22. Kinds 18 and 19 keep only one edge as a
                // Float, while kind 20 stores the whole Rect.
                val bottom = CoordinatesUtils.boundsOf(pressGroup, true).bottom
                state.value = bottom
                return Unit
            }
            19 -> {
                val pressGroup = p0 as ElementCoordinates
                val top = CoordinatesUtils.boundsOf(pressGroup, true).top
                state.value = top
                return Unit
            }
            20 -> {
                val pressGroup = p0 as ElementCoordinates
                val bounds = CoordinatesUtils.boundsOf(pressGroup, true)
                state.value = bounds
                return Unit
            }
            // The other kinds and the default (the list) are in StateSetterLambda.rest.kt.
            else -> throw IllegalStateException()
        }
    }
}

// The bounds of the coordinates in the root's space, as kind 22 measures them.
private object CoordinatesUtils {
    /**
     * Returns a Rect in the root's space. Passing false would give the box without clipping by the
     * layouts in between.
     */
    fun boundsOf(coordinates: ElementCoordinates, clipBounds: Boolean) =
        coordinates.findRootCoordinates().localBoundingBoxOf(coordinates, clipBounds)
}
