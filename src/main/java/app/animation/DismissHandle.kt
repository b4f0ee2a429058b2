/*
 * Pairs snackbar visuals with a suspended continuation, so dismiss can end the wait by resuming it
 * with SheetDismissReason.Dismissed. Equality and hash use both fields, so two handles match only
 * when both the visuals and the continuation are equal.
 */
package app.animation

import androidx.compose.material3.SnackbarVisuals as ToastVisuals
import kotlinx.coroutines.CancellableContinuation

class DismissHandle(
    val scope: ToastVisuals,
    val channel: CancellableContinuation<Any?>
) {
    fun dismiss() {
        // Dismissed is sent only while the continuation is active. Otherwise the call does nothing.
        if (channel.isActive) {
            channel.resumeWith(Result.success(SheetDismissReason.Dismissed))
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || DismissHandle::class.java != other.javaClass) return false
        other as DismissHandle
        return scope == other.scope && channel == other.channel
    }

    override fun hashCode(): Int {
        return scope.hashCode() * 31 + channel.hashCode()
    }
}
