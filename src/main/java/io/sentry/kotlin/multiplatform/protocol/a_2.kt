/*
 * Pairs an id string a with its parsed SentryId b. An empty string maps to SentryId.EMPTY_ID and
 * any other string goes to the SentryId constructor. equals and hashCode use only a, while
 * toString prints b.
 */
package io.sentry.kotlin.multiplatform.protocol

import io.sentry.protocol.SentryId as v_2

class a_2(@JvmField val a: String) {
    @JvmField
    val b: v_2 = if (a.isEmpty()) v_2.EMPTY_ID else v_2(a)

    companion object {
        init {
            a_2("")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is a_2) return false
        if (a != other.a) return false
        return true
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    override fun toString(): String {
        return b.toString()
    }
}
