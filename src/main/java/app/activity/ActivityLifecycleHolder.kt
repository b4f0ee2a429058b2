/*
 * Pairs a Lifecycle with a mutable, untyped list of callbacks.
 */
package app.activity

import androidx.lifecycle.Lifecycle

class ActivityLifecycleHolder(
  val lifecycle: Lifecycle
) {
  val callbacks = ArrayList<Any?>()
}
