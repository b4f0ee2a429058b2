@file:OptIn(InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer as h0_2
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.resources.IllustrationDrawableLoader
import app.resources.Res
import app.resources.notificationPermissionDesc
import app.resources.notificationPermissionTitle
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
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
      // The notification disclosure's image, title and text (ids 6 to 8 and 20 to 22 draw the same):
      // illus_notification_permission, txt_notification_permission_title and _desc.
      6, 20 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(if (id == 6) -815530568306303L else -953467737984639L)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          call(composer) {
            Image(painterResource(IllustrationDrawableLoader(26).invoke() as DrawableResource), null, Modifier.fillMaxWidth(1.0f), contentScale = ContentScale.FillWidth)
          }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      7, 21 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(if (id == 7) -816200583204479L else -954163522686591L)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          call(composer) { Text(stringResource(Res.string.notificationPermissionTitle)) }
        } else {
          composer.skipToGroupEnd()
        }
        Unit
      }
      8, 22 -> {
        val composer = first as h0_2
        val changed = second as Int
        StringDecoder.decode(if (id == 8) -816862008168063L else -954855012421247L)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
          call(composer) { Text(stringResource(Res.string.notificationPermissionDesc)) }
        } else {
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

  // Material's Image and Text, called with this slot's composer.
  @Suppress("UNCHECKED_CAST")
  private fun call(composer: h0_2, content: @Composable () -> Unit) = (content as (h0_2, Int) -> Unit).invoke(composer, 0)
}
