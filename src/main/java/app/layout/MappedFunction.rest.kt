package app.layout

/*
 * Kinds of [MappedFunction] that can't compile yet, kept here verbatim until they do:
 * - 0: HashCodes.castFailure is in no file.
 * - 3: the open-snapshot set and the global lock (Snapshots.openSnapshots, Snapshots.lock) are
 *   internal to the Compose runtime.
 * - 4: GestureNode and ChildSourceInfo are neither in the project nor identified.
 * They rejoin MappedFunction.invoke when those come in; meanwhile these kinds fall to its else branch.
 */

import app.animation2.HashCodes
import app.gestures.GestureNode
import app.node.ChildSourceInfo
import app.snapshot.Snapshot
import app.snapshot.SnapshotScope
import app.snapshot.Snapshots

internal fun MappedFunction.restKinds(arg: Any?): Any? {
    when(this@restKinds.kind) {
      0 -> {
        throw HashCodes.castFailure(arg)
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

      else -> return null
    }
}
