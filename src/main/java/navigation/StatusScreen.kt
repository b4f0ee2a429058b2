/*
 * Gives Java code Compose building blocks: a status screen, a full-size surface, dp-based
 * modifiers, themed text and icon tint, and node updates. Each Float argument is read as dp, and
 * everything marked composable must run inside a composition. The file-level suppression lets the
 * file reach Compose members it could not otherwise see, which set depends on.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import state.OperationStatus

/** The status screen (ComposableLambdaWrapper kind 0 on a surface), and the calls its Java lambdas can't spell. */
object StatusScreen {
    @JvmStatic
    @Composable
    fun show(status: OperationStatus) {
        // Invokes the wrapper directly with the composer of the current composition, so show must
        // itself be called during composition.
        ComposableLambdaWrapper(status, 0, 0.toByte()).invoke(currentComposer, 0)
    }

    @JvmStatic
    @Composable
    fun surface(content: @Composable () -> Unit) = Surface(Modifier.fillMaxSize(), content = content)

    /**
     * Fills all available space and paints it white with no rounded corners.
     */
    @JvmStatic
    fun fillWithBackground(): Modifier = Modifier.fillMaxSize().background(Color.White, RectangleShape)

    /**
     * Pads left and right equally; for example, 16f gives 16.dp on each side and none above or
     * below.
     */
    @JvmStatic
    fun horizontalPadding(modifier: Modifier, value: Float): Modifier = modifier.padding(horizontal = value.dp)

    /**
     * Sets width and height to the same value, so 24f gives a 24.dp square.
     */
    @JvmStatic
    fun size(modifier: Modifier, value: Float): Modifier = modifier.size(value.dp)

    @JvmStatic
    fun height(modifier: Modifier, value: Float): Modifier = modifier.height(value.dp)

    /**
     * Reads the theme's primary colour, so the tint follows the active MaterialTheme.
     */
    @JvmStatic
    @Composable
    fun iconTint(): ColorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary)

    /** A centred title (titleLarge) or message (bodyMedium). */
    @JvmStatic
    @Composable
    fun text(text: String, title: Boolean) = Text(
        text, color = if (title) MaterialTheme.colorScheme.onSurface else MaterialTheme.colorScheme.onSurfaceVariant,
        textAlign = TextAlign.Center,
        style = if (title) MaterialTheme.typography.titleLarge else MaterialTheme.typography.bodyMedium,
    )

    /**
     * Runs setter on the node only when the composer is inserting it or value differs from the
     * value last remembered for this slot.
     */
    @JvmStatic
    @Suppress("EXPOSED_PARAMETER_TYPE")
    fun <T> set(composer: Composer, value: T, setter: ComposeUiNode.(T) -> Unit) =
        Updater<ComposeUiNode>(composer).set(value, setter)
}
