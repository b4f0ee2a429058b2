@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.background

import androidx.paging.LoadType
import androidx.paging.ViewportHint
import androidx.paging.shouldPrioritizeOver

/** Paging's hint priority: whether [current] should replace [previous] for [loadType]. */
internal object HintComparisons {
    fun isNewer(current: ViewportHint, previous: ViewportHint, loadType: LoadType): Boolean =
        current.shouldPrioritizeOver(previous, loadType)
}
