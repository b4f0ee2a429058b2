package app.animation2

import kotlin.math.abs
import kotlin.math.exp
import kotlin.math.ln

/**
 * Fling physics behind the spline decay spec: [friction] and the density-scaled deceleration
 * coefficient set by its owner, the fling's distance and duration worked out from a velocity.
 */
class FlingCalculator {
    @JvmField
    var friction: Float = 0.0f

    @JvmField
    var physicalCoefficient: Float = 0.0f

    /** Log of the spline deceleration for [velocity]. */
    fun splineDeceleration(velocity: Float): Double =
        ln(0.35f * abs(velocity) / (friction * physicalCoefficient).toDouble())

    /** Distance travelled and duration in milliseconds of a fling that starts at [velocity]. */
    fun flingInfo(velocity: Float): FlingInfo {
        val deceleration = splineDeceleration(velocity)
        val rateMinusOne = FlingConstants.decayRate - 1.0
        val distance = (friction * physicalCoefficient * exp(FlingConstants.decayRate / rateMinusOne * deceleration)).toFloat()
        val duration = (1000.0 * exp(deceleration / rateMinusOne)).toLong()
        return FlingInfo(velocity, distance, duration)
    }
}
