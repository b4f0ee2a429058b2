package app.core6

/** Marker for the result of processing one frame, such as [ErrorResult]. */
interface ScanState
