package flows

import androidx.datastore.preferences.core.Preferences
import app.core6.Notice
import app.core6.UpdateChecker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/**
 * Flows derived from other flows, sharing one class; [kind] tells which. Kind 7 is the update
 * status: the notice the server announces, kept through [UpdateChecker.saveUpdate], else the
 * update remembered from an earlier run. Kind 9 tells, per snapshot of a preferences store, whether
 * it holds the key [arg].
 */
class DerivedFlow(@JvmField val kind: Int, @JvmField val source: Any?, @JvmField val arg: Any?) : Flow<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val flow: Flow<Any?> = when (kind) {
            7 -> {
                val checker = arg as UpdateChecker
                combine((source as Array<Flow<*>>).asList()) { values ->
                    val notice = values[0] as Notice?
                    checker.saveUpdate(notice)
                    notice ?: values[1]
                }
            }
            9 -> (source as Flow<Preferences>).map { it.contains(arg as Preferences.Key<*>) }
            else -> throw IllegalArgumentException()
        }
        flow.collect(collector)
    }
}
