// More of app.permissions.ActionDispatcher (ActionDispatcher.kt): the kinds that can't compile yet, kept verbatim
// in the class as it stood. They rejoin the class when what they need comes in; until then this file is listed in
// compile-excludes.txt and ActionDispatcher.invoke throws for these kinds.
// - 1-4, 8-13, 15, 17, 20, 25, 26, 28 and the default branch (0, 14, 16, 18, 19, 21-24 and 27 are back in the
//   class): they cast to or call classes under invented names that no file declares (the HTTP logging plugin's
//   app.http.logging/body/plugins, app.nodes, app.work.WorkUpdate, app.preferences,
//   app.hostview, app.motion, app.serialization.ModuleBuilder, ...) or that are still out; app.function.UnaryFunction
//   also takes no type arguments.
package app.permissions

import android.content.Context
import android.os.Process
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout

import app.animation2.AnimationConfig
import app.animation2.EnterSpec
import app.animation2.ExitSpec
import app.animation2.TransitionDefaults
import app.animation2.TransitionScope
import app.animation2.Transitions

import app.attendance.CompositionState
import app.attendance.IntMath

import app.columns.MiscUtils

import app.core5.AnimationSpecs
import app.core5.CubicEasing
import app.core5.TweenSpec

import app.datastore.DataCorruptionException

import app.function.BinaryFunction
import app.function.NullaryFunction
import app.function.UnaryFunction

import app.hostview.HostView

import app.http.attributes.AttributeKey
import app.http.body.BodyHook
import app.http.body.BodyLogHandler
import app.http.body.BodyLoggingConfig
import app.http.body.BodyLoggingPlugins
import app.http.content.ContentChecks
import app.http.logging.LogFormat
import app.http.logging.LogSink
import app.http.logging.LogSinks
import app.http.logging.LoggingConfig
import app.http.logging.LoggingHook
import app.http.logging.ReceiveLogHandler
import app.http.logging.RequestLogHandler
import app.http.logging.ResponseLogHandler
import app.http.logging.SendLogHandler
import app.http.plugins.PluginBuilder
import app.http.plugins.PluginInstance
import app.http.response.ResponseEntry

import app.json.JsonSettings

import app.locals.PlatformLocals

import app.map.ActionLambda
import app.map.MapOverlay
import app.map.ResponseSerializer

import app.motion.MotionSpecs

import app.nodes.NodeEntry
import app.nodes.NodeScope

import app.parsing.IndexedError

import app.preferences.PreferencesSnapshot

import app.scroll.InputModeFactory
import app.scroll.ScrollDefaults
import app.scroll.TouchInputMode
import app.scroll.TvInputMode

import app.semantics.PropertyReceiver

import app.sequence.ItemSequence

import app.serialization.ModuleBuilder

import app.settings.SettingsRepository

import app.support.DispatchHolder

import app.tasks.SuspendTask

import app.work.WorkUpdate

import kotlin.reflect.KClass

import kotlinx.serialization.KSerializer

import org.maplibre.android.maps.a0_2

import ui.input.pointer.PointerChange

/**
 * Shared implementation of many small callbacks; [kind] selects which one [invoke] runs.
 */
class ActionDispatcher(private val kind: Int) : UnaryFunction<Any?, Any?> {
   /**
    * The input is cast to the type that kind expects, so a mismatched input throws
    * ClassCastException. Any kind outside 0..27 falls to the else branch, which expects a
    * WorkUpdate.
    */
   override operator fun invoke(input: Any?): Any? {
      when (this.kind) {
         1 -> {
            // The cast is to a nullable type, so null is accepted and yields true. Any other
            // NodeEntry yields false.
            return (input as NodeEntry?) == null
         }
         2 -> {
            // Kind 2 answers any DataCorruptionException with a fresh PreferencesSnapshot(true).
            // The exception itself is never inspected.
            val exception: DataCorruptionException = input as DataCorruptionException
            SettingsRepository::class.simpleName
            Process.myPid()
            return PreferencesSnapshot(true)
         }
         3 -> {
            val ufp: PluginBuilder = input as PluginBuilder
            val modeProps: LoggingConfig = ufp.pluginConfig as LoggingConfig
            var disposer: LogSink? = modeProps.logger
            // When no logger is configured, DispatchHolder(12) becomes the sink passed to the
            // request, send and response handlers.
            if (disposer == null) {
               LogSinks.defaultSink
               disposer = DispatchHolder(12)
            }
            val service = modeProps.level
            val jwtTokenProvider = modeProps.filters
            val headerRules = modeProps.headerRules
            // The OkHttp format flag goes to every stage handler. It also turns off the separate
            // body-logging plugin below.
            val isOkHttp: Boolean = modeProps.format == LogFormat.OkHttp
            val protocol = modeProps.stage
            ufp.on(LoggingHook.requestStage, RequestLogHandler(isOkHttp, disposer, jwtTokenProvider, headerRules, service, ufp, protocol, null))
            ufp.on(LoggingHook.sendStage, SendLogHandler(isOkHttp, disposer, headerRules, service, protocol, null))
            ufp.on(LoggingHook.receiveStage, ReceiveLogHandler(isOkHttp, service, headerRules, null))
            ufp.on(LoggingHook.responseStage, ResponseLogHandler(isOkHttp, service, disposer, null))
            // Body logging is installed only for the non-OkHttp format and only when the level
            // includes bodies. It runs on the same client as this plugin.
            if (!isOkHttp && service.includesBody()) {
               val plugin = BodyLoggingPlugins.plugin
               val pluginConfig = (plugin.configFactory as NullaryFunction<*>).invoke()
               val bodyConfig: BodyLoggingConfig = pluginConfig as BodyLoggingConfig
               // Kind 4 returns false for entries whose content type matches ContentChecks.
               bodyConfig.filter = ActionDispatcher(4)
               bodyConfig.onBody = SuspendTask(service, null, 24)
               plugin.install(PluginInstance(plugin.key as AttributeKey, pluginConfig, plugin.body as UnaryFunction<Any?, Any?>), ufp.client)
            }

            return Unit
         }
         4 -> {
            val entry: ResponseEntry = input as ResponseEntry
            return !ContentChecks.matches(entry.contentType())
         }
         8 -> {
            val receiver: PropertyReceiver = input as PropertyReceiver
            receiver.setKind(1)
            return Unit
         }
         9 -> {
            val localCtx: Context = input as Context
            return HostView(localCtx)
         }
         10 -> {
            val newLocalCtx: TransitionScope = input as TransitionScope
            val easing = CubicEasing(0.25F, 0.1F, 0.25F, 1.0F)
            val anim: EnterSpec = Transitions.fadeIn(TweenSpec(220, 90, easing), 2)
            // The slide uses the same duration, delay and easing values as the fade, so both parts
            // of the enter transition run in step.
            val slideSpec = TweenSpec(220, 90, easing)
            val enter: EnterSpec = anim.plus(Transitions.slideIn(ActionLambda(2, newLocalCtx), slideSpec))
            val exit: ExitSpec = Transitions.fadeOut(AnimationSpecs.tween(90, 0, easing, 2), 2)
            TransitionDefaults.defaultValue
            return AnimationConfig(enter, exit)
         }
         11 -> {
            val bindInFlight: a0_2 = input as a0_2
            return Unit
         }
         12 -> {
            val bindBaseUrl: a0_2 = input as a0_2
            bindBaseUrl.a()
            return Unit
         }
         13 -> {
            val receiver: PropertyReceiver = input as PropertyReceiver
            receiver.setKind(1)
            return Unit
         }
         15 -> {
            val ufp: PluginBuilder = input as PluginBuilder
            val handler: BodyLoggingConfig = ufp.pluginConfig as BodyLoggingConfig
            val onBody = handler.onBody
            val filter = handler.filter
            val loggingConfig = BodyLogHandler(filter, ufp, onBody as BinaryFunction<*, *, *>, null)
            ufp.on(BodyHook.instance, loggingConfig)
            return Unit
         }
         17 -> {
            val t: TransitionScope = input as TransitionScope
            val subtag: EnterSpec = Transitions.fadeIn(MotionSpecs.tween(350, 4), 2)
            val switchTo: ExitSpec = Transitions.fadeOut(MotionSpecs.tween(90, 6), 2)
            TransitionDefaults.defaultValue
            return AnimationConfig(subtag, switchTo)
         }
         20 -> {
            val error: IndexedError = input as IndexedError
            val sb: StringBuilder = StringBuilder("position ")
            sb.append(error.position)
            sb.append(": '")
            // For position 7 the text so far is "position 7: '". The description and a closing
            // quote are passed to appendAndFinish.
            return MiscUtils.appendAndFinish(sb, error.description.invoke() as String, '\'')
         }
         25 -> {
            val heap: CompositionState = input as CompositionState
            val contextKey = PlatformLocals.context
            // The platform feature "android.software.leanback" marks TV devices, which get
            // TvInputMode. All other devices get TouchInputMode.
            return if (!(IntMath.resolve(heap, contextKey) as Context).packageManager.hasSystemFeature("android.software.leanback")) {
               InputModeFactory.shared
               TouchInputMode.instance
            } else {
               TvInputMode.instance
            }
         }
         26 -> {
            input as NodeScope
            val baseValue: Float = ScrollDefaults.baseValue
            return Unit
         }
         28 -> {
            val helper: NodeScope = input as NodeScope
            return Unit
         }
         else -> {
            val helper2: WorkUpdate = input as WorkUpdate
            return Unit
         }
      }
   }

   /**
    * The repository is not used. This constructor only selects kind 2.
    */
   constructor(repository: SettingsRepository) : this(2)
}
