package app.core6

/**
 * The status an update view model starts in before any update state has been seen.
 */
object InitialState
