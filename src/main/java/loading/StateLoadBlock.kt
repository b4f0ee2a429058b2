package loading

import app.settings.SettingsRepository
import app.setup.Backend
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A merged suspend lambda: [kind] selects the body. Kind 0 loads the stored session through the
 * backend's repository ([Backend.source]) and publishes it in its auth state ([Backend.auth]);
 * with nothing stored the state stays null.
 */
class StateLoadBlock(
    private val backend: Backend,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val session = (backend.source as SettingsRepository).loadSession()
                (backend.auth as MutableStateFlow<Any?>).value = session
            }
            else -> throw IllegalStateException("StateLoadBlock kind $kind")
        }
    }
}
