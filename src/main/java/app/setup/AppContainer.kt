package app.setup

import app.media.bridge.SettingsHolder
import strings.StringDecoder
import app.network2.ApiClient
import app.network2.LocalSource
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import ir.renvaro.hamahangg.Application
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.reflect.KClass
import wifi.WifiScanner
import app.settings.SettingsRepository
import app.flow2.DataFeed
import org.maplibre.android.MapLibre
import app.dispatch4.Dispatcher
import app.shared.helpers.ObjectHolder
import app.common.TaggedDispatcher
import app.core5.DataStoreProvider
import navigation.ClientConstants
import navigation.ListenerHolder
import tp.DialogHelper
import app.core6.CellInfoProvider
import app.core6.CompositeListener
import app.core6.Flavor
import app.core6.InstallationIdProvider
import app.core6.KeystoreCipher
import app.core6.LocationMockDetector
import app.core6.LocationStatusImpl
import app.core6.Logger
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import app.core6.SentryLogger
import app.core6.ServiceLocator
import app.core5.TaggedDelegate
import app.core6.UpdateChecker
import app.core6.ConfigHolder as UpdateInterceptor
import app.core6.UpdateViewModel
import app.core6.PlatformConfigProvider
import app.registry.JsonRegistry
import z.CompositionGroup
import app.functions.SwitchFunction
import kotlinx.coroutines.Dispatchers
import app.auth.PinnedHostsAction
import app.rtc.StateMachineCoroutine
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Builds every app-wide service once from the Application. Order matters: remoteConfig must exist
 * before the crash-reporting setup, which reads its installation info, and client must exist
 * before the ApiClient-based services.
 */
class AppContainer(app: Application) {

    val application: Application
    val primaryStore: DialogHelper
    val secondaryStore: DialogHelper
    val dataStore: DataStoreProvider
    val preferences: TaggedDelegate
    val repository: SettingsRepository
    val settings: SettingsRepository
    val dialogHelper: DialogHelper
    val securityMgr: TaggedDispatcher
    val remoteConfig: InstallationIdProvider
    val localSettings: SentryLogger
    val interceptors: CompositeListener
    val userApi: DataStore<Preferences>
    val settingsHolder: SettingsHolder
    val mapSource: ObjectHolder
    val tileSource: ObjectHolder
    val locationProvider: CompositionGroup
    val routeLoader: ApiClient
    val apiService: ApiClient get() = routeLoader
    val fileCache: FileCache
    val sharedState: LocationStatusImpl
    val linkHandler: LocationMockDetector
    val networkState: CellInfoProvider
    val cacheInvalidator: WifiScanner
    val notifService: TaggedDispatcher
    val syncManager: UpdateChecker
    val dataFeed: DataFeed
    val instances: ConcurrentHashMap<Any, ListenerHolder>

    init {
        application = app
        val externalViewStateEmitter = UpdateViewModel()
        primaryStore = DialogHelper(app, 3)
        secondaryStore = DialogHelper(app, 4)
        dataStore = DataStoreProvider(app)
        preferences = TaggedDelegate(app)
        repository = SettingsRepository(secondaryStore, KeystoreCipher)
        settings = repository
        dialogHelper = primaryStore
        remoteConfig = InstallationIdProvider(
            app,
            // This build is the Dev flavor, so its base URL comes from a setting (see below).
            StringDecoder.decode(-1128178417651327L),
            // A bound reference to the Application's native method; its name and signature are
            // hidden (-1498602167062143L, -1498623641898623L).
            app::m300
        )
        // Supplies the release name and the environment name for crash reporting, so it is read
        // before those options are filled.
        val installationInfo = remoteConfig.installationInfo
        val sentryLogger = SentryLogger(1)

        // Crash reporting: the SDK is only started when an application context is available
        val flavor = installationInfo.flavor
        val optionsConfiguration = io.sentry.Sentry.OptionsConfiguration<io.sentry.android.core.SentryAndroidOptions> { sentryOptions ->
            sentryOptions.setDiagnosticLevel(io.sentry.SentryLevel.DEBUG)
            sentryOptions.maxBreadcrumbs = 100
            // 20971520 is 20 × 1024 × 1024.
            sentryOptions.maxAttachmentSize = 20971520L
            sentryOptions.isAnrEnabled = true
            sentryOptions.anrTimeoutIntervalMillis = 5000L
            val replayOptions = sentryOptions.sessionReplay
            replayOptions.quality = io.sentry.SentryReplayOptions.SentryReplayQuality.MEDIUM
            val dsn = StringDecoder.decode(-1122058089254527L)
            sentryOptions.dsn = dsn
            // The DSN is a hidden string; a value that is no http(s) URL leaves the SDK disabled.
            sentryOptions.isEnabled = android.webkit.URLUtil.isNetworkUrl(dsn)
            sentryOptions.release = "ir.renvaro.hamahangg@" + installationInfo.versionName + "-" + installationInfo.versionCode
            sentryOptions.environment = flavor.environmentName()
            sentryOptions.tracesSampleRate = 0.2
        }
        val context = shared.AppContextHolder.context
        // With no context, crash reporting is skipped silently and construction carries on.
        if (context != null) {
            val logger = io.sentry.android.core.AndroidLogger()
            // Starts the SDK, then, in the foreground, a session and the session replay; a failure
            // to build the options is logged as FATAL and rethrown as a RuntimeException.
            io.sentry.android.core.SentryAndroid.init(context, logger, optionsConfiguration)
        }

        localSettings = sentryLogger
        // Every entry is called for each log, here localSettings plus a separate SentryLogger(0).
        interceptors = CompositeListener(listOf<Logger>(localSettings, SentryLogger(0)))

        val platformConfigProvider = PlatformConfigProvider()
        userApi = PreferenceDataStoreFactory.createWithPath { secondaryStore.store(StringDecoder.decode(-1498821210394239L)) }
        val preferenceRepository = plugins.PluginSetup(repository)
        val json = JsonRegistry.create(SwitchFunction(20))
        settingsHolder = SettingsHolder(
            PreferenceDataStoreFactory.createWithPath { secondaryStore.store(StringDecoder.decode(-1498928584576639L)) }
        )

        // Only the Dev flavor can take its base URL from a setting, falling back to the built-in
        // default when that returns null. Every other flavor always uses the fixed value.
        val baseUrl: String = if (flavor == Flavor.Dev) {
            runBlocking(EmptyCoroutineContext, StateMachineCoroutine(this, null, 15) as suspend CoroutineScope.() -> Any?) as String?
                ?: StringDecoder.decode(-1499001599020671L)
        } else {
            StringDecoder.decode(-1499126153072255L)
        }

        val hosts = ClientConstants.values.toList()
        val updateInterceptor = UpdateInterceptor(externalViewStateEmitter)

        // Base HTTP client on the OkHttp engine, then a derived client carrying the app's own
        // configuration
        val engineSetup = PinnedHostsAction(0, null, hosts)
        val baseClient = HttpClient(OkHttp) { engineSetup.invoke(this) }
        val clientSetup = ClientSetup(baseUrl, preferenceRepository, platformConfigProvider, remoteConfig, updateInterceptor, 0)
        // config copies the base client's settings in first, so clientSetup runs after them, and
        // reuses the base client's engine, so both clients share one engine configuration.
        val client = baseClient.config { clientSetup.invoke(this) }

        val ioDispatcher = Dispatchers.IO
        // All ApiClient instances share client and json. Each uses a different index (0–4), and no
        // index is reused.
        mapSource = ObjectHolder(ApiClient(client, json, 0), LocalSource(secondaryStore), ioDispatcher)
        tileSource = ObjectHolder(ApiClient(client, json, 1), secondaryStore, plugins.PluginSetup(client), ioDispatcher)
        locationProvider = CompositionGroup(ApiClient(client, json, 2), Dispatcher(app), preferences, ioDispatcher)
        routeLoader = ApiClient(client, json, 4)
        fileCache = FileCache(
            routeLoader,
            PreferenceDataStoreFactory.createWithPath { secondaryStore.store(StringDecoder.decode(-1499293656796799L)) },
            ioDispatcher
        )

        sharedState = LocationStatusImpl(app)
        linkHandler = LocationMockDetector(app, sharedState)
        networkState = CellInfoProvider(app)
        cacheInvalidator = WifiScanner(app)

        // One instance is shared by syncManager, dataFeed and securityMgr.
        val cryptoProvider = TaggedDispatcher(
            PreferenceDataStoreFactory.createWithPath { secondaryStore.store(StringDecoder.decode(-1499379556142719L)) },
            KeystoreCipher
        )
        securityMgr = cryptoProvider

        syncManager = UpdateChecker(
            remoteConfig.installationInfo,
            cryptoProvider,
            ApiClient(client, json, 3),
            platformConfigProvider,
            preferences
        )

        dataFeed = DataFeedFactory(app, cryptoProvider, localSettings).feed

        notifService = TaggedDispatcher(listOf(externalViewStateEmitter, UpdateViewModel(app)))

        // MapLibre requires getInstance before any map view is created.
        MapLibre.getInstance(app)

        ServiceLocator.service = localSettings
        // Starts empty, and nothing here adds to it, so resolve needs an entry registered
        // elsewhere first.
        instances = ConcurrentHashMap()
    }

    // Returns the listener of the first registered holder; only Backend is supported
    @Suppress("UNCHECKED_CAST")
    fun <T : Backend> resolve(type: KClass<*>): T {

        // first() throws NoSuchElementException when the map is empty. ConcurrentHashMap has no
        // insertion order, so "first" is whichever holder iteration yields.
        val allServices = instances.values.first()
        return when (type) {
            // The cast is unchecked, so a mismatched T fails only where the caller uses the
            // result.
            Backend::class -> allServices.listener as T
            Backend::class -> allServices.listener as T
            Backend::class -> allServices.listener as T
            Backend::class -> allServices.listener as T
            else -> throw IllegalArgumentException()
        }
    }

}
