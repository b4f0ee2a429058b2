package compat

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.contextaware.OnContextAvailableListener

/**
 * Runs when the activity's context is available, before onCreate's body: it takes the state
 * restored under "androidx:appcompat" out of the registry, so it is consumed once.
 */
class ContextListener(private val activity: ComponentActivity) : OnContextAvailableListener {

    override fun onContextAvailable(context: Context) {
        activity.savedStateRegistry.consumeRestoredStateForKey("androidx:appcompat")
    }
}
