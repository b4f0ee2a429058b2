package app.core6

/** Why the update prompt could not go on: the update screen maps each to its effect. */
enum class UpdateFailure {
    NetworkFailure,
    ServerFailure,
    NoUpdateLink,
    SomethingHappened,
}
