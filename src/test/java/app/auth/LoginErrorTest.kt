package app.auth

import app.markdown.Left
import app.network2.ApiClient
import app.setup.Backend
import io.ktor.client.HttpClient
import io.ktor.client.engine.mock.MockEngine
import io.ktor.client.engine.mock.respond
import io.ktor.http.HttpStatusCode
import java.io.IOException
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

/** How a failed login reaches the login screen: ApiClient's error parsing, then SubmitChallengeLambda's mapping. */
class LoginErrorTest {

    private fun loginAgainst(engine: MockEngine): Any? {
        val backend = Backend(0).apply {
            feed = flowOf(false)
            service = ApiClient(HttpClient(engine), Json { ignoreUnknownKeys = true }, 0)
        }
        return runBlocking { (backend.login("0912345678", "password1") as Left).value }
    }

    private fun replying(status: Int, body: String) = MockEngine { respond(body, HttpStatusCode.fromValue(status)) }

    @Test
    fun eachFailureBecomesTheFailureTheScreenShows() {
        // Only the body's statusCode 400 is a bad request (LoginJobTest); a 5xx status is a server error even then.
        assertEquals(RequestError("Locked"), loginAgainst(replying(400, """{"statusCode":1001,"message":"Locked"}""")))
        assertEquals(ServerError("Down"), loginAgainst(replying(503, """{"statusCode":400,"message":"Down"}""")))
        // A body that is no ApiError keeps the status and loses the message.
        assertEquals(ServerError(null), loginAgainst(replying(502, "<html>Bad gateway</html>")))
        assertEquals(NoConnectionError, loginAgainst(MockEngine { throw IOException("unreachable") }))
    }
}
