/*
 * Holds a Sentry IScope in field a, exposed as a plain JVM field.
 */
package io.sentry.kotlin.multiplatform

import io.sentry.IScope as a1_2

class b_2(scope: a1_2) {
    @JvmField
    val a: a1_2 = scope
}
