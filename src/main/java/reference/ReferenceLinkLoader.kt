/*
 * Parses the input text into a markdown tree and collects its link definitions into the shared
 * handler. It then publishes Success or Error through a state flow that stays at Loading until
 * load() is called.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reference

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import com.mikepenz.markdown.utils.lookupLinkDefinition
import java.util.LinkedHashMap

internal class ReferenceLinkLoader(
    private val input: LinkInput
) {
    private val state: MutableStateFlow<ReferenceLinkResult> =
        MutableStateFlow(Loading(input.handler))
    val stateFlow: StateFlow<ReferenceLinkResult> = state.asStateFlow()

    val emptyFlow: MutableStateFlow<Map<String, String?>> = MutableStateFlow(emptyMap())

    fun load() = try {
        val node = input.dispatcher.buildMarkdownTreeFromString(input.text)
        val linkDefs = LinkedHashMap<String, String?>()
        lookupLinkDefinition(
            linkDefs,
            node,
            input.text,
            true,
        )
        // The handler lowercases labels, so definitions that differ only in case overwrite each
        // other there, and later ones win.
        linkDefs.forEach { (label, destination) ->
            input.handler.putReference(label, destination)
        }
        emptyFlow.value = linkDefs
        Success(
            node,
            input.text,
            referenceLinkHandler = input.handler
        )
    } catch (t: Throwable) {
        Error(t, input.handler)
    }.also {
        // Runs for both branches, so the flow leaves Loading whether parsing succeeds or throws.
        state.value = it
    }

}
