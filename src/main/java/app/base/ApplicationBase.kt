package app.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.contract.EventSink
import app.upload.PermissionRequest
import kotlinx.coroutines.flow.filter

/**
 * Hands each permission request the screen's view model sends ([PermissionRequest]) to [onEvent]
 * while the screen is shown; starts again when [sink] or [key] changes (written from PermissionsScreen).
 */
@Composable
fun ApplicationBase(sink: EventSink<*>, key: Any?, onEvent: suspend (Any?) -> Unit) {
    LaunchedEffect(sink, key) {
        sink.events.filter { it === PermissionRequest }.collect { onEvent(it) }
    }
}
