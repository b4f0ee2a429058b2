package app.actions

import android.app.Activity
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import app.core6.ThemeMode

/**
 * Applies [mode] to [activity]'s system bars when invoked; [kind] 12 is the only kind built (kind 12
 * of app.tasks.TaskRunner, still in its rest file, has this shape but builds its styles from obfuscated
 * constants). Activities that can't draw edge to edge are left as they are.
 */
class ActivityUpdate(
    val kind: Int,
    val activity: Activity?,
    val mode: ThemeMode,
) : () -> Unit {

    override fun invoke() {
        if (activity is ComponentActivity) {
            val statusBarStyle = when (mode) {
                // Unspecified gets the same style as Light.
                ThemeMode.Unspecified, ThemeMode.Light ->
                    SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
                ThemeMode.Dark -> SystemBarStyle.dark(Color.TRANSPARENT)
            }
            // The navigation bar style is the same for every mode.
            activity.enableEdgeToEdge(statusBarStyle, SystemBarStyle.dark(Color.TRANSPARENT))
        }
    }
}
