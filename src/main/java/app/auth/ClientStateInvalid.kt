/*
 * ClientError variant whose serverSuppliedMessage may be null; equality compares only that
 * message.
 */
package app.auth

data class ClientStateInvalid(
    override val serverSuppliedMessage: String?,
) : ClientError
