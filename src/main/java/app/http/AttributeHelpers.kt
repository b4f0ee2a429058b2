package app.http

import io.ktor.client.statement.HttpResponse

/** The call a response belongs to. */
object AttributeHelpers {
    fun callOf(response: HttpResponse) = response.call
}
