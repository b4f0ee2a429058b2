/*
 * Builds a ComponentActivity under Robolectric, makes a ComposeHostView its content view and
 * checks what the host renders by reading Compose's semantics tree rather than pixels. Each
 * setContent is followed by idling the main looper, and only then are the texts collected. The
 * second round expects exactly one text, so it shows that new content takes the place of the old
 * rather than being added to it.
 */
package app.animation

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import ir.renvaro.hamahangg.rearmUiDispatcher
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The compose host MainActivity sets as its content view shows the content it is given, and replaces it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(application = android.app.Application::class)
class ComposeHostViewTest {

    @Test
    fun showsItsContentAndReplacesIt() {
        rearmUiDispatcher()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val host = ComposeHostView(activity)
        activity.setContentView(host)
        host.setContent(block { Text("first") })
        // Runs the main looper's queued work, so the content is composed before the semantics tree
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first"), texts(host))

        host.setContent(block { Text("second") })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("second"), texts(host))
    }

    @Suppress("UNCHECKED_CAST")
    private fun block(content: @Composable () -> Unit) = content as (Composer, Int) -> Unit

    private fun texts(host: ComposeHostView): List<String> {
        // The host's first child must be the Compose root view, or the cast throws
        // ClassCastException; the unmerged tree keeps each Text on its own node.
        val root = (host.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val result = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            // Pre-order walk: a node's own texts come before its children's, and a node without a
            // Text property adds nothing.
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { result += it.text }
            node.children.forEach { walk(it) }
        }
        walk(root)
        return result
    }
}
