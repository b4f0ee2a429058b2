package app.auth

/** Whether a failed challenge can be recovered from; [FulfillChallengeResult] defaults to [Unrecoverable]. */
enum class Recovery {
    Unrecoverable,
}
