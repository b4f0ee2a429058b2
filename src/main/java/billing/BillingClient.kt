package billing

import app.auth.ApiResult
import kotlinx.coroutines.CoroutineDispatcher

/** The account calls the home screen's handler makes: the last signed-in email and the session. */
interface BillingClient {
    val ioDispatcher: CoroutineDispatcher

    fun getLastEmail(): String?

    suspend fun verifyPassword(email: String, password: String): ApiResult

    suspend fun clearSession()
}
