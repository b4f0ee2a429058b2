package app.window2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.window.SplashScreenView
import splashbase.SplashController

/**
 * Watches the decor view's children below API 33: once the platform's splash view is added, it
 * stops watching, so it acts on the first splash view only.
 */
class SinkHolder(
    private val holder: SplashController,
    private val activity: Activity
) : ViewGroup.OnHierarchyChangeListener {

    override fun onChildViewAdded(parent: View?, child: View?) {
        if (child is SplashScreenView) {
            (activity.window.decorView as ViewGroup).setOnHierarchyChangeListener(null)
        }
    }

    override fun onChildViewRemoved(parent: View?, child: View?) {
    }
}
