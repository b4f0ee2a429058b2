package app.api.model

import kotlinx.serialization.Serializable

/**
 * The home screen configuration sent with a login: services and banners. Each version of its
 * shape is one subtype, told apart by the payload's type field (UiConfigV1).
 */
@Serializable
sealed interface UiConfig
