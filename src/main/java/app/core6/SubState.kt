package app.core6

/**
 * How the installed app was distributed; [InstallationIdProvider] always reports [Direct].
 */
enum class SubState {
    Direct
}
