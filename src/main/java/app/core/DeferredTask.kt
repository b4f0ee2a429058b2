/*
 * Runs work chosen by kind; for kind 2, it counts down the CountDownLatch held in target,
 * releasing threads waiting on it.
 */
package app.core

import java.util.concurrent.CountDownLatch

class DeferredTask(
    val kind: Int,
    val target: Any?
) : Runnable {

    override fun run() {
        when (kind) {
            2 -> {
                val p0 = target as CountDownLatch
                p0.countDown()
            }
            // The other kinds are in DeferredTask.rest.kt.
            else -> throw IllegalStateException()
        }
    }
}
