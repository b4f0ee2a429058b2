package app.lambda

/*
 * Kinds of [ValueConverter] that can't compile yet, kept here verbatim until they do:
 * - 4 and 5: zm.n.L (a String, String -> String call of kotlin.text, not told apart from its two uses).
 * - 2, 6 to 9, 17 to 21, 23 to 26: obfuscated library classes (a8, rh, ef, zm, aq, b1, f5, t1, e3)
 *   that no file declares and that aren't identified in a served library.
 * They rejoin ValueConverter.invoke when those come in; meanwhile these kinds fall to its else branch.
 */

import android.icu.util.Calendar
import app.markdown.DateUtils
import strings.StringDecoder

internal fun ValueConverter.restKinds(it: Any?): Any? {
        return when (kind) {
            2 -> a8.a_2()
            4 -> zm.n.L(DateUtils.dayFormat.format(it as Calendar), StringDecoder.decode(-1487851863920255L))
            5 -> zm.n.L(DateUtils.monthFormat.format(it as Calendar), StringDecoder.decode(-1488040842481279L))
            6 -> {
                // First day of the following month.
                val calendar = it as Calendar
                // Field 2 is the 0-based month and field 1 is the year.
                val month = calendar.get(2)
                // December (11) wraps to January (0) and the year goes up by one.
                val monthOff = if (month == 11) 0 to (calendar.get(1) + 1) else (month + 1) to calendar.get(1)
                // This mutates the passed calendar. Day 1 avoids spilling, for example from the
                // 31st into a shorter month.
                calendar.set(monthOff.second, monthOff.first, 1)
                rh.c0_2.e(ef.f_2.f(calendar.timeInMillis))
            }
            7 -> {
                // First day of the previous month.
                val calendar = it as Calendar
                val month = calendar.get(2)
                // January (0) wraps to December (11) and the year goes down by one.
                val monthOff = if (month == 0) 11 to (calendar.get(1) - 1) else (month - 1) to calendar.get(1)
                calendar.set(monthOff.second, monthOff.first, 1)
                rh.c0_2.e(ef.f_2.f(calendar.timeInMillis))
            }
            8 -> {
                val match = it as zm.j_2
                val groups = match.c
                // Group 5 is only read when the match has more than five groups.
                if (groups.b() > 5 && groups.c(5) != null) {
                    val group = groups.c(5)!!
                    group.a[0].toString()
                } else if (groups.c(4) != null) {
                    match.c()
                } else {
                    "&" + match.c().substring(1)
                }
            }
            9 -> (it as zm.j_2).b()
            17 -> (it as aq.y_2).a
            18 -> b1.h_2.b
            19 -> {
                f5.w_2.e(it as f5.y_2, 0)
                Unit
            }
            20 -> {
                f5.w_2.e(it as f5.y_2, 0)
                Unit
            }
            21 -> {
                f5.w_2.e(it as f5.y_2, 0)
                Unit
            }
            23 -> {
                f5.w_2.g(it as f5.y_2)
                Unit
            }
            24 -> {
                (it as f5.y_2).b(f5.u_2.y, Unit)
                Unit
            }
            25 -> {
                // Keyframes at 90, 180, 270 and 360, each held before moving on; 6000 ms in total.
                val config = it as t1.j0_2
                config.a = 6000
                // Only the first keyframe gets b set. Each angle is reached over 300 ms and then
                // held for 1200 ms.
                config.a(90.0f, 300).b = e3.w_2.a
                config.a(90.0f, 1500)
                config.a(180.0f, 1800)
                config.a(180.0f, 3000)
                config.a(270.0f, 3300)
                config.a(270.0f, 4500)
                config.a(360.0f, 4800)
                config.a(360.0f, 6000)
                Unit
            }
            26 -> {
                (it as f5.y_2).b(f5.u_2.m, true)
                Unit
            }
            else -> null
        }
}
