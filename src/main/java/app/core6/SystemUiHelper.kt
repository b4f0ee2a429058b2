/*
 * Hides or shows the system bars and pins the screen orientation for as long as a composition
 * holds them, undoing each change when its effect is disposed. The bar code branches on API 30
 * (R): newer levels use the window's insets controller, and older ones use the fullscreen window
 * flag and the systemUiVisibility bits.
 */
package app.core6

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.activity.compose.LocalActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember

internal object SystemUiHelper {
    /**
     * Meant to run inside a DisposableEffect. The returned result shows the bars again on dispose,
     * so hiding never outlives the effect, and hidden=false shows them at once.
     */
    fun setImmersive(
        immersive: Boolean,
        window: Window,
        scope: DisposableEffectScope
    ): DisposableEffectResult {
        if (immersive) {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                window.insetsController?.hide(android.view.WindowInsets.Type.systemBars())
            } else {
                @Suppress("DEPRECATION")
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility = (
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                or View.SYSTEM_UI_FLAG_FULLSCREEN
                                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        )
            }
        } else {
            showSystemBars(window)
        }
        return scope.onDispose {
            showSystemBars(window)
        }
    }

    @Composable
    fun lockScreenOrientation(orientation: ScreenOrientation) {
        val activity = LocalActivity.current ?: return
        // The orientation from the first composition is captured once. Every dispose, including
        // the one caused by a new orientation key, restores that first value before the next
        // effect applies.
        val originalOrientation = remember { activity.requestedOrientation }
        DisposableEffect(orientation) {
            activity.requestedOrientation = orientation.activityOrientation
            onDispose {
                activity.requestedOrientation = originalOrientation
            }
        }
    }

    @Composable
    fun setSystemBarsHidden(hidden: Boolean) {
        // With no activity or window, nothing happens. Each change of hidden first disposes the
        // old effect, which shows the bars, and then the new effect applies.
        val activity = LocalActivity.current
        val window = activity?.window ?: return
        DisposableEffect(hidden) {
            setImmersive(hidden, window, this)
        }
    }

    fun showSystemBars(window: android.view.Window) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            window.insetsController?.show(android.view.WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
            @Suppress("DEPRECATION")
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
