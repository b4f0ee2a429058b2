package navigation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import app.model.KindBase

/**
 * The app's navigator: a back stack of routes, the top entry last; a snapshot list so the UI
 * follows it.
 */
class Environment {
    val kinds: SnapshotStateList<KindBase> = mutableStateListOf()

    /** Adds route on top of the stack. */
    fun push(route: KindBase) {
        kinds.add(route)
    }

    /** Removes the top entry; the last remaining entry stays. */
    fun finish() {
        if (kinds.size > 1) {
            kinds.removeAt(kinds.lastIndex)
        }
    }
}
