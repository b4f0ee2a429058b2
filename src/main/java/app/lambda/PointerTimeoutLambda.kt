package app.lambda

import kotlin.jvm.internal.Ref

/**
 * Gesture step run inside a pointer input scope.
 *
 * Kind 0 waits up to [timeoutMillis] for a drag and reports whether the gesture became a drag,
 * ended with a release or was cancelled.
 * Kind 1 waits for the next change that comes at least 40 ms after the down change.
 */
class PointerTimeoutLambda private constructor(
    private val kind: Int,
    private val timeoutMillis: Long,
    private val source: Any?
) : suspend (r4.m0_2) -> Any? {

    constructor(timeoutMillis: Long, dragOffset: Ref.LongRef) : this(0, timeoutMillis, dragOffset)

    constructor(down: r4.u_2) : this(1, 0L, down)

    override suspend fun invoke(scope: r4.m0_2): Any? {
        return when (kind) {
            0 -> {
                val dragOffset = source as Ref.LongRef
                // Drag only when a change came back and the tracker stored a specified offset;
                // either condition failing falls through to the release check.
                val change = z1.x0_2.d(scope, timeoutMillis, DragTrackingLambda(0, dragOffset)) as r4.u_2?
                // The packed offset must not be the unspecified (NaN, NaN) pattern.
                if (change != null && (dragOffset.element and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    ScreenAction.Drag
                } else {
                    // Otherwise the first current change decides: if r4.t_2.d holds, it is
                    // consumed and reported as Up, else Cancel.
                    val first = dm.o.B(scope.f.s.a)
                    if (r4.t_2.d(first)) {
                        first.a()
                        ScreenAction.Up
                    } else {
                        ScreenAction.Cancel
                    }
                }
            }
            else -> {
                val down = source as r4.u_2
                // Only a change at least 40 ms after the down change counts.
                val minUptime = 40L + down.b
                var change: r4.u_2
                // Earlier changes are read and discarded. The loop only returns a change whose b
                // is at least down.b + 40, so a down at 1000 needs 1040 or later.
                do {
                    change = z1.r3_2.b(scope)
                } while (change.b < minUptime)
                change
            }
        }
    }
}
