@file:OptIn(InternalComposeApi::class)

package app.ui2

import androidx.compose.runtime.Composer as h0_2
import androidx.compose.runtime.InternalComposeApi
import strings.StringDecoder

/** Composable content slots of the screens; [id] selects which one is drawn. */
class ScreenContent(@JvmField val id: Int) : (Any?, Any?) -> Any? {

  /**
   * Every id takes a composer and an Int of flags and returns Unit. The ids with content wait in
   * ScreenContent.rest.kt; until they come back they fall to the else branch and emit nothing.
   */
  override fun invoke(first: Any?, second: Any?): Any? {
    return when (id) {
      15 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-821552112455295L)
        // This id emits nothing when shouldExecute returns true. It only skips to the group end
        // otherwise, the same shape as the else branch.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          composer.skipToGroupEnd()
        }
        Unit
      }
      else -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(-1002486199733887L)
        // Unknown ids emit nothing and only skip to the group end when shouldExecute returns false.
        if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          composer.skipToGroupEnd()
        }
        Unit
      }
    }
  }
}
