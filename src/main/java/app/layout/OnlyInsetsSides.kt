/*
 * Wraps window insets and passes through the top side only when bit 16 of sides is set and the
 * bottom only when bit 32 is set, reporting zero otherwise. Left and right are zero whatever the
 * flags. Equality, hash and toString are built from the wrapped insets and the flags.
 */
package app.layout

import androidx.compose.foundation.layout.WindowInsets as SideInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.layout.InsetsSideFlags as AudioFocusController

class OnlyInsetsSides(val insets: SideInsets, val sides: Int) : SideInsets {
  // Horizontal sides are never passed through.
  override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
    return 0
  }

  /**
   * Example: sides 48 passes both top and bottom; sides 16 passes the top while getBottom returns
   * 0.
   */
  override fun getTop(density: Density): Int {
    if ((sides and 16) != 0) {
      return insets.getTop(density)
    } else {
      return 0
    }
  }

  override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
    return 0
  }

  override fun getBottom(density: Density): Int {
    if ((sides and 32) != 0) {
      return insets.getBottom(density)
    } else {
      return 0
    }
  }

  override fun toString(): String {
    val sideNames = StringBuilder()
    // toString can name Start, Left, End or Right from the flag masks even though those sides
    // always report zero here.
    if ((sides and AudioFocusController.START_FLAG) == AudioFocusController.START_FLAG) {
      AudioFocusController.appendSide(sideNames, "Start")
    }
    if ((sides and AudioFocusController.LEFT_FLAG) == AudioFocusController.LEFT_FLAG) {
      AudioFocusController.appendSide(sideNames, "Left")
    }
    if ((sides and 16) == 16) {
      AudioFocusController.appendSide(sideNames, "Top")
    }
    if ((sides and AudioFocusController.END_FLAG) == AudioFocusController.END_FLAG) {
      AudioFocusController.appendSide(sideNames, "End")
    }
    if ((sides and AudioFocusController.RIGHT_FLAG) == AudioFocusController.RIGHT_FLAG) {
      AudioFocusController.appendSide(sideNames, "Right")
    }
    if ((sides and 32) == 32) {
      AudioFocusController.appendSide(sideNames, "Bottom")
    }
    return "(" +
      this@OnlyInsetsSides.insets +
      " only " +
      ("WindowInsetsSides(" + sideNames.toString() + ')') +
      ')'
  }

  /**
   * Combines both fields with the usual 31 multiplier, matching the fields compared in equals.
   */
  override fun hashCode(): Int {
    return (31 * this@OnlyInsetsSides.insets.hashCode() + sides.hashCode())
  }

  override fun equals(other: Any?): Boolean {
    if ((this === other)) {
      return true
    }
    if ((other !is OnlyInsetsSides)) {
      return false
    }
    return ((this@OnlyInsetsSides.insets == other.insets) && (this.sides == other.sides))
  }
}
