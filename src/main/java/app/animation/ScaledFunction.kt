/*
 * Sets progress-bar range semantics on a receiver when invoked with selector 3, the only selector
 * the secondary constructor builds, clamping the stored scale into the stored range.
 */
package app.animation

import androidx.compose.ui.semantics.ProgressBarRangeInfo as RenderParams
import androidx.compose.ui.semantics.SemanticsProperties as RenderKeys
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as RenderTarget
import app.function.UnaryFunction

typealias ScaleConfig = ClosedFloatingPointRange<Float>

private val RenderKeys.rangeInfo: SemanticsPropertyKey<RenderParams>
    get() = RenderKeys.ProgressBarRangeInfo

class ScaledFunction(
    @JvmField val config: Any?,
    @JvmField val scale: Float,
    @JvmField val selector: Int,
) : UnaryFunction {

    constructor(scale: Float, range: ScaleConfig) : this(range, scale, 3)

    override fun invoke(o1: Any?): Any? {
        when (selector) {
            // Selectors 0-2 and the default branch wait in ScaledFunction.rest.kt.
            3 -> {
                val range = config as ScaleConfig
                val target = o1 as RenderTarget
                // Clamping means that with range 0..1 a scale of 1.4 reports 1.0, and an empty
                // range makes coerceIn throw IllegalArgumentException.
                val render = RenderParams(scale.coerceIn(range), range)
                target.set(RenderKeys.rangeInfo, render)
            }

            else -> throw IllegalStateException()
        }

        return Unit
    }
}
