/*
 * Updates a graphics layer's scale, alpha and transform origin from transition state. The
 * constructor stores its inputs in untyped slots and sets mode 0. On each call invoke casts the
 * slots back and writes them to the layer. Selected items snap to the transition target, and
 * unselected ones follow the animated values.
 */
package app.animation

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

class TransitionUpdateLambda : (Any?) -> Any {

    /**
     * Picks the branch in invoke; the constructor shown sets it to 0.
     */
    private val mode: Int;
    /**
     * These slots hold the constructor arguments in order: visibility, origin, scale, alpha.
     */
    private var first: Any? = null
    private var second: Any? = null
    private var third: Any? = null
    private var fourth: Any? = null
    private var isSelected: Boolean = false

    constructor(
        selected: Boolean,
        visibility: MutableTransitionState<Boolean>,
        transformOrigin: MutableState<TransformOrigin>,
        scale: State<Float>,
        alpha: State<Float>
    ) {
        mode = 0
        isSelected = selected
        first = visibility
        second = transformOrigin
        third = scale
        fourth = alpha
    }

    override fun invoke(o1: Any?): Any {
        when (mode) {
            // Mode 1, the text field scroll, waits in TransitionUpdateLambda.rest.kt.
            0 -> {
                val visible = first as MutableTransitionState<Boolean>
                val transformOrigin = second as State<*>
                val scale = third as State<*>
                val alpha = fourth as State<*>

                (o1 as GraphicsLayerScope).apply {
                    // When selected, the scale ignores the animated value and takes 1 if the
                    // target is visible or 0.8 if hidden. When unselected, it reads the scale
                    // state as it is, for example 0.93.
                    scaleX = if (!isSelected) (scale.value as Number).toFloat() else if (visible.targetState) 1.0f else 0.8f
                    scaleY = if (!isSelected) (scale.value as Number).toFloat() else if (visible.targetState) 1.0f else 0.8f
                    // Alpha follows the same rule, except that a hidden target gives 0, which
                    // makes the layer fully transparent.
                    this.alpha = if (!isSelected) (alpha.value as Number).toFloat() else if (visible.targetState) 1.0f else 0.0f
                    this.transformOrigin = transformOrigin.value as TransformOrigin
                    Unit
                }
            }
        }
        // Any mode other than 0 leaves the layer untouched and still returns Unit.
        return Unit
    }
}
