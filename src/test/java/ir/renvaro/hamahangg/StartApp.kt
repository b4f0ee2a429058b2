package ir.renvaro.hamahangg

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (see README): runs MainActivity in Robolectric with the real Application,
 * prints the texts on screen, and writes target/screenshots/main.png where native graphics loads.
 */
object StartApp {
    @JvmStatic
    fun main(args: Array<String>) {
        val nativeGraphics = System.getProperty("os.arch") in setOf("amd64", "x86_64")
        val run = if (nativeGraphics) StartWithScreenshot::class.java else StartTextsOnly::class.java
        val result = JUnitCore.runClasses(run)
        result.failures.forEach { println(it.trace) }
        System.exit(if (result.wasSuccessful()) 0 else 1)
    }

    fun show(activity: MainActivity) {
        println("MainActivity is showing (${activity.javaClass.name}); texts on screen:")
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
