package app.core6

import androidx.lifecycle.CoroutineStateMachine
import ir.renvaro.hamahangg.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The store's update check that starts with the app (CoroutineStateMachine kind 15): the store offers no update. */
@RunWith(RobolectricTestRunner::class)
class StoreUpdateCheckTest {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun theStoreCheckEndsWithNoUpdate() = runBlocking {
        val app = RuntimeEnvironment.getApplication() as Application
        val viewModel = UpdateViewModel()
        (CoroutineStateMachine(app, viewModel, null, 15) as suspend CoroutineScope.() -> Unit).invoke(this)
        assertNull(viewModel.stateFlow.value)
    }
}
