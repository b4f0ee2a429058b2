package app.setup

import app.api.model.LoginRequest
import app.auth.ApiResult
import app.auth.ChallengeStateLambda
import app.auth.Profile
import app.auth.UiConfig
import app.network2.ApiClient
import billing.BillingClient
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.StateFlow

/**
 * A holder of eleven untyped slots, filled by MainActivity right after construction. One
 * instance holds the app-wide dependencies (repository, settings, router, API service,
 * preferences, dispatcher, a settings flow and four state flows); a second holds the
 * activity-bound helpers with the first one as its [state]. Readers cast each slot to what they
 * expect. The app-wide one is also the account the home screen works with ([BillingClient]).
 */
@Suppress("UNCHECKED_CAST")
open class Backend(@JvmField val kind: Int) : BillingClient {
    @JvmField var source: Any? = null
    @JvmField var store: Any? = null
    @JvmField var router: Any? = null
    @JvmField var service: Any? = null
    @JvmField var options: Any? = null
    @JvmField var scope: Any? = null
    @JvmField var feed: Any? = null
    @JvmField var delegate: Any? = null
    @JvmField var auth: Any? = null
    @JvmField var state: Any? = null
    @JvmField var helper: Any? = null

    override val ioDispatcher: CoroutineDispatcher get() = scope as CoroutineDispatcher

    override fun getLastEmail(): String? = (auth as StateFlow<*>).value as String?

    /** Checks the password with the login call. */
    override suspend fun verifyPassword(email: String, password: String): ApiResult =
        (service as ApiClient).submitReport(LoginRequest(email, password))

    /** Logs out: the cached profile, challenge state and token are cleared (stage 3). */
    override suspend fun clearSession() {
        coroutineScope { ChallengeStateLambda(this@Backend, 3).invoke(this) }
    }

    override fun homeContent(): StateFlow<UiConfig?> = helper as StateFlow<UiConfig?>

    override fun profile(): StateFlow<Profile?> = delegate as StateFlow<Profile?>
}
