// More of SortComparator (SortComparator.kt): the orderings (kinds 0-3, 5-10, 12) whose element
// types are not here: app.ranking, app.track, app.keyed, app.compare, app.view, app.priority,
// app.vision, app.prefetch, and the obfuscated Sentry replay/rrweb and ML Kit classes. The lines
// stand here unchanged and rejoin SortComparator.compare when those classes come in; until then
// these kinds fall to its else branch.
package app.pool

import app.compare.Comparisons
import app.keyed.KeyedItem
import app.prefetch.PrefetchTask
import app.priority.PrioritizedItem
import app.ranking.OrderedItem
import app.track.ChallengeResult
import app.view.UiAction
import app.view.ViewDepth
import app.vision.VisionState
import com.google.android.gms.internal.mlkit_vision_mediapipe.n1
import io.sentry.android.replay.k_2

internal fun SortComparator.restKinds(o1: Any?, o2: Any?): Int {
        when (type) {
            0 -> {
                val first = o1 as RankedEntry
                val second = o2 as RankedEntry
                // Ascending by rank.
                return first.rank - second.rank
            }
            1 -> return (o1 as OrderedItem).order().compareTo((o2 as OrderedItem).order())
            // Arguments are swapped, so this sorts descending by order().
            2 -> return (o2 as OrderedItem).order().compareTo((o1 as OrderedItem).order())
            3 -> return (o1 as ChallengeResult).score().compareTo((o2 as ChallengeResult).score())
            5 -> {
                val first = o1 as KeyedItem
                val second = o2 as KeyedItem
                return Comparisons.compare(first.key, second.key)
            }
            6 -> {
                val view1 = o1 as View
                val view2 = o2 as View
                val viewRegistry = UiAction.registry
                val value1 = ViewDepth.depthOf(view1)
                val value2 = ViewDepth.depthOf(view2)
                return when {
                    // The greater depth sorts first, so this is descending by ViewDepth.
                    value1 > value2 -> -1
                    value1 < value2 -> 1
                    else -> 0
                }
            }
            7 -> return (o1 as k_2).b.compareTo((o2 as k_2).b)
            8 -> return (o1 as io.sentry.rrweb.b_2).b.compareTo((o2 as io.sentry.rrweb.b_2).b)
            // Descending by priority.
            9 -> return (o2 as PrioritizedItem).priority().compareTo((o1 as PrioritizedItem).priority())
            10 -> {
                val first = o1 as n1
                val second = o2 as n1
                val visionCount = VisionState.count
                return first.p().compareTo(second.p())
            }
            12 -> {
                val e1 = o1 as PrefetchTask
                val e2 = o2 as PrefetchTask
                val eventEnd1 = e1.recyclerView
                val eventEnd2 = e2.recyclerView
                // Tasks that have a recyclerView sort before tasks without one.
                if ((eventEnd1 == null) != (eventEnd2 == null)) {
                    return if (eventEnd1 == null) 1 else -1
                }
                val highlight1 = e1.immediate
                val highlight2 = e2.immediate
                if (highlight1 != highlight2) {
                    // Among those, immediate tasks come first.
                    return if (!highlight1) 1 else -1
                }
                // Next comes higher velocity first, then shorter distance. For example, velocities
                // 5 and 3 give 3-5 = -2, so e1 sorts first.
                val byX = e2.velocity - e1.velocity
                if (byX != 0) return byX
                val byY = e1.distance - e2.distance
                return if (byY != 0) byY else 0
            }
        }
        return 0
}
