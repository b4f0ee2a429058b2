/*
 * Runnable that picks its action by kind: kind 10 casts the target to a Window and shows its
 * system bars, and any other kind throws.
 */
package app.animation

import app.core6.SystemUiHelper
import android.view.Window
import java.lang.Runnable as Task

class DisposeTask(@JvmField val kind: Int, @JvmField val target: Any?) : Task {
  override fun run() {
    when (kind) {
      // The other kinds wait in DisposeTask.rest.kt.
      10 -> SystemUiHelper.showSystemBars(target as Window)
      else -> throw IllegalStateException()
    }
  }
}
