package app.core6

/**
 * Which camera the video recorder opens. The order is the one [CameraFacingSwitchMap] maps to its
 * cases 1 and 2.
 */
enum class CameraFacing { Front, Back }
