package ir.renvaro.hamahangg

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/**
 * The start command (see README): starts the backend stand-in, runs MainActivity in Robolectric
 * with the real Application, prints the texts on screen, and writes target/screenshots/main.png
 * where native graphics loads. With -Dstart.login=username:password it then logs in as a user
 * does (types both fields, taps "Log in") and prints the screen that follows.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        println("backend stand-in: ${TestBackend.start()}")
        val nativeGraphics = System.getProperty("os.arch") in setOf("amd64", "x86_64")
        val run = if (nativeGraphics) StartWithScreenshot::class.java else StartTextsOnly::class.java
        val result = JUnitCore.runClasses(run)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    fun show(activity: MainActivity) {
        println("MainActivity is showing (${activity.javaClass.name}); texts on screen:")
        screenTexts(activity).forEach { println("  $it") }
        val login = System.getProperty("start.login").orEmpty()
        if (":" !in login) return
        typeInto(activity, 0, login.substringBefore(":"))
        typeInto(activity, 1, login.substringAfter(":"))
        tap(activity, "Log in") { "Log in" !in screenTexts(activity) || ShadowToast.getLatestToast() != null }
        ShadowToast.getTextOfLatestToast()?.let { println("toast: $it") }
        println("after logging in as ${login.substringBefore(":")}, texts on screen:")
        screenTexts(activity).forEach { println("  $it") }
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class StartTextsOnly {
    @Test
    fun start() = StartApp.show(startMainActivity())
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartWithScreenshot {
    @Test
    fun start() {
        val activity = startMainActivity()
        StartApp.show(activity)
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val out = File("target/screenshots/main.png")
        out.parentFile.mkdirs()
        out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: ${out.absolutePath}")
    }
}
