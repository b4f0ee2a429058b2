package ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth2.LoginViewModel
import app.auth2.ResetPasswordScreen
import app.core6.BiometricAuthenticator
import app.map.LocalMessageShower
import app.map.toastMessageShower
import app.setup.Backend
import ir.renvaro.hamahangg.Application

/**
 * The root content MainActivity sets: a merged lambda whose [kind] 28 holds the Application.
 * It shows the app's first screen, the login screen, inside the app's theme, with the helpers
 * MainActivity registered for this activity (the Backend whose state is the app-wide one).
 * The destinations after login (home, password reset) join as they are brought in.
 */
class AppContent(private val kind: Int, private val app: Application) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = { Root(app) }

    override fun invoke(composer: Composer, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

@Composable
private fun Root(app: Application) {
    val container = app.container
    val backend = container.resolve<Backend>(Backend::class)
    val context = LocalContext.current
    MaterialTheme {
        CompositionLocalProvider(LocalMessageShower provides toastMessageShower(context)) {
            val viewModel = viewModel {
                LoginViewModel(
                    backend.state as Backend,
                    container.dialogHelper,
                    backend.auth as BiometricAuthenticator,
                    container.remoteConfig.installationInfo
                )
            }
            ResetPasswordScreen(viewModel, null, PaddingValues(), onNavigate = {}, onLoggedIn = {}, onClose = {})
        }
    }
}
