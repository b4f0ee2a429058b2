/*
 * Exposes a ResultUtil rectangle as window insets held in Compose mutable state, so each side
 * getter reads the state and replacing rect is seen by any reader of these insets. Equality
 * compares the current rectangles, while the hash comes from the fixed name.
 */
package app.layout

import androidx.compose.foundation.layout.WindowInsets as SideInsets
import androidx.compose.runtime.MutableState as MutableStateFlow
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class RectInsets(rect: ResultUtil, val name: String) : SideInsets {
  /**
   * Holds the rectangle; the rect property reads and writes through it rather than keeping its own
   * copy.
   */
  val state: MutableStateFlow<ResultUtil> = mutableStateOf(rect)

  var rect: ResultUtil
    get() {
      return this.state.value
    }
    set(value) {
      this.state.value = value
    }

  override fun getBottom(density: Density): Int {
    return rect.bottom
  }

  override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int {
    return rect.left
  }

  override fun getRight(density: Density, layoutDirection: LayoutDirection): Int {
    return rect.right
  }

  override fun getTop(density: Density): Int {
    return rect.top
  }

  /**
   * Only the current rect is compared, so equality between two instances can change whenever rect
   * is set.
   */
  override fun equals(other: Any?): Boolean {
    if ((other === this)) {
      return true
    }
    if ((other !is RectInsets)) {
      return false
    }
    return ((rect == other.rect))
  }

  /**
   * Depends only on the name, so the hash stays the same when rect is replaced.
   */
  override fun hashCode(): Int {
    return (name.hashCode())
  }

  override fun toString(): String {
    val rect: ResultUtil = rect
    val label = this@RectInsets.name
    val left = rect.left
    val top = rect.top
    val right = rect.right
    val bottom = rect.bottom
    return "$label(left=$left, top=$top, right=$right, bottom=$bottom)"
  }
}
