package app.auth

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.auth2.BiometricEnabled
import app.auth2.BiometricUnlockUnavailable
import app.auth2.GoToPasswordReset
import app.auth2.LoginViewModel
import app.auth2.NetworkUnavailable
import app.auth2.ResetPasswordScreen
import app.auth2.StateMarker
import app.function.TernaryFunction
import app.model.KindBase
import app.model.Login
import app.model.PasswordReset
import navigation.Composables
import navigation.Environment
import navigation.ComposableLambdaWrapper
import routes.HomeRoute
import routes.TermsRoute
import state.OperationStatus

// The auth destinations that registerAuthDestinations registers: their routes, the login's
// controller and their content.

/**
 * The routes of the auth destinations: the login is app/model's, home and terms the graph's; the others
 * have no route class that can be told apart. The password reset that a marker opens is app/model's
 * PasswordReset, which AppContent registers beside these.
 */
object AuthDestinations {
    val start = StartRoute::class
    val home = HomeRoute::class
    val root = RootRoute::class
    val login = Login::class
    val verification = VerificationRoute::class
    val terms = TermsRoute::class
    val profile = ProfileRoute::class
    val status = StatusRoute::class
    val privacy = PrivacyRoute::class
}

object StartRoute : KindBase()

object RootRoute : KindBase()

object ProfileRoute : KindBase()

object StatusRoute : KindBase()

object VerificationRoute : KindBase()

object PrivacyRoute : KindBase()

/** The login destination's hand-over: its view model, the markers' navigation and the login itself. */
class AuthController(val viewModel: LoginViewModel, private val navigator: Environment, private val onLoggedIn: () -> Unit) {
    fun loggedIn() = onLoggedIn()

    /** The login screen's other markers on the auth navigator. */
    fun navigate(marker: StateMarker) {
        when (marker) {
            is GoToPasswordReset -> navigator.push(PasswordReset(username = marker.typedOutUsername.ifBlank { null }))
            NetworkUnavailable -> navigator.push(StatusRoute)
            // Nothing opens: the login goes on after BiometricEnabled, and its state already
            // turned biometric unlock off before BiometricUnlockUnavailable.
            BiometricEnabled, BiometricUnlockUnavailable -> Unit
        }
    }
}

/**
 * Content of an auth destination by [kind]: 4 the title, 19 the start (under its title), 23 the
 * login screen, 25 with the login's state the status screen (Failed: the connection failed); the others open
 * empty until their screens are brought in (14, the verification, among them).
 */
class AuthContent(val kind: Int, private val first: Any? = null, private val second: Any? = null) : TernaryFunction {
    constructor(title: String, kind: Int) : this(kind, title)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        when {
            kind == 4 -> Composables.call(composer) { Text(first as String, style = MaterialTheme.typography.titleLarge) }
            kind == 19 -> (first as AuthContent).invoke(p1, composer, 0)
            kind == 23 -> {
                val controller = first as AuthController
                Composables.call(composer) {
                    ResetPasswordScreen(
                        controller.viewModel, (p1 as Login).tokenInvalidationReason, PaddingValues(),
                        onNavigate = controller::navigate, onLoggedIn = controller::loggedIn, onClose = {},
                    )
                }
            }
            kind == 25 && first != null -> ComposableLambdaWrapper(OperationStatus.Failed, 0).invoke(composer, 0)
        }
        return Unit
    }
}
