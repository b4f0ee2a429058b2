package app.auth

import app.auth.AuthContent as BindingFactory
import app.auth.AuthContent as StaticFactory
import app.auth.AuthContent as ContentFactory
import graph.GraphBuilder as DestinationGraph
import app.auth.AuthContent as HandlerFactory
import graph.GraphBuilder as NavigationBuilder
import app.auth.AuthContent as PlaceholderFactory
import app.auth.AuthContent as TitleProvider
import app.settings.SettingsRepository as SettingsStore
import app.core6.BiometricAuthenticator as UiEvents
import app.auth2.LoginState
import kotlinx.coroutines.flow.StateFlow
import kotlin.reflect.KClass
import lambdas.ComposableBlock
import navigation.RouteSpec

/** The login's state, as the verification and status destinations take it. */
private typealias UiState = StateFlow<LoginState>

/** Registers the factories of the authentication destinations. */
internal fun registerAuthDestinations(
    title: String,
    controller: AuthController,
    settingsStore: SettingsStore,
    state: UiState,
    events: UiEvents
): (NavigationBuilder) -> Unit = { builder ->
    val titleProvider = TitleProvider(title, 4)
    val graph: DestinationGraph = builder
    builder.register(AuthDestinations.start, ContentFactory(19, titleProvider))
    builder.register(AuthDestinations.home, StaticFactory(15))
    builder.register(AuthDestinations.root, StaticFactory(7))
    builder.register(AuthDestinations.login, HandlerFactory(23, controller))
    builder.register(AuthDestinations.verification, BindingFactory(14, settingsStore, state))
    builder.register(AuthDestinations.terms, PlaceholderFactory(25))
    builder.register(AuthDestinations.profile, HandlerFactory(24, events))
    builder.register(AuthDestinations.status, HandlerFactory(25, state))
    builder.register(AuthDestinations.privacy, PlaceholderFactory(25))
}

/** A destination of [route] showing [content], its content key the route's text form. */
@Suppress("UNCHECKED_CAST")
private fun NavigationBuilder.register(route: KClass<*>, content: Any) =
    destination(route as KClass<Any>, RouteSpec(0), RouteSpec(16), ComposableBlock(route.java.name.hashCode(), true, content))
