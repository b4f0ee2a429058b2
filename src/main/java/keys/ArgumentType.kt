package keys

/** The two argument slots a destination's argument types are keyed by. */
enum class ArgumentType { primary, secondary }
