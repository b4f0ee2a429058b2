package ir.renvaro.hamahangg

import app.auth.LifecycleKeys
import java.io.File
import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import stubserver.StubServer

/**
 * Starts the backend stand-in on a free loopback port before any test (surefire registers this
 * listener) and points the Dev build's base URL setting at it, before any Application is created.
 */
class TestBackend : RunListener() {
    override fun testRunStarted(description: Description?) {
        start()
    }

    companion object {
        var url: String? = null
            private set

        /** Starts the server once, from the README's seed file, and sets the base URL setting. */
        @Synchronized
        fun start(): String = url ?: run {
            val port = StubServer(File("stubs/server/seed.json")).start(0)
            "http://127.0.0.1:$port/".also {
                System.setProperty(LifecycleKeys.value, it)
                url = it
            }
        }
    }
}
