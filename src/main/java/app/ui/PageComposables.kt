/*
 * Renders one list page with the Compose toolkit. The screen function reads a view model's state
 * into a scaffold and uses that state to choose a dialog; the card, loading skeleton, section
 * header, input dialog and filter header functions draw the pieces. Every function follows the
 * same protocol. It folds its parameters into a packed flags integer, then takes either a drawing
 * branch or a skip branch (composer.skipToGroupEnd). Finally it stores, on the scope returned by
 * composer.endRestartGroup(), a restart object built from its arguments and the caller's original
 * flags. Each layout node is opened, given its measure policy, locals, hash and modifier through
 * the shared ComposeUiNode setters, and closed with composer.endNode() in reverse order of opening.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.ui

import navigation.Composables
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.painterResource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.Dp

import app.common.CommonLambda
import app.components.Components
import app.core6.BarStyle
import app.core6.SystemBars
import app.filter.FilterSet
import app.model.Entry
import app.model.EntryDetail
import app.res.Drawables
import app.res.TextRes
import app.scaffold.ScaffoldHost
import theme.AppTheme
import app.screen.Effects
import app.screen.ScaffoldHosts
import strings.StringDecoder
import app.text.DateText
import app.time.TimeText

import app.animation.o5_2


import app.attendance.t2_2

/**
 * Holds no mutable fields: every function takes its inputs as parameters, and the only stored
 * members are the ComposableLambda values built when the object initializes.
 */
object PageComposables {
    /**
     * Passed as the icon content of the round back button in filterHeader.
     */
    @JvmField
    val backIcon: ComposableLambda = composableLambdaInstance(-400187851, false, StaticContent(0, 0.toByte()))

    @JvmField
    val secondaryContent: ComposableLambda = composableLambdaInstance(-1288489368, false, CommonLambda(1))

    /**
     * Supplies the title slot of Components.appDialog in inputDialog.
     */
    @JvmField
    val dialogTitle: ComposableLambda = composableLambdaInstance(977430222, false, StaticContent(1, 0.toByte()))

    init {
        composableLambdaInstance(-571978560, false, StaticContent(2, 0.toByte()))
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
        modifier: Modifier,
        isUnread: Boolean,
        title: String,
        entry: Entry,
        preview: String,
        count: Int,
        onClick: Function0<*>,
        composer: Composer,
        changed: Int
    ) {
        composer.startRestartGroup(-1627430387)
        StringDecoder.decode(-348186586893951L)
        var dirty: Int
        // A slot is filled only when the caller left it zero in changed; a slot the caller already
        // set is kept as it came in.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changed(isUnread)) 32 else 16)
        }
        // Unlike the other parameters, entry's slot value (1024 or 2048) is always ORed in, even
        // when changed already carries bits in that slot.
        var dirtyFlags = (if ((changed and 0x180) == 0) dirty or (if (composer.changed(title)) 256 else 128) else dirty) or
                (if (composer.changedInstance(entry)) 2048 else 1024)
        if ((changed and 0x6000) == 0) {
            dirtyFlags = dirtyFlags or (if (composer.changed(preview)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirtyFlags = dirtyFlags or (if (composer.changed(count)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirtyFlags = dirtyFlags or (if (composer.changedInstance(onClick)) 1048576 else 524288)
        }
        // 0x92493 is 599187: bit 0 plus the lower bit of all seven slots. The masked result equals
        // 599186 only when every slot holds its lower value and bit 0 is clear. That is the one
        // case in which the second argument to composer.shouldExecute is false;
        // composer.skipToGroupEnd then replaces the whole drawing branch.
        if (composer.shouldExecute((0x92493 and dirtyFlags) != 599186, dirtyFlags and 1)) {
            // The card modifier is built outward from modifier: a factor of 1.0f through
            // fillMaxWidth, the theme's card shape with its card elevation, the card shape again,
            // the two d4 constants, and last the onClick handler.
            val cardModifier = v1.n.f(
                    a4.i_2.g(
                            modifier.fillMaxWidth(1.0f),
                            AppTheme.shapes(composer).card,
                            AppTheme.elevations(composer).card
                        ).clip(AppTheme.shapes(composer).card),
                    d4.y_2.c, d4.f0_2.b
                ).clickable(onClick = onClick as () -> Unit)
            StringDecoder.decode(-349213084077695L)
            val boxPolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            StringDecoder.decode(-349612516036223L)
            // The hash and local map are read before the node is opened and applied after it is
            // opened. Every nested node below repeats this read, open, apply sequence with its own
            // fresh values.
            val hashCode = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier = composer.materialize(cardModifier)
            val constructor = ComposeUiNode.Constructor
            StringDecoder.decode(-349968998321791L)
            composer.startReusableNode()
            // composer.inserting chooses between composer.k with the node constructor and
            // composer.n0. Both paths are then followed by exactly the same setter calls.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The setters are kept in locals so each nested node reuses the same five, always in
            // this order: measure policy, local map, hash, the hash apply step, then the modifier.
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(boxPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(hashCode, setHash)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            StringDecoder.decode(-350321185640063L)
            StringDecoder.decode(-350428559822463L)
            // base (Modifier) is the starting modifier for every child built below, so no child
            // inherits the card's modifier chain.
            val base = Modifier
            val fullWidth = base.fillMaxWidth(1.0f)
            val gap16 = 16f
            val paddedModifier = fullWidth.padding(Dp(gap16))
            StringDecoder.decode(-350621833350783L)
            val columnPolicy: MeasurePolicy = Composables.call(composer) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
            StringDecoder.decode(-351089984786047L)
            val columnHash = composer.compoundKeyHash
            val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            // Here the decode call and composer.startReusableNode follow the materialize step.
            val columnModifier = composer.materialize(paddedModifier)
            StringDecoder.decode(-351446467071615L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(columnLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(columnHash, setHash)
            Updater<ComposeUiNode>(composer).set(columnModifier, setModifier)
            StringDecoder.decode(-351798654389887L)
            StringDecoder.decode(-351918913474175L)
            val centerVertically: Alignment.Vertical = Alignment.CenterVertically
            StringDecoder.decode(-352455784386175L)
            val arrangementStart: Arrangement.Horizontal = Arrangement.Start
            val titleRowPolicy: MeasurePolicy = Composables.call(composer) { rowMeasurePolicy(arrangementStart, centerVertically) }
            StringDecoder.decode(-352902460984959L)
            val titleRowHash = composer.compoundKeyHash
            val titleRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val titleRowModifier = composer.materialize(base)
            StringDecoder.decode(-353258943270527L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(titleRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(titleRowLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(titleRowHash, setHash)
            Updater<ComposeUiNode>(composer).set(titleRowModifier, setModifier)
            StringDecoder.decode(-353611130588799L)
            StringDecoder.decode(-353722799738495L)
            // Cached slot values are compared with this marker by identity. A slot that still holds
            // the marker always gets a freshly built lambda stored with
            // composer.updateRememberedValue.
            val empty: Any = Composer.Empty
            // An unread entry gets an 8-unit dot drawn in the indicator colour, followed by an
            // 8-unit gap. A read entry draws nothing here. Both branches end with
            // composer.endReplaceGroup(), and the read branch pairs it with
            // composer.startReplaceGroup.
            if (isUnread) {
                val indicatorColor = run {
                composer.startReplaceGroup(1388319842)
                StringDecoder.decode(-354139411566207L)
                AppTheme.colors(composer)
            }.indicator
                val dotSize = 8f
                val dotModifier = base.size(Dp(dotSize))
                StringDecoder.decode(-354367044832895L)
                // The dot drawer is rebuilt and stored only when composer.changed reports the
                // colour as changed or the slot holds the marker. A stable colour therefore keeps
                // the same ColorDrawer instance.
                val colorChanged = composer.changed(indicatorColor)
                var drawDot = composer.rememberedValue()
                if (colorChanged || drawDot === empty) {
                    drawDot = ColorDrawer(indicatorColor, 3)
                    composer.updateRememberedValue(drawDot)
                }
                Composables.call(composer) { Spacer(dotModifier.drawBehind(drawDot as DrawScope.() -> Unit)) }
                Composables.call(composer) { Spacer(base.width(Dp(dotSize))) }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1388737877)
                composer.endReplaceGroup()
            }
            // The title colour is textPrimary when unread and textSecondary otherwise. Each branch
            // opens a replace group with its own int key, and the single composer.endReplaceGroup()
            // that follows closes it after either branch.
            val titleStyle: i5.q0_2 = AppTheme.typography(composer).titleMedium
            val titleSpacing = 0.sp
            val titleColor = if (isUnread) {
                run {
                composer.startReplaceGroup(1153185686)
                StringDecoder.decode(-354547433459327L)
                AppTheme.colors(composer)
            }.textPrimary
            } else {
                run {
                composer.startReplaceGroup(1153186870)
                StringDecoder.decode(-354598973066879L)
                AppTheme.colors(composer)
            }.textSecondary
            }
            composer.endReplaceGroup()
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
                throw IllegalArgumentException("invalid weight; must be greater than zero")
            }
            Composables.call(composer) { Spacer(LayoutWeightElement(1.0f, true).widthIn(Dp(gap16), Dp(Float.NaN))) }
            // The chevron is the last child of the title row; the composer.endNode() right after it
            // closes that row.
            Composables.call(composer) { Icon(painterResource(Drawables.chevronIcon.value as DrawableResource), null) }
            // This ends the title row. Later composer.endNode() calls end the date row, then the
            // count row (when drawn), then the column, then the outer box, in that order.
            composer.endNode()
            val gap4 = 4f
            Composables.call(composer) { Spacer(base.height(Dp(gap4))) }
            StringDecoder.decode(-354650512674431L)
            val dateRowPolicy: MeasurePolicy = Composables.call(composer) { rowMeasurePolicy(arrangementStart, centerVertically) }
            StringDecoder.decode(-355097189273215L)
            val dateRowHash = composer.compoundKeyHash
            val dateRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val dateRowModifier = composer.materialize(base)
            StringDecoder.decode(-355453671558783L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(dateRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(dateRowLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(dateRowHash, setHash)
            Updater<ComposeUiNode>(composer).set(dateRowModifier, setModifier)
            StringDecoder.decode(-355805858877055L)
            StringDecoder.decode(-355917528026751L)
            val iconTint = AppTheme.colors(composer).textSecondary
            Composables.call(composer) { Icon(painterResource(Drawables.dateIcon.value as DrawableResource), null, tint = iconTint) }
            Composables.call(composer) { Spacer(base.width(Dp(gap4))) }
            // Date and time text come from entry.date and entry.time through DateText and
            // TimeText. Both labels use textSecondary when unread and textTertiary otherwise, each
            // branch with its own startColors key.
            val dateText = DateText.format(entry.date)
            val dateStyle: i5.q0_2 = AppTheme.typography(composer).labelSmall
            val dateColor = if (isUnread) {
                run {
                composer.startReplaceGroup(1183251661)
                StringDecoder.decode(-356673442270847L)
                AppTheme.colors(composer)
            }.textSecondary
            } else {
                run {
                composer.startReplaceGroup(1183252845)
                StringDecoder.decode(-356724981878399L)
                AppTheme.colors(composer)
            }.textTertiary
            }
            composer.endReplaceGroup()
            Components.label(
                dateText, base,
                i5.q0_2.a(dateStyle, dateColor, 0L, null, null, 0L, 0L, null, 0, 0L, null, 16777214),
                0, false, 1, 0, null, composer, 1572912, 952
            )
            // The separator between date and time has its own cached drawer, keyed on the theme's
            // separator colour and sized from gap16 and 2f.
            val separatorColor = AppTheme.colors(composer).separator
            val separatorModifier = base.width(Dp(gap16)).height(Dp(2f))
            StringDecoder.decode(-356776521485951L)
            val separatorChanged = composer.changed(separatorColor)
            var drawSeparator = composer.rememberedValue()
            if (separatorChanged || drawSeparator === empty) {
                drawSeparator = ColorDrawer(separatorColor, 4)
                composer.updateRememberedValue(drawSeparator)
            }
            Composables.call(composer) { Spacer(separatorModifier.drawBehind(drawSeparator as DrawScope.() -> Unit)) }
            val timeText = TimeText.format(entry.time)
            val timeStyle: i5.q0_2 = AppTheme.typography(composer).labelSmall
            val timeColor = if (isUnread) {
                run {
                composer.startReplaceGroup(1183278349)
                StringDecoder.decode(-356956910112383L)
                AppTheme.colors(composer)
            }.textSecondary
            } else {
                run {
                composer.startReplaceGroup(1183279533)
                StringDecoder.decode(-357008449719935L)
                AppTheme.colors(composer)
            }.textTertiary
            }
            composer.endReplaceGroup()
            Components.label(
                timeText, base,
                i5.q0_2.a(timeStyle, timeColor, 0L, null, null, 0L, 0L, null, 0, 0L, null, 16777214),
                0, false, 1, 0, null, composer, 1572912, 952
            )
            composer.endNode()
            Composables.call(composer) { Spacer(base.height(Dp(gap16))) }
            // A new StringBuilder gets the preview and the same fixed two-character suffix on every
            // call, whatever the preview's length.
            Components.label(
                StringBuilder().append(preview).append("\u200b\u2026").toString(), base,
                i5.q0_2.a(
                    AppTheme.typography(composer).bodyMedium, AppTheme.colors(composer).textSecondary,
                    0L, null, null, 0L, 0L, null, 0, 0L, null, 16777214
                ),
                0, false, 0, 0, null, composer, 48, 1016
            )
            // A count of zero or less takes the else branch, which only calls
            // composer.startReplaceGroup and composer.endReplaceGroup(), so no spacer or row
            // appears. For count 3, an 8-unit spacer and the icon row with the label formatted from
            // 3 are drawn.
            if (count > 0) {
                composer.startReplaceGroup(621054680)
                StringDecoder.decode(-357059989327487L)
                Composables.call(composer) { Spacer(base.height(Dp(8f))) }
                StringDecoder.decode(-357175953444479L)
                val countRowPolicy: MeasurePolicy = Composables.call(composer) { rowMeasurePolicy(arrangementStart, centerVertically) }
                StringDecoder.decode(-357622630043263L)
                val countRowHash = composer.compoundKeyHash
                val countRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val countRowModifier = composer.materialize(base)
                StringDecoder.decode(-357979112328831L)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                Updater<ComposeUiNode>(composer).set(countRowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(countRowLocals, setLocalMap)
                Updater<ComposeUiNode>(composer).set(countRowHash, setHash)
                Updater<ComposeUiNode>(composer).set(countRowModifier, setModifier)
                StringDecoder.decode(-358331299647103L)
                StringDecoder.decode(-358442968796799L)
                val countTint = AppTheme.colors(composer).textSecondary
                Composables.call(composer) { Icon(painterResource(Drawables.countIcon()), null, tint = countTint) }
                Composables.call(composer) { Spacer(base.width(Dp(gap4))) }
                // count is boxed into a one-element array, the single format argument for the
                // countLabel resource.
                val countText = Composables.call(composer) { stringResource(TextRes.countLabel.value as StringResource, count) }
                val countStyle: i5.q0_2 = AppTheme.typography(composer).labelSmall
                val countSpacing = 0.sp
                Components.label(
                    countText, base,
                    i5.q0_2.a(
                        countStyle, AppTheme.colors(composer).textSecondary,
                        0L, null, null, countSpacing, 0L, null, 0, 0L, null, 16777086
                    ),
                    0, false, 1, 0, null, composer, 1572912, 952
                )
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(621978201)
                composer.endReplaceGroup()
            }
            composer.endNode()
            composer.endNode()
        } else {
            // On the skip path none of the card's children are emitted; only the restart step
            // below still runs.
            composer.skipToGroupEnd()
        }
        // Runs on both paths. The restart object captures every argument plus the caller's
        // original changed value, not the computed dirtyFlags.
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(EntryCardRestart(modifier, isUnread, title, entry, preview, count, onClick, changed))
        }
    }

    /**
     * Draws a fixed-size skeleton of the entry card out of Components.placeholder shapes. It has a
     * header row (dot and short line) and an info row (block, small circle, line), followed by two
     * full-width lines. Each shape gets a distinct index from 0 to 6. Only modifier has a slot,
     * and only bits 0 and 1 are tested: the function skips when (changed and 3) is 2.
     */
    @JvmStatic
    fun entryCardPlaceholder(modifier: Modifier, composer: Composer, changed: Int) {
        composer.startRestartGroup(1234324143)
        StringDecoder.decode(-359022789381759L)
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // One state object is created here and handed to all seven placeholder calls, so every
            // shape shares the same instance.
            val shimmerState: t1.h0_2 = t1.d_2.t(null, composer, 1)
            // The card's size comes from the fixed 130f rather than from content; 16f goes to the
            // padding.
            val cardModifier = v1.n.f(
                    modifier.height(Dp(130f)).clip(AppTheme.shapes(composer).card),
                    d4.y_2.c, d4.f0_2.b
                ).padding(Dp(16f))
            val horizontalStart: Alignment.Horizontal = Alignment.Start
            StringDecoder.decode(-359795883495039L)
            val columnPolicy: MeasurePolicy = Composables.call(composer) { columnMeasurePolicy(Arrangement.Top, horizontalStart) }
            StringDecoder.decode(-360264034930303L)
            val hashCode = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier = composer.materialize(cardModifier)
            val constructor = ComposeUiNode.Constructor
            StringDecoder.decode(-360620517215871L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(hashCode, setHash)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            StringDecoder.decode(-360972704534143L)
            StringDecoder.decode(-361092963618431L)
            val centerVertically: Alignment.Vertical = Alignment.CenterVertically
            StringDecoder.decode(-361621244595839L)
            val arrangementStart: Arrangement.Horizontal = Arrangement.Start
            val headerRowPolicy: MeasurePolicy = Composables.call(composer) { rowMeasurePolicy(arrangementStart, centerVertically) }
            StringDecoder.decode(-362067921194623L)
            val headerRowHash = composer.compoundKeyHash
            val headerRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val base = Modifier
            val headerRowModifier = composer.materialize(base)
            StringDecoder.decode(-362424403480191L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(headerRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(headerRowLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(headerRowHash, setHash)
            Updater<ComposeUiNode>(composer).set(headerRowModifier, setModifier)
            StringDecoder.decode(-362776590798463L)
            StringDecoder.decode(-362888259948159L)
            val gap8 = 8f
            val dotModifier = base.size(Dp(gap8))
            val circle: Shape = CircleShape
            Components.placeholder(dotModifier, circle, shimmerState, 0, 0L, 0L, composer, 3590, 48)
            Composables.call(composer) { Spacer(base.width(Dp(gap8))) }
            val gap12 = 12f
            val lineModifier = base.height(Dp(gap12))
            val lineWidth = 56f
            Components.placeholder(lineModifier.width(Dp(lineWidth)), null, shimmerState, 1, 0L, 0L, composer, 3590, 50)
            composer.endNode()
            Composables.call(composer) { Spacer(base.height(Dp(gap12))) }
            StringDecoder.decode(-363188907658879L)
            val infoRowPolicy: MeasurePolicy = Composables.call(composer) { rowMeasurePolicy(arrangementStart, centerVertically) }
            StringDecoder.decode(-363635584257663L)
            val infoRowHash = composer.compoundKeyHash
            val infoRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val infoRowModifier = composer.materialize(base)
            StringDecoder.decode(-363992066543231L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(infoRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(infoRowLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(infoRowHash, setHash)
            Updater<ComposeUiNode>(composer).set(infoRowModifier, setModifier)
            StringDecoder.decode(-364344253861503L)
            StringDecoder.decode(-364455923011199L)
            Components.placeholder(base.height(Dp(gap8)).width(Dp(32f)), null, shimmerState, 2, 0L, 0L, composer, 3590, 50)
            Composables.call(composer) { Spacer(base.width(Dp(gap8))) }
            // Only this shape passes two theme colours, background and surfaceVariant, instead of
            // 0L, and it ends with 0 instead of 50.
            Components.placeholder(
                base.size(Dp(4f)), circle, shimmerState, 3,
                AppTheme.colors(composer).background, AppTheme.colors(composer).surfaceVariant, composer, 3590, 0
            )
            Composables.call(composer) { Spacer(base.width(Dp(gap8))) }
            Components.placeholder(base.height(Dp(gap8)).width(Dp(lineWidth)), null, shimmerState, 4, 0L, 0L, composer, 3590, 50)
            composer.endNode()
            Composables.call(composer) { Spacer(base.height(Dp(24f))) }
            Components.placeholder(base.height(Dp(gap12)).fillMaxWidth(1.0f), null, shimmerState, 5, 0L, 0L, composer, 3590, 50)
            Composables.call(composer) { Spacer(base.height(Dp(gap12))) }
            Components.placeholder(base.height(Dp(gap12)).fillMaxWidth(1.0f), null, shimmerState, 6, 0L, 0L, composer, 3590, 50)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // Restart captures modifier and the original changed value, with a trailing 0.
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(PlaceholderRestart(modifier, changed, 0))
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
    fun screen(viewModel: BulletinViewModel, onEvent: Function1<*, *>, onBack: Function0<*>, composer: Composer, changed: Int) {
        StringDecoder.decode(-338402651393663L)
        composer.startRestartGroup(840971806)
        StringDecoder.decode(-338544385314431L)
        val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or
                (if (composer.changedInstance(onEvent)) 32 else 16) or (if (composer.changedInstance(onBack)) 256 else 128)
        // 0x93 is 147: bit 0 plus the low bit of the three slots. The masked value is 146
        // (2+16+128) only when all three slots hold their lower value and bit 0 is clear.
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            SystemBars.style(BarStyle.Dark, null, composer, 6)
            StringDecoder.decode(-339880120143487L)
            // The effect handler is rebuilt only when onEvent's slot reads exactly 32, onBack's
            // reads exactly 256, or the slot holds the marker. Otherwise the cached instance, with
            // the callbacks it captured earlier, is reused.
            val callbacksChanged = ((dirty and 0x70) == 32) or ((dirty and 0x380) == 256)
            var effectHandler = composer.rememberedValue()
            val empty: Any = Composer.Empty
            if (callbacksChanged || effectHandler === empty) {
                effectHandler = EffectHandler(onEvent, onBack, null, 0)
                composer.updateRememberedValue(effectHandler)
            }
            // viewModel's slot (bits 1–3) is passed unshifted as the flags to Effects.collect,
            // whose first argument is also viewModel.
            val viewModelFlags = dirty and 0xe
            Effects.collect(viewModel, null, effectHandler as Function2<*, *, *>, composer, viewModelFlags)
            // state is obtained once here. stateValue is the UiState at this moment, while the
            // scaffold slots and the dialog check below read state.value again.
            val state: State<*> = Composables.call(composer) { viewModel.state.collectAsState() }
            val stateValue = state.value as UiState
            StringDecoder.decode(-340060508769919L)
            // The state effect is cached per state object and passed to f3.r_2.f together with the
            // current UiState value.
            val stateChanged = composer.changed(state)
            var stateEffect = composer.rememberedValue()
            if (stateChanged || stateEffect === empty) {
                stateEffect = StateEffect(state, null, 0)
                composer.updateRememberedValue(stateEffect)
            }
            Composables.call(composer) { LaunchedEffect(stateValue, stateEffect as suspend CoroutineScope.() -> Unit) }
            val host: ScaffoldHost = ScaffoldHosts.remember(composer)
            val fillMaxSize: Modifier = Modifier.fillMaxSize()
            val background = AppTheme.colors(composer).background
            // The three scaffold slots are built with fixed int keys. ScreenLambdas is constructed
            // here with trailing 0, as the restart value with 1, and in inputDialog with 2; the
            // captured values differ in each case.
            val topBar = Composables.call(composer) { rememberComposableLambda(1319168994, true, ScreenLambdas(host, viewModel, state, 0)) }
            val bottomBar = Composables.call(composer) { rememberComposableLambda(-615037405, true, BottomBarContent(host, 0)) }
            val content = Composables.call(composer) { rememberComposableLambda(425394541, true, ScreenBody(host, state, viewModel, 0)) }
            val uiState: t2_2 = state
            // The scaffold fills its space through fillMaxSize, takes the theme background, and
            // receives content near the end of the argument list.
            Composables.call(composer) {
                Scaffold(
                    modifier = fillMaxSize,
                    topBar = topBar as @Composable () -> Unit,
                    bottomBar = bottomBar as @Composable () -> Unit,
                    containerColor = background,
                    content = content as @Composable (PaddingValues) -> Unit
                )
            }
            // DetailDialogState leads to Components.detailDialog and InputDialogState to
            // inputDialog. null draws nothing but still pairs composer.startReplaceGroup with
            // composer.endReplaceGroup(). Any other non-null dialog throws
            // NoWhenBranchMatchedException.
            val dialog: DialogState? = (uiState.value as UiState).dialog
            if (dialog is DetailDialogState) {
                composer.startReplaceGroup(850435072)
                StringDecoder.decode(-340240897396351L)
                val item: EntryDetail = ((uiState.value as UiState).dialog as DetailDialogState).item
                StringDecoder.decode(-340777768308351L)
                // If viewModel's slot is 4, composer.changedInstance is not called at all;
                // otherwise its result decides. The same check guards both the dismiss and the
                // confirm callbacks.
                val dismissChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    // DismissAction and ConfirmAction are built with 0 in the detail branch and 1
                    // in the input branch, each cached through the composer.rememberedValue and
                    // composer.updateRememberedValue pair.
                    onDismiss = DismissAction(viewModel, 0)
                    composer.updateRememberedValue(onDismiss)
                }
                val dismiss = onDismiss as Function0<*>
                StringDecoder.decode(-340958156934783L)
                val confirmChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
                var onConfirm = composer.rememberedValue()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = ConfirmAction(viewModel, 0)
                    composer.updateRememberedValue(onConfirm)
                }
                Components.detailDialog(item, dismiss, onConfirm as Function1<*, *>, composer, 0)
                composer.endReplaceGroup()
            } else if (dialog is InputDialogState) {
                composer.startReplaceGroup(850794021)
                StringDecoder.decode(-341138545561215L)
                val inputState = (uiState.value as UiState).dialog as InputDialogState
                StringDecoder.decode(-341688301375103L)
                val dismissChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
                var onDismiss = composer.rememberedValue()
                if (dismissChanged || onDismiss === empty) {
                    onDismiss = DismissAction(viewModel, 1)
                    composer.updateRememberedValue(onDismiss)
                }
                val dismiss = onDismiss as Function0<*>
                StringDecoder.decode(-341868690001535L)
                val confirmChanged = viewModelFlags == 4 || composer.changedInstance(viewModel)
                var onConfirm = composer.rememberedValue()
                if (confirmChanged || onConfirm === empty) {
                    onConfirm = ConfirmAction(viewModel, 1)
                    composer.updateRememberedValue(onConfirm)
                }
                inputDialog(inputState, dismiss, onConfirm as Function1<*, *>, composer, 0)
                composer.endReplaceGroup()
            } else {
                // A dialog that is neither a detail nor an input state never falls through to
                // drawing; it always throws.
                if (dialog != null) {
                    composer.startReplaceGroup(720168387)
                    composer.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(851087746)
                composer.endReplaceGroup()
            }
        } else {
            composer.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            // The restart value captures viewModel, onEvent, onBack and the original changed
            // value, with trailing 1.
            scope.updateScope(ScreenLambdas(viewModel, onEvent, onBack, changed, 1))
        }
    }

    /**
     * Draws a row with a line on each side of a title label, both lines in the theme's sectionLine
     * colour. The title gets 16f of horizontal padding, and each side line starts from
     * RowScopeInstance.run { Modifier.weight(1.0f) }. changed comes first in the parameter list.
     * Only bits 0, 1 and 4 are tested: 0x13 is 19, and the skip case is the value 18 (16+2).
     */
    @JvmStatic
    fun sectionHeader(changed: Int, composer: Composer, title: String, modifier: Modifier) {
        composer.startRestartGroup(704930149)
        StringDecoder.decode(-364971319086719L)
        if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
            val lineColor = AppTheme.colors(composer).sectionLine
            val centerVertically: Alignment.Vertical = Alignment.CenterVertically
            StringDecoder.decode(-365658513854079L)
            val rowPolicy: MeasurePolicy = Composables.call(composer) { rowMeasurePolicy(Arrangement.Start, centerVertically) }
            StringDecoder.decode(-366105190452863L)
            val hashCode = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier = composer.materialize(modifier)
            val constructor = ComposeUiNode.Constructor
            StringDecoder.decode(-366461672738431L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            Updater<ComposeUiNode>(composer).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            StringDecoder.decode(-366813860056703L)
            StringDecoder.decode(-366925529206399L)
            val leftLine = RowScopeInstance.run { Modifier.weight(1.0f) }
            StringDecoder.decode(-367462400118399L)
            // The left and right lines have separate cached drawers, built with 1 and 2. Each is
            // rebuilt when composer.changed reports lineColor as changed or its slot holds the
            // marker.
            val leftChanged = composer.changed(lineColor)
            var drawLeft = composer.rememberedValue()
            val empty: Any = Composer.Empty
            if (leftChanged || drawLeft === empty) {
                drawLeft = ColorDrawer(lineColor, 1)
                composer.updateRememberedValue(drawLeft)
            }
            Composables.call(composer) { Spacer(leftLine.drawBehind(drawLeft as DrawScope.() -> Unit)) }
            val titleModifier = Modifier.padding(horizontal = Dp(16f))
            val titleStyle: i5.q0_2 = AppTheme.typography(composer).labelMedium
            val titleSpacing = 0.sp
            Components.label(
                title, titleModifier,
                i5.q0_2.a(
                    titleStyle, AppTheme.colors(composer).sectionTitle,
                    0L, null, null, titleSpacing, 0L, null, 0, 0L, null, 16777086
                ),
                0, false, 1, 0, null, composer, 1572918, 952
            )
            val rightLine = RowScopeInstance.run { Modifier.weight(1.0f) }
            StringDecoder.decode(-367642788744831L)
            val rightChanged = composer.changed(lineColor)
            var drawRight = composer.rememberedValue()
            if (rightChanged || drawRight === empty) {
                drawRight = ColorDrawer(lineColor, 2)
                composer.updateRememberedValue(drawRight)
            }
            Composables.call(composer) { Spacer(rightLine.drawBehind(drawRight as DrawScope.() -> Unit)) }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // Restart captures modifier, title and the original changed value.
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SectionHeaderRestart(modifier, title, changed, 0))
        }
    }

    /**
     * Shows a dialog holding one text value seeded from dialog.initialText. The body lambda and
     * the button lambda both capture that same textState object, and onConfirm is passed only to
     * the buttons. Slots are dialog 2/4, onDismiss 16/32 and onConfirm 128/256.
     */
    @JvmStatic
    fun inputDialog(dialog: InputDialogState, onDismiss: Function0<*>, onConfirm: Function1<*, *>, composer: Composer, changed: Int) {
        composer.startRestartGroup(1659368259)
        StringDecoder.decode(-367823177371263L)
        val dirty = changed or (if (composer.changed(dialog)) 4 else 2) or
                (if (composer.changedInstance(onDismiss)) 32 else 16) or (if (composer.changedInstance(onConfirm)) 256 else 128)
        if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
            StringDecoder.decode(-368750890307199L)
            // The stored text value is rebuilt from dialog.initialText only when dialog's slot is
            // exactly 4 or the slot holds the marker. With slot 2 the previously stored value is
            // reused.
            val dialogChanged = (dirty and 0xe) == 4
            var text = composer.rememberedValue()
            if (dialogChanged || text === Composer.Empty) {
                text = mutableStateOf(dialog.initialText)
                composer.updateRememberedValue(text)
            }
            val textState = text as State<*>
            val body = Composables.call(composer) { rememberComposableLambda(367715556, true, DialogInput(textState, 0)) }
            val buttons = Composables.call(composer) { rememberComposableLambda(1388040588, true, DialogButtons(textState, onConfirm, 0)) }
            // (dirty and 0x70) forwards onDismiss's slot unshifted, because onDismiss is also the
            // second argument of appDialog. For example, a changed onDismiss passes 32, ORed with
            // the constant 0x6d80.
            Components.appDialog(null, onDismiss, dialogTitle, body, buttons, false, composer, (dirty and 0x70) or 0x6d80, 33)
        } else {
            composer.skipToGroupEnd()
        }
        // Restart uses ScreenLambdas with trailing 2, capturing dialog, both callbacks and the
        // original changed value.
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            scope.updateScope(ScreenLambdas(dialog, onDismiss, onConfirm, changed, 2))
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
        modifier: Modifier,
        filters: FilterSet,
        onBack: Function0<*>,
        onToggleSecondary: Function0<*>,
        onTogglePrimary: Function0<*>,
        onFilterClick: Function1<*, *>,
        composer: Composer,
        changed: Int
    ) {
        val centerVertically: Alignment.Vertical = Alignment.CenterVertically
        composer.startRestartGroup(440225213)
        StringDecoder.decode(-342049078627967L)
        val dirty = changed or (if (composer.changed(modifier)) 4 else 2) or (if (composer.changed(filters)) 32 else 16) or
                (if (composer.changedInstance(onBack)) 256 else 128) or (if (composer.changedInstance(onToggleSecondary)) 2048 else 1024) or
                (if (composer.changedInstance(onTogglePrimary)) 16384 else 8192) or (if (composer.changedInstance(onFilterClick)) 131072 else 65536)
        // 0x12493 is 74899: bit 0 plus the low bit of the six slots. Drawing is skipped only when
        // the masked value is 74898.
        if (composer.shouldExecute((0x12493 and dirty) != 74898, dirty and 1)) {
            val fullWidth = modifier.fillMaxWidth(1.0f)
            val centerHorizontally: Alignment.Horizontal = Alignment.CenterHorizontally
            StringDecoder.decode(-342972496596607L)
            val columnPolicy: MeasurePolicy = Composables.call(composer) { columnMeasurePolicy(Arrangement.Top, centerHorizontally) }
            StringDecoder.decode(-343440648031871L)
            val hashCode = composer.compoundKeyHash
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val materialized: Modifier = composer.materialize(fullWidth)
            val constructor = ComposeUiNode.Constructor
            StringDecoder.decode(-343797130317439L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            Updater<ComposeUiNode>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            Updater<ComposeUiNode>(composer).set(localMap, setLocalMap)
            val setHash = ComposeUiNode.SetCompositeKeyHash
            Updater<ComposeUiNode>(composer).set(hashCode, setHash)
            val setModifier = ComposeUiNode.SetModifier
            Updater<ComposeUiNode>(composer).set(materialized, setModifier)
            StringDecoder.decode(-344149317635711L)
            StringDecoder.decode(-344269576719999L)
            val base = Modifier
            val barModifier = d2.d_2.I(base.fillMaxWidth(1.0f), d2.d_2.g)
            val gap8 = 8f
            val barRowModifier = barModifier.padding(horizontal = Dp(gap8)).height(Dp(56f))
            StringDecoder.decode(-344578814365311L)
            val arrangementStart: Arrangement.Horizontal = Arrangement.Start
            val barRowPolicy: MeasurePolicy = Composables.call(composer) { rowMeasurePolicy(arrangementStart, centerVertically) }
            StringDecoder.decode(-345025490964095L)
            val barRowHash = composer.compoundKeyHash
            val barRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val barRowMaterialized = composer.materialize(barRowModifier)
            StringDecoder.decode(-345381973249663L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(barRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(barRowLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(barRowHash, setHash)
            Updater<ComposeUiNode>(composer).set(barRowMaterialized, setModifier)
            StringDecoder.decode(-345734160567935L)
            StringDecoder.decode(-345845829717631L)
            val iconSize = 40f
            val backModifier = base.size(Dp(iconSize)).clip(CircleShape)
            // onBack's slot sits at bits 7–9. Shifting right by 6 and masking with 0xe moves it to
            // bits 1–3, matching onBack's place as the first argument of c3.w_2.f; for example, a
            // changed onBack passes 4.
            c3.w_2.f(
                onBack, backModifier, false, c3.q0_2.b(d4.y_2.h, 0L, 0L, 0L, composer, 14), null, backIcon,
                composer, ((dirty shr 6) and 0xe) or 0x180000, 52
            )
            val title = Composables.call(composer) { stringResource(TextRes.screenTitle.value as StringResource) }
            val titleModifier = RowScopeInstance.run { Modifier.weight(1.0f) }
            val titleStyle: i5.q0_2 = AppTheme.typography(composer).titleLarge
            val titleSize = 18.sp
            // The title colour is a fixed long passed to d4.f0_2.e rather than a theme colour, and
            // its size comes from 18.sp.
            o5_2.b(
                title, titleModifier, Color(4279900698L), titleSize, 0L, TextAlign.Center, 0L, 0, false, 0, 0,
                titleStyle, composer, 24960, 130024
            )
            // Keeps the title centred against the back button
            Composables.call(composer) { Spacer(base.width(Dp(iconSize))) }
            // Closes the bar row. The chips row is closed after the second chip, and the column at
            // the very end.
            composer.endNode()
            val sidePadding = 24f
            val chipsRowModifier = base.fillMaxWidth(1.0f).padding(horizontal = Dp(sidePadding))
            StringDecoder.decode(-346318276120191L)
            val chipsRowPolicy: MeasurePolicy = Composables.call(composer) { rowMeasurePolicy(arrangementStart, Alignment.Top) }
            StringDecoder.decode(-346764952718975L)
            val chipsRowHash = composer.compoundKeyHash
            val chipsRowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val chipsRowMaterialized = composer.materialize(chipsRowModifier)
            StringDecoder.decode(-347121435004543L)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(chipsRowPolicy, setMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(chipsRowLocals, setLocalMap)
            Updater<ComposeUiNode>(composer).set(chipsRowHash, setHash)
            Updater<ComposeUiNode>(composer).set(chipsRowMaterialized, setModifier)
            StringDecoder.decode(-347473622322815L)
            StringDecoder.decode(-347585291472511L)
            val chipHeight = 48f
            val primaryModifier = RowScopeInstance.run { Modifier.weight(1.0f) }.height(Dp(chipHeight))
            val primaryLabel = Composables.call(composer) { stringResource(TextRes.primaryFilterLabel.value as StringResource) }
            // A chip is selected when any element of filters is a PrimaryFilter, so duplicates
            // change nothing and an empty set leaves it unselected. onTogglePrimary's slot at bits
            // 13–15, shifted right by 3, lands at bits 10–12, the fourth-argument slot; for
            // example, 16384 becomes 2048.
            Components.toggleChip(
                primaryModifier, primaryLabel,
                (filters.firstOrNull { it is PrimaryFilter } as PrimaryFilter?) != null,
                onTogglePrimary, composer, (dirty shr 3) and 0x1c00
            )
            Composables.call(composer) { Spacer(base.width(Dp(gap8))) }
            val secondaryModifier = RowScopeInstance.run { Modifier.weight(1.0f) }.height(Dp(chipHeight))
            val secondaryLabel = Composables.call(composer) { stringResource(TextRes.secondaryFilterLabel.value as StringResource) }
            // onToggleSecondary's slot already sits at bits 10–12, so masking dirty with 0x1c00
            // passes it through unshifted. Selection likewise depends only on whether some element
            // is a SecondaryFilter.
            Components.toggleChip(
                secondaryModifier, secondaryLabel,
                (filters.firstOrNull { it is SecondaryFilter } as SecondaryFilter?) != null,
                onToggleSecondary, composer, dirty and 0x1c00
            )
            composer.endNode()
            // An empty filters set only pairs composer.startReplaceGroup with
            // composer.endReplaceGroup(). Otherwise a 12f spacer and the FilterChips block follow,
            // with gap8 arrangements on both axes and the same 24f side padding as the chips row.
            if (!filters.isEmpty()) {
                composer.startReplaceGroup(1954316958)
                StringDecoder.decode(-348001903300223L)
                Composables.call(composer) { Spacer(base.height(Dp(12f))) }
                Composables.call(composer) {
                    FlowRow(
                        base.fillMaxWidth(1.0f).padding(horizontal = Dp(sidePadding)),
                        Arrangement.spacedBy(Dp(gap8)), Arrangement.spacedBy(Dp(gap8)), centerVertically,
                        content = rememberComposableLambda(1913627059, true, FilterChips(filters, onFilterClick, 0))
                            as @Composable FlowRowScope.() -> Unit
                    )
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1956086159)
                composer.endReplaceGroup()
            }
            // This 24f spacer runs whether or not the filter chips are drawn, so the header always
            // ends with it.
            Composables.call(composer) { Spacer(base.height(Dp(sidePadding))) }
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composer.endRestartGroup()
        if (scope != null) {
            // Restart captures all six parameters and the original changed value, with a trailing
            // 0.
            scope.updateScope(FilterHeaderRestart(modifier, filters, onBack, onToggleSecondary, onTogglePrimary, onFilterClick, changed, 0))
        }
    }
}
