package app.auth2

import android.os.Looper
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import android.view.View
import android.view.ViewGroup
import ir.renvaro.hamahangg.startMainActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** The login button is enabled only for a username of exactly 10 characters and a password of at least 8. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class LoginFormTest {

    @Test
    fun submitNeedsATenCharacterUsernameAndAnEightCharacterPassword() {
        val root = startMainActivity().window.decorView
        fun nodes(): List<SemanticsNode> {
            val all = mutableListOf<SemanticsNode>()
            fun walk(node: SemanticsNode) { all += node; node.children.forEach { walk(it) } }
            fun views(view: View) {
                if (view is ViewRootForTest) walk(view.semanticsOwner.unmergedRootSemanticsNode)
                if (view is ViewGroup) for (i in 0 until view.childCount) views(view.getChildAt(i))
            }
            views(root)
            return all
        }
        fun type(field: Int, text: String) {
            val editable = nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
            editable[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
            shadowOf(Looper.getMainLooper()).idle()
        }
        fun loginEnabled(): Boolean {
            fun says(node: SemanticsNode, text: String): Boolean =
                node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true ||
                    node.children.any { says(it, text) }
            val button = nodes().first { it.config.getOrNull(SemanticsActions.OnClick) != null && says(it, "Log in") }
            return button.config.getOrNull(SemanticsProperties.Disabled) == null
        }

        assertFalse(loginEnabled())
        type(0, "123456789")
        type(1, "12345678")
        assertFalse("9-character username", loginEnabled())
        type(0, "12345678901")
        assertFalse("11-character username", loginEnabled())
        type(0, "1234567890")
        type(1, "1234567")
        assertFalse("7-character password", loginEnabled())
        type(1, "12345678")
        assertTrue(loginEnabled())
    }
}
