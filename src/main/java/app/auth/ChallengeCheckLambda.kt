package app.auth

import strings.StringDecoder
import io.ktor.client.plugins.api.OnRequestContext
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.Headers
import io.ktor.util.AttributeKey

class ChallengeCheckLambda(
  private val headers: Headers
) : suspend (OnRequestContext, HttpRequestBuilder, Any) -> Unit {

  // The headers are appended only to requests that don't carry the attribute key.
  override suspend fun invoke(context: OnRequestContext, request: HttpRequestBuilder, content: Any) {
    // appendAll adds values beside existing ones, so a header already on the request ends up
    // carrying both values.
    if (!request.attributes.contains(AttributeKey<Unit>(StringDecoder.decode(-717266011541119L)))) {
      request.headers.appendAll(headers)
    }
  }

}
