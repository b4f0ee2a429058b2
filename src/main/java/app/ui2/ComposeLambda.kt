/*
 * Maps an integer kind to one of several three-argument function bodies, so one class can serve as
 * an HTTP response predicate or as the content of a lazy list or grid item. Each branch casts its
 * arguments to the types that kind expects, so arguments meant for another kind fail with
 * ClassCastException. The composable branches emit a fixed-height Spacer through Composables.call,
 * or skip their group when the composer reports that nothing needs to run.
 */
@file:OptIn(InternalComposeApi::class)

package app.ui2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope as ListItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope as GridItemScope
import androidx.compose.runtime.Composer as ComposeRecomposer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import io.ktor.client.plugins.HttpRetryShouldRetryContext as SymbolicationParams
import io.ktor.client.request.HttpRequest as ClientRequest
import io.ktor.client.statement.HttpResponse as ClientResponse
import navigation.Composables

// Several three-argument lambda bodies, selected by kind. The kinds that can't compile yet wait in
// ComposeLambda.rest.kt; until they come back invoke throws IllegalStateException for them.
class ComposeLambda(@JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Composable kinds take a scope, the composer and a change bitmask, and return Unit. Kind 14
     * instead returns a Boolean.
     */
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        // Every spacer branch builds its height on this shared base modifier.
        val root = Modifier
        return when (kind) {
            14 -> {
                arg1 as SymbolicationParams
                arg2 as ClientRequest
                val response = arg3 as ClientResponse
                val code = response.status.value
                // Only 5xx statuses give true: 503 gives true, while 499 and 600 give false.
                500 <= code && code < 600
            }
            12 -> {
                arg1 as ListItemScope
                val composer = arg2 as ComposeRecomposer
                val changed = arg3 as Int
                // Masking with 0x11 keeps bits 0 and 4; only changed = 16 makes the first argument
                // false and lets shouldExecute allow a skip, while 17 or 0 makes it true, and bit
                // 0 goes in as the flags.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Composables.call(composer) { Spacer(root.height(32.dp)) }
                } else {
                    // Skipping leaves the Spacer emitted earlier in place instead of running the
                    // content again.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                arg1 as GridItemScope
                val composer = arg2 as ComposeRecomposer
                val changed = arg3 as Int
                // This is the same skip test as kind 12, but the grid spacer is 24dp, and kind 5
                // below does the same.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Composables.call(composer) { Spacer(root.height(24.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                arg1 as GridItemScope
                val composer = arg2 as ComposeRecomposer
                val changed = arg3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Composables.call(composer) { Spacer(root.height(24.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                arg1 as ListItemScope
                val composer = arg2 as ComposeRecomposer
                val changed = arg3 as Int
                // Kind 1 matches kind 12 and emits a 32dp list-item spacer.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    Composables.call(composer) { Spacer(root.height(32.dp)) }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // The other kinds wait in ComposeLambda.rest.kt.
            else -> throw IllegalStateException()
        }
    }
}
