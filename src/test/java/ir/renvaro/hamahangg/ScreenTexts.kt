package ir.renvaro.hamahangg

import android.app.Activity
import android.content.ContentProvider
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.AndroidUiDispatcher
import kotlin.coroutines.ContinuationInterceptor
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import devicekeystore.KeystoreProvider
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * Starts MainActivity as Android would (the manifest's Application first) and lets the main looper settle.
 * Robolectric creates no content providers on its own, so the manifest's are installed first, as Android does,
 * and so is the device key store's stand-in.
 */
fun startMainActivity(biometric: Boolean = false): MainActivity {
    val context = RuntimeEnvironment.getApplication()
    KeystoreProvider.install()
    // With [biometric] the device has a strong biometric sensor, and its prompts wait for the test
    // (ShadowBiometricPrompt) to answer as the user's touch would; without, a login offers no biometric unlock.
    Shadow.extract<ShadowBiometricManager>(context.getSystemService(BiometricManager::class.java)).setCanAuthenticate(biometric)
    // Each with the manifest's own info (its granted URI permissions and meta-data, which FileProvider reads).
    val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
    info.providers?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
    rearmUiDispatcher()
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idle()
    return activity
}

/** Every semantics node of the Compose roots in the app's windows: the activity's, then its dialogs'. */
fun semanticsNodes(activity: Activity): List<SemanticsNode> {
    val result = mutableListOf<SemanticsNode>()
    fun walkNode(node: SemanticsNode) {
        result += node
        node.children.forEach { walkNode(it) }
    }
    fun walkView(view: View) {
        // What changed is measured first, as a frame's layout pass does (Compose's own test harness does the same)
        if (view is ViewRootForTest) walkNode(view.also { it.measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode)
        if (view is ViewGroup) for (i in 0 until view.childCount) walkView(view.getChildAt(i))
    }
    walkView(activity.window.decorView)
    val windows = WindowManagerGlobal.getInstance()
    fun ofActivity(view: View) = generateSequence(view.context) { (it as? ContextWrapper)?.baseContext }.any { it === activity }
    windows.viewRootNames.map { windows.getRootView(it) }.filter { it !== activity.window.decorView && ofActivity(it) }.forEach { walkView(it) }
    return result
}

/** The texts on screen, read from the semantics tree of every Compose root in the app's windows. */
fun screenTexts(activity: Activity): List<String> = semanticsNodes(activity).flatMap { node ->
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text)
}

/** Types [text] into the [field]th text field on screen, as a user does. */
fun typeInto(activity: Activity, field: Int, text: String) {
    val fields = semanticsNodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    fields[field].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
    shadowOf(Looper.getMainLooper()).idle()
}

/** The index, among the text fields on screen, of the field that shows [label] (its label or its text). */
fun fieldWith(activity: Activity, label: String): Int {
    fun says(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true ||
            node.config.getOrNull(SemanticsProperties.EditableText)?.text == label || node.children.any { says(it) }
    val fields = semanticsNodes(activity).filter { it.config.getOrNull(SemanticsActions.SetText) != null }
    return fields.indexOfFirst { says(it) }.also { require(it >= 0) { "no field shows $label" } }
}

/** Lets the app work (network calls included) until [done] or, at most, [millis] pass. */
fun waitFor(millis: Long = 10_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + millis
    do {
        settle()
        Thread.sleep(20)
    } while (!done() && System.currentTimeMillis() < end)
    settle()
}

/**
 * Runs the main looper's due tasks, one at a time and a bounded number: an endless animation (the
 * progress indicator of a login that waits for a biometric prompt) keeps the looper busy, so
 * idling it until nothing is left would never return. State written outside a composition (a page
 * that arrives) reaches the screens as Compose's own test harness sends it: Compose's global
 * snapshot manager runs on a dispatcher that the looper's reset between tests leaves stuck.
 */
private fun settle() {
    Snapshot.sendApplyNotifications()
    val looper = shadowOf(Looper.getMainLooper())
    repeat(500) { if (!looper.isIdle) looper.runOneTask() }
}

/** Whether the clickable element that shows [text] is enabled. */
fun enabled(activity: Activity, text: String): Boolean =
    clickableWith(activity, text).config.getOrNull(SemanticsProperties.Disabled) == null

/** The clickable element on screen that shows [text]. */
fun clickableWith(activity: Activity, text: String): SemanticsNode {
    fun says(node: SemanticsNode): Boolean =
        node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true || node.children.any { says(it) }
    return semanticsNodes(activity).first { it.config.getOrNull(SemanticsActions.OnClick) != null && says(it) }
}

/**
 * Taps the element that shows [text] once it shows and takes taps (a form's state may reach it a moment
 * after the typing, as a user sees), then lets the app work (network calls included) until [done] or 10 s.
 */
fun tap(activity: Activity, text: String, done: () -> Boolean) {
    waitFor { runCatching { enabled(activity, text) }.getOrDefault(false) }
    clickableWith(activity, text).config[SemanticsActions.OnClick].action!!.invoke()
    waitFor(done = done)
}

/**
 * After a login: the seed's mandatory announcement shows first (home puts it in front of the user);
 * confirms it and waits until home shows the seed's services.
 */
fun goHome(activity: Activity) {
    waitFor { "New attendance rules" in screenTexts(activity) }
    tap(activity, "Confirm") { "Attendance" in screenTexts(activity) }
}

/**
 * Robolectric clears the main looper between tests. A dispatch that Compose's UI dispatcher (one per
 * process) had posted then is lost while its flags still say it is scheduled, and every later
 * composition waits forever; this runs it again (a frame), so what it queued runs and its flags clear.
 */
fun rearmUiDispatcher() {
    val main = AndroidUiDispatcher.Main[ContinuationInterceptor]!!
    fun field(name: String) = main.javaClass.getDeclaredField(name).also { it.isAccessible = true }
    val handler = field("handler").get(main) as android.os.Handler
    val callback = field("dispatchCallback").get(main)
    val scheduled = field("scheduledTrampolineDispatch").getBoolean(main) || field("scheduledFrameDispatch").getBoolean(main)
    if (scheduled && !handler.hasCallbacks(callback as Runnable)) {
        handler.post { (callback as android.view.Choreographer.FrameCallback).doFrame(android.os.SystemClock.uptimeMillis() * 1_000_000) }
    }
}
