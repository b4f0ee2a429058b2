package app.permissions

import app.auth.ChallengeSession
import androidx.compose.ui.text.AnnotatedString
import app.auth.QrChallenge
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * ViewfinderViewModel's second start-up coroutine (kind 0, written from its caller): follows the
 * attendance holder's check-in session (ObjectHolder kind 2, sixth) and shows the QR challenge's
 * instructions.
 */
class AttendanceRecordSerializer(
    private val viewModel: ViewfinderViewModel,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.cameraSource.sixth as StateFlow<Any?>).collect { session ->
            val challenge = (session as? ChallengeSession)?.getChallenge() as? QrChallenge ?: return@collect
            viewModel._state.update { it.copy(instructions = challenge.instructions.map(::AnnotatedString)) }
        }
    }
}
