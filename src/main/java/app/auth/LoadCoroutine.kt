package app.auth

import bulletins.BulletinStore
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.withLock

/** Puts [notice] into the store's notice map under [id] while holding the store's mutex. */
internal fun storeNotice(
    store: BulletinStore,
    id: Long,
    notice: BulletinNotice
): suspend CoroutineScope.() -> Unit = {
    store.mutex.withLock {
        // Writes are serialized by the mutex; a notice with an existing id replaces the stored
        // one.
        store.notices.put(id, notice)
    }
}

/** Runs a fling with the given velocity and stores the velocity that was left over in [result]. */
internal fun flingWithBehavior(
    logic: z1.h3_2,
    result: Ref.LongRef,
    available: Long
): suspend z1.f3_2.() -> Unit = {
    val scope = c3.d4_2(2, logic, this)
    val behavior = logic.c
    val start = result.element
    val velocity = logic.d(if (logic.d == z1.i2_2.Horizontal) u5.q_2.b(available) else u5.q_2.c(available))
    val consumed = logic.d(behavior.a(scope, velocity))
    result.element = if (logic.d == z1.i2_2.Horizontal) {
        // Horizontal passes consumed as the first component and vertical as the second, with 0 for
        // the other.
        u5.q_2.a(start, consumed, 0.0f, 2)
    } else {
        u5.q_2.a(start, 0.0f, consumed, 1)
    }
}
