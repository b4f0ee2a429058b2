package graph

import androidx.compose.runtime.Composable
import androidx.navigation3.runtime.EntryProviderScope
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.entryProvider
import app.function.UnaryFunction
import kotlin.reflect.KClass
import navigation.composableOf

/**
 * The navigation graph: each destination is a route class with its content key, its metadata and
 * its content; [entryFor] gives the entry of a route, and a route with no destination throws.
 */
class GraphBuilder {
    private val destinations = ArrayList<EntryProviderScope<Any>.() -> Unit>()
    private val provider by lazy {
        entryProvider<Any>({ throw IllegalStateException("No destination for $it") }) { destinations.forEach { it() } }
    }

    @Suppress("UNCHECKED_CAST")
    fun <K : Any> destination(route: KClass<K>, contentKey: UnaryFunction, metadata: UnaryFunction, content: Any) {
        destinations += { addEntryProvider(route, { contentKey.invoke(it)!! }, metadata.invoke(route) as Map<String, Any>, composableOf<@Composable (K) -> Unit>(content)) }
    }

    fun entryFor(route: Any): NavEntry<Any> = provider(route)
}
