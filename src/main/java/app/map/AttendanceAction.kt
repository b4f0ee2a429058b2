package app.map

/**
 * The attendance action a user takes or filters by: check in or check out.
 */
enum class AttendanceAction { CheckIn, CheckOut }
