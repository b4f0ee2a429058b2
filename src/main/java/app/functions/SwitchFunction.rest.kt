package app.functions

/*
 * Kinds of [SwitchFunction] that can't compile yet, kept here verbatim until they do:
 * - 0, 1, 2, 3: restore lambdas of Compose text savers; the classes built (IntStyleValue, FlagsStyle,
 *   ModeStyle, ModeOptions, TextSavers.modeSaver) can't be told apart from the names, and the likely
 *   ones (TextMotion, its Linearity) have only internal constructors in ui-text.
 * - 5: Token is not identified.
 * - 9: the JsonElement descriptor of kotlinx-serialization-json (buildSerialDescriptor's builder);
 *   its deferred descriptor (`defer`) is private to the library and IndexedFunction (kinds 19-23 of
 *   another merged lambda) is not in the project.
 * - 13, 16: semantics setters whose role / property (RoleValues.defaultRole, SemanticsKeys.marker)
 *   are not identified.
 * - 14, 18: ResolverClient and ModelAdapter/Model are neither in the project nor identified.
 * - 24: the inlined body of Ktor's public HttpClient.defaultTransformers() (a Render request
 *   interceptor, a Parse response interceptor holding the client, the JVM response transformer);
 *   those interceptors are Ktor-private lambdas, and suspendlambdas.SuspendSwitchLambda and
 *   LoggingInterceptor are not in the project.
 * - the default branch: PackedSize / UnitValues are not identified; since this was the class's
 *   else branch, the compiled class's else now throws IllegalStateException.
 * They rejoin SwitchFunction.invoke when those come in; meanwhile these kinds fall to its else branch.
 */

import adapters.ModelAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import contentresolver.ResolverClient
import coroutinecontext.ContextElement
import descriptors.DescriptorBuilder
import dispatching.Dispatcher
import encoding.ByteStrings
import graphics.LayerScope
import jsonsupport.DeferredDescriptor
import jsonsupport.JsonSettings
import kotlinx.serialization.json.JsonElement
import lambdas.IndexedFunction
import logging.LoggingInterceptor
import logging.LoggingPlugin
import models.Model
import plugin.PluginScope
import preferences.PreferenceKey
import requestphases.RequestPhases
import responsephases.ResponsePhases
import roles.RoleValues
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import semantics.SemanticsSetters
import sizes.PackedSize
import strings.StringDecoder
import suspendlambdas.SuspendSwitchLambda
import textstyle.FlagsStyle
import textstyle.ModeOptions
import textstyle.ModeStyle
import tokens.Token
import units.UnitValues

@Suppress("UNCHECKED_CAST")
internal fun SwitchFunction.restKinds(p: Any?): Any? = when (kind) {
        0 -> IntStyleValue(p as Int)
        1 -> FlagsStyle(p as Int)
        2 -> {
            val list = p as List<Any?>
            val first = list[0]
            val saver = TextSavers.modeSaver
            // The saved list holds the mode at index 0 and the flag at index 1; false or null at
            // index 0 means no mode, and then mode!! throws.
            val mode = if (first == false || first == null) null else (saver.restore as (Any?) -> Any?).invoke(first) as ModeStyle?
            val value = mode!!.value
            val second = list[1]
            val flag = if (second != null) second as Boolean else null
            ModeOptions(value, flag!!)
        }
        3 -> ModeStyle(p as Int)
        5 -> (p as Token).text.length
        9 -> {
            val builder = p as DescriptorBuilder
            builder.element("JsonPrimitive", DeferredDescriptor(IndexedFunction(19)))
            builder.element("JsonNull", DeferredDescriptor(IndexedFunction(20)))
            builder.element("JsonLiteral", DeferredDescriptor(IndexedFunction(21)))
            builder.element("JsonObject", DeferredDescriptor(IndexedFunction(22)))
            builder.element("JsonArray", DeferredDescriptor(IndexedFunction(23)))
            Unit
        }
        13 -> {
            SemanticsSetters.setRole(p as SemanticsReceiver, RoleValues.defaultRole)
            Unit
        }
        14 -> ResolverClient((p as Context).contentResolver)
        16 -> {
            (p as SemanticsReceiver).set(SemanticsKeys.marker, Unit)
            Unit
        }
        18 -> ModelAdapter(p as Model)
        24 -> {
            val scope = p as PluginScope
            val logger = LoggingPlugin.LOGGER
            scope.requestPipeline.intercept(RequestPhases.phase, SuspendSwitchLambda(3, null, 4))
            val responsePipeline = scope.responsePipeline
            val phase = ResponsePhases.phase
            // Registered before the lambda of kind 5 in the same response phase.
            responsePipeline.intercept(phase, LoggingInterceptor(scope, null))
            responsePipeline.intercept(phase, SuspendSwitchLambda(3, null, 5))
            Unit
        }
        else -> PackedSize(UnitValues.fromInt(2))
}
