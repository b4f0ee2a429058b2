// Selection.AnchorInfo is internal to Compose foundation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package app.lambda

import androidx.compose.foundation.text.selection.Selection.AnchorInfo as SelectionPoint

/**
 * Holds both selection anchors and whether the handles crossed; as a data class, equality and copy
 * cover all three.
 */
data class TextSelection2(val start: SelectionPoint,
                          val end: SelectionPoint,
                          val handlesCrossed: Boolean) {
  /**
   * Prints under the name Selection rather than TextSelection2.
   */
  override fun toString(): String =
    "Selection(start=$start, end=$end, handlesCrossed=$handlesCrossed)"
}
