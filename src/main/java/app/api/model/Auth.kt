package app.api.model

import kotlinx.serialization.Serializable

/**
 * How a home service signs the user in: AccessToken, OauthCode or StaticCred, told apart by the
 * payload's type field.
 */
@Serializable
sealed interface Auth
