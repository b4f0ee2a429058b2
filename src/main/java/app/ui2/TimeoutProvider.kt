package app.ui2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer

// Kotlin, since Java can't implement ColorProducer's invoke (its JVM name carries a hyphen).
class TimeoutProvider(@JvmField val index: Int) : ColorProducer {

  /**
   * Both branches return Color.Unspecified, so INSTANCE_ZERO and INSTANCE_ONE report the same
   * color.
   */
  override fun invoke(): Color =
    when (index) {
      0 -> Color.Unspecified
      else -> Color.Unspecified
    }

  companion object {
    @JvmField
    val INSTANCE_ZERO = TimeoutProvider(0)

    @JvmField
    val INSTANCE_ONE = TimeoutProvider(1)
  }
}
