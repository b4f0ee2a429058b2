/*
 * Keeps a panned offset within limits when layout or fling events arrive. Kind 0, built by the
 * constructor that takes the bounds first, reads LayoutCoordinates, stores the new size and
 * animates the current offset to its constrained value. Kind 1 takes a fling Velocity, projects a
 * target ahead of the current offset, constrains it and springs there through SuspendCallAction.
 * Both kinds share the size state, so a fling is clamped against the last laid-out size.
 */
package app.call

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.Velocity
import app.ui.OffsetAnimationTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PositionTransformer private constructor(
    val kind: Int,
    val animatable: Animatable<Offset, AnimationVector2D>,
    val lowerBound: Long,
    val upperBound: Long,
    val scope: CoroutineScope,
    val size: MutableState<IntSize>,
    val zoom: Float,
) : (Any?) -> Unit {

  constructor(
      lowerBound: Long,
      upperBound: Long,
      animatable: Animatable<Offset, AnimationVector2D>,
      scope: CoroutineScope,
      size: MutableState<IntSize>,
      zoom: Float,
  ) : this(0, animatable, lowerBound, upperBound, scope, size, zoom)

  constructor(
      animatable: Animatable<Offset, AnimationVector2D>,
      lowerBound: Long,
      upperBound: Long,
      scope: CoroutineScope,
      size: MutableState<IntSize>,
      zoom: Float,
  ) : this(1, animatable, lowerBound, upperBound, scope, size, zoom)

  override operator fun invoke(receiver: Any?) {
    when (kind) {
      0 -> {
        val coordinates = receiver as LayoutCoordinates
        // The size is stored before constraining, so the clamp uses the new layout bounds.
        size.value = coordinates.size
        val currentSize = size.value
        val target = constrainOffset(zoom, currentSize, lowerBound, upperBound, animatable.value)
        scope.launch { OffsetAnimationTask(animatable, target, 1).invoke(this) }
      }
      else -> {
        val velocity = receiver as Velocity
        // carry the fling on by a fraction of its velocity
        val projected = Velocity(velocity.x / 25.0f, velocity.y / 25.0f)
        // E.g. a velocity of (500, -250) with the offset at (10, 10) gives a raw target of (30, 0)
        // before constraining.
        val x = projected.x + animatable.value.x
        val y = projected.y + animatable.value.y
        val target = constrainOffset(zoom, size.value, lowerBound, upperBound, Offset(x, y))
        // The constrained target goes in as a packed Long, and the unscaled velocity seeds the
        // spring.
        scope.launch { SuspendCallAction(animatable, target, velocity, 0).invoke(this) }
      }
    }
  }
}
