/*
 * Packs seven one-argument callbacks into one class, picked by kind, with target and list as
 * captured values that each case casts to its own types. Kinds 0, 1 and 4 look up a list element
 * by an integer argument, kinds 2 and the last remove an entry from a holder, kind 3 draws, and
 * kind 5 builds items with sequential ids.
 */
package app.prejoin

import app.drawing.RecordBuilder
import app.events.ListenerHolder
import app.function.UnaryFunction
import app.items.ItemContent
import app.jobs.ListenerEntry
import app.nodes.JobHolder
import app.nodes.LayerDrawing
import app.nodes.RecordSource
import app.snapshots.ItemCounter
import app.snapshots.ItemHolder
import app.snapshots.ItemItem
import app.ui2.ScreenContent
import app.work.JobItem
import app.work.ServiceHolder
import java.util.ArrayList

class LambdaDispatch1(val kind: Int, val target: Any?, val list: Any?) : UnaryFunction {
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Kinds 0 and 1 share one body: the argument is an index into list, and the element at
        // that index goes to target, so an index outside the list throws.
        0x0 -> (p1 as Number).toInt().let { (target as ItemContent).invoke((list as List<*>)[it]) }
        0x1 -> (p1 as Number).toInt().let { (target as ItemContent).invoke((list as List<*>)[it]) }
        0x2 -> {
            p1 as Throwable?
            val holder = target as ListenerHolder
            val lock = holder.lock
            val entry = list as ListenerEntry
            // The entry is removed under the holder's lock so the removal does not interleave with
            // other changes to the listener list; the throwable argument is ignored.
            synchronized(lock) {
                (holder.listeners as ArrayList<Any?>).remove(entry)
            }
            Unit
        }
        0x3 -> {
            val scope = p1 as RecordBuilder
            val source = target as RecordSource
            val node = (list as JobHolder).node
            val outline = node.outline
            val path = if (outline != null) LayerDrawing.pathOf(outline) else null
            // Draws over the whole scope size from offset 0; path is null when the node has no
            // outline.
            LayerDrawing.draw(scope, source, node, 0L, scope.size(), path)
            Unit
        }
        0x4 -> (p1 as Number).toInt().let { (target as ScreenContent).invoke(it, (list as List<*>)[it]) }
        0x5 -> {
            val holder = p1 as ItemHolder
            // Takes the next id under the counter's lock.
            val id = synchronized(ItemCounter.lock) {
                val current = ItemCounter.nextId
                ItemCounter.nextId = 1 + current
                current
            }
            ItemItem(id, holder, target as UnaryFunction, list as UnaryFunction)
        }
        else -> {
            // Like kind 2 but without a lock: the job is dropped from the service's waiters and
            // the throwable is ignored.
            p1 as Throwable?
            val service = (target as ServiceHolder).service
            val job = list as JobItem
            service.waiters.remove(job)
            Unit
        }
    }
}
