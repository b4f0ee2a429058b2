package navigation

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import app.model.KindBase

/**
 * The app's navigator: a back stack of routes, the top entry last; a snapshot list so the UI
 * follows it. A view model, so the stack outlives a configuration change.
 */
class Environment : ViewModel() {
    val entries: SnapshotStateList<KindBase> = mutableStateListOf()

    /** Set while the current entry is being replaced by [replacement]. */
    val replacing = mutableStateOf(false)

    /** The route that replaces the current one, if any. */
    var replacement: KindBase? = null

    /** The entry that [replacement] replaces. */
    var current: KindBase? = null

    /** Adds route on top of the stack. */
    fun push(route: KindBase) {
        entries.add(route)
    }

    /** Removes the top entry; the last remaining entry stays. */
    fun pop() {
        if (entries.size > 1) {
            entries.removeAt(entries.lastIndex)
        }
    }
}
