/*
 * Runs a suspend step chosen by kind. Kind 0 springs an offset Animatable to a target unpacked
 * from the Long, starting from the given velocity. Kind 2 waits target milliseconds and then calls
 * the stored block with the argument. Any other kind throws IllegalStateException.
 */
package app.call

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.delay

class SuspendCallAction private constructor(
    val kind: Int,
    val target: Long,
    val holder: Any?,
    val argument: Any?,
) : suspend (Any?) -> Any? {

  /**
   * This constructor always yields kind 2, the delayed call.
   */
  constructor(target: Long, block: suspend (Any?) -> Any?, argument: Any?) :
      this(2, target, block, argument)

  constructor(argument: Any?, target: Long, kind: Int) : this(kind, target, null, argument)

  constructor(holder: Any?, target: Long, argument: Any?, kind: Int) :
      this(kind, target, holder, argument)

  override suspend fun invoke(receiver: Any?): Any? {
    when (kind) {
      0 -> {
        @Suppress("UNCHECKED_CAST")
        val animatable = holder as Animatable<Offset, AnimationVector2D>
        val velocity = argument as Velocity
        // unpackOffset reads x from the high 32 bits and y from the low 32, e.g.
        // 0x3F80000040000000 becomes Offset(1.0, 2.0).
        animatable.animateTo(unpackOffset(target), spring(), Offset(velocity.x, velocity.y))
        return Unit
      }
      2 -> {
        // Here target is a duration in milliseconds; a zero or negative delay returns at once.
        delay(target)
        @Suppress("UNCHECKED_CAST")
        return (holder as suspend (Any?) -> Any?).invoke(argument)
      }
      // The other kinds are in SuspendCallAction.rest.kt.
      else -> throw IllegalStateException()
    }
  }

  // Offsets are passed packed as two float bit patterns in one Long.
  private fun unpackOffset(packed: Long): Offset =
      Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
