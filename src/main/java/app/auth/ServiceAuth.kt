package app.auth

/**
 * How a home service signs the user in: [AccessToken], [OauthCode] or [StaticCredentials],
 * mapped at login from the server's Auth of the same shape.
 */
sealed interface ServiceAuth
