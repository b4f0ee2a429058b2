package ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import navigation.BulletinContent
import navigation.Environment
import navigation.EntryStores
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import routes.HomeRoute
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.auth2.LoginViewModel
import app.auth.AuthController
import app.auth.registerAuthDestinations
import app.model.Login
import graph.GraphBuilder
import navigation.ListRemovalAction
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import app.model.PasswordReset
import app.ui3.PasswordResetContent
import lambdas.ComposableBlock
import navigation.RouteSpec
import app.core6.BiometricAuthenticator
import app.map.LocalMessageShower
import app.map.toastMessageShower
import app.setup.Backend
import ir.renvaro.hamahangg.Application

/**
 * The root content MainActivity sets: a merged lambda whose [kind] 28 holds the Application.
 * It shows the app's first screen, the login screen, inside the app's theme, with the helpers
 * MainActivity registered for this activity (the Backend whose state is the app-wide one).
 * Before a login it shows the auth destinations (the login among them) on their own navigator; after a
 * login the app's navigation graph on its home route, until a logout.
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
            // Each logout starts a new session: a fresh login screen and, after it, a fresh navigation.
            var session by rememberSaveable { mutableIntStateOf(0) }
            val viewModel = viewModel(key = "login$session") {
                LoginViewModel(
                    backend.state as Backend,
                    container.dialogHelper,
                    backend.auth as BiometricAuthenticator,
                    container.remoteConfig.installationInfo
                )
            }
            var loggedIn by rememberSaveable { mutableStateOf(false) }
            if (loggedIn) {
                // A logout drops the stored token: the session feed turns null and the login shows again.
                val storeOwner = LocalViewModelStoreOwner.current!!
                LaunchedEffect(Unit) {
                    val token = (backend.state as Backend).feed as Flow<Any?>
                    token.first { it != null }
                    token.first { it == null }
                    EntryStores.of(storeOwner.viewModelStore).clear()
                    loggedIn = false
                    session++
                }
                // The app's navigation graph, opened on its home route.
                val navigator = viewModel(key = "navigation$session") { Environment().apply { push(HomeRoute) } }
                val graph = remember { BulletinContent(container, navigator, 0) }
                graph.invoke(WindowInsets.safeDrawing.asPaddingValues(), currentComposer, 0)
            } else {
                // The login and the other auth destinations (app/auth/DispatchFunction.kt) on their own
                // navigator, opened on the login route; system back pops it.
                val auth = viewModel(key = "auth$session") { Environment().apply { push(Login()) } }
                val graph = remember(viewModel, auth) {
                    val controller = AuthController(viewModel, auth) { loggedIn = true }
                    val title = context.applicationInfo.loadLabel(context.packageManager).toString()
                    GraphBuilder().also(registerAuthDestinations(title, controller, container.settings, viewModel.uiState, backend.auth as BiometricAuthenticator))
                        // "Forgot password?" opens the password reset; leaving it pops back to the login.
                        .apply { destination(PasswordReset::class, RouteSpec(0), RouteSpec(29), ComposableBlock(-1176535853, true, PasswordResetContent(container, auth))) }
                }
                NavDisplay<Any>(
                    auth.entries, onBack = { ListRemovalAction(auth, 0).invoke() },
                    entryDecorators = listOf(rememberSaveableStateHolderNavEntryDecorator<Any>()),
                    transitionSpec = { ContentTransform(EnterTransition.None, ExitTransition.None) },
                    popTransitionSpec = { ContentTransform(EnterTransition.None, ExitTransition.None) },
                    entryProvider = graph::entryFor,
                )
            }
        }
    }
}

