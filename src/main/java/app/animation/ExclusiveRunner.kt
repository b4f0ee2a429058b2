/*
 * Lets only one request run at a time: runExclusive holds the mutex while its coroutine is
 * suspended with its DismissHandle in activeRequest, so other callers wait until that coroutine is
 * resumed or cancelled.
 */
package app.animation

import androidx.compose.runtime.mutableStateOf
import androidx.compose.material3.SnackbarVisuals as ToastVisuals
import kotlinx.coroutines.sync.Mutex as CoroutineMutex
import kotlinx.coroutines.suspendCancellableCoroutine

class ExclusiveRunner {
    val mutex = CoroutineMutex()
    val activeRequest = mutableStateOf<DismissHandle?>(null)

    suspend fun runExclusive(request: ToastVisuals): Any? {
        mutex.lock()
        try {
            return suspendCancellableCoroutine<Any?> { continuation ->
                activeRequest.value = DismissHandle(request, continuation)
            }
        } finally {
            try {
                // The nested finally still releases the mutex if clearing the handle throws.
                activeRequest.value = null
            } finally {
                mutex.unlock(null)
            }
        }
    }
}
