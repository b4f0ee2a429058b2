package app.api.model

import kotlinx.serialization.Serializable
import app.api.model.HomeScreenBanner as Banner

// UiConfig с поддержкой версий
@Serializable
data class UiConfigV1(
    val services: List<ServiceDefinition> = emptyList(),
    val banners: List<Banner> = emptyList(),
) : UiConfig
