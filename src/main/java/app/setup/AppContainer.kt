package app.setup

import app.media.bridge.SettingsHolder
import strings.StringDecoder
import app.network2.ApiClient
import app.network2.LocalSource
import app.core3.AppHelper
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
import app.core6.ScreenHelpers
import app.core6.SentryLogger
import app.core6.ServiceLocator
import app.core5.TaggedDelegate
import app.core6.UpdateChecker
import app.core6.ConfigHolder as UpdateInterceptor
import app.core6.UpdateViewModel
import app.registry.JsonRegistry
import z.CompositionGroup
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
    val remoteConfig: InstallationIdProvider
    val localSettings: SentryLogger
    val interceptors: CompositeListener
    val userApi: AppHelper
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
        remoteConfig = InstallationIdProvider(
            app,
            StringDecoder.decode(-1498799735557759L),
            fl.g2_2(
                1,
                app,
                Application::class.java,
                StringDecoder.decode(-1498602167062143L),
                StringDecoder.decode(-1498623641898623L),
                0,
                3
            )
        )
        // Supplies the release name and the environment name for crash reporting, so it is read
        // before those options are filled.
        val installationInfo = remoteConfig.installationInfo
        val sentryLogger = SentryLogger(1)

        // Crash reporting: the SDK is only started when an application context is available
        val sentryOptions = io.sentry.kotlin.multiplatform.f_2()
        sentryOptions.d = io.sentry.kotlin.multiplatform.e_2.DEBUG
        sentryOptions.e = 100
        // 20971520 is 20 × 1024 × 1024.
        sentryOptions.f = 20971520L
        listOf(io.sentry.kotlin.multiplatform.a_2())
        listOf(".*")
        sentryOptions.h = true
        sentryOptions.i = 5000L
        val replayOptions = io.sentry.kotlin.multiplatform.h_2()
        replayOptions.a = io.sentry.kotlin.multiplatform.g_2.MEDIUM
        sentryOptions.j = replayOptions
        sentryOptions.a = StringDecoder.decode(-1122058089254527L)
        sentryOptions.b = "ir.renvaro.hamahangg@" + installationInfo.versionName + "-" + installationInfo.versionCode
        val flavor = installationInfo.flavor
        sentryOptions.c = flavor.environmentName()
        sentryOptions.g = 0.2
        val optionsConfiguration = g7.h_2(10, sentryOptions)
        val wrappedConfiguration = g7.h_2(8, optionsConfiguration)
        val context = rh.te_2.a
        // With no context, crash reporting is skipped silently and construction carries on.
        if (context != null) {
            val configuration = a7.e_2(29, wrappedConfiguration)
            val logger = io.sentry.android.core.s_2(3)
            try {
                // `use` closes what a() returns when the block ends, even if initialisation
                // throws.
                io.sentry.android.core.x0_2.b.a().use {
                    io.sentry.g4_2.c(io.sentry.m2_2(), io.sentry.android.core.e_2(logger, context, configuration))
                    val scopes = io.sentry.g4_2.b()
                    if (io.sentry.android.core.g0_2.h()) {
                        if (scopes.h().isEnableAutoSessionTracking) {
                            val sessionStarted = AtomicBoolean(false)
                            scopes.o(a7.e_2(22, sessionStarted))
                            // m() runs only if the callback passed to o() left the flag false, so
                            // it is not called twice.
                            if (!sessionStarted.get()) {
                                scopes.m()
                            }
                        }
                        scopes.h().replayController.D()
                    }
                }
            } catch (e: IllegalAccessException) {
                logger.i(io.sentry.d5_2.FATAL, "Fatal error during SentryAndroid.init(...)", e)
                throw RuntimeException("Failed to initialize Sentry's SDK", e)
            } catch (e: InstantiationException) {
                logger.i(io.sentry.d5_2.FATAL, "Fatal error during SentryAndroid.init(...)", e)
                throw RuntimeException("Failed to initialize Sentry's SDK", e)
            } catch (e: NoSuchMethodException) {
                logger.i(io.sentry.d5_2.FATAL, "Fatal error during SentryAndroid.init(...)", e)
                throw RuntimeException("Failed to initialize Sentry's SDK", e)
            } catch (e: InvocationTargetException) {
                logger.i(io.sentry.d5_2.FATAL, "Fatal error during SentryAndroid.init(...)", e)
                throw RuntimeException("Failed to initialize Sentry's SDK", e)
            }
        }

        localSettings = sentryLogger
        // Every entry is called for each log, here localSettings plus a separate SentryLogger(0).
        interceptors = CompositeListener(listOf<Logger>(localSettings, SentryLogger(0)))

        val platformConfigProvider = ng.s_2(8)
        userApi = ScreenHelpers.buildLocationFlow(secondaryStore.store(StringDecoder.decode(-1498821210394239L)))
        val preferenceRepository = pg.c_2(repository)
        val json = JsonRegistry.create(i5.g0_2(20))
        settingsHolder = SettingsHolder(
            ScreenHelpers.buildLocationFlow(secondaryStore.store(StringDecoder.decode(-1498928584576639L)))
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

        val ioDispatcher = pn.e_2.c
        // All ApiClient instances share client and json. Each uses a different index (0–4), and no
        // index is reused.
        mapSource = ObjectHolder(ApiClient(client, json, 0), LocalSource(secondaryStore), ioDispatcher)
        tileSource = ObjectHolder(ApiClient(client, json, 1), secondaryStore, pg.c_2(client), ioDispatcher)
        locationProvider = CompositionGroup(ApiClient(client, json, 2), Dispatcher(app), preferences, ioDispatcher)
        routeLoader = ApiClient(client, json, 4)
        fileCache = FileCache(
            routeLoader,
            ScreenHelpers.buildLocationFlow(secondaryStore.store(StringDecoder.decode(-1499293656796799L))),
            ioDispatcher
        )

        sharedState = LocationStatusImpl(app)
        linkHandler = LocationMockDetector(app, sharedState)
        networkState = CellInfoProvider(app)
        cacheInvalidator = WifiScanner(app)

        // One instance is shared by syncManager and dataFeed.
        val cryptoProvider = TaggedDispatcher(
            ScreenHelpers.buildLocationFlow(secondaryStore.store(StringDecoder.decode(-1499379556142719L))),
            KeystoreCipher
        )

        syncManager = UpdateChecker(
            remoteConfig.installationInfo,
            cryptoProvider,
            ApiClient(client, json, 3),
            platformConfigProvider,
            preferences
        )

        dataFeed = DataFeedFactory(app, cryptoProvider, localSettings).feed

        TaggedDispatcher(listOf(externalViewStateEmitter, UpdateViewModel(app)))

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
