package app.core6

/**
 * Which system-bar look a screen asks for: [Light] bars, [Dark] bars, or [Unspecified], which is
 * shown like [Light].
 */
enum class ThemeMode {
    Unspecified,
    Light,
    Dark,
}
