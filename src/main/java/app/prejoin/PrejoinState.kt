package app.prejoin

/**
 * The state of joining a conference from the prejoin screen (connecting, joined, left, error).
 */
interface PrejoinState
