package app.functions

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
import jsonformat.StringQuoting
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

/**
 * One function object whose behaviour is selected by [kind].
 */
class SwitchFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts p to the type its kind expects, so passing another type throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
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
        4 -> (p as CharSequence).length
        5 -> (p as Token).text.length
        6 -> (p as ContextElement) as? Dispatcher
        7 -> p
        8 -> {
            val entry = p as Map.Entry<*, *>
            "  " + (entry.key as PreferenceKey).name + " = " + if (entry.value is ByteArray) (entry.value as ByteArray).joinToString(", ", "[", "]") else "${entry.value}"
        }
        9 -> {
            val builder = p as DescriptorBuilder
            builder.element("JsonPrimitive", DeferredDescriptor(IndexedFunction(19)))
            builder.element("JsonNull", DeferredDescriptor(IndexedFunction(20)))
            builder.element("JsonLiteral", DeferredDescriptor(IndexedFunction(21)))
            builder.element("JsonObject", DeferredDescriptor(IndexedFunction(22)))
            builder.element("JsonArray", DeferredDescriptor(IndexedFunction(23)))
            Unit
        }
        10 -> {
            val entry = p as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as JsonElement
            val builder = StringBuilder()
            // The key is quoted and escaped and the value is appended as its JSON text, e.g. key a
            // and value 1 give "a":1.
            StringQuoting.printQuoted(builder, key)
            builder.append(':').append(value).toString()
        }
        11 -> Unit
        12 -> {
            val bytes = p as ByteArray?
            if (bytes != null) ByteStrings.decodeToString(bytes) else null
        }
        13 -> {
            SemanticsSetters.setRole(p as SemanticsReceiver, RoleValues.defaultRole)
            Unit
        }
        14 -> ResolverClient((p as Context).contentResolver)
        15 -> {
            val range = p as AnnotationRange
            val item = range.item
            val styles = if (item is LinkAnnotation) item.styles else null
            // A link with any style set also gets its own span for the base style
            if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                // When only the focused, hovered or pressed style is set, the extra span falls
                // back to an empty SpanAttributes; the original range always stays first.
                val style = (range.item as LinkAnnotation).styles?.style ?: SpanAttributes()
                listOf(range, AnnotationRange(range.start, range.end, style))
            } else {
                listOf(range)
            }
        }
        16 -> {
            (p as SemanticsReceiver).set(SemanticsKeys.marker, Unit)
            Unit
        }
        17 -> {
            val context = p as Context
            val list = context.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
            // Sized to the query result, since at most that many entries are kept.
            val processors = ArrayList<ResolveInfo>(list.size)
            for (info in list) {
                // Activities of other apps must be exported and their permission granted
                if (context.packageName != info.activityInfo.packageName) {
                    val activityInfo = info.activityInfo
                    if (!activityInfo.exported) continue
                    val permission = activityInfo.permission
                    if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) continue
                }
                processors.add(info)
            }
            processors
        }
        18 -> ModelAdapter(p as Model)
        19 -> p
        20 -> {
            val settings = p as JsonSettings
            settings.ignoreUnknownKeys = true
            settings.explicitNulls = false
            Unit
        }
        21 -> {
            val bytes = p as ByteArray?
            (if (bytes != null) ByteStrings.decodeToString(bytes) else null) == StringDecoder.decode(-1502003781160575L)
        }
        22 -> {
            val layer = p as LayerScope
            val factor = -4f
            // The offset scales with density, e.g. density 2 gives -8 on each axis.
            layer.setOffsetX(layer.density * factor)
            layer.setOffsetY(layer.density * factor)
            Unit
        }
        23 -> Unit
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
        25 -> Unit
        26 -> Unit
        // Null input gives null rather than a class.
        27 -> p?.let { it::class }
        28 -> p?.let { it::class }
        else -> PackedSize(UnitValues.fromInt(2))
    }
}
