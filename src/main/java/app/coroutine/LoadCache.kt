package app.coroutine

import kotlinx.coroutines.sync.Mutex

/** Shared state of CacheLoadCoroutine: the mutex [b] and the loads by key [c]. */
internal class LoadCache(val b: Mutex = Mutex(), val c: LinkedHashMap<Any?, Any?> = LinkedHashMap())
