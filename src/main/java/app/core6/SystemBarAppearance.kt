package app.core6

import android.app.Activity
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat

/**
 * While the calling screen is shown, asks for dark status-bar icons on a [ThemeMode.Light]
 * screen and light ones on a [ThemeMode.Dark] one; [navigationBar] does the same for the
 * navigation bar (null leaves it as it is). [ThemeMode.Unspecified] changes nothing.
 */
@Composable
fun SystemBarAppearance(statusBar: ThemeMode, navigationBar: ThemeMode?) {
    val view = LocalView.current
    DisposableEffect(view, statusBar, navigationBar) {
        var context = view.context
        while (context is ContextWrapper && context !is Activity) context = context.baseContext
        val window = (context as? Activity)?.window
        if (window != null) {
            val controller = WindowCompat.getInsetsController(window, view)
            if (statusBar != ThemeMode.Unspecified) {
                controller.isAppearanceLightStatusBars = statusBar == ThemeMode.Light
            }
            if (navigationBar != null && navigationBar != ThemeMode.Unspecified) {
                controller.isAppearanceLightNavigationBars = navigationBar == ThemeMode.Light
            }
        }
        onDispose { }
    }
}
