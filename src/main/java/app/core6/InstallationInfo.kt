/*
 * Immutable record of an install's platform, distribution, flavor and version; equality compares
 * all fields.
 */
package app.core6

import navigation.Platform as AuthService

data class InstallationInfo(
	val platform: AuthService,
	val distribution: SubState,
	val flavor: Flavor,
	val versionName: String,
	val versionCode: Int
		)
