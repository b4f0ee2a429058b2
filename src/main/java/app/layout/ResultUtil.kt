package app.layout

/**
 * The four inset sides in pixels, as RectInsets holds them; equal when all four sides match.
 */
data class ResultUtil(val left: Int, val top: Int, val right: Int, val bottom: Int)
