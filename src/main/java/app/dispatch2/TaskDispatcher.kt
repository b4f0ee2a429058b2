package app.dispatch2

import android.graphics.Matrix
import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Trace
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.graphics.vector.VectorPainter
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import logging.LogLevel
import logging.Logger

/** Dispatches a task without any arguments. */
class TaskDispatcher(
        /** Determines what to call on [payload]. */
        val kind: Int,

        /** Contains the callback's variables. */
        val payload: Any?
): () -> Any? {
    /**
     * The payload's type must match kind or the cast throws; any kind above 26 is treated as a
     * PopupHost.
     */
    override fun invoke(): Any? = when (kind) {
        24 -> Unit
        // The other kinds are in TaskDispatcher.rest.kt.
        else -> throw IllegalStateException()
    }
}
