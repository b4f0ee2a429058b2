/*
 * Holds one form entry, made of a key, a serializable value and its headers.
 */
package app.transport

import io.ktor.http.Headers as HeaderMap
import java.io.Serializable

data class FormPart(
    val key: String,
    val value: Serializable,
    val headers: HeaderMap,
)
