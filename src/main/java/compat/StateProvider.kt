package compat

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.savedstate.SavedStateRegistry

/**
 * Saves the state kept under "androidx:appcompat". The activity keeps no AppCompat delegate, so
 * there is nothing to put in it and the saved bundle is empty.
 */
class StateProvider(private val activity: ComponentActivity) : SavedStateRegistry.SavedStateProvider {

    override fun saveState(): Bundle = Bundle()
}
