// More of app.auth2.ScreenComposables (ScreenComposables.kt): the ids that can't compile yet, kept verbatim as
// branches of ScreenComposables.invoke. They rejoin the class when what they need comes in; until then this
// file is listed in compile-excludes.txt and ScreenComposables.invoke throws IllegalStateException for them.
// - 1, 19: the icon (ResourceStrings.plainIcon) is not identified among ResourceStrings' lazies, which are listed.
// - 9: the saver of Compose's saveable state holder (s3.d_2, s3.f_2): library-private classes.
// - 11: enter and exit transitions (s0_2, t7.c_2, s1.*) not identified.
// - 12 to 17, 20 to 25: icons, images and texts whose resources (ResourceStrings/StringResources members) are not
//   identified.
// - 26: v1.t1_2 is not identified.
// - 28 and the constructor: app.media.k0_2 and um.d_2 are not identified.
// - the default branch: LayoutComposables is not in the project.
package app.auth2

import app.layout.LayoutComposables
import app.map.AttendanceScreens
import app.resources.ResourceStrings
import app.resources.StringResources
import app.resources.StringResources2
import strings.StringDecoder
import app.animation.o5_2
import app.animation.u0_2
import app.attendance.h0_2
import app.http.n0
import app.animation2.s0_2
import v1.t1_2
import app.media.k0_2

private class ScreenComposablesRest(val id: Int) {

    /**
     * Any k0_2 selects branch 28, the retry delay; the config itself is not stored.
     */
    constructor(config: k0_2): this(28)

    override fun invoke(first: Any?, second: Any?): Any? =
        when (id) {
            1 -> {
                val composer = first as h0_2
                val changed = second as Int
                // Content is emitted only when R accepts the changed flags; otherwise U() is
                // called instead. Every composer branch below follows this same shape.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    u0_2.a(aq.n.a(ResourceStrings.plainIcon(), composer), null, null, 0L, composer, 56, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            9 -> {
                // Stores every registry's saved state in the map, dropping empty ones; null when nothing is left.
                val holder = second as s3.d_2
                val savedStates = holder.a
                val registries = holder.b
                val keys = registries.b
                val values = registries.c
                val metadata = registries.a
                // The scan covers groups 0 through size - 2. With a one-word metadata array,
                // lastIndex is -1 and nothing is scanned.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // The masked value equals the mask only when every byte has its high bit
                        // set and its low bit clear. Such a word holds no occupied slot and is
                        // skipped whole.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Every group scans 8 slots except the one at lastIndex, which scans
                            // 7. There group - lastIndex is 0, its inverse is -1, and -1 ushr 31
                            // is 1.
                            val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // A byte below 128 marks an occupied slot; all other bytes are
                                // passed over.
                                if ((0xffL and slots) < 128L) {
                                    // Eight slots per group, so group 2, slot 3 maps to index 19.
                                    val index = (group shl 3) + slot
                                    val key = keys[index]
                                    val saved = (values[index] as s3.f_2).c()
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key)
                                    } else {
                                        savedStates.put(key, saved)
                                    }
                                }
                                // Moves the next slot's byte into the low 8 bits.
                                slots = slots shr 8
                            }
                            // Only the last group has fewer than 8 slots, so the scan ends here.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                if (!savedStates.isEmpty()) savedStates else null
            }
            // Both arguments are ignored; the enter and exit pair is built only from the fixed
            // values here.
            11 -> {
                val enter = s0_2.e(1, t7.c_2(17))
                val exit = s0_2.f(t7.c_2(18))
                s1.k_2.b
                s1.e0_2(enter, exit)
            }
            12 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Branches 12 to 16 draw an icon with a decoded description. Branch 15 reuses
                    // primaryIcon with a different description from branch 12.
                    u0_2.a(aq.n.a(ResourceStrings.primaryIcon.value, composer), StringDecoder.decode(-91450621808255L),
                        null, 0L, composer, 56, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            13 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    u0_2.a(aq.n.a(ResourceStrings.secondaryIcon.value, composer), StringDecoder.decode(-92343975005823L),
                        null, 0L, composer, 56, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            14 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    u0_2.a(aq.n.a(ResourceStrings.accentIcon.value, composer), StringDecoder.decode(-93224443301503L),
                        null, 0L, composer, 56, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            15 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    u0_2.a(aq.n.a(ResourceStrings.primaryIcon.value, composer), StringDecoder.decode(-94109206564479L),
                        null, 0L, composer, 56, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            16 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    u0_2.a(aq.n.a(ResourceStrings.extraIcon(), composer), StringDecoder.decode(-95002559762047L),
                        null, 0L, composer, 56, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            17 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    o5_2.b(n0.e(StringResources.caption.value, composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                        null, composer, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }
            19 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    u0_2.a(aq.n.a(ResourceStrings.plainIcon(), composer), null, null, 0L, composer, 56, 12)
                } else {
                    composer.U()
                }
                Unit
            }
            20 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // Branches 20 and 23 differ only in the image resource. Change them together
                    // to keep the two sections alike.
                    v1.n.c(aq.n.a(ResourceStrings.firstSectionImage.value, composer), null,
                        androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f), null, v4.j_2.c, 0.0f, null,
                        composer, 25016, 104)
                } else {
                    composer.U()
                }
                Unit
            }
            21 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    o5_2.b(n0.e(StringResources2.firstSectionTitle.value, composer), null, 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }
            22 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    o5_2.b(n0.e(StringResources2.firstSectionText.value, composer), null, 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }
            23 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    v1.n.c(aq.n.a(ResourceStrings.secondSectionImage.value, composer), null,
                        androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f), null, v4.j_2.c, 0.0f, null,
                        composer, 25016, 104)
                } else {
                    composer.U()
                }
                Unit
            }
            24 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    o5_2.b(n0.e(StringResources2.secondSectionTitle.value, composer), null, 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }
            25 -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    o5_2.b(n0.e(StringResources2.secondSectionText.value, composer), null, 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 262142)
                } else {
                    composer.U()
                }
                Unit
            }
            // Returns the result of h() on the a property of second; first is ignored.
            26 -> (second as t1_2).a.h()
            28 -> {
                // Exponential backoff: 2^(retry - 1) seconds, capped at one minute.
                val retryCount = second as Int
                // Retry 1 gives 1000 ms and retry 3 gives 4000 ms. Retry 7 would give 64000 ms, so
                // it is capped at 60000. Retry 0 gives 500 ms, and negative counts shrink toward
                // 0.
                val delay = Math.min((Math.pow(2.0, (retryCount - 1).toDouble()) * 1000L).toLong(), 60000L)
                // The result is e() plus the delay, not the delay alone.
                um.d_2.a.e() + delay
            }
            else -> {
                val composer = first as h0_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    LayoutComposables.Separator(
                        composer,
                        LayoutComposables.styled(
                            androidx.compose.foundation.layout.b_2.b(w3.p_2.a, 1.0f),
                            LayoutComposables.separatorStyle
                        )
                    )
                } else {
                    composer.U()
                }
                Unit
            }
        }
}
