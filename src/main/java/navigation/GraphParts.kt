@file:OptIn(InternalComposeApi::class)

package navigation

import android.net.ConnectivityManager
import app.core6.BiometricPlatform
import device.ConnectivityHolder
import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.AnimationConstants
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import app.core6.PermissionController
import app.setup.AppContainer
import app.setup.Backend
import ir.renvaro.hamahangg.Application
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavEntryDecorator
import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.TernaryFunction
import app.function.UnaryFunction
import app.model.BulletinDetails
import app.model.KindBase
import graph.GraphBuilder
import kotlin.reflect.KClass

/** A decorator of the graph's entries. */
typealias Overlay = NavEntryDecorator<Any>

/**
 * An entry decorator built from the graph's untyped lambdas: the sheet overlay keeps each entry's
 * saveable state, the scoped one gives each entry its own view-model store.
 */
class StateOverlay(onPop: UnaryFunction, decorate: Any) :
    NavEntryDecorator<Any>({ onPop.invoke(it) }, composableOf(decorate))

typealias ScopedOverlay = StateOverlay

/**
 * A composable lambda (ComposableLambda, which is every FunctionN at once) as a one-argument
 * composable; an unchecked cast, since Kotlin's function-type cast checks the arity it reports first.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableOf(block: Any): T = block as T

/** The view-model stores of the entries, kept in the host's store so they outlive recomposition. */
class EntryStores : ViewModel() {
    val stores = HashMap<Any, ViewModelStore>()

    override fun onCleared() = clear()

    /** Drops every entry's view models: a logout ends the graph's session. */
    fun clear() {
        stores.values.forEach { it.clear() }
        stores.clear()
    }

    companion object {
        fun of(parent: ViewModelStore): EntryStores =
            ViewModelProvider.create(parent, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T = EntryStores() as T
            })[EntryStores::class]
    }
}

/** Composer-held calls of composable helpers the graph uses. */
object Composables {
    @Suppress("UNCHECKED_CAST")
    fun <R> call(composer: Composer, content: @Composable () -> R): R = (content as (Composer, Int) -> R).invoke(composer, 0)
}

object LocalOwners {
    fun current(composer: Composer): ViewModelStoreOwner? = Composables.call(composer) { LocalViewModelStoreOwner.current }
}

object ViewModels {
    fun <T : ViewModel> get(
        modelClass: KClass<T>, owner: ViewModelStoreOwner, key: String?, factory: ViewModelProvider.Factory,
        extras: CreationExtras, composer: Composer,
    ): T = Composables.call(composer) { viewModel(modelClass, owner, key, factory, extras) }
}

object States {
    fun <T> updatedState(value: T, composer: Composer): State<T> = Composables.call(composer) { rememberUpdatedState(value) }
}

object SheetStates {
    fun remember(composer: Composer): SaveableStateHolder = Composables.call(composer) { rememberSaveableStateHolder() }
}

object BackHandling {
    /** Bit 0 of [defaults] set means [enabled] takes its default, true. */
    fun handle(enabled: Boolean, onBack: () -> Any?, composer: Composer, changed: Int, defaults: Int) =
        Composables.call(composer) { BackHandler(enabled || defaults and 1 != 0) { onBack() } }
}

/** The graph's lambdas over the graph or a decorator's state: 14 gives a route's entry, 15 drops a popped entry's state. */
class BuilderLambda(private val kind: Int, private val captured: Any) : UnaryFunction {
    override fun invoke(p1: Any?): Any? = when (kind) {
        14 -> (captured as GraphBuilder).entryFor(p1!!)
        else -> (captured as SaveableStateHolder).removeState(p1!!)
    }
}

/** Decorates an entry: 0 with its own view-model store, 5 with its saveable state. */
class ScopedContentLambda(private val kind: Int, private val captured: Any) : TernaryFunction {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val entry = p1 as NavEntry<Any>
        val composer = p2 as Composer
        if (kind == 0) {
            val stores = EntryStores.of(captured as ViewModelStore).stores
            val owner = object : ViewModelStoreOwner {
                override val viewModelStore: ViewModelStore = stores.getOrPut(entry.contentKey) { ViewModelStore() }
            }
            Composables.call(composer) { CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { entry.Content() } }
        } else {
            Composables.call(composer) { (captured as SaveableStateHolder).SaveableStateProvider(entry.contentKey) { entry.Content() } }
        }
        return Unit
    }
}

/** Clears a popped entry's view-model store, unless the activity is only changing configuration. */
class ScopedFactoryLambda(private val kind: Int, private val changingConfigurations: NullaryFunction, private val parent: ViewModelStore) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        if (!(changingConfigurations.invoke() as Boolean)) {
            EntryStores.of(parent).stores.remove(p1)?.clear()
        }
        return Unit
    }
}

/** Whether the activity is changing configuration. */
class ActivityLambda(private val kind: Int, private val activity: Activity) : NullaryFunction {
    override fun invoke(): Any = activity.isChangingConfigurations
}

/**
 * The graph's transitions: 3 slides a pushed entry in, 4 slides back on pop, 12 sets the web
 * motion's duration; 5 to 9 are the argument types, which take a value as it is.
 */
class TransitionLambda(private val kind: Int) : UnaryFunction {
    override fun invoke(p1: Any?): Any? = when (kind) {
        3 -> (p1 as AnimatedContentTransitionScope<*>).run {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Start) togetherWith
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Start)
        }
        4 -> (p1 as AnimatedContentTransitionScope<*>).run {
            slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.End) togetherWith
                slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.End)
        }
        12 -> {
            (p1 as KeyframesSpec.KeyframesSpecConfig<*>).durationMillis = AnimationConstants.DefaultDurationMillis
            Unit
        }
        else -> p1
    }
}

/** The predictive back transition (11): the same as a pop. */
class ItemLambda(private val kind: Int) : BinaryFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? = TransitionLambda(4).invoke(p1)
}

/** A destination's metadata: its argument types. */
class MapLambda(private val kind: Int, private val types: Map<String, Any>) : UnaryFunction {
    override fun invoke(p1: Any?): Any? = types
}

/** A destination's metadata: its argument types. */
class TypeMapLambda(private val types: Map<String, Any>, private val kind: Int) : UnaryFunction {
    override fun invoke(p1: Any?): Any? = types
}

/** Content keys (the companion's, a route's string form) and empty metadata (kinds 16 and up) of the destinations. */
class RouteSpec(private val kind: Int) : UnaryFunction {
    override fun invoke(p1: Any?): Any? = if (kind < 16) p1.toString() else emptyMap<String, Any>()

    companion object {
        val item = RouteSpec(0)
        val code = RouteSpec(1)
        val info = RouteSpec(2)
        val messages = RouteSpec(3)
        val search = RouteSpec(4)
        val home = RouteSpec(5)
        val account = RouteSpec(6)
        val terms = RouteSpec(7)
        val about = RouteSpec(8)
        val bulletins = RouteSpec(9)
        val bulletin = RouteSpec(10)
        val notice = RouteSpec(11)
        val filter = RouteSpec(12)
        val participants = RouteSpec(13)
        val feedback = RouteSpec(14)
        val web = RouteSpec(15)
    }
}

/** Result callbacks of the destinations: 2 opens the bulletin picked in the list, the others pop. */
class HostCallback(private val host: Environment, private val kind: Int) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        if (kind == 2) host.push(BulletinDetails((p1 as Number).toLong())) else host.pop()
        return Unit
    }
}

/** Home's navigation callback (25): opens the given route. */
class CallbackLambda(private val kind: Int, val host: Environment) : UnaryFunction {
    override fun invoke(p1: Any?): Any? {
        host.push(p1 as KindBase)
        return Unit
    }
}

/** The feedback destination's arguments. */
data class RouteArgs(val route: Any, val permissions: Any)

/** Registers a view-model initializer that the graph builds as an untyped function of the creation extras. */
@Suppress("UNCHECKED_CAST")
fun <T : ViewModel> InitializerViewModelFactoryBuilder.addInitializer(modelClass: KClass<T>, initializer: UnaryFunction) =
    addInitializer(modelClass) { initializer.invoke(this) as T }

/** The activity's permission controller, which MainActivity registered with the container. */
object PermissionStates {
    fun remember(composer: Composer): PermissionController {
        val app = composer.consume(LocalContext).applicationContext as Application
        return app.container.resolve<Backend>(Backend::class).scope as PermissionController
    }
}

/** View-model initializers over the container: 1 the status, 2 the terms, 3 the bulletin list. */
class StoreFactory(private val store: AppContainer, private val kind: Int) : UnaryFunction {
    override fun invoke(p1: Any?): Any? = when (kind) {
        1 -> StatusViewModel()
        3 -> BulletinViewModel(store.dialogHelper, store.tileSource)
        else -> TermsViewModel()
    }
}

/** The initializer of a bulletin's details, for the list (0) and the mandatory notice (1). */
class IdFactory(private val id: Long, private val store: AppContainer, private val kind: Int) : UnaryFunction {
    override fun invoke(p1: Any?): Any? =
        DetailsViewModel(id, kind == 1, store.tileSource)
}

/** Initializers of the code (11) and messages (12) view models. */
class InitializerLambda(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : UnaryFunction {
    override fun invoke(p1: Any?): Any? = if (kind == 11) codeViewModel(second as AppContainer) else MessagesViewModel()

    /** The QR challenge's view model over the attendance holder and the camera. */
    private fun codeViewModel(store: AppContainer) =
        CodeViewModel(store.application, store.mapSource, app.camera.CameraAccess(store.application))
}

/** Initializers of the home (15) and item (16) view models. */
class CreatorLambda(private val kind: Int, private val first: Any?, private val second: Any?) : UnaryFunction {
    override fun invoke(p1: Any?): Any? = if (kind == 15) homeViewModel(first as AppContainer, (second as CallbackLambda).host) else ItemViewModel()

    /** The home view model over the container's services and the activity's helpers. */
    private fun homeViewModel(store: AppContainer, host: Environment): HomeViewModel {
        val helpers = store.resolve<Backend>(Backend::class)
        return HomeViewModel(
            store.linkHandler, store.tileSource, store.locationProvider, helpers.state as Backend, helpers.auth as BiometricPlatform,
            ConnectivityHolder(store.application.getSystemService(ConnectivityManager::class.java)!!), host,
        )
    }
}

/** The feedback view model's initializer (6). */
class FactoryLambda(
    private val application: android.app.Application, private val args: RouteArgs, private val repositories: Backend,
    private val host: Environment, private val kind: Int,
) : UnaryFunction {
    override fun invoke(p1: Any?): Any? = FeedbackViewModel()
}
