// printQuoted (kind 10) is internal to kotlinx-serialization-json.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.functions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerScope
import androidx.compose.ui.text.AnnotatedString.Range as AnnotationRange
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle as SpanAttributes
import androidx.datastore.preferences.core.Preferences.Key as PreferenceKey
import kotlin.coroutines.CoroutineContext.Element as ContextElement
import kotlinx.coroutines.CoroutineDispatcher as Dispatcher
import kotlinx.serialization.json.JsonBuilder as JsonSettings
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.printQuoted
import strings.StringDecoder

/**
 * One function object whose behaviour is selected by [kind].
 */
class SwitchFunction(val kind: Int) : (Any?) -> Any? {
    /**
     * Each kind casts p to the type it expects, so an argument of the wrong type throws
     * ClassCastException; kinds that are not listed, such as 5 or 9, fall through to the else
     * branch and throw IllegalStateException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any?): Any? = when (kind) {
        4 -> (p as CharSequence).length
        // Yields the element only when it is a CoroutineDispatcher, otherwise null.
        6 -> (p as ContextElement) as? Dispatcher
        // Kinds 7 and 19 return the argument unchanged.
        7 -> p
        8 -> {
            // Formats a preferences entry as an indented "name = value" line, and prints byte
            // arrays element by element, e.g. [1, 2], instead of using the array's default
            // toString.
            val entry = p as Map.Entry<*, *>
            "  " + (entry.key as PreferenceKey<*>).name + " = " + if (entry.value is ByteArray) (entry.value as ByteArray).joinToString(", ", "[", "]") else "${entry.value}"
        }
        10 -> {
            val entry = p as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as JsonElement
            val builder = StringBuilder()
            // printQuoted writes the key as a quoted, escaped JSON string and the element's
            // toString supplies its JSON text, giving e.g. "id":5.
            builder.printQuoted(key)
            builder.append(':').append(value).toString()
        }
        // Kinds 11, 23, 25 and 26 ignore p and return Unit.
        11 -> Unit
        12 -> {
            // A null array maps to null rather than throwing; otherwise the bytes are decoded as
            // UTF-8.
            val bytes = p as ByteArray?
            if (bytes != null) bytes.decodeToString() else null
        }
        15 -> {
            val range = p as AnnotationRange<*>
            val item = range.item
            // Only LinkAnnotation items carry styles, so every other annotation comes back as a
            // single-item list.
            val styles = if (item is LinkAnnotation) item.styles else null
            // A link with any style set also gets its own span for the base style
            if (styles != null && (styles.style != null || styles.focusedStyle != null || styles.hoveredStyle != null || styles.pressedStyle != null)) {
                // When only the focused, hovered or pressed style is set, a default SpanStyle is
                // used, and the extra range covers the same start and end as the link.
                val style = (range.item as LinkAnnotation).styles?.style ?: SpanAttributes()
                listOf(range, AnnotationRange(style, range.start, range.end))
            } else {
                listOf(range)
            }
        }
        17 -> {
            val context = p as Context
            // Asks for activities that handle PROCESS_TEXT on plain text, with no query flags.
            val list = context.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
            val processors = ArrayList<ResolveInfo>(list.size)
            for (info in list) {
                // Activities of other apps must be exported and their permission granted
                if (context.packageName != info.activityInfo.packageName) {
                    val activityInfo = info.activityInfo
                    if (!activityInfo.exported) continue
                    val permission = activityInfo.permission
                    if (permission != null && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) continue
                }
                // Activities of this app are kept without the export and permission checks.
                processors.add(info)
            }
            processors
        }
        19 -> p
        20 -> {
            val settings = p as JsonSettings
            // With these settings, unknown keys in the input are skipped, and null properties are
            // left out of the output.
            settings.ignoreUnknownKeys = true
            settings.explicitNulls = false
            Unit
        }
        21 -> {
            // Compares the decoded text with the decoded constant, so the result is true only on
            // an exact match.
            val bytes = p as ByteArray?
            (if (bytes != null) bytes.decodeToString() else null) == StringDecoder.decode(-1502003781160575L)
        }
        22 -> {
            val layer = p as LayerScope
            // Shifts the layer up and left by 4 dp on each axis; with a density of 2.5 that is -10
            // px.
            val factor = -4f
            layer.translationX = layer.density * factor
            layer.translationY = layer.density * factor
            Unit
        }
        23 -> Unit
        25 -> Unit
        26 -> Unit
        // Returns the runtime KClass of p, or null when p is null; kind 28 does the same.
        27 -> p?.let { it::class }
        28 -> p?.let { it::class }
        else -> throw IllegalStateException()
    }
}
