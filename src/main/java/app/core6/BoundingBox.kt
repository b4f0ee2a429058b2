package app.core6

/** One detection's box in frame pixels, as [DetectedResult] lists them. */
data class BoundingBox(val left: Int, val top: Int, val right: Int, val bottom: Int)
