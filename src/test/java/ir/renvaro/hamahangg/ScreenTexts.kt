package ir.renvaro.hamahangg

import android.app.Activity
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Starts MainActivity as Android would (the manifest's Application first) and lets the main looper settle.
 * Robolectric creates no content providers on its own, so the manifest's are installed first, as Android does.
 */
fun startMainActivity(): MainActivity {
    val context = RuntimeEnvironment.getApplication()
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS)
    info.providers?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
    }
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** The texts on screen, read from the semantics tree of every Compose root in the window. */
fun screenTexts(activity: Activity): List<String> {
    val result = mutableListOf<String>()
    fun walkNode(node: SemanticsNode) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { result += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { result += it.text }
        node.children.forEach { walkNode(it) }
    }
    fun walkView(view: View) {
        if (view is ViewRootForTest) walkNode(view.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) walkView(view.getChildAt(i))
    }
    walkView(activity.window.decorView)
    return result
}
