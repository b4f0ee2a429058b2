package app.core6

import android.content.pm.ActivityInfo

/**
 * The orientation a screen locks to while shown, with the [ActivityInfo] value that
 * [SystemUiHelper.lockScreenOrientation] hands to the activity.
 */
enum class ScreenOrientation(val activityOrientation: Int) {
    Portrait(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT),
    Landscape(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE),
}
