/*
 * Renders one list page with the Compose toolkit. The screen function reads a view model's state
 * into a scaffold and uses that state to choose a dialog; the card, loading skeleton, section
 * header, input dialog and filter header functions draw the pieces. Every function follows the
 * same protocol. It folds its parameters into a packed flags integer, then takes either a drawing
 * branch or a skip branch (composer.U). Finally it stores, on the scope returned by composer.s(),
 * a restart object built from its arguments and the caller's original flags. Each layout node is
 * opened, given its measure policy, locals, hash and modifier through the shared x4.g_2 setters,
 * and closed with composer.q(true) in reverse order of opening.
 */
package app.ui

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.b_2

import app.common.CommonLambda
import app.components.Components
import app.core6.BarStyle
import app.core6.SystemBars
import app.filter.FilterSet
import app.model.Entry
import app.model.EntryDetail
import app.node.NodeOutlines
import app.outline.Outlines
import app.registry.Units
import app.res.Drawables
import app.res.TextRes
import app.scaffold.ScaffoldHost
import app.screen.AppTheme
import app.screen.Effects
import app.screen.ScaffoldHosts
import app.strings.StringPool
import app.text.DateText
import app.text.Strings
import app.time.TimeText

import app.animation.o5_2
import app.animation.w2_2

import app.layout.f2_2
import app.layout.h2_2
import app.layout.i2_2
import app.layout.n1

import app.attendance.o1_2
import app.attendance.t2_2
import app.attendance.u1_2

/**
 * Holds no mutable fields: every function takes its inputs as parameters, and the only stored
 * members are the p3.e_2 values built when the object initializes.
 */
object PageComposables {
    /**
     * Passed as the icon content of the round back button in filterHeader.
     */
    @JvmField
    val backIcon: p3.e_2 = p3.e_2(-400187851, false, StaticContent(0, 0.toByte()))

    @JvmField
    val secondaryContent: p3.e_2 = p3.e_2(-1288489368, false, CommonLambda(1))

    /**
     * Supplies the title slot of Components.appDialog in inputDialog.
     */
    @JvmField
    val dialogTitle: p3.e_2 = p3.e_2(977430222, false, StaticContent(1, 0.toByte()))

    init {
        p3.e_2(-571978560, false, StaticContent(2, 0.toByte()))
    }

    /**
     * Draws one clickable entry card. The title row has an optional unread dot and a chevron.
     * Below it come a row of date, separator and time, then the preview text, and finally a row
     * with an icon and the formatted count, drawn only when count is positive. isUnread controls
     * the dot and the colours of the title, date and time. Each parameter gets a three-bit slot
     * from bit 1 upward, in parameter order: modifier 2/4, isUnread 16/32, title 128/256, entry
     * 1024/2048, preview 8192/16384, count 65536/131072, onClick 524288/1048576. The higher value
     * is used when the composer check returns true.
     */
    @JvmStatic
    fun entryCard(
        modifier: w3.s_2,
        isUnread: Boolean,
        title: String,
        entry: Entry,
        preview: String,
        count: Int,
        onClick: rm.a_2,
        composer: f3.h0_2,
        changed: Int
    ) {
        composer.b0(-1627430387)
        StringPool.get(-348186586893951L)
        var dirty: Int
        // A slot is filled only when the caller left it zero in changed; a slot the caller already
        // set is kept as it came in.
        if ((changed and 6) == 0) {
            dirty = (if (composer.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.g(isUnread)) 32 else 16)
        }
        // Unlike the other parameters, entry's slot value (1024 or 2048) is always ORed in, even
        // when changed already carries bits in that slot.
        var dirtyFlags = (if ((changed and 0x180) == 0) dirty or (if (composer.f(title)) 256 else 128) else dirty) or
                (if (composer.h(entry)) 2048 else 1024)
        if ((changed and 0x6000) == 0) {
            dirtyFlags = dirtyFlags or (if (composer.f(preview)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirtyFlags = dirtyFlags or (if (composer.d(count)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirtyFlags = dirtyFlags or (if (composer.h(onClick)) 1048576 else 524288)
        }
        // 0x92493 is 599187: bit 0 plus the lower bit of all seven slots. The masked result equals
        // 599186 only when every slot holds its lower value and bit 0 is clear. That is the one
        // case in which the second argument to composer.R is false; composer.U then replaces the
        // whole drawing branch.
        if (composer.R(dirtyFlags and 1, (0x92493 and dirtyFlags) != 599186)) {
            // The card modifier is built outward from modifier: a factor of 1.0f through b_2.b,
            // the theme's card shape with its card elevation, the card shape again, the two d4
            // constants, and last the onClick handler.
            val cardModifier = v1.n.k(
                v1.n.f(
                    a4.i_2.b(
                        a4.i_2.g(
                            b_2.b(modifier, 1.0f),
                            AppTheme.shapes(composer).card,
                            AppTheme.elevations(composer).card
                        ),
                        AppTheme.shapes(composer).card
                    ),
                    d4.y_2.c, d4.f0_2.b
                ),
                false, null, null, onClick, 15
            )
            StringPool.get(-349213084077695L)
            val boxPolicy: v4.r0_2 = d2.r_2.d(w3.b_2.a, false)
            StringPool.get(-349612516036223L)
            // The hash and local map are read before the node is opened and applied after it is
            // opened. Every nested node below repeats this read, open, apply sequence with its own
            // fresh values.
            val hashCode = composer.T.hashCode()
            val localMap: o1_2 = composer.l()
            val materialized: w3.s_2 = w3.a_2.d(composer, cardModifier)
            val constructor: x4.f_2 = x4.g_2.b
            StringPool.get(-349968998321791L)
            composer.d0()
            // composer.S chooses between composer.k with the node constructor and composer.n0.
            // Both paths are then followed by exactly the same setter calls.
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            // The setters are kept in locals so each nested node reuses the same five, always in
            // this order: measure policy, local map, hash, the hash apply step, then the modifier.
            val setMeasurePolicy: x4.e_2 = x4.g_2.f
            f3.r_2.C(composer, boxPolicy, setMeasurePolicy)
            val setLocalMap: x4.e_2 = x4.g_2.e
            f3.r_2.C(composer, localMap, setLocalMap)
            val setHash: x4.e_2 = x4.g_2.g
            f3.r_2.C(composer, hashCode, setHash)
            val applyHash: x4.d_2 = x4.g_2.h
            f3.r_2.y(composer, applyHash)
            val setModifier: x4.e_2 = x4.g_2.d
            f3.r_2.C(composer, materialized, setModifier)
            StringPool.get(-350321185640063L)
            StringPool.get(-350428559822463L)
            // base (w3.p_2.a) is the starting modifier for every child built below, so no child
            // inherits the card's modifier chain.
            val base = w3.p_2.a
            val fullWidth = b_2.b(base, 1.0f)
            val gap16 = 16f
            val paddedModifier = d2.d_2.z(fullWidth, gap16)
            StringPool.get(-350621833350783L)
            val columnPolicy: d2.a0_2 = d2.y_2.a(d2.k_2.b, w3.b_2.m, composer, 0)
            StringPool.get(-351089984786047L)
            val columnHash = composer.T.hashCode()
            val columnLocals: o1_2 = composer.l()
            // No composer.d0 call precedes the constructor branch when NodeOutlines.materialize is
            // used. The hash for such nodes is passed through NodeOutlines.setHash together with
            // both hash setters.
            val columnModifier = NodeOutlines.materialize(composer, paddedModifier, -351446467071615L)
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
            f3.r_2.C(composer, columnLocals, setLocalMap)
            NodeOutlines.setHash(columnHash, composer, setHash, composer, applyHash)
            f3.r_2.C(composer, columnModifier, setModifier)
            StringPool.get(-351798654389887L)
            StringPool.get(-351918913474175L)
            val centerVertically: w3.h_2 = w3.b_2.k
            StringPool.get(-352455784386175L)
            val arrangementStart: d2.c_2 = d2.k_2.a
            val titleRowPolicy: h2_2 = f2_2.a(arrangementStart, centerVertically, composer, 48)
            StringPool.get(-352902460984959L)
            val titleRowHash = composer.T.hashCode()
            val titleRowLocals: o1_2 = composer.l()
            val titleRowModifier = w3.a_2.d(composer, base)
            StringPool.get(-353258943270527L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, titleRowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, titleRowLocals, setLocalMap)
            NodeOutlines.setHash(titleRowHash, composer, setHash, composer, applyHash)
            f3.r_2.C(composer, titleRowModifier, setModifier)
            StringPool.get(-353611130588799L)
            StringPool.get(-353722799738495L)
            // Cached slot values are compared with this marker by identity. A slot that still
            // holds the marker always gets a freshly built lambda stored with composer.k0.
            val empty: f3.d_2 = f3.k_2.a
            // An unread entry gets an 8-unit dot drawn in the indicator colour, followed by an
            // 8-unit gap. A read entry draws nothing here. Both branches end with
            // composer.q(false), and the read branch pairs it with composer.a0.
            if (isUnread) {
                val indicatorColor = Outlines.startColors(composer, 1388319842, -354139411566207L, composer).indicator
                val dotSize = 8f
                val dotModifier = b_2.i(base, dotSize)
                StringPool.get(-354367044832895L)
                // The dot drawer is rebuilt and stored only when composer.e reports the colour as
                // changed or the slot holds the marker. A stable colour therefore keeps the same
                // ColorDrawer instance.
                val colorChanged = composer.e(indicatorColor)
                var drawDot = composer.M()
                if (colorChanged || drawDot === empty) {
                    drawDot = ColorDrawer(indicatorColor, 3)
                    composer.k0(drawDot)
                }
                d2.d_2.i(composer, a4.i_2.d(dotModifier, drawDot as rm.c_2))
                d2.d_2.i(composer, b_2.m(base, dotSize))
                composer.q(false)
            } else {
                composer.a0(1388737877)
                composer.q(false)
            }
            // The title colour is textPrimary when unread and textSecondary otherwise. Each branch
            // passes its own int key to Outlines.startColors, and the single composer.q(false)
            // that follows runs after either branch.
            val titleStyle: i5.q0_2 = AppTheme.typography(composer).titleMedium
            val titleSpacing = Units.sp(0)
            val titleColor = if (isUnread) {
                Outlines.startColors(composer, 1153185686, -354547433459327L, composer).textPrimary
            } else {
                Outlines.startColors(composer, 1153186870, -354598973066879L, composer).textSecondary
            }
            composer.q(false)
            // title's slot sits at bits 7–9 of dirtyFlags. Shifting right by 6 and masking with
            // 0xe moves it to bits 1–3, the slot of label's first argument. For example, a changed
            // title gives 256, and 256 shr 6 is 4.
            Components.label(
                title, base,
                i5.q0_2.a(titleStyle, titleColor, 0L, null, null, titleSpacing, 0L, null, 0, 0L, null, 16777086),
                2, false, 1, 0, null, composer, ((dirtyFlags shr 6) and 0xe) or 0x186030, 936
            )
            // The weight literal 1.0f passed to n1 just below is checked here. With that literal
            // the error branch never runs.
            if (!(1.0f > 0.0)) {
                e2.a_2.a("invalid weight; must be greater than zero")
            }
            d2.d_2.i(composer, b_2.a(n1(1.0f, true), gap16, Float.NaN))
            // The chevron is the last child of the title row; the composer.q(true) right after it
            // closes that row.
            c3.u0_2.a(aq.n.a(Drawables.chevronIcon.value as aq.g_2, composer), null, null, 0L, composer, 56, 12)
            // This ends the title row. Later composer.q(true) calls end the date row, then the
            // count row (when drawn), then the column, then the outer box, in that order.
            composer.q(true)
            val gap4 = 4f
            d2.d_2.i(composer, b_2.c(base, gap4))
            StringPool.get(-354650512674431L)
            val dateRowPolicy: h2_2 = f2_2.a(arrangementStart, centerVertically, composer, 48)
            StringPool.get(-355097189273215L)
            val dateRowHash = composer.T.hashCode()
            val dateRowLocals: o1_2 = composer.l()
            val dateRowModifier = w3.a_2.d(composer, base)
            StringPool.get(-355453671558783L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, dateRowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, dateRowLocals, setLocalMap)
            NodeOutlines.setHash(dateRowHash, composer, setHash, composer, applyHash)
            f3.r_2.C(composer, dateRowModifier, setModifier)
            StringPool.get(-355805858877055L)
            StringPool.get(-355917528026751L)
            c3.u0_2.a(
                aq.n.a(Drawables.dateIcon.value as aq.g_2, composer), null, null,
                AppTheme.colors(composer).textSecondary, composer, 56, 4
            )
            d2.d_2.i(composer, b_2.m(base, gap4))
            // Date and time text come from entry.date and entry.time through DateText and
            // TimeText. Both labels use textSecondary when unread and textTertiary otherwise, each
            // branch with its own startColors key.
            val dateText = DateText.format(entry.date)
            val dateStyle: i5.q0_2 = AppTheme.typography(composer).labelSmall
            val dateColor = if (isUnread) {
                Outlines.startColors(composer, 1183251661, -356673442270847L, composer).textSecondary
            } else {
                Outlines.startColors(composer, 1183252845, -356724981878399L, composer).textTertiary
            }
            composer.q(false)
            Components.label(
                dateText, base,
                i5.q0_2.a(dateStyle, dateColor, 0L, null, null, 0L, 0L, null, 0, 0L, null, 16777214),
                0, false, 1, 0, null, composer, 1572912, 952
            )
            // The separator between date and time has its own cached drawer, keyed on the theme's
            // separator colour and sized from gap16 and 2f.
            val separatorColor = AppTheme.colors(composer).separator
            val separatorModifier = b_2.c(b_2.m(base, gap16), 2f)
            StringPool.get(-356776521485951L)
            val separatorChanged = composer.e(separatorColor)
            var drawSeparator = composer.M()
            if (separatorChanged || drawSeparator === empty) {
                drawSeparator = ColorDrawer(separatorColor, 4)
                composer.k0(drawSeparator)
            }
            d2.d_2.i(composer, a4.i_2.d(separatorModifier, drawSeparator as rm.c_2))
            val timeText = TimeText.format(entry.time)
            val timeStyle: i5.q0_2 = AppTheme.typography(composer).labelSmall
            val timeColor = if (isUnread) {
                Outlines.startColors(composer, 1183278349, -356956910112383L, composer).textSecondary
            } else {
                Outlines.startColors(composer, 1183279533, -357008449719935L, composer).textTertiary
            }
            composer.q(false)
            Components.label(
                timeText, base,
                i5.q0_2.a(timeStyle, timeColor, 0L, null, null, 0L, 0L, null, 0, 0L, null, 16777214),
                0, false, 1, 0, null, composer, 1572912, 952
            )
            composer.q(true)
            d2.d_2.i(composer, b_2.c(base, gap16))
            // Outlines.concat gets a new StringBuilder, the preview and the same fixed
            // two-character suffix on every call, whatever the preview's length.
            Components.label(
                Outlines.concat(StringBuilder(), preview, "\u200b\u2026"), base,
                i5.q0_2.a(
                    AppTheme.typography(composer).bodyMedium, AppTheme.colors(composer).textSecondary,
                    0L, null, null, 0L, 0L, null, 0, 0L, null, 16777214
                ),
                0, false, 0, 0, null, composer, 48, 1016
            )
            // A count of zero or less takes the else branch, which only calls composer.a0 and
            // composer.q(false), so no spacer or row appears. For count 3, an 8-unit spacer and
            // the icon row with the label formatted from 3 are drawn.
            if (count > 0) {
                composer.a0(621054680)
                StringPool.get(-357059989327487L)
                d2.d_2.i(composer, b_2.c(base, 8f))
                StringPool.get(-357175953444479L)
                val countRowPolicy: h2_2 = f2_2.a(arrangementStart, centerVertically, composer, 48)
                StringPool.get(-357622630043263L)
                val countRowHash = composer.T.hashCode()
                val countRowLocals: o1_2 = composer.l()
                val countRowModifier = w3.a_2.d(composer, base)
                StringPool.get(-357979112328831L)
                composer.d0()
                if (composer.S) {
                    composer.k(constructor)
                } else {
                    composer.n0()
                }
                f3.r_2.C(composer, countRowPolicy, setMeasurePolicy)
                f3.r_2.C(composer, countRowLocals, setLocalMap)
                NodeOutlines.setHash(countRowHash, composer, setHash, composer, applyHash)
                f3.r_2.C(composer, countRowModifier, setModifier)
                StringPool.get(-358331299647103L)
                StringPool.get(-358442968796799L)
                c3.u0_2.a(
                    aq.n.a(Drawables.countIcon(), composer), null, null,
                    AppTheme.colors(composer).textSecondary, composer, 56, 4
                )
                d2.d_2.i(composer, b_2.m(base, gap4))
                // count is boxed into a one-element array, the single format argument for the
                // countLabel resource.
                val countText = Strings.format(TextRes.countLabel.value as aq.h0_2, arrayOf<Any>(count), composer)
                val countStyle: i5.q0_2 = AppTheme.typography(composer).labelSmall
                val countSpacing = Units.sp(0)
                Components.label(
                    countText, base,
                    i5.q0_2.a(
                        countStyle, AppTheme.colors(composer).textSecondary,
                        0L, null, null, countSpacing, 0L, null, 0, 0L, null, 16777086
                    ),
                    0, false, 1, 0, null, composer, 1572912, 952
                )
                composer.q(true)
                composer.q(false)
            } else {
                composer.a0(621978201)
                composer.q(false)
            }
            composer.q(true)
            composer.q(true)
        } else {
            // On the skip path none of the card's children are emitted; only the restart step
            // below still runs.
            composer.U()
        }
        // Runs on both paths. The restart object captures every argument plus the caller's
        // original changed value, not the computed dirtyFlags.
        val scope: u1_2? = composer.s()
        if (scope != null) {
            scope.d = EntryCardRestart(modifier, isUnread, title, entry, preview, count, onClick, changed)
        }
    }

    /**
     * Draws a fixed-size skeleton of the entry card out of Components.placeholder shapes. It has a
     * header row (dot and short line) and an info row (block, small circle, line), followed by two
     * full-width lines. Each shape gets a distinct index from 0 to 6. Only modifier has a slot,
     * and only bits 0 and 1 are tested: the function skips when (changed and 3) is 2.
     */
    @JvmStatic
    fun entryCardPlaceholder(modifier: w3.s_2, composer: f3.h0_2, changed: Int) {
        composer.b0(1234324143)
        StringPool.get(-359022789381759L)
        if (composer.R(changed and 1, (changed and 3) != 2)) {
            // One state object is created here and handed to all seven placeholder calls, so every
            // shape shares the same instance.
            val shimmerState: t1.h0_2 = t1.d_2.t(null, composer, 1)
            // The card's size comes from the fixed 130f rather than from content; 16f goes to
            // d2.d_2.z.
            val cardModifier = d2.d_2.z(
                v1.n.f(
                    a4.i_2.b(b_2.c(modifier, 130f), AppTheme.shapes(composer).card),
                    d4.y_2.c, d4.f0_2.b
                ),
                16f
            )
            val horizontalStart: w3.g_2 = w3.b_2.m
            StringPool.get(-359795883495039L)
            val columnPolicy: d2.a0_2 = d2.y_2.a(d2.k_2.b, horizontalStart, composer, 48)
            StringPool.get(-360264034930303L)
            val hashCode = composer.T.hashCode()
            val localMap: o1_2 = composer.l()
            val materialized: w3.s_2 = w3.a_2.d(composer, cardModifier)
            val constructor: x4.f_2 = x4.g_2.b
            StringPool.get(-360620517215871L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy: x4.e_2 = x4.g_2.f
            f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap: x4.e_2 = x4.g_2.e
            f3.r_2.C(composer, localMap, setLocalMap)
            val setHash: x4.e_2 = x4.g_2.g
            f3.r_2.C(composer, hashCode, setHash)
            val applyHash: x4.d_2 = x4.g_2.h
            f3.r_2.y(composer, applyHash)
            val setModifier: x4.e_2 = x4.g_2.d
            f3.r_2.C(composer, materialized, setModifier)
            StringPool.get(-360972704534143L)
            StringPool.get(-361092963618431L)
            val centerVertically: w3.h_2 = w3.b_2.k
            StringPool.get(-361621244595839L)
            val arrangementStart: d2.c_2 = d2.k_2.a
            val headerRowPolicy: h2_2 = f2_2.a(arrangementStart, centerVertically, composer, 48)
            StringPool.get(-362067921194623L)
            val headerRowHash = composer.T.hashCode()
            val headerRowLocals: o1_2 = composer.l()
            val base = w3.p_2.a
            val headerRowModifier = w3.a_2.d(composer, base)
            StringPool.get(-362424403480191L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, headerRowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, headerRowLocals, setLocalMap)
            NodeOutlines.setHash(headerRowHash, composer, setHash, composer, applyHash)
            f3.r_2.C(composer, headerRowModifier, setModifier)
            StringPool.get(-362776590798463L)
            StringPool.get(-362888259948159L)
            val gap8 = 8f
            val dotModifier = b_2.i(base, gap8)
            val circle: l2.e_2 = l2.f_2.a
            Components.placeholder(dotModifier, circle, shimmerState, 0, 0L, 0L, composer, 3590, 48)
            d2.d_2.i(composer, b_2.m(base, gap8))
            val gap12 = 12f
            val lineModifier = b_2.c(base, gap12)
            val lineWidth = 56f
            Components.placeholder(b_2.m(lineModifier, lineWidth), null, shimmerState, 1, 0L, 0L, composer, 3590, 50)
            composer.q(true)
            d2.d_2.i(composer, b_2.c(base, gap12))
            StringPool.get(-363188907658879L)
            val infoRowPolicy: h2_2 = f2_2.a(arrangementStart, centerVertically, composer, 48)
            StringPool.get(-363635584257663L)
            val infoRowHash = composer.T.hashCode()
            val infoRowLocals: o1_2 = composer.l()
            val infoRowModifier = w3.a_2.d(composer, base)
            StringPool.get(-363992066543231L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, infoRowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, infoRowLocals, setLocalMap)
            NodeOutlines.setHash(infoRowHash, composer, setHash, composer, applyHash)
            f3.r_2.C(composer, infoRowModifier, setModifier)
            StringPool.get(-364344253861503L)
            StringPool.get(-364455923011199L)
            Components.placeholder(b_2.m(b_2.c(base, gap8), 32f), null, shimmerState, 2, 0L, 0L, composer, 3590, 50)
            d2.d_2.i(composer, b_2.m(base, gap8))
            // Only this shape passes two theme colours, background and surfaceVariant, instead of
            // 0L, and it ends with 0 instead of 50.
            Components.placeholder(
                b_2.i(base, 4f), circle, shimmerState, 3,
                AppTheme.colors(composer).background, AppTheme.colors(composer).surfaceVariant, composer, 3590, 0
            )
            d2.d_2.i(composer, b_2.m(base, gap8))
            Components.placeholder(b_2.m(b_2.c(base, gap8), lineWidth), null, shimmerState, 4, 0L, 0L, composer, 3590, 50)
            composer.q(true)
            d2.d_2.i(composer, b_2.c(base, 24f))
            Components.placeholder(b_2.b(b_2.c(base, gap12), 1.0f), null, shimmerState, 5, 0L, 0L, composer, 3590, 50)
            d2.d_2.i(composer, b_2.c(base, gap12))
            Components.placeholder(b_2.b(b_2.c(base, gap12), 1.0f), null, shimmerState, 6, 0L, 0L, composer, 3590, 50)
            composer.q(true)
        } else {
            composer.U()
        }
        // Restart captures modifier and the original changed value, with a trailing 0.
        val scope: u1_2? = composer.s()
        if (scope != null) {
            scope.d = PlaceholderRestart(modifier, changed, 0)
        }
    }

    /**
     * Hosts the whole page. It sets dark system bars, forwards view-model effects to onEvent and
     * onBack, and reads viewModel.state. It then lays out a scaffold whose top bar, bottom bar and
     * body lambdas capture the same ScaffoldHost and state. Afterwards, UiState.dialog decides
     * which dialog is drawn: detail, input or none. Slots are viewModel 2/4, onEvent 16/32 and
     * onBack 128/256; all three are always computed and ORed into changed.
     */
    @JvmStatic
    fun screen(viewModel: ScreenViewModel, onEvent: rm.c_2, onBack: rm.a_2, composer: f3.h0_2, changed: Int) {
        StringPool.get(-338402651393663L)
        composer.b0(840971806)
        StringPool.get(-338544385314431L)
        val dirty = changed or (if (composer.h(viewModel)) 4 else 2) or
                (if (composer.h(onEvent)) 32 else 16) or (if (composer.h(onBack)) 256 else 128)
        // 0x93 is 147: bit 0 plus the low bit of the three slots. The masked value is 146
        // (2+16+128) only when all three slots hold their lower value and bit 0 is clear.
        if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
            SystemBars.style(BarStyle.Dark, null, composer, 6)
            StringPool.get(-339880120143487L)
            // The effect handler is rebuilt only when onEvent's slot reads exactly 32, onBack's
            // reads exactly 256, or the slot holds the marker. Otherwise the cached instance, with
            // the callbacks it captured earlier, is reused.
            val callbacksChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var effectHandler = composer.M()
            val empty: f3.d_2 = f3.k_2.a
            if (callbacksChanged || effectHandler === empty) {
                effectHandler = EffectHandler(onEvent, onBack, null, 0)
                composer.k0(effectHandler)
            }
            // viewModel's slot (bits 1–3) is passed unshifted as the flags to Effects.collect,
            // whose first argument is also viewModel.
            val viewModelFlags = dirty and 0xe
            Effects.collect(viewModel, null, effectHandler as rm.e_2, composer, viewModelFlags)
            // state is obtained once here. stateValue is the UiState at this moment, while the
            // scaffold slots and the dialog check below read state.value again.
            val state: f3.a1_2 = f3.r_2.l(viewModel.state, composer)
            val stateValue = state.value as UiState
            StringPool.get(-340060508769919L)
            // The state effect is cached per state object and passed to f3.r_2.f together with the
            // current UiState value.
            val stateChanged = composer.f(state)
            var stateEffect = composer.M()
            if (stateChanged || stateEffect === empty) {
                stateEffect = StateEffect(state, null, 0)
                composer.k0(stateEffect)
            }
            f3.r_2.f(composer, stateValue, stateEffect as rm.e_2)
            val host: ScaffoldHost = ScaffoldHosts.remember(composer)
            val fillMaxSize: FillElement = b_2.c
            val background = AppTheme.colors(composer).background
            // The three scaffold slots are built with fixed int keys. ScreenLambdas is constructed
            // here with trailing 0, as the restart value with 1, and in inputDialog with 2; the
            // captured values differ in each case.
            val topBar = p3.j_2.d(1319168994, ScreenLambdas(host, viewModel, state, 0), composer)
            val bottomBar = p3.j_2.d(-615037405, BottomBarContent(host, 0), composer)
            val content = p3.j_2.d(425394541, ScreenBody(host, state, viewModel, 0), composer)
            val uiState: t2_2 = state
            // The scaffold fills its space through b_2.c, takes the theme background, and receives
            // content near the end of the argument list.
            w2_2.a(fillMaxSize, topBar, bottomBar, null, null, 0, background, 0L, null, content, composer, 805306806, 440)
            // DetailDialogState leads to Components.detailDialog and InputDialogState to
            // inputDialog. null draws nothing but still pairs composer.a0 with composer.q(false).
            // Any other non-null dialog throws from Outlines.unexpectedBranch.
            val dialog: DialogState? = (uiState.value as UiState).dialog
            if (dialog is DetailDialogState) {
                composer.a0(850435072)
                StringPool.get(-340240897396351L)
                val item: EntryDetail = ((uiState.value as UiState).dialog as DetailDialogState).item
                StringPool.get(-340777768308351L)
                // If viewModel's slot is 4, composer.h is not called at all; otherwise its result
                // decides. The same check guards both the dismiss and the confirm callbacks.
                val dismissChanged = viewModelFlags == 4 || composer.h(viewModel)
                var onDismiss = composer.M()
                if (dismissChanged || onDismiss === empty) {
                    // DismissAction and ConfirmAction are built with 0 in the detail branch and 1
                    // in the input branch, each cached through the composer.M and composer.k0
                    // pair.
                    onDismiss = DismissAction(viewModel, 0)
                    composer.k0(onDismiss)
                }
                val dismiss = onDismiss as rm.a_2
                StringPool.get(-340958156934783L)
                val confirmChanged = viewModelFlags == 4 || composer.h(viewModel)
                var onConfirm = composer.M()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = ConfirmAction(viewModel, 0)
                    composer.k0(onConfirm)
                }
                Components.detailDialog(item, dismiss, onConfirm as rm.c_2, composer, 0)
                composer.q(false)
            } else if (dialog is InputDialogState) {
                composer.a0(850794021)
                StringPool.get(-341138545561215L)
                val inputState = (uiState.value as UiState).dialog as InputDialogState
                StringPool.get(-341688301375103L)
                val dismissChanged = viewModelFlags == 4 || composer.h(viewModel)
                var onDismiss = composer.M()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = DismissAction(viewModel, 1)
                    composer.k0(onDismiss)
                }
                val dismiss = onDismiss as rm.a_2
                StringPool.get(-341868690001535L)
                val confirmChanged = viewModelFlags == 4 || composer.h(viewModel)
                var onConfirm = composer.M()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = ConfirmAction(viewModel, 1)
                    composer.k0(onConfirm)
                }
                inputDialog(inputState, dismiss, onConfirm as rm.c_2, composer, 0)
                composer.q(false)
            } else {
                // A dialog that is neither a detail nor an input state never falls through to
                // drawing; it always throws.
                if (dialog != null) {
                    throw Outlines.unexpectedBranch(720168387, composer, false)
                }
                composer.a0(851087746)
                composer.q(false)
            }
        } else {
            composer.U()
        }
        val scope: u1_2? = composer.s()
        if (scope != null) {
            // The restart value captures viewModel, onEvent, onBack and the original changed
            // value, with trailing 1.
            scope.d = ScreenLambdas(viewModel, onEvent, onBack, changed, 1)
        }
    }

    /**
     * Draws a row with a line on each side of a title label, both lines in the theme's sectionLine
     * colour. The title gets 16f through d2.d_2.B, and each side line starts from i2_2.a(1.0f).
     * changed comes first in the parameter list. Only bits 0, 1 and 4 are tested: 0x13 is 19, and
     * the skip case is the value 18 (16+2).
     */
    @JvmStatic
    fun sectionHeader(changed: Int, composer: f3.h0_2, title: String, modifier: w3.s_2) {
        composer.b0(704930149)
        StringPool.get(-364971319086719L)
        if (composer.R(changed and 1, (changed and 0x13) != 18)) {
            val lineColor = AppTheme.colors(composer).sectionLine
            val centerVertically: w3.h_2 = w3.b_2.k
            StringPool.get(-365658513854079L)
            val rowPolicy: h2_2 = f2_2.a(d2.k_2.a, centerVertically, composer, 48)
            StringPool.get(-366105190452863L)
            val hashCode = composer.T.hashCode()
            val localMap: o1_2 = composer.l()
            val materialized: w3.s_2 = w3.a_2.d(composer, modifier)
            val constructor: x4.f_2 = x4.g_2.b
            StringPool.get(-366461672738431L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, rowPolicy, x4.g_2.f)
            f3.r_2.C(composer, localMap, x4.g_2.e)
            f3.r_2.C(composer, hashCode, x4.g_2.g)
            f3.r_2.y(composer, x4.g_2.h)
            f3.r_2.C(composer, materialized, x4.g_2.d)
            StringPool.get(-366813860056703L)
            StringPool.get(-366925529206399L)
            val leftLine = i2_2.a(1.0f)
            StringPool.get(-367462400118399L)
            // The left and right lines have separate cached drawers, built with 1 and 2. Each is
            // rebuilt when composer.e reports lineColor as changed or its slot holds the marker.
            val leftChanged = composer.e(lineColor)
            var drawLeft = composer.M()
            val empty: f3.d_2 = f3.k_2.a
            if (leftChanged || drawLeft === empty) {
                drawLeft = ColorDrawer(lineColor, 1)
                composer.k0(drawLeft)
            }
            d2.d_2.i(composer, a4.i_2.d(leftLine, drawLeft as rm.c_2))
            val titleModifier = d2.d_2.B(w3.p_2.a, 16f, 0.0f, 2)
            val titleStyle: i5.q0_2 = AppTheme.typography(composer).labelMedium
            val titleSpacing = Units.sp(0)
            Components.label(
                title, titleModifier,
                i5.q0_2.a(
                    titleStyle, AppTheme.colors(composer).sectionTitle,
                    0L, null, null, titleSpacing, 0L, null, 0, 0L, null, 16777086
                ),
                0, false, 1, 0, null, composer, 1572918, 952
            )
            val rightLine = i2_2.a(1.0f)
            StringPool.get(-367642788744831L)
            val rightChanged = composer.e(lineColor)
            var drawRight = composer.M()
            if (rightChanged || drawRight === empty) {
                drawRight = ColorDrawer(lineColor, 2)
                composer.k0(drawRight)
            }
            d2.d_2.i(composer, a4.i_2.d(rightLine, drawRight as rm.c_2))
            composer.q(true)
        } else {
            composer.U()
        }
        // Restart captures modifier, title and the original changed value.
        val scope: u1_2? = composer.s()
        if (scope != null) {
            scope.d = SectionHeaderRestart(modifier, title, changed, 0)
        }
    }

    /**
     * Shows a dialog holding one text value seeded from dialog.initialText. The body lambda and
     * the button lambda both capture that same textState object, and onConfirm is passed only to
     * the buttons. Slots are dialog 2/4, onDismiss 16/32 and onConfirm 128/256.
     */
    @JvmStatic
    fun inputDialog(dialog: InputDialogState, onDismiss: rm.a_2, onConfirm: rm.c_2, composer: f3.h0_2, changed: Int) {
        composer.b0(1659368259)
        StringPool.get(-367823177371263L)
        val dirty = changed or (if (composer.f(dialog)) 4 else 2) or
                (if (composer.h(onDismiss)) 32 else 16) or (if (composer.h(onConfirm)) 256 else 128)
        if (composer.R(dirty and 1, (dirty and 0x93) != 146)) {
            StringPool.get(-368750890307199L)
            // The stored text value is rebuilt from dialog.initialText only when dialog's slot is
            // exactly 4 or the slot holds the marker. With slot 2 the previously stored value is
            // reused.
            val dialogChanged = (dirty and 0xe) == 4
            var text = composer.M()
            if (dialogChanged || text === f3.k_2.a) {
                text = f3.r_2.v(dialog.initialText)
                composer.k0(text)
            }
            val textState = text as f3.a1_2
            val body = p3.j_2.d(367715556, DialogInput(textState, 0), composer)
            val buttons = p3.j_2.d(1388040588, DialogButtons(textState, onConfirm, 0), composer)
            // (dirty and 0x70) forwards onDismiss's slot unshifted, because onDismiss is also the
            // second argument of appDialog. For example, a changed onDismiss passes 32, ORed with
            // the constant 0x6d80.
            Components.appDialog(null, onDismiss, dialogTitle, body, buttons, false, composer, (dirty and 0x70) or 0x6d80, 33)
        } else {
            composer.U()
        }
        // Restart uses ScreenLambdas with trailing 2, capturing dialog, both callbacks and the
        // original changed value.
        val scope: u1_2? = composer.s()
        if (scope != null) {
            scope.d = ScreenLambdas(dialog, onDismiss, onConfirm, changed, 2)
        }
    }

    /**
     * Draws a full-width column in three parts. First, a bar row sized 56f holds a round 40f back
     * button, the resolved screen title and a trailing 40f spacer. Second, a row holds two toggle
     * chips whose selection depends on which filter kinds filters contains. Third, only for a
     * non-empty filters, comes a block of chips built by FilterChips. Slots are modifier 2/4,
     * filters 16/32, onBack 128/256, onToggleSecondary 1024/2048, onTogglePrimary 8192/16384 and
     * onFilterClick 65536/131072.
     */
    @JvmStatic
    fun filterHeader(
        modifier: w3.s_2,
        filters: FilterSet,
        onBack: rm.a_2,
        onToggleSecondary: rm.a_2,
        onTogglePrimary: rm.a_2,
        onFilterClick: rm.c_2,
        composer: f3.h0_2,
        changed: Int
    ) {
        val centerVertically: w3.h_2 = w3.b_2.k
        composer.b0(440225213)
        StringPool.get(-342049078627967L)
        val dirty = changed or (if (composer.f(modifier)) 4 else 2) or (if (composer.f(filters)) 32 else 16) or
                (if (composer.h(onBack)) 256 else 128) or (if (composer.h(onToggleSecondary)) 2048 else 1024) or
                (if (composer.h(onTogglePrimary)) 16384 else 8192) or (if (composer.h(onFilterClick)) 131072 else 65536)
        // 0x12493 is 74899: bit 0 plus the low bit of the six slots. Drawing is skipped only when
        // the masked value is 74898.
        if (composer.R(dirty and 1, (0x12493 and dirty) != 74898)) {
            val fullWidth = b_2.b(modifier, 1.0f)
            val centerHorizontally: w3.g_2 = w3.b_2.n
            StringPool.get(-342972496596607L)
            val columnPolicy: d2.a0_2 = d2.y_2.a(d2.k_2.b, centerHorizontally, composer, 48)
            StringPool.get(-343440648031871L)
            val hashCode = composer.T.hashCode()
            val localMap: o1_2 = composer.l()
            val materialized: w3.s_2 = w3.a_2.d(composer, fullWidth)
            val constructor: x4.f_2 = x4.g_2.b
            StringPool.get(-343797130317439L)
            composer.d0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            val setMeasurePolicy: x4.e_2 = x4.g_2.f
            f3.r_2.C(composer, columnPolicy, setMeasurePolicy)
            val setLocalMap: x4.e_2 = x4.g_2.e
            f3.r_2.C(composer, localMap, setLocalMap)
            val setHash: x4.e_2 = x4.g_2.g
            f3.r_2.C(composer, hashCode, setHash)
            val applyHash: x4.d_2 = x4.g_2.h
            f3.r_2.y(composer, applyHash)
            val setModifier: x4.e_2 = x4.g_2.d
            f3.r_2.C(composer, materialized, setModifier)
            StringPool.get(-344149317635711L)
            StringPool.get(-344269576719999L)
            val base = w3.p_2.a
            val barModifier = d2.d_2.I(b_2.b(base, 1.0f), d2.d_2.g)
            val gap8 = 8f
            val barRowModifier = b_2.c(d2.d_2.B(barModifier, gap8, 0.0f, 2), 56f)
            StringPool.get(-344578814365311L)
            val arrangementStart: d2.c_2 = d2.k_2.a
            val barRowPolicy: h2_2 = f2_2.a(arrangementStart, centerVertically, composer, 48)
            StringPool.get(-345025490964095L)
            val barRowHash = composer.T.hashCode()
            val barRowLocals: o1_2 = composer.l()
            val barRowMaterialized = NodeOutlines.materialize(composer, barRowModifier, -345381973249663L)
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, barRowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, barRowLocals, setLocalMap)
            NodeOutlines.setHash(barRowHash, composer, setHash, composer, applyHash)
            f3.r_2.C(composer, barRowMaterialized, setModifier)
            StringPool.get(-345734160567935L)
            StringPool.get(-345845829717631L)
            val iconSize = 40f
            val backModifier = a4.i_2.b(b_2.i(base, iconSize), l2.f_2.a)
            // onBack's slot sits at bits 7–9. Shifting right by 6 and masking with 0xe moves it to
            // bits 1–3, matching onBack's place as the first argument of c3.w_2.f; for example, a
            // changed onBack passes 4.
            c3.w_2.f(
                onBack, backModifier, false, c3.q0_2.b(d4.y_2.h, 0L, 0L, 0L, composer, 14), null, backIcon,
                composer, ((dirty shr 6) and 0xe) or 0x180000, 52
            )
            val title = Strings.resolve(TextRes.screenTitle.value as aq.h0_2, composer)
            val titleModifier = i2_2.a(1.0f)
            val titleStyle: i5.q0_2 = AppTheme.typography(composer).titleLarge
            val titleSize = Units.sp(18)
            // The title colour is a fixed long passed to d4.f0_2.e rather than a theme colour, and
            // its size comes from Units.sp(18).
            o5_2.b(
                title, titleModifier, d4.f0_2.e(4279900698L), titleSize, 0L, t5.k_2(3), 0L, 0, false, 0, 0,
                titleStyle, composer, 24960, 130024
            )
            // Keeps the title centred against the back button
            d2.d_2.i(composer, b_2.m(base, iconSize))
            // Closes the bar row. The chips row is closed after the second chip, and the column at
            // the very end.
            composer.q(true)
            val sidePadding = 24f
            val chipsRowModifier = d2.d_2.B(b_2.b(base, 1.0f), sidePadding, 0.0f, 2)
            StringPool.get(-346318276120191L)
            val chipsRowPolicy: h2_2 = f2_2.a(arrangementStart, w3.b_2.j, composer, 0)
            StringPool.get(-346764952718975L)
            val chipsRowHash = composer.T.hashCode()
            val chipsRowLocals: o1_2 = composer.l()
            val chipsRowMaterialized = NodeOutlines.materialize(composer, chipsRowModifier, -347121435004543L)
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.n0()
            }
            f3.r_2.C(composer, chipsRowPolicy, setMeasurePolicy)
            f3.r_2.C(composer, chipsRowLocals, setLocalMap)
            NodeOutlines.setHash(chipsRowHash, composer, setHash, composer, applyHash)
            f3.r_2.C(composer, chipsRowMaterialized, setModifier)
            StringPool.get(-347473622322815L)
            StringPool.get(-347585291472511L)
            val chipHeight = 48f
            val primaryModifier = b_2.c(i2_2.a(1.0f), chipHeight)
            val primaryLabel = Strings.resolve(TextRes.primaryFilterLabel.value as aq.h0_2, composer)
            // A chip is selected when any element of filters is a PrimaryFilter, so duplicates
            // change nothing and an empty set leaves it unselected. onTogglePrimary's slot at bits
            // 13–15, shifted right by 3, lands at bits 10–12, the fourth-argument slot; for
            // example, 16384 becomes 2048.
            Components.toggleChip(
                primaryModifier, primaryLabel,
                (filters.firstOrNull { it is PrimaryFilter } as PrimaryFilter?) != null,
                onTogglePrimary, composer, (dirty shr 3) and 0x1c00
            )
            d2.d_2.i(composer, b_2.m(base, gap8))
            val secondaryModifier = b_2.c(i2_2.a(1.0f), chipHeight)
            val secondaryLabel = Strings.resolve(TextRes.secondaryFilterLabel.value as aq.h0_2, composer)
            // onToggleSecondary's slot already sits at bits 10–12, so masking dirty with 0x1c00
            // passes it through unshifted. Selection likewise depends only on whether some element
            // is a SecondaryFilter.
            Components.toggleChip(
                secondaryModifier, secondaryLabel,
                (filters.firstOrNull { it is SecondaryFilter } as SecondaryFilter?) != null,
                onToggleSecondary, composer, dirty and 0x1c00
            )
            composer.q(true)
            // An empty filters set only pairs composer.a0 with composer.q(false). Otherwise a 12f
            // spacer and the FilterChips block follow, with gap8 arrangements on both axes and the
            // same 24f side padding as the chips row.
            if (!filters.isEmpty()) {
                composer.a0(1954316958)
                StringPool.get(-348001903300223L)
                d2.d_2.i(composer, b_2.c(base, 12f))
                d2.d_2.c(
                    d2.d_2.B(b_2.b(base, 1.0f), sidePadding, 0.0f, 2), d2.k_2.g(gap8), d2.k_2.g(gap8),
                    centerVertically, 0, 0, p3.j_2.d(1913627059, FilterChips(filters, onFilterClick, 0), composer),
                    composer, 1576374, 48
                )
                composer.q(false)
            } else {
                composer.a0(1956086159)
                composer.q(false)
            }
            // This 24f spacer runs whether or not the filter chips are drawn, so the header always
            // ends with it.
            d2.d_2.i(composer, b_2.c(base, sidePadding))
            composer.q(true)
        } else {
            composer.U()
        }
        val scope: u1_2? = composer.s()
        if (scope != null) {
            // Restart captures all six parameters and the original changed value, with a trailing
            // 0.
            scope.d = FilterHeaderRestart(modifier, filters, onBack, onToggleSecondary, onTogglePrimary, onFilterClick, changed, 0)
        }
    }
}
