/*
 * Builds the check-in card from constructor fields inside the receiver scope. An outer layout node
 * holds a details node and an action node with a state button. The details node holds a date node
 * (icon and formatted date), then the time and a caption. After the outer node come a check-in or
 * check-out button and an optional source row. Each node is opened with composer.d0(), then
 * composer.k(constructor) or composer.n0(), then gets its policy, locals, hash and modifier
 * through the x4.g_2 setters. A later composer.q(true) pairs with it, and the order of those calls
 * fixes the nesting.
 */
package app.checkin

import formatting.DateTexts
import resources.Drawables0
import resources.Strings0
import resources.Strings1
import strings.StringDecoder
import ui.ActionState
import ui.AppComponents
import ui.ButtonSize
import ui.ButtonVariant

/**
 * All fields are val, so what this renders changes only when a new instance is built; the caller
 * supplies every flag, callback and text source.
 */
class CheckInDetails(
    val status: CheckInStatus,
    val onClick: rm.a_2<Unit>,
    val enabled: Boolean,
    val loading: Boolean,
    val source: CheckInSource?,
    val subtitle: tn.a0_2?,
    val title: tn.u_2,
    val snackbarState: ActionState,
    val actionEnabled: Boolean,
    val showProgress: Boolean,
    val onRetry: rm.a_2<Unit>,
    val count: Int?,
    val details: dn.b_2,
) : rm.f_2<d2.b0_2, f3.h0_2, Int, Unit> {
    /**
     * Runs the whole layout only when composer.R accepts forceFlag and skippable; otherwise
     * composer.U() is the only call.
     */
    override fun a(column: d2.b0_2, composer: f3.h0_2, changed: Int) {
        StringDecoder.decode(-255874854801023L)
        // skippable is false only when bit 0x10 is set and bit 0x01 clear: changed = 16 gives 16 &
        // 0x11 = 16, so false; changed = 0 or 17 gives true.
        val skippable = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val applier = composer.a
        if (composer.R(forceFlag, skippable)) {
            val spacing = 16f
            val base = w3.p_2.a
            // First element emitted, built from base and spacing (16f); the same call with the
            // same value is also the last element, after the optional source row.
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, spacing))

            // Outer layout node
            val outerModifier = d2.d_2.B(androidx.compose.foundation.layout.b_2.b(base, 1.0f), spacing, 0.0f, 2)
            val outerArrangement = d2.k_2.d
            StringDecoder.decode(-256613589175935L)
            val outerAlignment = w3.b_2.j
            // outerAlignment is kept because the source row later passes d2.s2_2(outerAlignment)
            // to its icon.
            val outerPolicy = d2.f2_2.a(outerArrangement, outerAlignment, composer, 6)
            StringDecoder.decode(-257060265774719L)
            // Hash and locals are read before the node is opened and applied after it is created
            // or reused; the details, date and action nodes repeat this order.
            val outerHash = composer.T.hashCode()
            val outerLocals = composer.l()
            val outerMaterialized = w3.a_2.d(composer, outerModifier)
            // The same constructor is passed to composer.k for all five nodes in this method,
            // including the source node.
            val constructor = x4.g_2.b
            StringDecoder.decode(-257416748060287L)
            composer.d0()
            // Exactly one of composer.k(constructor) or composer.n0() runs per node, and it must
            // come before any setter is applied.
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            // These x4.g_2 setter keys are fetched once here and reused by every inner node.
            val setMeasurePolicy = x4.g_2.f
            f3.r_2.C(composer, outerPolicy, setMeasurePolicy)
            val setLocals = x4.g_2.e
            f3.r_2.C(composer, outerLocals, setLocals)
            val setHash = x4.g_2.g
            f3.r_2.C(composer, outerHash, setHash)
            val setCompositeHash = x4.g_2.h
            // Here the composite-hash setter is applied through f3.r_2.y with no value. The inner
            // nodes instead pass the hash, setHash and setCompositeHash together to ai.j_2.u.
            f3.r_2.y(composer, setCompositeHash)
            val setModifier = x4.g_2.d
            f3.r_2.C(composer, outerMaterialized, setModifier)
            StringDecoder.decode(-257768935378559L)
            StringDecoder.decode(-257880604528255L)
            StringDecoder.decode(-258103942827647L)

            // Details layout node
            val columnArrangement = d2.k_2.b
            // columnArrangement (d2.k_2.b) is shared with the action node. This node passes
            // alignment w3.b_2.m and flag 0, while the action node passes w3.b_2.n and 48.
            val detailsPolicy = d2.y_2.a(columnArrangement, w3.b_2.m, composer, 0)
            StringDecoder.decode(-258572094262911L)
            val detailsHash = composer.T.hashCode()
            val detailsLocals = composer.l()
            val detailsMaterialized = w3.a_2.d(composer, base)
            StringDecoder.decode(-258928576548479L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, detailsPolicy, setMeasurePolicy)
            f3.r_2.C(composer, detailsLocals, setLocals)
            ai.j_2.u(detailsHash, composer, setHash, composer, setCompositeHash)
            f3.r_2.C(composer, detailsMaterialized, setModifier)
            StringDecoder.decode(-259280763866751L)
            StringDecoder.decode(-259401022951039L)

            // Date layout node
            val innerAlignment = w3.b_2.k
            StringDecoder.decode(-259877764320895L)
            val datePolicy = d2.f2_2.a(d2.k_2.a, innerAlignment, composer, 48)
            StringDecoder.decode(-260324440919679L)
            val dateHash = composer.T.hashCode()
            val dateLocals = composer.l()
            val dateMaterialized = w3.a_2.d(composer, base)
            StringDecoder.decode(-260680923205247L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, datePolicy, setMeasurePolicy)
            f3.r_2.C(composer, dateLocals, setLocals)
            ai.j_2.u(dateHash, composer, setHash, composer, setCompositeHash)
            f3.r_2.C(composer, dateMaterialized, setModifier)
            StringDecoder.decode(-261033110523519L)
            StringDecoder.decode(-261144779673215L)
            // The date icon is tinted with a fixed colour constant, unlike the source icon, which
            // takes zd.x6_2.a(composer).y.
            c3.u0_2.a(aq.n.a(Drawables0.dateIcon.value, composer), null, null, d4.f0_2.e(4287861651L), composer, 3128, 4)
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(base, 8f))
            val localDensity = y4.k1_2.h
            StringDecoder.decode(-261660175748735L)
            val density: u5.c_2 = composer.j(localDensity)
            // The date text is formatted from title; when built by CheckInStateContent, title is
            // that class's details value.
            val dateText = DateTexts.format(title)
            // dateStyle copies the zd.x6_2.d(composer).l style, supplying only yd.sf_2.d(0);
            // bodyFontSize on the next line reads the same style and feeds autoSize.
            val dateStyle = i5.q0_2.a(zd.x6_2.d(composer).l, 0L, 0L, null, null, yd.sf_2.d(0), 0L, null, 0, 0L, null, 16777087)
            val bodyFontSize = zd.x6_2.d(composer).l.a.b
            val smallSpacing = 12f
            val autoSize = m2.z_2.a(density.m(smallSpacing), 4, bodyFontSize)
            StringDecoder.decode(-261853449277055L)
            // When composer.M() returns the sentinel f3.k_2.a, h0_2.a is used and handed to
            // composer.k0. Any other stored value is used directly as the colour producer.
            var colorProducer = composer.M()
            if (colorProducer == f3.k_2.a) {
                colorProducer = h0_2.a
                composer.k0(colorProducer)
            }
            m2.p_2.c(dateText, null, dateStyle, 0, false, 1, 0, colorProducer as d4.z_2, autoSize, composer, 1572864, 186)
            // Pairs with the date node's d0(), so the following elements, TimeText and caption
            // belong to the details node rather than the date node.
            composer.q(true)

            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, smallSpacing))
            val time = subtitle
            // A null subtitle passes null to TimeText; otherwise the value goes through rh.c0_2.d
            // first.
            CheckInWidgets.TimeText(null, if (time != null) rh.c0_2.d(time) else null, composer, 0)
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, smallSpacing))
            val captionText = rh.n0.e(Strings0.timeCaption.value, composer)
            val captionStyle = zd.x6_2.d(composer).c
            c3.o5_2.b(captionText, null, d4.f0_2.e(4289572269L), 0L, 0L, null, 0L, 0, false, 0, 0, captionStyle, composer, 384, 131066)
            // Pairs with the details node's d0(), making the action node opened next a sibling of
            // details inside the outer node.
            composer.q(true)

            // Action layout node
            val actionAlignment = w3.b_2.n
            StringDecoder.decode(-262003773132415L)
            val actionPolicy = d2.y_2.a(columnArrangement, actionAlignment, composer, 48)
            StringDecoder.decode(-262471924567679L)
            val actionHash = composer.T.hashCode()
            val actionLocals = composer.l()
            val actionMaterialized = w3.a_2.d(composer, base)
            StringDecoder.decode(-262828406853247L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, actionPolicy, setMeasurePolicy)
            f3.r_2.C(composer, actionLocals, setLocals)
            ai.j_2.u(actionHash, composer, setHash, composer, setCompositeHash)
            f3.r_2.C(composer, actionMaterialized, setModifier)
            StringDecoder.decode(-263180594171519L)
            StringDecoder.decode(-263300853255807L)
            val actionModifier = androidx.compose.foundation.layout.b_2.i(base, 120f)
            // The state button is active if either flag holds: actionEnabled = false with
            // showProgress = true still gives true; only both false gives false. From
            // CheckInStateContent these carry its showProgress and showBanner.
            val actionActive = actionEnabled || showProgress
            // Button content is built under key -1398629823 from count and details; a null count
            // is passed through unchanged.
            val actionContent = p3.j_2.d(-1398629823, al.s_2(13, count, details), composer)
            // snackbarState and onRetry are used only by this button; onClick belongs to the
            // check-in or check-out button below.
            AppComponents.StateButton(
                actionModifier,
                snackbarState,
                actionActive,
                onRetry,
                actionContent,
                composer,
                24582,
            )

            // The first q(true) pairs with the action node's d0(), the second with the outer
            // node's, so the buttons below follow the outer node instead of sitting inside it.
            composer.q(true)
            composer.q(true)
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, 24f))

            val currentStatus = status
            // Only CheckedIn gives the check-out DetailedButton; every other status gives the
            // check-in BasicButton. Both get the same onClick, enabled, loading, variant, size and
            // modifier chain, each under its own a0 key closed by q(false).
            if (currentStatus == CheckInStatus.CheckedIn) {
                composer.a0(984270141)
                StringDecoder.decode(-263528486522495L)
                AppComponents.DetailedButton(
                    onClick,
                    d2.d_2.B(androidx.compose.foundation.layout.b_2.b(base, 1.0f), spacing, 0.0f, 2),
                    rh.n0.e(Strings1.checkOut.value, composer),
                    null,
                    enabled,
                    ButtonVariant.Primary,
                    ButtonSize.M,
                    null,
                    loading,
                    composer,
                    14155824,
                    280,
                )

                composer.q(false)
            } else {
                composer.a0(984867232)
                StringDecoder.decode(-263644450639487L)
                AppComponents.BasicButton(
                    onClick,
                    d2.d_2.B(androidx.compose.foundation.layout.b_2.b(base, 1.0f), spacing, 0.0f, 2),
                    rh.n0.e(Strings1.checkIn.value, composer),
                    enabled,
                    ButtonVariant.Primary,
                    ButtonSize.M,
                    loading,
                    composer,
                    14155824,
                )

                composer.q(false)
            }

            val currentSource = source
            // source is only tested for null and its value is never shown, so any non-null source
            // yields the same icon and sourceLabel text.
            if (currentSource != null) {
                composer.a0(985579674)
                StringDecoder.decode(-263760414756479L)
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, spacing))
                val sourceModifier = d2.d_2.B(androidx.compose.foundation.layout.b_2.b(base, 1.0f), spacing, 0.0f, 2)
                val sourceArrangement = d2.k_2.c
                StringDecoder.decode(-263880673840767L)
                val sourcePolicy = d2.f2_2.a(sourceArrangement, innerAlignment, composer, 54)
                StringDecoder.decode(-264327350439551L)
                val sourceHash = composer.T.hashCode()
                val sourceLocals = composer.l()
                // Here s1.b1_2.w materializes the modifier, taking the composer twice and a
                // numeric argument; no separate composer.d0() appears before composer.S is
                // checked.
                val sourceMaterialized = s1.b1_2.w(composer, sourceModifier, -264683832725119L, composer)
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                f3.r_2.C(composer, sourcePolicy, setMeasurePolicy)
                f3.r_2.C(composer, sourceLocals, setLocals)
                ai.j_2.u(sourceHash, composer, setHash, composer, setCompositeHash)
                f3.r_2.C(composer, sourceMaterialized, setModifier)
                StringDecoder.decode(-265036020043391L)
                StringDecoder.decode(-265147689193087L)
                // Icon and label share zd.x6_2.a(composer).y as their colour, so they change
                // together.
                c3.u0_2.a(aq.n.a(Drawables0.sourceIcon.value, composer), null, d2.s2_2(outerAlignment), zd.x6_2.a(composer).y, composer, 56, 0)
                d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.m(base, 4f))
                val sourceText = rh.n0.e(Strings0.sourceLabel.value, composer)
                val sourceStyle = zd.x6_2.d(composer).c
                c3.o5_2.b(sourceText, null, zd.x6_2.a(composer).y, 0L, 0L, t5.k_2(5), 0L, 0, false, 0, 0, sourceStyle, composer, 0, 130042)
                // q(true) pairs with the source node's opening; q(false) then closes the
                // a0(985579674) branch.
                composer.q(true)
                composer.q(false)
            } else {
                // The empty branch still calls a0 with its own key and q(false), so both branches
                // keep the same pairing.
                composer.a0(986773391)
                composer.q(false)
            }

            // Emitted whether or not the source row was shown.
            d2.d_2.i(composer, androidx.compose.foundation.layout.b_2.c(base, spacing))
        } else {
            // Nothing above runs on this path.
            composer.U()
        }
    }
}
