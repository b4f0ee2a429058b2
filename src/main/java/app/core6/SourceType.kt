package app.core6

/**
 * Which location provider gave a [Location2]: the fine (GPS) or the coarse (network) one.
 */
enum class SourceType { Fine, Coarse }
