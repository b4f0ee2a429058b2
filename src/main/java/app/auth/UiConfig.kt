/*
 * UI configuration: a list of services, imported under the alias TenantProfile, and a list of
 * banners.
 */
package app.auth

import app.auth.Service as TenantProfile

data class UiConfig(
    val services: List<TenantProfile>,
    val banners: List<Banner>,
)
