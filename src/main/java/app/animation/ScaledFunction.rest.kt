// More of app.animation.ScaledFunction (ScaledFunction.kt): the selectors that can't compile yet, kept
// verbatim in a fragment of the class as it stood. They rejoin the class when what they need comes in;
// until then this file is listed in compile-excludes.txt and ScaledFunction.invoke throws for them.
// - 0: app.animation.ModalSheetState is still excluded; ScaleHelper and app.graphics.DrawContext,
//   Interpolator are not declared.
// - 1: app.animation2.AnimationStatus is not declared, and AnimationConfig has no start/end.
// - 2: app.motion.TickState (a transition's frame clock) is not identified.
// - default: the drawing names (app.draw.DrawScope, app.graphics, app.canvas, app.media.bridge,
//   app.theme.TypographyScope, HashCodes.endSave) are not identified.
package app.animation

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import app.animation2.AnimationConfig
import app.animation2.AnimationStatus
import app.animation2.HashCodes
import app.media.bridge.MediaBridge
import app.canvas.RenderSession
import app.draw.DrawScope
import app.function.UnaryFunction
import app.graphics.Canvas
import app.graphics.ClipPath
import app.graphics.ColorValue
import app.graphics.DrawContext
import app.graphics.GradientParams
import app.graphics.Interpolator
import app.motion.TickState
import app.ranges.ScaleConfig
import app.render.RenderKeys
import app.render.RenderParams
import app.render.RenderTarget
import app.screen.ScreenHelper
import app.theme.TypographyScope
import app.time.TimeUtils
import app.util.Rect
import text.units.TextDimension

/**
 * The selector decides how config and the argument are read, and the scale is shared by all
 * branches.
 */
class ScaledFunction(
    @JvmField val config: Any?,
    @JvmField val scale: Float,
    @JvmField val selector: Int,
) : UnaryFunction<Any?, Any?> {

    /**
     * The arguments are swapped into (config, scale), and selector 3 reads config as the
     * ScaleConfig.
     */
    constructor(scale: Float, range: ScaleConfig) : this(range, scale, 3)

    override fun invoke(o1: Any?): Any? {
        when (selector) {
            0 -> {
                val sheetState = config as ModalSheetState
                val layer = o1 as DrawContext

                val offset = (sheetState.sheetDraggable.offsetState as FloatState).floatValue
                // The low 32 bits of the packed size hold the height as float bits.
                val height = Float.fromBits((layer.size and 0xFFFFFFFFL).toInt())
                // Skips scaling while the offset is unset or the height is zero, because the pivot
                // divides by the height.
                if (!offset.isNaN() && !height.isNaN() && height != 0.0f) {
                    layer.scaleX = ScaleHelper.horizontalScale(layer, scale)
                    layer.scaleY = ScaleHelper.verticalScale(layer, scale)
                    // With offset 100 and height 400 the pivot input is 1.25.
                    layer.pivot = Interpolator.lerp(0.5f, (offset + height) / height)
                }
            }

            1 -> {
                val factory = config as UnaryFunction<AnimationStatus, AnimationConfig>
                val status = o1 as AnimationStatus

                return AnimationConfig(
                    factory.invoke(status).start,
                    factory.invoke(status).end,
                    scale,
                    null,
                )
            }

            2 -> {
                val state = config as TickState
                val frameTime = o1 as Long
                val finished = state.isFinished()
                val timeline = state.timeline

                if (!finished) {
                    // Long.MIN_VALUE marks the first frame, which records the start time and marks
                    // the transition running.
                    if (timeline.longValue == Long.MIN_VALUE) {
                        timeline.longValue = frameTime
                        (state.transition.isRunning as MutableState<Boolean>).value = true
                    }

                    var elapsed = frameTime - timeline.longValue
                    // Elapsed time is divided by the scale, so 1000 ns at scale 2 becomes 500. A
                    // zero scale keeps raw time and is passed to update as a flag.
                    if (scale != 0.0f) {
                        elapsed = TimeUtils.toLong(elapsed.toDouble() / scale)
                    }

                    state.setOffset(elapsed)
                    state.update(elapsed, scale == 0.0f)
                }
            }

            else -> {
                val theme = config as TypographyScope
                val scope = o1 as DrawScope
                scope.prepare()

                // Clip to a rounded rect, then fill it with a horizontal gradient scaled in width.
                val path = Canvas.obtain()
                val layer = scope.layer
                // The high 32 bits hold the width and the low 32 bits the height.
                val width = Float.fromBits((layer.size() shr 32).toInt())
                val height = Float.fromBits((layer.size() and 0xFFFFFFFFL).toInt())
                val radius = TextDimension(8.0f)
                val cornerX = scope.toPx(radius)
                val cornerY = scope.toPx(radius)

                ClipPath.append(
                    path,
                    Rect.create(
                        0.0f,
                        0.0f,
                        width,
                        height,
                        (cornerX.toRawBits().toLong() shl 32) or (cornerY.toRawBits().toLong() and 0xFFFFFFFFL),
                    ),
                )

                val session = layer.context
                val savedSize = session.currentSize()
                // This is paired with endSave in finally, so the saved size is restored even when
                // drawing throws.
                session.session().flush()

                try {
                    val target = (session.bridge as MediaBridge).target
                    (target as RenderSession).session().render(path)

                    val colors = listOf(ColorValue(theme.gradientStart), ColorValue(theme.gradientEnd))
                    val start = (0.0f.toRawBits().toLong() shl 32) or (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                    // An infinite end x makes the gradient run horizontally across the whole
                    // width.
                    val end = (Float.POSITIVE_INFINITY.toRawBits().toLong() shl 32) or
                        (0.0f.toRawBits().toLong() and 0xFFFFFFFFL)
                    val gradient = GradientParams(colors, null, start, end, 0)

                    val currentHeight = Float.fromBits((layer.size() and 0xFFFFFFFFL).toInt())
                    // With a width of 200 and a scale of 0.5, the fill covers 100 with the full
                    // height.
                    val scaledWidth = Float.fromBits((layer.size() shr 32).toInt()) * scale

                    scope.fillRect(
                        gradient,
                        size = (scaledWidth.toRawBits().toLong() shl 32) or
                            (currentHeight.toRawBits().toLong() and 0xFFFFFFFFL),
                        blendMode = 7,
                    )
                } finally {
                    HashCodes.endSave(session, savedSize)
                }
            }
        }

        return Unit
    }
}
