/*
 * The main activity shows the splash screen, gathers screen helpers into two Backend objects and
 * registers them in the application container, then hosts the Compose UI. In onCreate, one
 * BooleanRef is passed both to the pre-draw listener built by f_2 and to SplashBlock, which runs
 * on lifecycleScope. State is loaded synchronously through runBlocking before content is attached.
 * A ListenerHolder is stored in container.instances under this activity. onDestroy clears that
 * holder and removes the entry, so the two steps must stay paired. onNewIntent copies the intent
 * extras into a map before handing the intent on.
 */
package ir.renvaro.hamahangg

import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup

import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.internal.composableLambdaInstance as ComposableBlock
import androidx.datastore.core.DataStore as PreferenceStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

import kotlinx.coroutines.flow.flowOn
import androidx.fragment.app.FragmentActivity as CompatActivity
import compat.ContextListener
import compat.StateProvider
import content.ContentDefaults
import core.ActivityRouter
import app.core6.BiometricAuthenticator
import core.LocationStatus
import app.core6.PermissionController
import app.core6.PermissionManager
import app.core6.PermissionRequester
import app.core6.SecondaryPermissionRequester
import kotlin.coroutines.EmptyCoroutineContext as EmptyContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import dialogs.DialogHelper
import kotlinx.coroutines.Dispatchers as AppDispatchers
import flowmap.MappedFlow
import app.animation.ComposeHostView
import loading.StateLoadBlock
import navigation.ListenerHolder
import app.settings.SettingsRepository
import app.setup.Backend
import shared.KeyNames
import splash.SplashBlock
import splashbase.SplashController
import app.window2.WindowListenerHolder
import startup.StartupTasks
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.Flow as ValueFlow
import storage.StoreHolder
import support.SupportDelegate
import ui.AppContent

import strings.StringDecoder

import io.sentry.util.f_2

import kotlin.jvm.internal.Ref

class MainActivity : CompatActivity() {

    /**
     * Runs at construction, before onCreate, so the saved-state provider keyed
     * "androidx:appcompat" and the context listener are already registered when saved state is
     * restored and the context becomes available.
     */
    init {
        savedStateRegistry.registerSavedStateProvider("androidx:appcompat", StateProvider(this))
        addOnContextAvailableListener(ContextListener(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Starts true. The same Ref object goes to f_2 and to SplashBlock, so a change made
        // through one is visible to the other.
        val keepSplash = Ref.BooleanRef()
        keepSplash.element = true
        val sdkInt = Build.VERSION.SDK_INT

        // From API 31 a WindowListenerHolder is used; older versions use a plain SplashController.
        val splashInstaller: SplashController = if (sdkInt >= 31) WindowListenerHolder(this)
        else SplashController(this)
        // Both splash steps run before super.onCreate below.
        splashInstaller.applySplashTheme()
        splashInstaller.installPreDrawListener(f_2(26, keepSplash))

        lifecycleScope.launch(
            block = SplashBlock(keepSplash, null, 23)
        )
        val statusBarStyle = SystemBarStyle.dark(Color.TRANSPARENT)
        // Status and navigation bars are both drawn dark and transparent, with content laid out
        // behind them.
        enableEdgeToEdge(statusBarStyle, SystemBarStyle.dark(Color.TRANSPARENT))
        // isNavigationBarContrastEnforced exists only from API 29. Setting it to false stops the
        // system from adding a contrast scrim behind the transparent navigation bar.
        if (sdkInt >= 29) {
            window.isNavigationBarContrastEnforced = false
        }
        StringDecoder.decode(-1495814733287039L)
        StringDecoder.decode(-1495870567861887L)

        super.onCreate(savedInstanceState)

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        val app = application as Application

        // getSystemService can return null. cancelAll is wrapped in runCatching so that a failure
        // there does not abort onCreate.
        val notificationManager = getSystemService(NotificationManager::class.java)
        if (notificationManager != null) {
            runCatching { notificationManager.cancelAll() }
        }

        val container = app.container
        val holder = ListenerHolder()
        val router = ActivityRouter(this, app.container.notifService)
        val permissionRequester = PermissionRequester(this)
        val securityMgr = app.container.securityMgr
        val permissionManager = PermissionManager(this)
        val secondaryRequester = SecondaryPermissionRequester(this)
        val permissionController = PermissionController(this)
        val locationStatus = LocationStatus(this)
        val dialogHelper = app.container.dialogHelper
        val delegate = SupportDelegate(this, dialogHelper)
        val authenticator = BiometricAuthenticator(this, app.container.userApi)
        val repository = app.container.repository
        val settings = app.container.settings
        val apiService = app.container.apiService
        val preferences = app.container.preferences
        val dispatcher = AppDispatchers.IO
        StringDecoder.decode(-734372866281087L)

        // This first Backend holds the data-layer objects, with the IO dispatcher in scope. The
        // same class is reused below for UI helpers, so each field holds different kinds of
        // objects in the two instances.
        val dependencies = Backend(0)
        dependencies.source = repository
        dependencies.store = settings
        dependencies.router = router
        dependencies.service = apiService
        dependencies.options = preferences
        dependencies.scope = dispatcher

        // Reads the stored setting and moves its flow onto the dispatcher.
        val store = settings.store
        val key = SettingsRepository.KEY
        val prefKey = booleanPreferencesKey(KeyNames.format(key.name))
        val data = ((store.holder as StoreHolder).store as PreferenceStore<Preferences>).data
        var flow: ValueFlow<Any?> = MappedFlow(9, data, prefKey)
        // This check matches flowOn's own rule that the context must not contain a Job.
        // Dispatchers.IO has none, so the check passes.
        if (dispatcher.get(Job) != null) {
            throw IllegalArgumentException("Flow context cannot contain job in it. Had $dispatcher")
        }
        // flowOn is skipped for EmptyCoroutineContext, where it would change nothing. With IO, the
        // upstream preference read runs on IO threads.
        if (!dispatcher.equals(EmptyContext)) {
            flow = flow.flowOn(dispatcher)
        }
        dependencies.feed = flow
        // These state flows start as null or as an empty list.
        dependencies.delegate = MutableStateFlow(null)
        dependencies.auth = MutableStateFlow(null)
        dependencies.state = MutableStateFlow(emptyList<Any>())
        dependencies.helper = MutableStateFlow(null)
        // runBlocking blocks the main thread until StateLoadBlock finishes on IO, so a slow load
        // delays the first frame. Any exception thrown inside it propagates out of onCreate.
        runBlocking(dispatcher, StateLoadBlock(dependencies, null, 0))

        val dialogs = DialogHelper(this, 7)
        StringDecoder.decode(-801039348649599L)
        StringDecoder.decode(-801297046687359L)
        StringDecoder.decode(-801425895706239L)
        StringDecoder.decode(-801516090019455L)
        StringDecoder.decode(-801606284332671L)
        StringDecoder.decode(-801709363547775L)
        StringDecoder.decode(-801846802501247L)
        StringDecoder.decode(-801941291781759L)
        StringDecoder.decode(-802031486094975L)
        // The second Backend groups the activity-bound helpers and nests the first Backend in
        // state. Assigning it to holder.listener makes all of them reachable through the holder.
        val backend = Backend(0)
        backend.source = permissionRequester
        backend.store = securityMgr
        backend.service = permissionManager
        backend.router = router
        backend.options = secondaryRequester
        backend.scope = permissionController
        backend.feed = locationStatus
        backend.delegate = delegate
        backend.auth = authenticator
        backend.state = dependencies
        backend.helper = dialogs
        holder.listener = backend
        StringDecoder.decode(-1499512700128895L)
        StringDecoder.decode(-1499551354834559L)
        StringDecoder.decode(-1499590009540223L)
        StringDecoder.decode(-1499632959213183L)
        // Keyed by this activity instance. onDestroy removes the same key; without that, the map
        // would keep the destroyed activity and its helpers reachable.
        container.instances.put(this, holder)

        // A failure in StartupTasks.run is caught and only converted to a string, so onCreate goes
        // on to set the content either way.
        val failure = runCatching { StartupTasks.run(app) }.exceptionOrNull()
        if (failure != null) {
            StringDecoder.decode(-1496257114918527L)
            StringDecoder.decode(-1496312949493375L)
            failure.toString()
        }

        val content = ComposableBlock(-1705837745, true, AppContent(28, app))
        val layoutParams = ContentDefaults.LAYOUT_PARAMS
        // Reuses an existing compose host if the content view already has one.
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as? ComposeHostView
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
        } else {
            val view = ComposeHostView(this)
            view.setParentCompositionContext(null)
            view.setContent(content)
            val decorView = window.decorView
            // Each view-tree owner is set only when missing, so the new ComposeHostView can find a
            // lifecycle, a ViewModel store and a saved-state registry when it attaches.
            if (decorView.findViewTreeLifecycleOwner() == null) decorView.setViewTreeLifecycleOwner(this)
            if (decorView.findViewTreeViewModelStoreOwner() == null) decorView.setViewTreeViewModelStoreOwner(this)
            if (decorView.findViewTreeSavedStateRegistryOwner() == null) decorView.setViewTreeSavedStateRegistryOwner(this)
            setContentView(view, ContentDefaults.LAYOUT_PARAMS)
        }
    }

    /**
     * Reverses the registration made in onCreate: it nulls the holder's listener so that anything
     * still holding the holder can no longer reach the Backend, then removes the entry before
     * super.onDestroy.
     */
    override fun onDestroy() {
        val container = (application as Application).container
        StringDecoder.decode(-1499697383722623L)
        StringDecoder.decode(-1499736038428287L)
        StringDecoder.decode(-1499778988101247L)
        val instances = container.instances
        val holder = instances.get(this) as ListenerHolder?
        if (holder != null) {
            holder.listener = null
        }
        instances.remove(this)
        super.onDestroy()
    }

    override fun onNewIntent(
        intent: Intent
    ) {
        // intent.extras is read again for each key. A null Bundle gives an empty map, and extras
        // of {"id": 5} give {id=5}.
        val data = buildMap<String, Any?> {
            intent.extras?.keySet()?.forEach { key ->
                put(key, intent.extras?.get(key))
            }
        }

        StringDecoder.decode(-1496755331124863L)
        StringDecoder.decode(-1496811165699711L)

        val action = intent.action
        StringDecoder.decode(-1496871295241855L)

        val dataString = intent.dataString
        StringDecoder.decode(-1496884180143743L)
        data.toString()

        // setIntent is never called here, so getIntent() still returns the intent that first
        // launched the activity.
        super.onNewIntent(intent)
    }

}
