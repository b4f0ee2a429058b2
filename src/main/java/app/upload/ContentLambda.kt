/*
 * Renders one of six screen states as Compose UI by driving a Composer directly. invoke takes an
 * enum value, a Composer and change flags, and branches on the enum's ordinal. The branch either
 * emits an empty group, a full-size layout listing styled items, or a full-size box holding one
 * line of text. The items field feeds the list branch and a remembered StateCollector, and the
 * details field is read in the last branch. kind picks one of two parallel variants that differ in
 * group keys, the collector's numeric argument and the type details must hold. Every branch opens
 * and closes its groups and nodes in matching order, so the slot table stays balanced across
 * recompositions.
 */
package app.upload

import app.upload.ScannerCalls as SizeKt
import app.upload.ScannerCalls as ItemContent
import androidx.compose.runtime.Composer as ComposeRecomposer
import app.upload.ScannerCalls as EmptySlot
import app.upload.ScannerCalls as IntMath
import androidx.compose.runtime.MutableState as ObservedState
import app.upload.ScannerCalls as MiscUtils
import app.ui.StateCollector
import kotlin.jvm.functions.Function2 as BinaryFunction
import kotlin.jvm.functions.Function4 as QuaternaryFunction
import androidx.compose.ui.text.AnnotatedString as UploadItem
import app.upload.ScannerCalls as Arrangements
import app.upload.ScannerCalls as BoxLayouts
import app.upload.ScannerCalls as RowLayouts
import app.permissions.NavigateToScreen as Step
import app.permissions.NavigateToScreen as Phase
import app.upload.State as ScannerState
import app.permissions.ViewfinderState
import theme.AppTheme as FeedScopeProvider
import strings.StringDecoder
import app.upload.ScannerCalls.textAlign as ColorProducer
import app.upload.ScannerCalls as ComposeAlignments
import app.upload.ScannerCalls as EmptyModifier
import app.upload.ScannerCalls as ModifierFactory
import app.upload.ScannerCalls as UiNodes

/**
 * Works as a four-argument function object. items must hold a List whose elements are UploadItem
 * values. details must hold a ScannerState when kind is 0, or a ViewfinderState for any other
 * kind. The casts in the list branch and the ordinal-5 branch throw ClassCastException on any
 * other content.
 */
class ContentLambda(
    val items: ObservedState<List<*>>,
    val details: ObservedState<*>,
    val kind: Int,
) : QuaternaryFunction<Any?, Any?, Any?, Any?, Unit> {

    /**
     * p2 must be the NavigateToScreen enum, seen here as Phase or Step, p3 the Composer and p4 the
     * Int change flags. A wrong type in any of them throws ClassCastException at its cast. p1 is
     * never read.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?) {
        // Only kind 0 selects the first variant; every other value, negative ones included, takes
        // the else branch.
        when (kind) {
            0 -> {
                val p = p2 as Phase
                val composer = p3 as ComposeRecomposer
                val flags = p4 as Int
                // dirty starts as the caller's flags and may gain one bit pair for the enum
                // argument below; flags itself is left as passed.
                var dirty = flags

                StringDecoder.decode(-679088047246975L)
                // Record whether the phase argument changed since the last composition.
                if ((dirty and 0x30) == 0) {
                    // Bits 0x30 are this argument's slot. When the caller left both bits clear,
                    // the composer compares the ordinal with the value it saw last time and sets
                    // 0x20 if it differs or 0x10 if it is the same. If the caller already set
                    // either bit, that answer is kept and changed is not called for it.
                    dirty = dirty or if (composer.changed(p.ordinal)) 0x20 else 0x10
                }
                val applier = composer.applier
                // The second argument is false only when dirty masked with 0x91 equals exactly
                // 0x90: bits 0x10 and 0x80 set, bit 0 clear. Example: flags 0 with an unchanged
                // ordinal gives dirty 0x10, and 0x10 & 0x91 = 0x10, not 0x90, so the argument is
                // true. Flags 0x80 with the same ordinal gives 0x90, so it is false. When
                // shouldUpdate returns false, the else branch skips to the group's end.
                if (composer.shouldUpdate(dirty and 1, (0x91 and dirty) != 0x90)) {
                    // Branching is on the ordinal, not on named constants, so the declaration
                    // order of the enum decides which screen each constant shows. Reordering the
                    // constants changes that mapping.
                    when (p.ordinal) {
                        0 -> {
                            // Ordinal 0 emits nothing but still opens and closes a group with its
                            // own key. Moving to or from this state therefore still replaces the
                            // previous branch's group, instead of misreading it.
                            composer.startGroup(-236664474)
                            composer.endGroup(false)
                        }
                        1 -> {
                            // Ordinal 1 creates a full-size layout node with one text child per
                            // item.
                            composer.startGroup(-236528229)
                            StringDecoder.decode(-679766652079743L)
                            val fillModifier = SizeKt.FillWholeMaxSize
                            StringDecoder.decode(-679831076589183L)
                            val measurePolicy = RowLayouts.measurePolicy(Arrangements.verticalArrangement, ComposeAlignments.horizontalAlignment, composer, 0x36)
                            StringDecoder.decode(-680299228024447L)
                            // The key hash, current composition locals and materialized modifier
                            // are all read from the composer's current position. They are taken
                            // before the node is started and written into it by the setters that
                            // follow.
                            val keyHash = composer.compositeKeyHash.hashCode()
                            val locals = composer.currentCompositionLocals()
                            val modifier = ModifierFactory.materialize(composer, fillModifier)
                            val factory = UiNodes.nodeFactory
                            StringDecoder.decode(-680655710310015L)
                            // After startReusableNode, exactly one of createNode or useNode must
                            // run before the setters. createNode runs when this position is being
                            // inserted for the first time, and useNode when a node already sits
                            // here.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                val nodeFactory = factory
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            // Writes the captured values into the node in a fixed order: measure
                            // policy, composition locals, key hash, the initializer, then the
                            // modifier. Every node-emitting branch in this class repeats the same
                            // order.
                            IntMath.set(composer, measurePolicy, UiNodes.setMeasurePolicy)
                            IntMath.set(composer, locals, UiNodes.setCompositionLocals)
                            IntMath.set(composer, keyHash, UiNodes.setCompositeKeyHash)
                            IntMath.initNode(composer, UiNodes.nodeInitializer)
                            IntMath.set(composer, modifier, UiNodes.setModifier)
                            StringDecoder.decode(-681007897628287L)
                            StringDecoder.decode(-681128156712575L)
                            // This read of the list is passed to IntMath.effect together with the
                            // remembered block below.
                            val items = this.items.getValue() as List<*>
                            StringDecoder.decode(-681334315142783L)
                            // Remember the effect block across recompositions.
                            var effect = composer.nextSlot()
                            // nextSlot returns EmptySlot.marker only when nothing is stored at
                            // this position yet. In that case a StateCollector bound to items with
                            // argument 5 is built and stored with updateRemembered. Later passes
                            // get the stored instance back instead of a new one.
                            if (effect == EmptySlot.marker) {
                                effect = StateCollector(this.items, null, 5)
                                composer.updateRemembered(effect)
                            }
                            // The cast requires the remembered object to be callable with two
                            // arguments; StateCollector has to satisfy that or the call fails with
                            // ClassCastException.
                            IntMath.effect(composer, items, effect as BinaryFunction<Any?, Any?, Any?>)
                            // An inner group wraps the loop, so the number of emitted text
                            // children can vary between passes without shifting the groups around
                            // it.
                            composer.startGroup(-1863538418)
                            StringDecoder.decode(-681471754096255L)
                            val currentItems = this.items.getValue() as List<*>
                            // The loop reads items afresh rather than reusing the earlier local.
                            // Each element must be an UploadItem, or the cast throws. An empty
                            // list emits no text, but the inner group is still opened and closed.
                            // Every line fills the width and uses the theme's content color and
                            // text style, with ColorProducer(3) and flags 0x30.
                            for (obj in currentItems) {
                                val it = obj as UploadItem
                                ItemContent.annotatedText(it, SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1f), FeedScopeProvider.colors(composer).contentColor, 0L, 0L, ColorProducer(3), 0L, 0, false, 0, 0, null, null, FeedScopeProvider.typography(composer).textStyle, composer, 0x30)
                            }
                            // Closes in reverse order of opening: the loop group, then the
                            // endGroup(true) that each node-emitting branch makes once after its
                            // node's content, then the ordinal-1 group. Dropping or reordering any
                            // of the three unbalances the groups.
                            composer.endGroup(false)
                            composer.endGroup(true)
                            composer.endGroup(false)
                        }
                        2 -> {
                            // Ordinal 2 is a full-size box with a single fixed text line. Ordinals
                            // 3 and 4 have the same structure and differ only in group key and
                            // text.
                            composer.startGroup(-235405874)
                            StringDecoder.decode(-681643552788095L)
                            val fillModifier = SizeKt.FillWholeMaxSize
                            StringDecoder.decode(-681703682330239L)
                            // The box measure policy takes the box alignment and false, and
                            // ordinals 2 to 5 in both variants build it the same way.
                            val measurePolicy = BoxLayouts.measurePolicy(ComposeAlignments.boxAlignment, false)
                            StringDecoder.decode(-682103114288767L)
                            val keyHash = composer.compositeKeyHash.hashCode()
                            val locals = composer.currentCompositionLocals()
                            val modifier = ModifierFactory.materialize(composer, fillModifier)
                            val factory = UiNodes.nodeFactory
                            StringDecoder.decode(-682459596574335L)
                            composer.startReusableNode()
                            if (composer.inserting) composer.createNode(factory) else composer.useNode()
                            IntMath.set(composer, measurePolicy, UiNodes.setMeasurePolicy)
                            IntMath.set(composer, locals, UiNodes.setCompositionLocals)
                            IntMath.set(composer, keyHash, UiNodes.setCompositeKeyHash)
                            IntMath.initNode(composer, UiNodes.nodeInitializer)
                            IntMath.set(composer, modifier, UiNodes.setModifier)
                            StringDecoder.decode(-682811783892607L)
                            StringDecoder.decode(-682919158075007L)
                            // The text fills the width, keeps 0L for its color argument and uses
                            // the theme's text style. The trailing 0x36 and 130044 are the same in
                            // ordinals 2 to 4, while ordinal 5 passes 0x30 instead of 0x36.
                            ItemContent.text(StringDecoder.decode(-683121021537919L), SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 0L, 0L, 0L, ColorProducer(3), 0L, 0, false, 0, 0, FeedScopeProvider.typography(composer).textStyle, composer, 0x36, 130044)
                            // One endGroup(true) for the node's content and one endGroup(false)
                            // for the ordinal-2 group, mirroring the two opens above.
                            composer.endGroup(true)
                            composer.endGroup(false)
                        }
                        3 -> {
                            // Ordinal 3 follows the same box-with-one-line layout as ordinal 2,
                            // under its own group key and text.
                            composer.startGroup(-234823446)
                            StringDecoder.decode(-683198330949247L)
                            val fillModifier = SizeKt.FillWholeMaxSize
                            StringDecoder.decode(-683258460491391L)
                            val measurePolicy = BoxLayouts.measurePolicy(ComposeAlignments.boxAlignment, false)
                            StringDecoder.decode(-683657892449919L)
                            val keyHash = composer.compositeKeyHash.hashCode()
                            val locals = composer.currentCompositionLocals()
                            val modifier = ModifierFactory.materialize(composer, fillModifier)
                            val factory = UiNodes.nodeFactory
                            StringDecoder.decode(-684014374735487L)
                            composer.startReusableNode()
                            if (composer.inserting) composer.createNode(factory) else composer.useNode()
                            IntMath.set(composer, measurePolicy, UiNodes.setMeasurePolicy)
                            IntMath.set(composer, locals, UiNodes.setCompositionLocals)
                            IntMath.set(composer, keyHash, UiNodes.setCompositeKeyHash)
                            IntMath.initNode(composer, UiNodes.nodeInitializer)
                            IntMath.set(composer, modifier, UiNodes.setModifier)
                            StringDecoder.decode(-684366562053759L)
                            StringDecoder.decode(-684473936236159L)
                            ItemContent.text(StringDecoder.decode(-684675799699071L), SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 0L, 0L, 0L, ColorProducer(3), 0L, 0, false, 0, 0, FeedScopeProvider.typography(composer).textStyle, composer, 0x36, 130044)
                            composer.endGroup(true)
                            composer.endGroup(false)
                        }
                        4 -> {
                            // Ordinal 4 repeats that box layout once more with another key and
                            // text.
                            composer.startGroup(-234214420)
                            StringDecoder.decode(-684907727933055L)
                            val fillModifier = SizeKt.FillWholeMaxSize
                            StringDecoder.decode(-684967857475199L)
                            val measurePolicy = BoxLayouts.measurePolicy(ComposeAlignments.boxAlignment, false)
                            StringDecoder.decode(-685367289433727L)
                            val keyHash = composer.compositeKeyHash.hashCode()
                            val locals = composer.currentCompositionLocals()
                            val modifier = ModifierFactory.materialize(composer, fillModifier)
                            val factory = UiNodes.nodeFactory
                            StringDecoder.decode(-685723771719295L)
                            composer.startReusableNode()
                            if (composer.inserting) composer.createNode(factory) else composer.useNode()
                            IntMath.set(composer, measurePolicy, UiNodes.setMeasurePolicy)
                            IntMath.set(composer, locals, UiNodes.setCompositionLocals)
                            IntMath.set(composer, keyHash, UiNodes.setCompositeKeyHash)
                            IntMath.initNode(composer, UiNodes.nodeInitializer)
                            IntMath.set(composer, modifier, UiNodes.setModifier)
                            StringDecoder.decode(-686075959037567L)
                            StringDecoder.decode(-686183333219967L)
                            // Builds the same text call as ordinals 2 and 3, with the text,
                            // modifier and style held in locals first.
                            val s = StringDecoder.decode(-686385196682879L)
                            val s2 = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1f)
                            val t = FeedScopeProvider.typography(composer).textStyle
                            ItemContent.text(s, s2, 0L, 0L, 0L, ColorProducer(3), 0L, 0, false, 0, 0, t, composer, 0x36, 130044)
                            composer.endGroup(true)
                            composer.endGroup(false)
                        }
                        5 -> {
                            // Ordinal 5 is the only box branch in this variant that reads details;
                            // its text is still a fixed decoded string.
                            composer.startGroup(-233632426)
                            StringDecoder.decode(-686471096028799L)
                            val fillModifier = SizeKt.FillWholeMaxSize
                            StringDecoder.decode(-686531225570943L)
                            val measurePolicy = BoxLayouts.measurePolicy(ComposeAlignments.boxAlignment, false)
                            StringDecoder.decode(-686930657529471L)
                            val keyHash = composer.compositeKeyHash.hashCode()
                            val locals = composer.currentCompositionLocals()
                            val modifier = ModifierFactory.materialize(composer, fillModifier)
                            val factory = UiNodes.nodeFactory
                            StringDecoder.decode(-687287139815039L)
                            composer.startReusableNode()
                            if (composer.inserting) composer.createNode(factory) else composer.useNode()
                            IntMath.set(composer, measurePolicy, UiNodes.setMeasurePolicy)
                            IntMath.set(composer, locals, UiNodes.setCompositionLocals)
                            IntMath.set(composer, keyHash, UiNodes.setCompositeKeyHash)
                            IntMath.initNode(composer, UiNodes.nodeInitializer)
                            IntMath.set(composer, modifier, UiNodes.setModifier)
                            StringDecoder.decode(-687639327133311L)
                            StringDecoder.decode(-687746701315711L)
                            // details must hold a ScannerState at this point, or this cast throws
                            // ClassCastException before any text is emitted.
                            details.getValue() as ScannerState
                            val s = StringDecoder.decode(-687948564778623L)
                            val s2 = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1f)
                            val t = FeedScopeProvider.typography(composer).textStyle
                            // Passes 0x30 where ordinals 2 to 4 pass 0x36; the other arguments
                            // match theirs.
                            ItemContent.text(s, s2, 0L, 0L, 0L, ColorProducer(3), 0L, 0, false, 0, 0, t, composer, 0x30, 130044)
                            composer.endGroup(true)
                            composer.endGroup(false)
                        }
                        else -> throw MiscUtils.startGroupAndCreate(2070577657, composer, false)
                    }
                } else {
                    // Reached when shouldUpdate returns false. The whole ordinal branch, including
                    // any remembered collector and emitted nodes, is left as it was last composed.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // This variant has the same six-branch structure with its own group keys. Step
                // names the same NavigateToScreen enum that the first variant calls Phase.
                val p = p2 as Step
                val composer = p3 as ComposeRecomposer
                val flags = p4 as Int
                var dirty = flags

                StringDecoder.decode(-164757123616383L)
                // Record whether the step argument changed since the last composition.
                if ((dirty and 0x30) == 0) {
                    // The same bit rule as the first variant: when the caller left bits 0x30
                    // clear, 0x20 marks a changed ordinal and 0x10 an unchanged one.
                    dirty = dirty or if (composer.changed(p.ordinal)) 0x20 else 0x10
                }
                val applier = composer.applier
                // The skip test is identical to the first variant's: only masked bits exactly 0x90
                // make the second argument false.
                if (composer.shouldUpdate(dirty and 1, (0x91 and dirty) != 0x90)) {
                    when (p.ordinal) {
                        0 -> {
                            // An empty group under this variant's key, so leaving another state
                            // still replaces that state's content.
                            composer.startGroup(-1989359720)
                            composer.endGroup(false)
                        }
                        1 -> {
                            // The list branch: a full-size layout node with one text child per
                            // item, built exactly as in the first variant.
                            composer.startGroup(-1989223475)
                            StringDecoder.decode(-165551692566143L)
                            val fillModifier = SizeKt.FillWholeMaxSize
                            StringDecoder.decode(-165616117075583L)
                            val measurePolicy = RowLayouts.measurePolicy(Arrangements.verticalArrangement, ComposeAlignments.horizontalAlignment, composer, 0x36)
                            StringDecoder.decode(-166084268510847L)
                            // As before, the key hash, locals and modifier are taken from the
                            // current position before the node is started.
                            val keyHash = composer.compositeKeyHash.hashCode()
                            val locals = composer.currentCompositionLocals()
                            val modifier = ModifierFactory.materialize(composer, fillModifier)
                            val factory = UiNodes.nodeFactory
                            StringDecoder.decode(-166440750796415L)
                            // Inserting creates the node, and otherwise the existing node is
                            // reused; one of the two must happen before the setters.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                val nodeFactory = factory
                                composer.createNode(nodeFactory)
                            } else {
                                composer.useNode()
                            }
                            // Same property order as every other node here: measure policy,
                            // locals, key hash, initializer, modifier.
                            IntMath.set(composer, measurePolicy, UiNodes.setMeasurePolicy)
                            IntMath.set(composer, locals, UiNodes.setCompositionLocals)
                            IntMath.set(composer, keyHash, UiNodes.setCompositeKeyHash)
                            IntMath.initNode(composer, UiNodes.nodeInitializer)
                            IntMath.set(composer, modifier, UiNodes.setModifier)
                            StringDecoder.decode(-166792938114687L)
                            StringDecoder.decode(-166913197198975L)
                            val items = this.items.getValue() as List<*>
                            StringDecoder.decode(-167158010334847L)
                            // Remember the effect block across recompositions.
                            var slot = composer.nextSlot()
                            if (slot == EmptySlot.marker) {
                                // The collector is built with 8 instead of the first variant's 5.
                                // Apart from group keys, that is the only difference between the
                                // two list branches. It is created once per position and reused
                                // afterwards.
                                slot = StateCollector(this.items, null, 8)
                                composer.updateRemembered(slot)
                            }
                            // Runs the remembered block with the list just read, as in the first
                            // variant.
                            IntMath.effect(composer, items, slot as BinaryFunction<Any?, Any?, Any?>)
                            composer.startGroup(-1421712278)
                            StringDecoder.decode(-167334103993983L)
                            val currentItems = this.items.getValue() as List<*>
                            // The same per-item rule applies: non-UploadItem elements throw, and
                            // an empty list emits nothing inside the still-balanced inner group.
                            for (obj in currentItems) {
                                val it = obj as UploadItem
                                ItemContent.annotatedText(it, SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1f), FeedScopeProvider.colors(composer).contentColor, 0L, 0L, ColorProducer(3), 0L, 0, false, 0, 0, null, null, FeedScopeProvider.typography(composer).textStyle, composer, 0x30)
                            }
                            // Closes the loop group, then the node's true group, then the
                            // ordinal-1 group, in reverse order of opening.
                            composer.endGroup(false)
                            composer.endGroup(true)
                            composer.endGroup(false)
                        }
                        2 -> {
                            // Fixed-text box for ordinal 2 in this variant, under its own group
                            // key.
                            composer.startGroup(-1988101120)
                            StringDecoder.decode(-167505902685823L)
                            val fillModifier = SizeKt.FillWholeMaxSize
                            StringDecoder.decode(-167566032227967L)
                            val measurePolicy = BoxLayouts.measurePolicy(ComposeAlignments.boxAlignment, false)
                            StringDecoder.decode(-167965464186495L)
                            val keyHash = composer.compositeKeyHash.hashCode()
                            val locals = composer.currentCompositionLocals()
                            val modifier = ModifierFactory.materialize(composer, fillModifier)
                            val factory = UiNodes.nodeFactory
                            StringDecoder.decode(-168321946472063L)
                            composer.startReusableNode()
                            if (composer.inserting) composer.createNode(factory) else composer.useNode()
                            IntMath.set(composer, measurePolicy, UiNodes.setMeasurePolicy)
                            IntMath.set(composer, locals, UiNodes.setCompositionLocals)
                            IntMath.set(composer, keyHash, UiNodes.setCompositeKeyHash)
                            IntMath.initNode(composer, UiNodes.nodeInitializer)
                            IntMath.set(composer, modifier, UiNodes.setModifier)
                            StringDecoder.decode(-168674133790335L)
                            StringDecoder.decode(-168781507972735L)
                            ItemContent.text(StringDecoder.decode(-169022026141311L), SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 0L, 0L, 0L, ColorProducer(3), 0L, 0, false, 0, 0, FeedScopeProvider.typography(composer).textStyle, composer, 0x36, 130044)
                            composer.endGroup(true)
                            composer.endGroup(false)
                        }
                        3 -> {
                            // Fixed-text box for ordinal 3 in this variant, structured like
                            // ordinal 2.
                            composer.startGroup(-1987518692)
                            StringDecoder.decode(-169099335552639L)
                            val fillModifier = SizeKt.FillWholeMaxSize
                            StringDecoder.decode(-169159465094783L)
                            val measurePolicy = BoxLayouts.measurePolicy(ComposeAlignments.boxAlignment, false)
                            StringDecoder.decode(-169558897053311L)
                            val keyHash = composer.compositeKeyHash.hashCode()
                            val locals = composer.currentCompositionLocals()
                            val modifier = ModifierFactory.materialize(composer, fillModifier)
                            val factory = UiNodes.nodeFactory
                            StringDecoder.decode(-169915379338879L)
                            composer.startReusableNode()
                            if (composer.inserting) composer.createNode(factory) else composer.useNode()
                            IntMath.set(composer, measurePolicy, UiNodes.setMeasurePolicy)
                            IntMath.set(composer, locals, UiNodes.setCompositionLocals)
                            IntMath.set(composer, keyHash, UiNodes.setCompositeKeyHash)
                            IntMath.initNode(composer, UiNodes.nodeInitializer)
                            IntMath.set(composer, modifier, UiNodes.setModifier)
                            StringDecoder.decode(-170267566657151L)
                            StringDecoder.decode(-170374940839551L)
                            ItemContent.text(StringDecoder.decode(-170615459008127L), SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1f), 0L, 0L, 0L, ColorProducer(3), 0L, 0, false, 0, 0, FeedScopeProvider.typography(composer).textStyle, composer, 0x36, 130044)
                            composer.endGroup(true)
                            composer.endGroup(false)
                        }
                        4 -> {
                            // Fixed-text box for ordinal 4 in this variant, with its arguments
                            // staged in locals.
                            composer.startGroup(-1986909666)
                            StringDecoder.decode(-170847387242111L)
                            val fillModifier = SizeKt.FillWholeMaxSize
                            StringDecoder.decode(-170907516784255L)
                            val measurePolicy = BoxLayouts.measurePolicy(ComposeAlignments.boxAlignment, false)
                            StringDecoder.decode(-171306948742783L)
                            val keyHash = composer.compositeKeyHash.hashCode()
                            val locals = composer.currentCompositionLocals()
                            val modifier = ModifierFactory.materialize(composer, fillModifier)
                            val factory = UiNodes.nodeFactory
                            StringDecoder.decode(-171663431028351L)
                            composer.startReusableNode()
                            if (composer.inserting) composer.createNode(factory) else composer.useNode()
                            IntMath.set(composer, measurePolicy, UiNodes.setMeasurePolicy)
                            IntMath.set(composer, locals, UiNodes.setCompositionLocals)
                            IntMath.set(composer, keyHash, UiNodes.setCompositeKeyHash)
                            IntMath.initNode(composer, UiNodes.nodeInitializer)
                            IntMath.set(composer, modifier, UiNodes.setModifier)
                            StringDecoder.decode(-172015618346623L)
                            StringDecoder.decode(-172122992529023L)
                            val s = StringDecoder.decode(-172363510697599L)
                            val s2 = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1f)
                            val t = FeedScopeProvider.typography(composer).textStyle
                            ItemContent.text(s, s2, 0L, 0L, 0L, ColorProducer(3), 0L, 0, false, 0, 0, t, composer, 0x36, 130044)
                            composer.endGroup(true)
                            composer.endGroup(false)
                        }
                        5 -> {
                            // Ordinal 5 in this variant is the one box whose text can vary at
                            // runtime.
                            composer.startGroup(-1986327672)
                            StringDecoder.decode(-172449410043519L)
                            val fillModifier = SizeKt.FillWholeMaxSize
                            StringDecoder.decode(-172509539585663L)
                            val measurePolicy = BoxLayouts.measurePolicy(ComposeAlignments.boxAlignment, false)
                            StringDecoder.decode(-172908971544191L)
                            val keyHash = composer.compositeKeyHash.hashCode()
                            val locals = composer.currentCompositionLocals()
                            val modifier = ModifierFactory.materialize(composer, fillModifier)
                            val factory = UiNodes.nodeFactory
                            StringDecoder.decode(-173265453829759L)
                            composer.startReusableNode()
                            if (composer.inserting) composer.createNode(factory) else composer.useNode()
                            IntMath.set(composer, measurePolicy, UiNodes.setMeasurePolicy)
                            IntMath.set(composer, locals, UiNodes.setCompositionLocals)
                            IntMath.set(composer, keyHash, UiNodes.setCompositeKeyHash)
                            IntMath.initNode(composer, UiNodes.nodeInitializer)
                            IntMath.set(composer, modifier, UiNodes.setModifier)
                            StringDecoder.decode(-173617641148031L)
                            StringDecoder.decode(-173725015330431L)
                            // details must hold a ViewfinderState here. Its serverErrorMessage is
                            // shown when non-null, and a null falls back to the decoded default
                            // text. The value is re-read on every pass through this branch.
                            val s0 = (details.getValue() as ViewfinderState).serverErrorMessage
                            val s = s0 ?: StringDecoder.decode(-173965533499007L)
                            val s2 = SizeKt.fillMaxWidth(EmptyModifier.INSTANCE, 1f)
                            val t = FeedScopeProvider.typography(composer).textStyle
                            // Uses flags 0x30 like the first variant's ordinal 5, since the text
                            // here comes from state rather than being constant.
                            ItemContent.text(s, s2, 0L, 0L, 0L, ColorProducer(3), 0L, 0, false, 0, 0, t, composer, 0x30, 130044)
                            composer.endGroup(true)
                            composer.endGroup(false)
                        }
                        else -> throw MiscUtils.startGroupAndCreate(212923783, composer, false)
                    }
                } else {
                    // Reached when shouldUpdate returns false; the last output of this variant's
                    // branch stays in place.
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
