/*
 * Produces a value on demand from a stored index and source, chosen by kind. Kind 1, always used
 * by the two-argument constructor, builds a Compose PagerState at page index with zero offset;
 * kind 2 passes index to a UnaryFunction.
 */
package app.lambda

import app.function.NullaryFunction
import app.function.UnaryFunction
import androidx.compose.foundation.pager.PagerState as PositionValue

class ValueProvider : NullaryFunction {
  val index: Int
  val kind: Int
  val source: Any

  constructor(index: Int, action: NullaryFunction) {
    this.index = index
    this.kind = 1
    this.source = action
  }

  constructor(index: Int, kind: Int, source: Any) {
    this.index = index
    this.kind = kind
    this.source = source
  }

  override fun invoke(): Any? {
    return when (kind) {
      // Kind 0 and the default branch wait in ValueProvider.rest.kt.
      1 -> PositionValue(index, 0f, this.source as () -> Int)
      // The function's result is discarded; callers always get Unit.
      2 -> {
        (this.source as UnaryFunction).invoke(index)
        Unit
      }
      else -> throw IllegalStateException()
    }
  }
}
