package app.prejoin

/**
 * Load state of the prejoin conference lists, in the order its switch map lists them.
 */
enum class FormState {
    Loading,
    FailedToLoad,
    Ready
}
