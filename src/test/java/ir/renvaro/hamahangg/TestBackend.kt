package ir.renvaro.hamahangg

import app.auth.LifecycleKeys
import java.io.File
import org.junit.runner.Description
import org.junit.runner.notification.RunListener
import stubserver.StubServer

/**
 * Starts the backend stand-in on a free loopback port before any test (surefire registers this
 * listener) and points the Dev build's base URL setting at it, before any Application is created.
 * Each test then gets it afresh on that port, from the seed (read marks and the like start over).
 */
class TestBackend : RunListener() {
    override fun testRunStarted(description: Description?) {
        start()
    }

    override fun testStarted(description: Description?) {
        synchronized(Companion) {
            server?.stop()
            server = StubServer(File("stubs/server/seed.json")).also { it.start(port) }
        }
    }

    companion object {
        var url: String? = null
            private set
        private var server: StubServer? = null
        private var port = 0

        /** Starts the server once, from the README's seed file, and sets the base URL setting. */
        @Synchronized
        fun start(): String = url ?: run {
            server = StubServer(File("stubs/server/seed.json"))
            port = server!!.start(0)
            "http://127.0.0.1:$port/".also {
                System.setProperty(LifecycleKeys.value, it)
                url = it
            }
        }
    }
}
