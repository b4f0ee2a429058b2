package app.errors

/** Why a call action failed, as the call's messages tell it. */
enum class FailureReason { NetworkFailure, NotAllowed, ServerFailure, SomethingHappened }
