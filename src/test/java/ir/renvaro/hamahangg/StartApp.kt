package ir.renvaro.hamahangg

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.map.WebMessageBridge
import android.graphics.Canvas
import android.os.Bundle
import androidx.test.platform.app.InstrumentationRegistry
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.io.PrintStream
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The start command (see README): starts the backend stand-in, runs MainActivity in Robolectric
 * with the real Application, prints the texts on screen, and writes target/screenshots/main.png
 * where native graphics loads. With -Dstart.login=username:password it then logs in as a user
 * does (types both fields, taps "Log in") and prints the screen that follows. With
 * -Dstart.steps=... it then walks the user's steps (see [walk]). With -Dstart.push=KEY=VALUE,...
 * one push message then arrives (see [push]). -Dstart.location=LAT,LNG sets the device's location
 * first ([DeviceLocation]; the start's JVM gets it through JAVA_TOOL_OPTIONS).
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        SmsLog.install()
        println("backend stand-in: ${TestBackend.start()}")
        val nativeGraphics = System.getProperty("os.arch") in setOf("amd64", "x86_64")
        val run = if (nativeGraphics) StartWithScreenshot::class.java else StartTextsOnly::class.java
        val result = JUnitCore.runClasses(run)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    /** Shows the app as the options ask and returns the activity that shows at the end. */
    fun show(activity: MainActivity): MainActivity {
        DeviceLocation.set(System.getProperty("start.location").orEmpty())
        println("MainActivity is showing (${activity.javaClass.name}); texts on screen:")
        screenTexts(activity).forEach { println("  $it") }
        val login = System.getProperty("start.login").orEmpty()
        if (":" !in login) return activity.also { push(it, System.getProperty("start.push").orEmpty()) }
        typeInto(activity, 0, login.substringBefore(":"))
        typeInto(activity, 1, login.substringAfter(":"))
        tap(activity, "Log in") { "Log in" !in screenTexts(activity) || ShadowToast.getLatestToast() != null || BiometricSensor.prompting }
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        println("after logging in as ${login.substringBefore(":")}, texts on screen:")
        screenTexts(activity).forEach { println("  $it") }
        if (BiometricSensor.prompting) println("a biometric prompt is showing")
        return walk(activity, System.getProperty("start.steps").orEmpty()).also { push(it, System.getProperty("start.push").orEmpty()) }
    }

    /**
     * With [extras] (`KEY=VALUE,...`, the message's keys as the host sends them; `gcm.n.e=1` with
     * `gcm.n.title`, `gcm.n.body` and the like make it a notification message) the user leaves the
     * app (home: the activity stops and Android reports the process in the background), one push
     * message with those keys arrives through the host's part ([deliverPush]), and the
     * notifications posted are printed.
     */
    fun push(activity: MainActivity, extras: String) {
        if (extras.isBlank()) return
        val keys = Bundle()
        extras.split(',').filter { '=' in it }.forEach { keys.putString(it.substringBefore('=').trim(), it.substringAfter('=')) }
        InstrumentationRegistry.getInstrumentation().run { callActivityOnPause(activity); callActivityOnStop(activity) }
        reportAppInForeground(false)
        deliverPush(RemoteMessage(keys))
        println("after a push message with ${keys.keySet().sorted()}, notifications posted:")
        postedNotifications().ifEmpty { listOf("none") }.forEach { println("  $it") }
    }

    /**
     * Runs the user steps in [steps], separated by ';': `tap:TEXT` taps the element that shows TEXT,
     * `type:LABEL=TEXT` types TEXT into the field that shows LABEL (`{sms}` in TEXT stands for the last SMS code the
     * backend stand-in wrote to its log), `back` presses system back and
     * `wait:TEXT` waits (10 s at most) until TEXT shows, `biometric:touch` and `biometric:cancel`
     * answer the biometric prompt that shows (with -Dstart.biometric=true the device has a sensor)
     * `page:MESSAGE` sends MESSAGE from the web module's page to the app (the bridge's JavaScript interface)
 * `location:LAT,LNG` (`,mock` for a mocked fix, or `off`) sets the device's location ([DeviceLocation]),
     * `camera:qr:TEXT` points the camera at a QR code holding TEXT, `camera:face` at a face ([DeviceCamera])
     * `scroll:PIXELS` scrolls the first scrollable element on screen down by PIXELS (up if negative),
     * `pull` drags down from the upper part of the screen and lets go (pull to refresh),
     * `hangup` taps hang-up on the ongoing-call notification, `permission:grant` and `permission:deny`
     * answer the permission request pending ([DevicePermission]), and `restart` starts the app again.
     * After each step it runs the services the app started, as Android does, and prints the texts on
     * screen, a toast that showed, an activity the app started (a browser's intent among them) and
     * the services started with the notifications then posted.
     */
    fun walk(first: MainActivity, steps: String): MainActivity {
        var activity = first
        for (step in steps.split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
            val argument = step.substringAfter(':')
            when (step.substringBefore(':')) {
                "tap" -> tap(activity, argument) { true }
                "type" -> typeInto(activity, fieldWith(activity, argument.substringBefore('=')), argument.substringAfter('=').replace("{sms}", SmsLog.lastCode.orEmpty()))
                "back" -> activity.onBackPressedDispatcher.onBackPressed()
                "wait" -> waitFor { argument in screenTexts(activity) }
                "scroll" -> scrollBy(activity, argument.toFloat())
                "pull" -> pull(activity)
                "location" -> DeviceLocation.set(argument)
                "camera" -> DeviceCamera.set(argument)
                "biometric" -> if (argument == "cancel") BiometricSensor.cancel() else BiometricSensor.touch()
                "hangup" -> hangUpFromNotification()
                "permission" -> DevicePermission.answer(activity, argument == "grant")
                // A message from the web module's page, sent through the bridge as the page's script does.
                "page" -> webView(activity.window.decorView)?.let {
                    (Shadows.shadowOf(it).getJavascriptInterface(WebMessageBridge::class.java.simpleName) as WebMessageBridge).postMessage(argument)
                    waitFor { Shadows.shadowOf(it).lastEvaluatedJavascript != null }
                }
                "restart" -> {
                    activity.finish()
                    activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
                }
                else -> throw IllegalArgumentException("unknown step: $step")
            }
            waitFor(1_000) { DevicePermission.answerAtOnce(activity); false }
            println("after step '$step', texts on screen:")
            screenTexts(activity).forEach { println("  $it") }
            ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
            ShadowToast.reset()
            // Robolectric hands the activities started back last first.
            generateSequence { Shadows.shadowOf(activity).nextStartedActivity }.toList().asReversed().forEach { println("started: $it (data ${it.dataString})") }
            runStartedServices().forEach { println("service started: $it; notifications: ${postedNotifications()}") }
            if (BiometricSensor.prompting) println("a biometric prompt is showing")
            webView(activity.window.decorView)?.let { Shadows.shadowOf(it) }?.let {
                println("web page loaded: ${it.lastLoadedUrl}")
                it.lastEvaluatedJavascript?.let { script -> println("the app posted to the page: $script") }
            }
        }
        return activity
    }

    private fun webView(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { webView(group.getChildAt(it)) } }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = [BiometricSensor::class])
class StartTextsOnly {
    @Test
    fun start() {
        StartApp.show(startMainActivity(System.getProperty("start.biometric") == "true"))
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [BiometricSensor::class])
class StartWithScreenshot {
    @Test
    fun start() {
        val activity = StartApp.show(startMainActivity(System.getProperty("start.biometric") == "true"))
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/main.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }
}

/**
 * The SMS codes the backend stand-in writes to its log (standard output); the last one is kept in a
 * system property, which the test's sandbox and the stand-in's class loader share.
 */
object SmsLog {
    val lastCode: String? get() = System.getProperty("stub.sms.code")

    fun install() {
        if (System.getProperty("stub.sms.log") == null) System.setOut(Tee(System.out))
        System.setProperty("stub.sms.log", "on")
    }

    private class Tee(out: PrintStream) : PrintStream(out, true) {
        override fun println(x: Any?) = println(x.toString())
        override fun println(x: String?) {
            Regex("reset code (\\d+)").find(x.orEmpty())?.let { System.setProperty("stub.sms.code", it.groupValues[1]) }
            super.println(x)
        }
    }
}

/** Scrolls the first scrollable element on screen by [pixels] (down when positive), as a user's swipe does. */
fun scrollBy(activity: android.app.Activity, pixels: Float) {
    semanticsNodes(activity).first { androidx.compose.ui.semantics.SemanticsActions.ScrollBy in it.config }
        .config[androidx.compose.ui.semantics.SemanticsActions.ScrollBy].action!!.invoke(0f, pixels)
    waitFor(1_000) { false }
}

/** Drags down from the upper part of the screen and lets go, as a user's pull to refresh does. */
fun pull(activity: android.app.Activity) {
    val view = activity.window.decorView
    val x = view.width / 2f
    val start = android.os.SystemClock.uptimeMillis()
    fun send(action: Int, step: Int) = android.view.MotionEvent.obtain(start, start + step * 16L, action, x, view.height / 3f + step * 40f, 0)
        .also { view.dispatchTouchEvent(it); it.recycle() }
    send(android.view.MotionEvent.ACTION_DOWN, 0)
    for (step in 1..20) send(android.view.MotionEvent.ACTION_MOVE, step)
    send(android.view.MotionEvent.ACTION_UP, 20)
    waitFor(1_000) { false }
}
