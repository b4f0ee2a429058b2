package app.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import wl.EventSink

/**
 * Hands every marker [sink] sends to [onEvent] while the caller is shown, after telling the sink
 * its screen started; it starts again when [sink] or [key] changes.
 */
@Composable
fun <M> EventEffect(sink: EventSink<*, *, M>, key: Any?, onEvent: suspend (M) -> Unit) {
    LaunchedEffect(sink, key) {
        sink.onStart()
        sink.events().collect { onEvent(it) }
    }
}
