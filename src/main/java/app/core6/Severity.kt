package app.core6

/**
 * Level of a reported message.
 */
enum class Severity {
    Info,
    Warning,
    Error,
}
