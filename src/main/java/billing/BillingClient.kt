package billing

import app.auth.ApiResult
import app.auth.Profile
import app.auth.UiConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.StateFlow

/** The account calls the home screen's handler makes: the last signed-in email and the session. */
interface BillingClient {
    val ioDispatcher: CoroutineDispatcher

    fun getLastEmail(): String?

    suspend fun verifyPassword(email: String, password: String): ApiResult

    suspend fun clearSession()

    /** The login's home content: its services and banners; null before a login. */
    fun homeContent(): StateFlow<UiConfig?>

    /** The signed-in user's profile; null until it loads. */
    fun profile(): StateFlow<Profile?>
}
