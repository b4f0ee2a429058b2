// Stand-in for the app's backend, which can't be had: starts the stand-in server (StubServer,
// written from the app's calls in ApiClient.kt) from a seed file and keeps it running.
// Arguments: [seed file, default stubs/server/seed.json] [port, default a free one].
package stubserver

import java.io.File

fun main(args: Array<String>) {
    val seed = File(args.getOrNull(0) ?: "stubs/server/seed.json")
    val port = StubServer(seed).start(args.getOrNull(1)?.toInt() ?: 0)
    println("StubServer listening on http://127.0.0.1:$port/")
    Thread.currentThread().join()
}
