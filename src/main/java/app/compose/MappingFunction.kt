/*
 * Gathers many unrelated one-argument conversions behind one UnaryFunction, with the constructor's
 * kind choosing the branch on each call. Most branches cast the argument to one expected type, so
 * an argument of the wrong type throws ClassCastException. The geometry branches move two 32-bit
 * halves into and out of a single Long, with x or width in the high half and y or height in the
 * low half, so pairs such as 19 and 20 undo each other. Branch 5 builds a kind-7 instance to halve
 * values, and branch 11 updates an animator's playback state.
 */
package app.compose

import app.function.UnaryFunction
import app.animation2.AnimationConfig
import app.animation2.AnimationScope
import app.animation2.Defaults
import app.animation2.Transitions
import app.core5.Animator
import app.core5.AnimatorCallbacks
import app.core5.Measurable
import app.core5.Rect
import app.core5.Scalar
import app.core5.Offset
import app.ui3.Component
import text.units.Dp
import text.units.DpSize
import text.units.IntOffset
import text.units.IntSize
import app.geometry.PointValue
import app.geometry.RectValue
import app.geometry.SizeValue
import app.graphics.Colors
import app.graphics.draw.DrawScope
import app.graphics.draw.Stroke
import app.layout.Constraints
import app.layout.MeasureScope
import app.entries.Entry
import app.maps.MapHolder
import app.math.Conversions
import app.shapes.DrawExtensions
import app.values.PackedValues

class MappingFunction(
    private val kind: Int,
) : UnaryFunction {

    /**
     * Any kind not listed, including negative ones, falls to the last branch, which returns a
     * Scalar's Float value.
     */
    override operator fun invoke(p1: Any): Any? = when (kind) {
        0 -> {
            // Kinds 0 and 1 run the same code: the scope is only type-checked, and the result is
            // Constraints built from PackedValues.of(2).
            p1 as MeasureScope
            val packedConstraints = PackedValues.of(2)
            Constraints(packedConstraints)
        }
        1 -> {
            p1 as MeasureScope
            val packedConstraints = PackedValues.of(2)
            Constraints(packedConstraints)
        }
        2 -> {
            val drawScope = p1 as DrawScope
            val baseColor = Colors.withAlpha(Colors.BASE, 0.1f)
            // The radius and the stroke width are both converted to pixels through the draw scope
            // before drawing.
            val radius = drawScope.toPx(8)
            // Both halves of the packed long carry the same radius
            val cornerRadius = (radius.toRawBits().toLong() shl 32) or (radius.toRawBits().toLong() and 0xffffffffL)
            DrawExtensions.drawRoundRect(drawScope, baseColor, 0L, 0L, cornerRadius, Stroke(drawScope.toPx(1), 0.0f, 0, 0, 30), 462)
            Unit
        }
        3 -> {
            val entry = p1 as Entry
            // This is a safe cast, so a parent that is missing or is not an Entry gives null
            // instead of throwing.
            entry.parent as? Entry
        }
        4 -> {
            // Example: key "id" and value 7 give the string "id=7".
            val entry = p1 as Entry
            "${entry.key}=${entry.value}"
        }
        5 -> {
            p1 as AnimationScope
            val enter = Transitions.primaryEnter(3, null).plus(Transitions.secondaryEnter(null, 3))
            // The function passed to exitWithOffset is a kind-7 instance, which halves the Int it
            // receives, so 100 becomes 50.
            val exit = Transitions.exitWithOffset(MappingFunction(7)).plus(Transitions.secondaryExit(null, 3))
            Defaults.value
            AnimationConfig(enter, exit)
        }
        6 -> {
            val component = p1 as Component
            // This returns the KClass of the runtime type, so a subclass gives its own class
            // rather than Component.
            component::class
        }
        // Integer division truncates toward zero, so 7 gives 3 and -7 gives -3.
        7 -> (p1 as Int) / 2
        8 -> {
            val entries = p1 as Map<*, *>
            MapHolder(entries)
        }
        // Identity: the argument is returned as it is, with no cast.
        9 -> p1
        10 -> {
            // This branch only checks the type, and a non-Measurable argument throws
            // ClassCastException.
            p1 as Measurable
            Unit
        }
        11 -> {
            val oneAnimator = p1 as Animator
            // Play time is read before and after the observe call, so the state update below runs
            // only when that call changed it.
            val beforePlaytime = oneAnimator.playTime
            // When the driver is null, the observe call is skipped.
            oneAnimator.driver?.observe(oneAnimator, AnimatorCallbacks.onUpdate, oneAnimator.updateBlock)
            val afterPlaytime = oneAnimator.playTime
            if (beforePlaytime != afterPlaytime) {
                val startValue = oneAnimator.playbackState
                if (startValue != null) {
                    val totalDuration = startValue.duration
                    // If the duration is greater than the new play time, the playback state is
                    // dropped; otherwise the state is moved to the new time.
                    if (totalDuration > afterPlaytime) {
                        oneAnimator.clearPlaybackState()
                    } else {
                        startValue.currentTime = afterPlaytime
                        if (startValue.target == null) {
                            // Without a target, the remaining time is the unfinished fraction of
                            // play time: progress 0.25 at play time 400 gives 0.75 * 400 = 300
                            // after rounding.
                            startValue.remainingTime =
                                Conversions.roundToLong((1.0 - startValue.progress.valueAt(0)) * oneAnimator.playTime)
                        }
                    }
                } else {
                    // With no state yet, one is created only when play time is nonzero.
                    if (afterPlaytime != 0L) oneAnimator.createPlaybackState()
                }
            }
            Unit
        }
        12 -> {
            val oneFloat = p1 as Float
            Scalar(oneFloat)
        }
        13 -> {
            val oneInt = p1 as Int
            Scalar(oneInt.toFloat())
        }
        // toInt truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
        14 -> (p1 as Scalar).value.toInt()
        15 -> {
            val oneDp = p1 as Dp
            Scalar(oneDp.value)
        }
        16 -> {
            val oneScalar = p1 as Scalar
            Dp(oneScalar.value)
        }
        17 -> {
            val dpSizeVar = p1 as DpSize
            // Width becomes x and height becomes y, both read from the packed DpSize value.
            Offset(DpSize.width(dpSizeVar.packedValue), DpSize.height(dpSizeVar.packedValue))
        }
        18 -> {
            val offset = p1 as Offset
            // The low half is masked so that the sign-extended bits of a negative y cannot
            // overwrite x in the high half.
            DpSize((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL))
        }
        19 -> {
            // Shifting right by 32 recovers the high bits as width, and masking keeps the low 32
            // bits as height; each is then reinterpreted with Float.fromBits.
            val size = p1 as SizeValue
            Offset(
                Float.fromBits((size.packedValue shr 32).toInt()),
                Float.fromBits((size.packedValue and 0xffffffffL).toInt())
            )
        }
        20 -> {
            val offset = p1 as Offset
            SizeValue((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL))
        }
        21 -> {
            val point = p1 as PointValue
            Offset(
                Float.fromBits((point.packedValue shr 32).toInt()),
                Float.fromBits((point.packedValue and 0xffffffffL).toInt())
            )
        }
        22 -> {
            val offset = p1 as Offset
            PointValue((offset.x.toRawBits().toLong() shl 32) or (offset.y.toRawBits().toLong() and 0xffffffffL))
        }
        23 -> {
            val intOffset = p1 as IntOffset
            // The high half is read as a signed Int, and toInt on the masked low half restores its
            // sign, so a packed (-3, 5) gives Offset(-3.0, 5.0).
            val packed = intOffset.packedValue
            Offset((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
        24 -> {
            val offset = p1 as Offset
            // Math.round rounds halves upward, so x 2.5 gives 3 and y -1.5 gives -1.
            val roundedX = Math.round(offset.x)
            val roundedY = Math.round(offset.y)
            IntOffset((roundedX.toLong() shl 32) or (roundedY.toLong() and 0xffffffffL))
        }
        25 -> {
            val intSize = p1 as IntSize
            val packed = intSize.packedValue
            Offset((packed shr 32).toInt().toFloat(), (packed and 0xffffffffL).toInt().toFloat())
        }
        26 -> {
            val offset = p1 as Offset
            // Negative sizes are clamped to zero
            val roundedX = Math.round(offset.x)
            val width = if (roundedX < 0) 0 else roundedX
            val roundedY = Math.round(offset.y)
            val height = if (roundedY >= 0) roundedY else 0
            // Example: Offset(-2.4, 3.6) rounds to -2 and 4, which gives an IntSize of 0 by 4.
            IntSize((width.toLong() shl 32) or (height.toLong() and 0xffffffffL))
        }
        27 -> {
            val rect = p1 as RectValue
            // The four edges are copied unchanged, and kind 28 does the reverse copy.
            Rect(rect.left, rect.top, rect.right, rect.bottom)
        }
        28 -> {
            val rect = p1 as Rect
            RectValue(rect.left, rect.top, rect.right, rect.bottom)
        }
        else -> (p1 as Scalar).value
    }
}
