package app.auth

/**
 * Both lists are non-null, though either may be empty.
 */
data class UiConfig(
    val services: List<TenantProfile>,
    val banners: List<Banner>,
)
