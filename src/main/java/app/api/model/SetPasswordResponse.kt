package app.api.model

import kotlinx.serialization.Serializable

/**
 * The body of a 200 answer to setting a new password (ApiClient.submitAuthorized). No caller reads
 * a field of it, so it declares none; decoding only checks that the body is a JSON object.
 */
@Serializable
class SetPasswordResponse
