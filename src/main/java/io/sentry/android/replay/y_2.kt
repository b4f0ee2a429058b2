package io.sentry.android.replay

import android.view.View
import android.view.ViewTreeObserver
import splashbase.SplashController

/**
 * A merged listener: [kind] selects the body. Kind 2 is the splash pre-draw listener: while the
 * controller's condition holds it cancels every draw; once it no longer holds it removes itself
 * from [view]'s observer and lets drawing go on.
 */
class y_2(
    private val controller: SplashController,
    private val view: View,
    private val kind: Int
) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        if (controller.delegate!!.shouldKeepOnScreen()) {
            return false
        }
        view.viewTreeObserver.removeOnPreDrawListener(this)
        return true
    }
}
