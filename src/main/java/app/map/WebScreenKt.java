/*
 * Defines the LOCAL composition local and WebContent. WebContent remembers a dp animatable, a
 * float animatable and a state holding the content function, and launches a CoroutineTask keyed on
 * binaryFunction. It then reads the current content from that state. When content is present, it
 * emits a box whose modifier depends on the scroll collector and wraps the content in an
 * animated-visibility block. It registers itself to run again with the same arguments.
 */
package app.map;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import app.animation2.ContentDefaults;
import app.animation2.VisibilityAnimations;
import app.attendance.ComposeRecomposer;
import app.attendance.ComposeScopeUpdater;
import app.attendance.Composers;
import app.attendance.EmptyMarker;
import app.attendance.IntMath;
import app.attendance.LocalMap;
import app.attendance.LocalProvider;
import app.attendance.MutableValue;
import app.attendance.ReadableState;
import app.blocks.ComposableBlock;
import app.composables.Composables;
import app.core5.AnimationDefaults;
import app.core5.AnimationStateHolder;
import app.dispatch.ScreenContentLambda;
import app.drawing.Backgrounds;
import app.effects.AnimatableModifierLambda;
import app.function.BinaryFunction;
import app.function.TernaryFunction;
import app.function.UnaryFunction;
import app.graphics.Colors;
import app.graphics.GraphicsModifiers;
import app.layout.BoxMeasure;
import app.modifier.Alignments;
import app.modifier.ComposeModifier;
import app.modifier.ModifierCompanion;
import app.modifier.ModifierMaterializer;
import app.node.NodeFactory;
import app.node.NodeUpdaters;
import app.node.UiNode;
import app.scroll.ScrollModifierSource;
import app.scroll.ScrollModifiers;
import app.strings.StringDecoder;
import app.ui.ComposeLambda;
import app.ui.CoroutineTask;
import kotlin.Unit;
import text.units.TextUnitValue;
import ui.input.pointer.PointerInputs;
import v4.LayoutPolicy;

public abstract class WebScreenKt {

    /**
     * Composition local created from a ComposableBlock with argument 3.
     */
    public static final LocalProvider LOCAL = new LocalProvider(new ComposableBlock(3));

    public static final void WebContent(ComposeModifier modifier, ScrollModifierSource collector, TernaryFunction binaryFunction, ComposeRecomposer l, int i) {
        StringDecoder.text(-1193556409831039L);
        // The group key identifies this call site to the composer. endRestartGroup at the end
        // closes this group.
        l.startRestartGroup(-1087550307);
        StringDecoder.text(-1193599359503999L);
        // Change flags of the parameters, used to skip recomposition when nothing changed.
        int changedFlags = i | 6 | (l.changed(collector) ? 32 : 16) | (l.changedInstance(binaryFunction) ? 256 : 128);
        ComposeModifier resolvedModifier;
        // changedFlags ORs in 6 and gives the collector 32 if it changed, else 16, and
        // binaryFunction 256 if it changed, else 128. Under mask 0x93 the value equals 146 only
        // when bit 0 of i is clear and both report unchanged. For example, i = 0 gives 150 & 0x93
        // = 146, so the body may be skipped. A changed collector gives 166 & 0x93 = 130, so the
        // body runs.
        if (l.shouldExecute(changedFlags & 1, (changedFlags & 0x93) != 146)) {
            StringDecoder.text(-1194436878126719L);
            // Every remembered slot follows one pattern: read the next slot, and build and store a
            // value only when the slot holds Composers.EMPTY. The object then survives
            // recompositions, provided the slots are read in the same order each time.
            Object objectRememberedValue = l.rememberedValue();
            EmptyMarker empty = Composers.EMPTY;
            if (objectRememberedValue == empty) {
                // The dp animatable starts at TextUnitValue(0) with
                // AnimationDefaults.DEFAULT_SPEC.
                objectRememberedValue = new AnimationStateHolder(new TextUnitValue(0), AnimationDefaults.DEFAULT_SPEC, null, 12);
                l.updateRemembered(objectRememberedValue);
            }
            AnimationStateHolder dpAnimatable = (AnimationStateHolder) objectRememberedValue;
            StringDecoder.text(-1194595791916671L);
            Object objectRememberedValue2 = l.rememberedValue();
            if (objectRememberedValue2 == empty) {
                objectRememberedValue2 = AnimationDefaults.floatAnimatable(0.0f);
                l.updateRemembered(objectRememberedValue2);
            }
            AnimationStateHolder floatAnimatable = (AnimationStateHolder) objectRememberedValue2;
            StringDecoder.text(-1194754705706623L);
            Object objectRememberedValue3 = l.rememberedValue();
            if (objectRememberedValue3 == empty) {
                // The state is seeded once from the first binaryFunction and never rebuilt here,
                // so a later binaryFunction does not replace it directly.
                objectRememberedValue3 = IntMath.rememberState(binaryFunction);
                l.updateRemembered(objectRememberedValue3);
            }
            ReadableState contentState = (MutableValue) objectRememberedValue3;
            StringDecoder.text(-1194913619496575L);
            // (changedFlags & 0x380) == 256 holds when binaryFunction reported changed. The
            // non-short-circuit | runs all three checks every time, keeping the composer's reads
            // in order. Any of the three being true forces a new CoroutineTask.
            boolean invalid = (changedFlags & 0x380) == 256 | l.changedInstance(dpAnimatable) | l.changedInstance(floatAnimatable);
            Object objectRememberedValue4 = l.rememberedValue();
            if (invalid || objectRememberedValue4 == empty) {
                objectRememberedValue4 = new CoroutineTask(binaryFunction, dpAnimatable, floatAnimatable, contentState, null, 24);
                l.updateRemembered(objectRememberedValue4);
            }
            // launchEffect receives binaryFunction as its key and the remembered task as its
            // block.
            IntMath.launchEffect(l, binaryFunction, (BinaryFunction) objectRememberedValue4);
            // The emitted content depends on this state value, not on the binaryFunction argument.
            TernaryFunction value = (TernaryFunction) contentState.getValue();
            resolvedModifier = ModifierCompanion.INSTANCE;
            // A null value still opens and closes its own keyed replace group, so both outcomes
            // leave balanced, distinct groups.
            if (value == null) {
                l.startReplaceGroup(2022775217);
                l.endReplaceGroup(false);
            } else {
                l.startReplaceGroup(2022775218);
                StringDecoder.text(-1195072533286527L);
                ComposeModifier fillModifier = androidx.compose.foundation.layout.b_2.c;
                ComposeModifier contentModifier;
                // An active collector yields a scroll modifier driven by the dp animatable.
                // Otherwise a graphics layer driven by the float animatable is used, followed by a
                // BASE_COLOR background. Each block is rebuilt only when its animatable instance
                // changes.
                if (collector.isActive()) {
                    l.startReplaceGroup(1872845157);
                    StringDecoder.text(-1195175612501631L);
                    StringDecoder.text(-1195227152109183L);
                    boolean changed = l.changedInstance(dpAnimatable);
                    Object block = l.rememberedValue();
                    if (changed || block == empty) {
                        block = new AnimatableModifierLambda(dpAnimatable, 2);
                        l.updateRemembered(block);
                    }
                    contentModifier = ScrollModifiers.apply(collector, (UnaryFunction) block);
                    l.endReplaceGroup(false);
                } else {
                    l.startReplaceGroup(1873511099);
                    StringDecoder.text(-1195386065899135L);
                    StringDecoder.text(-1195433310539391L);
                    boolean changed = l.changedInstance(floatAnimatable);
                    Object block = l.rememberedValue();
                    if (changed || block == empty) {
                        block = new AnimatableModifierLambda(floatAnimatable, 3);
                        l.updateRemembered(block);
                    }
                    contentModifier = Backgrounds.background(GraphicsModifiers.layer(resolvedModifier, (UnaryFunction) block), Colors.BASE_COLOR, GraphicsModifiers.RECTANGLE);
                    l.endReplaceGroup(false);
                }
                // fillModifier comes first in the chain, followed by the modifier chosen by the
                // branch.
                ComposeModifier combinedModifier = fillModifier.then(contentModifier);
                StringDecoder.text(-1195592224329343L);
                Object objectRememberedValue5 = l.rememberedValue();
                if (objectRememberedValue5 == empty) {
                    // The pointer handler is stored once and passed with Unit.INSTANCE as its key.
                    objectRememberedValue5 = PointerNoOpHandler.INSTANCE;
                    l.updateRemembered(objectRememberedValue5);
                }
                PointerInputEventHandler pointerInputEventHandler = (PointerInputEventHandler) objectRememberedValue5;
                ComposeModifier composeModifierPointerInput = PointerInputs.pointerInput(combinedModifier, Unit.INSTANCE, pointerInputEventHandler);
                StringDecoder.text(-1195751138119295L);
                LayoutPolicy boxMeasure = BoxMeasure.measure(Alignments.TOP_START, false);
                StringDecoder.text(-1196150570077823L);
                int hashCode = Long.hashCode(l.compositionId);
                LocalMap localMap = l.localMap();
                ComposeModifier composeModifierMaterialize = ModifierMaterializer.materialize(l, composeModifierPointerInput);
                UiNode.COMPANION.getClass();
                NodeFactory nodeFactory = NodeUpdaters.CONSTRUCTOR;
                StringDecoder.text(-1196507052363391L);
                // Node creation follows the create-or-reuse pattern, then applies the measure
                // policy, locals, key hash, reuse callback and modifier.
                l.startNode();
                if (l.inserting) {
                    l.createNode(nodeFactory);
                } else {
                    l.useNode();
                }
                IntMath.set(l, boxMeasure, NodeUpdaters.SET_MEASURE_POLICY);
                IntMath.set(l, localMap, NodeUpdaters.SET_LOCALS);
                IntMath.set(l, hashCode, NodeUpdaters.SET_KEY_HASH);
                IntMath.reuse(l, NodeUpdaters.REUSE);
                IntMath.set(l, composeModifierMaterialize, NodeUpdaters.SET_MODIFIER);
                StringDecoder.text(-1196859239681663L);
                StringDecoder.text(-1196966613864063L);
                // Visibility follows binaryFunction != null, while the shown content is value from
                // the state. This method does not clear that state, so the exit animation runs
                // with the last content read.
                VisibilityAnimations.animatedVisibility(binaryFunction != null, fillModifier, ContentDefaults.enter(null, 3), ContentDefaults.exit(null, 3), null,
                        Composables.rememberComposable(851788792, new ScreenContentLambda(11, value), l), l, 200112, 16);
                // endReplaceGroup(true) closes the box node, then endReplaceGroup(false) closes
                // the 2022775218 group.
                l.endReplaceGroup(true);
                l.endReplaceGroup(false);
            }
        } else {
            l.skipGroup();
            // On a skipped pass the incoming modifier is kept for the restart lambda. An executed
            // pass hands on ModifierCompanion.INSTANCE instead.
            resolvedModifier = modifier;
        }
        // If a scope comes back, its block is set to a ComposeLambda holding resolvedModifier,
        // collector, binaryFunction and the original i, so the composer can call WebContent again.
        ComposeScopeUpdater composeScopeUpdaterEndRestartGroup = l.endRestartGroup();
        if (composeScopeUpdaterEndRestartGroup != null) {
            composeScopeUpdaterEndRestartGroup.block = new ComposeLambda(resolvedModifier, collector, binaryFunction, i, 20);
        }
    }
}
