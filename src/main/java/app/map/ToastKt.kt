package app.map

import androidx.compose.material3.SnackbarHostState

/** The app's messages shown in a screen's snackbar host (only what callers use; written from them). */
object ToastKt {
    /** Shows [message] in [host]; the level's look is the app's own toast, not written yet. */
    @JvmStatic
    suspend fun showMessage(host: SnackbarHostState, message: String, level: ToastLevel) {
        host.showSnackbar(message)
    }
}

/** A message's level. */
enum class ToastLevel { Error }
