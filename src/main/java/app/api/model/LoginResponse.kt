package app.api.model

import kotlinx.serialization.Serializable

// ================================================================================
// DTOs - Сетевые модели
// ================================================================================

@Serializable
data class LoginResponse(
    val token: String,
    val uiConfig: UiConfig? = null,
)
