/*
 * Applies the post-splash theme and, below API 33, attaches a SinkHolder as the decor view's
 * hierarchy-change listener. installPreDrawListener keeps the condition in delegate and puts a
 * fresh listener on the content view's ViewTreeObserver. It first removes any listener it
 * registered before, so only the latest stays attached.
 */
package app.window2

import android.os.Build
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import io.sentry.android.replay.y_2
import io.sentry.util.f_2
import ir.renvaro.hamahangg.MainActivity
import splashbase.SplashController

class WindowListenerHolder(activity: MainActivity) : SplashController(activity) {
    var preDrawListener: y_2? = null

    val hierarchyListener = SinkHolder(this, activity)

    override fun applySplashTheme() {
        val activity = owner as MainActivity
        val theme = activity.theme
        val tempValue = TypedValue()

        applyPostSplashTheme(theme, tempValue)

        // The hierarchy listener is attached only below TIRAMISU (API 33); on newer releases the
        // decor view gets no hierarchy listener from here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val decorView = activity.window.decorView
            (decorView as ViewGroup).setOnHierarchyChangeListener(hierarchyListener)
        }
    }

    override fun installPreDrawListener(condition: f_2) {
        delegate = condition

        val activity = owner as MainActivity
        val contentView = activity.findViewById<View>(android.R.id.content)!!

        val vto = contentView.viewTreeObserver

        val previousListener = preDrawListener
        // A ViewTreeObserver that is no longer alive throws on removal, so the old listener is
        // removed only while the observer is still alive.
        if (previousListener != null && vto.isAlive) {
            vto.removeOnPreDrawListener(previousListener)
        }

        // The new listener is stored in preDrawListener before it is added, so the next call can
        // find it and remove it.
        val listener = y_2(this, contentView, 2)
        preDrawListener = listener

        vto.addOnPreDrawListener(listener)
    }
}
