package app.attachments

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding for Java callers (the library's padding takes Dp, which Java can't name). */
object AttachmentPaddings {
    @JvmStatic
    fun bottom(modifier: Modifier, value: Float): Modifier = modifier.padding(bottom = value.dp)
}
