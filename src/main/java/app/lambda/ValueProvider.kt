package app.lambda

import app.function.NullaryFunction
import app.function.UnaryFunction
import app.functions.ItemStore
import app.indicator.PositionValue
import app.support.TextHost

class ValueProvider : NullaryFunction {
  val index: Int
  val kind: Int
  val source: Any

  /**
   * This constructor always sets kind 1.
   */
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
      // Kind 0 requires source to be a StoreHolder whose store is an ItemStore.
      0 -> ((this.source as StoreHolder).store as ItemStore).items.itemAt(index)
      1 -> PositionValue(index, 0f, this.source as NullaryFunction)
      2 -> {
        (this.source as UnaryFunction).invoke(index)
        Unit
      }
      else -> {
        // Kinds other than 0 to 2 land here. The result is true exactly when index lies within the
        // text: a negative or too-large index gives false.
        val text = (this.source as TextHost).state().text
        (if (index >= 0 && index < text.length) text[index] else null) != null
      }
    }
  }
}
