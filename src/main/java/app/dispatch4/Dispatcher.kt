/*
 * Dispatcher implements both a float decay animation spec and a profile installer diagnostics
 * callback, with each constructor fixing kind and choosing what target holds. The fling methods
 * cast target to FlingCalculator and build position, velocity, duration and resting value from its
 * spline deceleration, its flingInfo and the lookup table coefficients. The result callback casts
 * target to ProfileInstallReceiver and hands it the result code. Each method assumes target has
 * the type it casts to, so a mismatch throws ClassCastException.
 */
package app.dispatch4

import androidx.profileinstaller.ProfileInstallReceiver
import android.app.Application
import app.animation2.FlingConstants as d1_2
import androidx.compose.animation.core.FloatDecayAnimationSpec as b0_2
import androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback as q_2
import java.util.UUID

// Shared implementation of several callback interfaces: [kind] selects the
// behaviour and [target] holds the object the calls are forwarded to.
class Dispatcher : b0_2, q_2 {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    override val absVelocityThreshold: Float
        get() = 0.0f

    /**
     * Each result code reaches the receiver, including codes 6, 7 and 8, whose data is cast to
     * Throwable first.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        if (code == 6 || code == 7 || code == 8) {
            // These result codes carry a Throwable.
            val error = data as Throwable
        }
        (target as ProfileInstallReceiver).setResultCode(code)
    }

    override fun onDiagnosticReceived(code: Int, data: Any?) {
    }

    override fun getValueFromNanos(timeNanos: Long, value: Float, velocity: Float): Float {
        val timeMillis = timeNanos / 1000000L
        val info = (target as app.animation2.FlingCalculator).flingInfo(velocity)
        val duration = info.duration
        // The fraction is the elapsed share of the fling, e.g. 150 ms of a 300 ms fling gives 0.5;
        // a non-positive duration counts as finished (1.0).
        val fraction = if (duration > 0L) timeMillis.toFloat() / duration else 1.0f
        val distance = info.distance
        // The sign comes from info.initialVelocity, not from the velocity argument. The eased position at the
        // fraction scales the total distance, which is then added to the start value.
        return Math.signum(info.initialVelocity) * distance * app.animation2.FlingLookupTable.flingResultFor(fraction).distanceCoefficient + value
    }

    override fun getDurationNanos(value: Float, velocity: Float): Long {
        // The exponent gives seconds, truncated to whole milliseconds before scaling to
        // nanoseconds.
        return (Math.exp((target as app.animation2.FlingCalculator).splineDeceleration(velocity) / (d1_2.decayRate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun getTargetValue(value: Float, velocity: Float): Float {
        val calculator = target as app.animation2.FlingCalculator
        val logDeceleration = calculator.splineDeceleration(velocity)
        val rate = d1_2.decayRate
        val coefficient = (calculator.friction * calculator.physicalCoefficient).toDouble()
        // The distance is exp(rate / (rate - 1) * logDeceleration) scaled by friction times
        // physicalCoefficient.
        val distance = (Math.exp(rate / (rate - 1.0) * logDeceleration) * coefficient).toFloat()
        return Math.signum(velocity) * distance + value
    }

    override fun getVelocityFromNanos(timeNanos: Long, value: Float, velocity: Float): Float {
        val timeMillis = timeNanos / 1000000L
        val info = (target as app.animation2.FlingCalculator).flingInfo(velocity)
        val duration = info.duration
        val speed = app.animation2.FlingLookupTable.flingResultFor(if (duration > 0L) timeMillis.toFloat() / duration else 1.0f).velocityCoefficient
        // The coefficient is per unit of fraction, so dividing by duration in milliseconds and
        // multiplying by 1000 yields units per second.
        return Math.signum(info.initialVelocity) * speed * info.distance / duration * 1000.0f
    }

    /**
     * Target keeps its default null.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    /**
     * Only the scheme UUID is kept, as target.
     */
    constructor(schemeUuid: UUID, version: Int, data: ByteArray?, keyIds: Array<UUID>?) {
        kind = 14
        target = schemeUuid
    }

    constructor(application: Application) {
        kind = 29
        strings.StringDecoder.decode(-1158844484144767L)
        target = application
    }
}
