package app.core6

/**
 * Equality and hashing cover all five fields.
 */
data class InstallationInfo(
	val platform: AuthService,
	val distribution: SubState,
	val flavor: Flavor,
	val version: String,
	val versionCode: Int
		)
