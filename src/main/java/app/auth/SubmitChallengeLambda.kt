/*
 * Logs in to the backend's ApiClient with a username and password and turns the outcome into a
 * Left error or Right(Unit). On an HTTP or network failure it may record a password confirmation
 * failure reason in the settings store. On success it saves and publishes the user name, clears a
 * state set, maps the response's UI config into home content of services and banners, and stores
 * the token. It then launches two follow-up jobs in the caller's scope. The backend's fields are
 * untyped here and are cast at each use, so each must hold the type its cast names.
 */
package app.auth

import app.markdown.Left
import app.markdown.Right
import strings.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.settings.AuthFailureReason
import app.api.model.OauthCode as CountExtraDto
import app.api.model.UiConfigV1 as HomeContentDto
import app.api.model.StaticCred as LinkExtraDto
import app.api.model.LinkTarget
import app.api.model.LoginRequest
import app.api.model.ExternalLinkAction as OpenUrlActionDto
import app.api.model.AccessToken as TextExtraDto
import app.setup.Backend
import app.api.model.LoginResponse
import app.auth.UiConfig as HomeContent
import app.auth.Service as Module
import app.auth.Banner as Section
import app.auth.ExternalLink as SectionAction
import app.auth.HttpError as HttpErrorResult
import app.auth.ExceptionResult as NetworkErrorResult
import app.auth.Success as SuccessResult
import app.core6.ServiceLocator
import app.lambda.AppInitTasks as PostLoginTaskLambda
import app.markdown.StyleBuilder
import app.network2.ApiClient
import app.settings.SettingsRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import app.auth.ServiceKind as ModuleType
import app.auth.AccessToken as TextExtra
import app.auth.OauthCode as CountExtra
import app.auth.StaticCredentials as LinkExtra
import app.auth.Permission as ModuleTag

/**
 * One class backs two suspend lambdas. The constructor used sets kind: 0 logs in with the
 * credentials, 1 publishes a value into a ClosableScope. Kind 1 stands in
 * SubmitChallengeLambda.rest.kt until DataStore's internals can be reached.
 */
class SubmitChallengeLambda : suspend (Any?) -> Any? {
    /**
     * Selects the behaviour in invoke; the only constructor shown sets it to 0, so any other value
     * makes invoke throw.
     */
    private val kind: Int
    /**
     * These fields are nullable because the class has fields for both kinds; submit casts them
     * back to non-null types and throws if any of them is null.
     */
    private val backend: Backend?
    private val username: String?
    private val password: String?

    constructor(backend: Backend, username: String, password: String) {
        kind = 0
        this.backend = backend
        this.username = username
        this.password = password
    }

    /**
     * The argument must be the CoroutineScope that the follow-up jobs launch in; a value of any
     * other type throws a ClassCastException before any login work starts.
     */
    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> submit(input as CoroutineScope)
        else -> throw IllegalStateException()
    }

    // Logs in with the credentials; on success stores the returned data and starts the follow-up jobs.
    private suspend fun submit(scope: CoroutineScope): Any {
        val backend = backend as Backend
        val username = username as String
        // Reads only the current first value of feed; only a value equal to true enables saving
        // the failure reason, so false or null leaves the settings untouched.
        val trackFailure = (backend.feed as Flow<*>).first() == true
        when (val result = (backend.service as ApiClient).submitReport(LoginRequest(username, password as String))) {
            is HttpErrorResult -> {
                if (trackFailure) {
                    (backend.store as SettingsRepository).saveMode(AuthFailureReason.PasswordConfirmationFailed)
                }
                val message = result.message
                // Integer division groups statuses by hundreds, so 503 gives 5 and a ServerError,
                // while 404 gives 4 and falls through to the checks below.
                if (result.httpStatusCode / 100 == 5) {
                    return Left(ServerError(message))
                }
                // This check reads the statusCode field: 400 gives BadRequestError and any other
                // value gives RequestError, each carrying the server message.
                if (result.statusCode == 400) {
                    return Left(BadRequestError(message))
                }
                return Left(RequestError(message))
            }
            is NetworkErrorResult -> {
                if (trackFailure) {
                    (backend.store as SettingsRepository).saveMode(AuthFailureReason.PasswordConfirmationFailed)
                }
                // An exception result carries no message, so the caller gets the single
                // NoConnectionError value.
                return Left(NoConnectionError)
            }
            is SuccessResult -> {
                // Saving the name and publishing it to auth run together on the backend's
                // dispatcher, and the login waits for both to finish before the UI config is
                // mapped.
                withContext(backend.scope as CoroutineDispatcher) {
                    (backend.store as SettingsRepository).saveName(username)
                    (backend.auth as MutableStateFlow<Any?>).value = username
                }
                // Skipped without error when ServiceLocator has no service.
                ServiceLocator.service?.setUserId(username)
                (backend.state as MutableStateFlow<Any?>).value = buildSet<Any?> { }
                val response = result.value as LoginResponse
                val content = response.uiConfig
                // A response without a UI config still publishes home content, with no services
                // and no banners.
                val homeContent = if (content != null) {
                    when (content) {
                        is HomeContentDto -> {
                            val modules = content.services.map { module ->
                                val type = when (module.type) {
                                    // Each service type string is matched against fixed decoded
                                    // values; a type that matches none of them becomes Other
                                    // rather than failing the login.
                                    StringDecoder.decode(-735081535884927L) -> ModuleType.Ticketing
                                    StringDecoder.decode(-735055766081151L) -> ModuleType.Forum
                                    StringDecoder.decode(-735206089936511L) -> ModuleType.Announcement
                                    StringDecoder.decode(-735124485557887L) -> ModuleType.Meeting
                                    StringDecoder.decode(-735158845296255L) -> ModuleType.Attendance
                                    else -> ModuleType.Other
                                }
                                val openMode = when (module.openMode) {
                                    LinkTarget.InApp ->
                                        // With the hidden strings as tokens no uri can both start with the
                                        // app-screen prefix and equal a screen's own uri (ScreenActionHandler's),
                                        // so a uri equal to one of those counts as an app screen too.
                                        if (module.uri.startsWith(StringDecoder.decode(-735261924511359L)) ||
                                            module.uri == StringDecoder.decode(-995476813106815L) ||
                                            module.uri == StringDecoder.decode(-995575597354623L)
                                        ) {
                                            OpenMode.AppScreen
                                        } else {
                                            OpenMode.WebView
                                        }
                                    // External links ignore the uri and always open in the
                                    // browser.
                                    LinkTarget.External -> OpenMode.Browser
                                }
                                // Each auth variant is copied field by field into its app model; a
                                // service without auth keeps null.
                                val extra = when (val extraDto = module.auth) {
                                    is TextExtraDto -> TextExtra(extraDto.token)
                                    is CountExtraDto -> CountExtra(extraDto.code, extraDto.expiresAt)
                                    is LinkExtraDto -> LinkExtra(extraDto.username, extraDto.password)
                                    null -> null
                                }
                                // Unknown tag codes are skipped.
                                val tags = module.permissions.mapNotNull { tag ->
                                    ModuleTag.entries.firstOrNull { it.code == tag }
                                }
                                // The fourth argument is passed as null for every service built
                                // here.
                                Module(
                                    module.id,
                                    type,
                                    module.title,
                                    null,
                                    module.uri,
                                    openMode,
                                    extra,
                                    tags,
                                    module.backgroundUrl,
                                    module.iconUrl,
                                )
                            }
                            // Banners keep their order; an action is built only when the banner
                            // has one.
                            val sections = content.banners.map { section ->
                                val action = when (val actionDto = section.action) {
                                    is OpenUrlActionDto -> SectionAction(actionDto.link, actionDto.label)
                                    null -> null
                                }
                                Section(section.backgroundColor, section.imageUrl, section.title, section.subtitle, action)
                            }
                            HomeContent(modules, sections)
                        }
                    }
                } else {
                    HomeContent(emptyList(), emptyList())
                }
                (backend.helper as MutableStateFlow<Any?>).value = homeContent
                (backend.store as SettingsRepository).storeBytes(response.token)
            }
        }
        // Both failure branches return early, so these jobs start only after a successful login.
        // They run in the caller's scope and are not awaited before Right is returned.
        // The first registers the push token (AppInitTasks case 6); the second loads the profile.
        scope.launch(block = PostLoginTaskLambda(backend, null, 6) as suspend CoroutineScope.() -> Unit)
        scope.launch { ChallengeStateLambda(backend, 2).invoke(this) }
        // Right carries only Unit; the mapped content and the user name reach others only through
        // the backend's flows and store.
        return Right(Unit)
    }
}

/**
 * Logs in with [username] and [password] (a kind 0 [SubmitChallengeLambda] in this call's scope):
 * [app.markdown.Right] once the token is stored, else [app.markdown.Left] with a [RequestFailure].
 */
suspend fun Backend.login(username: String, password: String): StyleBuilder =
    coroutineScope { SubmitChallengeLambda(this@login, username, password).invoke(this) as StyleBuilder }
