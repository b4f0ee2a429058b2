package app.setup

import ir.renvaro.hamahangg.goHome
import ir.renvaro.hamahangg.screenTexts
import ir.renvaro.hamahangg.startMainActivity
import ir.renvaro.hamahangg.tap
import ir.renvaro.hamahangg.typeInto
import ir.renvaro.hamahangg.waitFor
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.io.PrintStream
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** A login registers the push token (the stand-in's) with the backend stand-in, as its log shows. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
class PushTokenTest {

    @Test
    fun aLoginRegistersThePushTokenWithTheBackend() {
        val log = ByteArrayOutputStream()
        val out = System.out
        // The backend stand-in runs in this process and logs to standard output: keep a copy.
        System.setOut(PrintStream(object : OutputStream() {
            override fun write(b: Int) {
                out.write(b)
                log.write(b)
            }
        }, true))
        try {
            val activity = startMainActivity()
            typeInto(activity, 0, "0912345678")
            typeInto(activity, 1, "password1")
            val registered = "push token of 0912345678 registered"
            tap(activity, "Log in") { registered in log.toString() }
            assertTrue("the backend's log: $log", registered in log.toString())
            // The login goes on to home; the test ends once it has, so none of its work is left pending.
            goHome(activity)
        } finally {
            System.setOut(out)
        }
    }
}
