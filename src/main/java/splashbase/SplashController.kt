package splashbase

import android.app.Activity
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import io.sentry.android.replay.y_2
import io.sentry.util.f_2

/**
 * Installs the splash on [owner]: [applySplashTheme] switches to the theme named by the
 * post-splash theme attribute, and [installPreDrawListener] holds the first draws while a
 * condition holds. Below API 31 this class is used as is; from API 31 WindowListenerHolder.
 */
open class SplashController(@JvmField val owner: Activity) {
    /** The keep-on-screen condition; null until [installPreDrawListener] is called. */
    @JvmField var delegate: f_2? = null

    open fun applySplashTheme() {
        applyPostSplashTheme(owner.theme, TypedValue())
    }

    /**
     * Sets the theme the current theme names as its post-splash theme. A theme without that
     * attribute, or with 0 there, leaves the activity's theme as it is.
     */
    protected fun applyPostSplashTheme(theme: Resources.Theme, value: TypedValue) {
        val attr = owner.resources.getIdentifier("postSplashScreenTheme", "attr", owner.packageName)
        if (attr != 0 && theme.resolveAttribute(attr, value, true)) {
            val themeId = value.resourceId
            if (themeId != 0) {
                owner.setTheme(themeId)
            }
        }
    }

    open fun installPreDrawListener(condition: f_2) {
        delegate = condition
        val contentView = owner.findViewById<View>(android.R.id.content)!!
        contentView.viewTreeObserver.addOnPreDrawListener(y_2(this, contentView, 2))
    }
}
