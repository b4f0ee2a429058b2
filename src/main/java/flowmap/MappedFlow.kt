package flowmap

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow mapped from [upstream]; [kind] selects the mapping. Kind 9 turns each Preferences
 * snapshot into the value stored under the key in [arg] (null when it is unset). Every upstream
 * value is mapped and passed on, repeats included.
 */
class MappedFlow(
    private val kind: Int,
    private val upstream: Flow<*>,
    private val arg: Any?
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value ->
            when (kind) {
                9 -> collector.emit((value as Preferences)[arg as Preferences.Key<*>])
                else -> throw IllegalStateException("MappedFlow kind $kind")
            }
        }
    }
}
