/*
 * A serializable optional username and skip flag; either one takes its default when missing from
 * the input.
 */
package app.model

import strings.StringDecoder
import kotlinx.serialization.Serializable

@Serializable
data class PasswordReset(
    val username: String? = null,
    val skipUsernameEntry: Boolean = false,
) : KindBase(StringDecoder.decode(-1086989681282687L))
