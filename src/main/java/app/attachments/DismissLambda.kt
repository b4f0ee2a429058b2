package app.attachments

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** ShareFileEffect's Dismiss: dismisses the snackbar [host] shows. */
class DismissLambda(private val host: SnackbarHostState, completion: Continuation<*>?, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.currentSnackbarData?.dismiss()
    }
}
