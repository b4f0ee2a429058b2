package app.model

import strings.StringDecoder
import java.time.format.DateTimeFormatterBuilder
import java.time.format.SignStyle
import java.time.temporal.ChronoField
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import un.a1_2
import un.f0_2
import un.g0_2
import un.h0_2
import un.k1_2
import un.l1_2
import un.p0_2
import un.z0_2
import v1.h1_2
import v1.t1_2
import v1.w0_2
import app.registry.ya_2
import app.registry.zf

/** Shared zero-argument factory; [id] selects which value is produced. */
class ProviderFactory(@JvmField val id: Int) : rm.a_2 {
    /**
     * Each id yields one value. Ids 26 and up, other than 27 and 28, throw instead of returning.
     */
    override fun invoke(): Any? =
        when (id) {
            0 -> ListSerializer(String.serializer())
            1 -> jo.w_2(StringDecoder.decode(-1087900214349439L), FirstSerializableObject, arrayOf<Annotation>())
            2 -> jo.w_2(StringDecoder.decode(-1088200862060159L), SecondSerializableObject, arrayOf<Annotation>())
            // The value is read and discarded, and the branch returns null.
            3 -> {
                t2.f_2.a
                null
            }
            4 -> {
                val options = oo.r_2()
                oo.s_2(options)
            }
            5 -> {
                tk.q_2.a
                Unit
            }
            6 -> {
                tl.a_2.a
                null
            }
            // Parses an offset ID such as "+01:00" or "Z". parseCaseInsensitive also accepts "z".
            7 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter()
            // Offsets such as "+013000". A zero offset prints as "Z".
            8 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter()
            // Offsets such as "+0530". A zero offset prints as "+0000" rather than "Z".
            9 -> DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000")
                .toFormatter()
            // The year takes 4 to 10 digits and needs a sign only past 4 digits. It is followed by
            // '-' and a two-digit month.
            10 -> DateTimeFormatterBuilder().parseCaseInsensitive()
                .appendValue(ChronoField.YEAR, 4, 10, SignStyle.EXCEEDS_PAD).appendLiteral('-')
                .appendValue(ChronoField.MONTH_OF_YEAR, 2).toFormatter()
            // Both decoded strings are discarded, and the branch returns Unit.
            11 -> {
                StringDecoder.decode(-1138731152297599L)
                StringDecoder.decode(-1138769807003263L)
                Unit
            }
            // This always throws and never yields a value.
            12 -> throw IllegalStateException(StringDecoder.decode(-1141226528296575L).toString())
            13 -> {
                val builder = un.x_2(cq.b_2(8, 0.toByte()))
                // Same three parts as id 14, but separated by '-'.
                un.n.i(builder)
                zf.b(builder, '-')
                un.n.e(builder)
                zf.b(builder, '-')
                un.l_2.h(builder)
                un.y_2(builder.build())
            }
            14 -> {
                val builder = un.x_2(cq.b_2(8, 0.toByte()))
                un.n.i(builder)
                // Same parts as id 13 with no separators.
                un.n.e(builder)
                un.l_2.h(builder)
                un.y_2(builder.build())
            }
            15 -> {
                val structure = cq.b_2(8, 0.toByte())
                val builder: un.b_2 = un.a0_2(structure)
                val dateFormat = un.z_2.a.value as un.a_2
                // The format is copied into the structure only when it is un.y_2.
                if (dateFormat is un.y_2) {
                    structure.g(dateFormat.a)
                }
                zf.a(builder, arrayOf<rm.c_2>(t7.c_2(26)), t7.c_2(27))
                val timeFormat = g0_2.a.value as un.e0_2
                structure.g(timeFormat.a)
                un.b0_2(builder.build())
            }
            16 -> {
                val structure = cq.b_2(8, 0.toByte())
                val builder: un.b_2 = un.d0_2(structure)
                // The same padding applies to both fields on either side of ':'.
                val padding = p0_2.ZERO
                structure.g(wn.c_2(un.r_2(padding)))
                zf.b(builder, ':')
                structure.g(wn.c_2(h0_2(padding)))
                zf.a(builder, arrayOf<rm.c_2>(t7.c_2(28)), t7.c_2(29))
                un.e0_2(builder.build())
            }
            17 -> {
                val builder: un.b_2 = z0_2(cq.b_2(8, 0.toByte()))
                // Differs from id 18 only in the f0_2 arguments, 6 and 7 versus 8 and 9.
                zf.a(builder, arrayOf<rm.c_2>(f0_2(6)), f0_2(7))
                a1_2(builder.build())
            }
            18 -> {
                val builder: un.b_2 = z0_2(cq.b_2(8, 0.toByte()))
                zf.a(builder, arrayOf<rm.c_2>(f0_2(8)), f0_2(9))
                a1_2(builder.build())
            }
            19 -> {
                val builder = z0_2(cq.b_2(8, 0.toByte()))
                z0_2.j(builder)
                z0_2.k(builder)
                a1_2(builder.build())
            }
            20 -> {
                val builder = k1_2(cq.b_2(8, 0.toByte()))
                un.n.i(builder)
                zf.b(builder, '-')
                un.n.e(builder)
                l1_2(builder.build())
            }
            21 -> {
                w0_2.a
                v1.e0_2.a
            }
            22 -> h1_2()
            23 -> t1_2(0)
            24 -> {
                v3.e_2.a
                null
            }
            25 -> {
                v3.g_2.a
                null
            }
            26 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            // A new map on each call, so callers never share one. It keeps insertion order.
            27 -> LinkedHashMap<Any?, Any?>()
            28 -> ya_2.a("io.ktor.client.plugins.SaveBody")
            else -> throw IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present")
        }
}
