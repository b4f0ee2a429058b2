package app.lambda

/**
 * Equality and hashing use all three fields, including handlesCrossed.
 */
data class TextSelection2(val start: SelectionPoint,
                          val end: SelectionPoint,
                          val handlesCrossed: Boolean) {
  /**
   * The printed name is "Selection", not the class name.
   */
  override fun toString(): String =
    "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
}
