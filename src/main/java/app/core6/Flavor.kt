package app.core6

/**
 * The build flavor the app was made for; [InstallationIdProvider] maps the flavor name it is given
 * onto it, and any name it does not know becomes [Other].
 */
enum class Flavor {
    Prod,
    Dev,
    Staging,
    Other;

    /** The environment name crash reporting files events under: the flavor's name in lower case. */
    fun environmentName(): String = name.lowercase()
}
