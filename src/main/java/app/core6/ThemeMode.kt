package app.core6

/** Which look a screen asks of the system bars: light or dark icons, or whatever is set. */
enum class ThemeMode {
    Light,
    Dark,
    Unspecified,
}
