/*
 * Draws a filled circle by running a Composable lambda with the caller's Composer: dot builds the
 * content, and call casts it to a function of Composer and Int and runs it.
 */
package app.map

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** Small shapes: [dot] is a filled circle of [color] (packed) over [modifier]'s size. */
object Widgets {
    /**
     * The long is read as unsigned to build the Color, so its packed bits reach Color unchanged.
     */
    fun dot(modifier: Modifier, color: Long, composer: Composer, changed: Int) =
        call(composer) { Box(modifier.background(Color(color.toULong()), CircleShape)) }

    /**
     * Runs content with the given composer and 0 as its changed flags.
     */
    @Suppress("UNCHECKED_CAST")
    private fun call(composer: Composer, content: @Composable () -> Unit) = (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
