package app.setup

import app.api.model.RegisterFcmRequest
import app.network2.ApiClient
import com.google.android.gms.tasks.OnSuccessListener
import kotlinx.coroutines.runBlocking

/**
 * Gets the messaging token (AppInitTasks case 6) and registers it with the backend through [api].
 * It runs on the executor its task hands it to, a background one, so the call is waited for there.
 */
class TokenReceiver(private val api: ApiClient) : OnSuccessListener<String> {
    override fun onSuccess(token: String) {
        runBlocking { api.sendRequest(RegisterFcmRequest(token)) }
    }
}
