package app.prejoin

/**
 * An event the prejoin screen sends to its view model (join, retry, cancel, dismiss).
 */
interface PrejoinEvent
