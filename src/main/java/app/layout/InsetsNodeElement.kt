/*
 * Modifier element that hands its insets to an InsetsModifierNode; update assigns and invalidates
 * only when the insets differ, and equality and hash follow the insets so equal elements keep the
 * existing node.
 */
package app.layout

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.foundation.layout.WindowInsets as SideInsets

internal class InsetsNodeElement(val insets: SideInsets) : ModifierNodeElement<InsetsModifierNode>() {
  override fun create(): InsetsModifierNode {
    val node = InsetsModifierNode()
    node.insets = insets
    return node
  }

  override fun update(node: InsetsModifierNode) {
    val current = node.insets
    val updated = insets
    if ((updated != current)) {
      node.insets = updated
      node.invalidate()
    }
  }

  override fun equals(other: Any?): Boolean {
    if ((this === other)) {
      return true
    }
    if ((other !is InsetsNodeElement)) {
      return false
    }
    return ((other.insets == this@InsetsNodeElement.insets))
  }

  override fun hashCode(): Int {
    return insets.hashCode()
  }
}
