/*
 * Maps an integer id to a single value built on each call: kotlinx serializers, java.time
 * formatters, an empty map, a Ktor attribute key, or a thrown IllegalStateException. Each call
 * builds a new object and keeps no state between calls. The caller receives Any? and has to cast
 * it to the type that matches the id.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.model

import strings.StringDecoder
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.ObjectSerializer
import io.ktor.util.AttributeKey

/** Shared zero-argument factory; [id] selects which value is produced. */
class ProviderFactory(@JvmField val id: Int) : () -> Any? {
    /**
     * Each id yields one value. Ids 26 and up, other than 27 and 28, throw instead of returning.
     * Ids 3 to 6 and 13 to 25 are in ProviderFactory.rest.kt until they compile, and throw here.
     */
    override fun invoke(): Any? =
        when (id) {
            // A serializer for a list of strings.
            0 -> ListSerializer(String.serializer())
            // A serializer for a singleton object: it writes only its serial name, carries no
            // annotations, and always decodes to the same instance.
            1 -> ObjectSerializer(StringDecoder.decode(-1087900214349439L), KindAlpha0.INSTANCE, arrayOf<Annotation>())
            2 -> ObjectSerializer(StringDecoder.decode(-1088200862060159L), KindBeta0.INSTANCE, arrayOf<Annotation>())
            // Parses offsets such as "+05:30" or "Z", ignoring case.
            7 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter()
            // Hours are required, and minutes and seconds are optional with no colons, so "+0530"
            // parses; a zero offset prints as "Z".
            8 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter()
            // Needs both hours and minutes, such as "-0800"; a zero offset prints as "+0000"
            // rather than "Z".
            9 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000")
                .toFormatter()
            // The year takes 4 to 10 digits, with a sign needed once it goes past four digits;
            // then comes '-' and a two-digit month.
            10 -> DateTimeFormatterBuilder().parseCaseInsensitive()
                .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-')
                .appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter()
            11 -> {
                StringDecoder.decode(-1138731152297599L)
                StringDecoder.decode(-1138769807003263L)
                Unit
            }
            // The message comes from the decoded string's toString.
            12 -> throw IllegalStateException(StringDecoder.decode(-1141226528296575L).toString())
            26 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            // A new, empty map on every call, which keeps insertion order.
            27 -> LinkedHashMap<Any?, Any?>()
            28 -> AttributeKey<Any>("io.ktor.client.plugins.SaveBody")
            else -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        }
}
