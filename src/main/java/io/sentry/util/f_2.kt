package io.sentry.util

import kotlin.jvm.internal.Ref

/**
 * A merged lambda: [kind] selects the body. Kind 26 is the splash keep-on-screen condition; it
 * reads the flag it shares with the splash coroutine, so the splash stays while that is true.
 */
class f_2(private val kind: Int, private val target: Any?) {

    fun shouldKeepOnScreen(): Boolean = when (kind) {
        26 -> (target as Ref.BooleanRef).element
        else -> throw IllegalStateException("f_2 kind $kind")
    }
}
