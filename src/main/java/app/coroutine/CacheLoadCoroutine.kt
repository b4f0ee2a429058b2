/*
 * Loads a key's value through a shared Deferred: under the owner's mutex it reads the owner's map,
 * storing a new lazy async job for block when the entry is missing or cancelled, then unlocks and
 * awaits it, so concurrent callers for one key share one run.
 */
package app.coroutine

import kotlinx.coroutines.sync.Mutex as CoroutineMutex
import app.coroutine.LoadCache as c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

internal class CacheLoadCoroutine(private val owner: c_2, private val initialKey: Any?, private val block: (Any?) -> Any?) {

    suspend fun CoroutineScope.load(): Any? {
        val mutex = owner.b as CoroutineMutex
        val loader = block
        mutex.lock()
        // The mutex only guards the cache lookup; the result is awaited after it is released.
        val deferred = try {
            var cached = (owner.c as LinkedHashMap<Any?, Any?>)[initialKey] as Deferred<Any?>?
            if (cached == null || cached.isCancelled) {
                // LAZY start means block runs only when the Deferred is first awaited.
                cached = async(start = CoroutineStart.LAZY, block = SuspendBlock(loader, null, 0) as suspend CoroutineScope.() -> Any?)
                (owner.c as LinkedHashMap<Any?, Any?>)[initialKey] = cached
            }
            cached
        } finally {
            mutex.unlock(null)
        }
        return deferred.await()
    }
}
