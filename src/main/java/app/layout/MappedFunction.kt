package app.layout

import android.content.Context
import android.view.View
import app.function.UnaryFunction
import app.gestures.GestureNode
import app.node.ChildSourceInfo
import app.snapshot.Snapshot
import app.snapshot.SnapshotScope
import app.snapshot.Snapshots
import app.animation2.HashCodes

/**
 * kind decides how arg is cast before function runs. Kind 0 always throws, and any kind outside 0
 * to 4 passes arg as an Int and returns Unit.
 */
class MappedFunction(val kind: Int, val function: UnaryFunction) : UnaryFunction {
  override fun invoke(arg: Any?): Any? {
    when(this@MappedFunction.kind) {
      0 -> {
        throw HashCodes.castFailure(arg)
      }

      2 -> {
        return function.invoke((arg as Long))
      }

      3 -> {
        val snapshot: Snapshot = function.invoke(arg as SnapshotScope) as Snapshot
        // The snapshot id joins the open set under the global lock before the snapshot is
        // returned.
        synchronized(Snapshots.lock) {
          Snapshots.openSnapshots = Snapshots.openSnapshots.including(snapshot.id())
        }
        return snapshot
      }

      4 -> {
        val node = arg as ChildSourceInfo
        // Only GestureNode instances are accepted, and the function gets their state.
        if ((node !is GestureNode)) {
          throw IllegalStateException("Node is not a GestureNode instance")
        }
        val result = function.invoke(node.state) as Boolean
        return result
      }

      1 -> {
        val context = arg as Context
        return function.invoke(context) as View
      }

      else -> {
        val index = arg as Int
        function.invoke(index)
        return Unit
      }
    }
  }
}
