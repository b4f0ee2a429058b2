// More of app.animation.SwitchingLambda (SwitchingLambda.java): variants 0-4, 6 and 7, which place the
// content in a box node, kept verbatim in a fragment of the class as it stood. They rejoin the class
// when the node emission is mended (BoxLayouts, the app.node setters, LocalValueMap, DimensionTokens and
// foundation's b_2 are invented names not yet joined); meanwhile SwitchingLambda.invoke throws for them.
package app.animation;

import androidx.compose.foundation.layout.b_2;
import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.attendance.LocalValueMap;
import app.function.BinaryFunction;
import app.layout.BoxLayouts;
import app.layout.PaddingModifiers;
import app.measure.MeasurePolicy;
import app.node.ComposeNode;
import app.node.NodeFactory;
import app.node.NodeSetters;
import app.saveable.SaveRegistry;
import app.saveable.SaveScope;
import strings.StringDecoder;
import app.tokens.DimensionTokens;
import app.ui.Alignments;
import app.ui.BoxAlignment;
import app.ui.ComposeModifier;
import app.ui.EmptyModifier;
import app.ui.ModifierMaterializer;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;

/**
 * Each variant here either emits one layout node wrapping the $content lambda or skips its group,
 * and ends by returning Unit.INSTANCE.
 */
public final class SwitchingLambda implements BinaryFunction {
    /**
     * receiver must be a ComposeRecomposer and argument a boxed Integer. A wrong type throws
     * ClassCastException, and a null argument throws NullPointerException when unboxed, before any
     * node work starts.
     */
    public final Object invoke(Object receiver, Object argument) {
        // variant picks the branch. Across branches only the modifier given to materialize and the
        // alignment given to BoxLayouts.measurePolicy change; the skip test, the node sequence and
        // the setter order are the same in every branch.
        switch (this.variant) {
            case 0: {
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) receiver;
                // changed holds the caller's change bits, and only bits 0 and 1 are read, in the
                // test below.
                int changed = (Integer) argument;
                // The body runs unless the low two bits of changed are exactly 2. Example: changed
                // 2 gives (2 & 3) != 2 false, so execution may be skipped, while 3 gives true. Bit
                // 0 is passed on as well.
                if (composeRecomposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // minSize is read on each executing pass and handed to b_2.a together with
                    // Float.NaN.
                    float minSize = DimensionTokens.minSize;
                    // Only this case starts from a modifier built with DimensionTokens.minSize;
                    // cases 1–4 materialize the bare EmptyModifier.
                    ComposeModifier sizedModifier = b_2.a(EmptyModifier.INSTANCE, minSize, Float.NaN);
                    // The box policy uses topStart alignment with false as its flag. It is built
                    // on each executing pass before the node exists, and is applied through
                    // setMeasurePolicy once the node is there.
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                    // The hash, local map and materialized modifier are all read before startNode,
                    // at the caller's position, and are applied to the node below.
                    int hash = Long.hashCode(composeRecomposer.compoundKeyHash);
                    LocalValueMap localMap = composeRecomposer.currentLocalMap();
                    ComposeModifier materialized = ModifierMaterializer.materialize(composeRecomposer, sizedModifier);
                    ComposeNode.Companion.getClass();
                    // The factory is fetched even when the node is reused; only the inserting path
                    // passes it to createNode.
                    NodeFactory factory = NodeSetters.nodeFactory;
                    // startNode must come before createNode or useNode, and end(true) below closes
                    // it. A node is built from the factory only while inserting; otherwise the
                    // existing node is reused.
                    composeRecomposer.startNode();
                    // Exactly one of createNode and useNode runs between startNode and the
                    // setters.
                    if (composeRecomposer.inserting) {
                        composeRecomposer.createNode(factory);
                    } else {
                        composeRecomposer.useNode();
                    }
                    // The setters run after the node exists and before the content, so the content
                    // composes inside a node that already has its policy, locals, hash and
                    // modifier.
                    IntMath.setValue(composeRecomposer, measurePolicy, NodeSetters.setMeasurePolicy);
                    // The local map stored here is the one captured before startNode, not one read
                    // after the node opens.
                    IntMath.setValue(composeRecomposer, localMap, NodeSetters.setLocalMap);
                    IntMath.setValue(composeRecomposer, hash, NodeSetters.setHash);
                    // Runs after setHash so it sees the hash set just above.
                    IntMath.applyHash(composeRecomposer, NodeSetters.applyHash);
                    // The materialized modifier goes in last among the setters, after the hash
                    // step.
                    IntMath.setValue(composeRecomposer, materialized, NodeSetters.setModifier);
                    // The content always gets 0 as its changed flags, whatever this lambda
                    // received.
                    this.$content.invoke(composeRecomposer, 0);
                    // Closes the node opened by startNode; the two must stay paired on this path.
                    composeRecomposer.end(true);
                } else {
                    // When skipped, no node is started and the existing one keeps its settings.
                    composeRecomposer.skipToGroupEnd();
                }
                // The executing path and the skipped path both end here with Unit.INSTANCE, so the
                // return value does not tell the caller which one ran.
                return Unit.INSTANCE;
            }
            // Cases 1–4 are identical: top-start box, unmodified, containing the content.
            case 1: {
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) receiver;
                int changed = (Integer) argument;
                // This is the same skip test as case 0. For changed 6, 6 & 3 = 2, so the second
                // argument is false and bit 0 is 0. For changed 5, 5 & 3 = 1, so it is true and
                // bit 0 is 1.
                if (composeRecomposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                    int hash = Long.hashCode(composeRecomposer.compoundKeyHash);
                    LocalValueMap localMap = composeRecomposer.currentLocalMap();
                    // EmptyModifier.INSTANCE is materialized as it is, so this node gets no size
                    // or padding through its modifier, unlike cases 0, 6 and 7.
                    ComposeModifier materialized = ModifierMaterializer.materialize(composeRecomposer, EmptyModifier.INSTANCE);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = NodeSetters.nodeFactory;
                    composeRecomposer.startNode();
                    if (composeRecomposer.inserting) {
                        composeRecomposer.createNode(factory);
                    } else {
                        composeRecomposer.useNode();
                    }
                    IntMath.setValue(composeRecomposer, measurePolicy, NodeSetters.setMeasurePolicy);
                    IntMath.setValue(composeRecomposer, localMap, NodeSetters.setLocalMap);
                    IntMath.setValue(composeRecomposer, hash, NodeSetters.setHash);
                    IntMath.applyHash(composeRecomposer, NodeSetters.applyHash);
                    IntMath.setValue(composeRecomposer, materialized, NodeSetters.setModifier);
                    // The change bits that reached this lambda are not passed on; the content is
                    // invoked with 0, as in every branch.
                    this.$content.invoke(composeRecomposer, 0);
                    // This closes the node opened by startNode above, on the executing path only;
                    // the skip path never opens one.
                    composeRecomposer.end(true);
                } else {
                    composeRecomposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same body as case 1. Each case holds its own copy of the node sequence, so a change
            // to that sequence has to be repeated in every case to keep them alike.
            case 2: {
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) receiver;
                int changed = (Integer) argument;
                if (composeRecomposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                    int hash = Long.hashCode(composeRecomposer.compoundKeyHash);
                    LocalValueMap localMap = composeRecomposer.currentLocalMap();
                    ComposeModifier materialized = ModifierMaterializer.materialize(composeRecomposer, EmptyModifier.INSTANCE);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = NodeSetters.nodeFactory;
                    composeRecomposer.startNode();
                    if (composeRecomposer.inserting) {
                        composeRecomposer.createNode(factory);
                    } else {
                        composeRecomposer.useNode();
                    }
                    IntMath.setValue(composeRecomposer, measurePolicy, NodeSetters.setMeasurePolicy);
                    IntMath.setValue(composeRecomposer, localMap, NodeSetters.setLocalMap);
                    IntMath.setValue(composeRecomposer, hash, NodeSetters.setHash);
                    IntMath.applyHash(composeRecomposer, NodeSetters.applyHash);
                    IntMath.setValue(composeRecomposer, materialized, NodeSetters.setModifier);
                    this.$content.invoke(composeRecomposer, 0);
                    composeRecomposer.end(true);
                } else {
                    composeRecomposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Another copy of the case 1 body, with the same top-start policy and bare modifier.
            case 3: {
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) receiver;
                int changed = (Integer) argument;
                if (composeRecomposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                    int hash = Long.hashCode(composeRecomposer.compoundKeyHash);
                    LocalValueMap localMap = composeRecomposer.currentLocalMap();
                    ComposeModifier materialized = ModifierMaterializer.materialize(composeRecomposer, EmptyModifier.INSTANCE);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = NodeSetters.nodeFactory;
                    composeRecomposer.startNode();
                    if (composeRecomposer.inserting) {
                        composeRecomposer.createNode(factory);
                    } else {
                        composeRecomposer.useNode();
                    }
                    IntMath.setValue(composeRecomposer, measurePolicy, NodeSetters.setMeasurePolicy);
                    IntMath.setValue(composeRecomposer, localMap, NodeSetters.setLocalMap);
                    IntMath.setValue(composeRecomposer, hash, NodeSetters.setHash);
                    IntMath.applyHash(composeRecomposer, NodeSetters.applyHash);
                    IntMath.setValue(composeRecomposer, materialized, NodeSetters.setModifier);
                    this.$content.invoke(composeRecomposer, 0);
                    composeRecomposer.end(true);
                } else {
                    composeRecomposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // One more copy of the case 1 body; its content is likewise invoked with 0 and wrapped
            // in an unpadded top-start box.
            case 4: {
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) receiver;
                int changed = (Integer) argument;
                if (composeRecomposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false);
                    int hash = Long.hashCode(composeRecomposer.compoundKeyHash);
                    LocalValueMap localMap = composeRecomposer.currentLocalMap();
                    ComposeModifier materialized = ModifierMaterializer.materialize(composeRecomposer, EmptyModifier.INSTANCE);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = NodeSetters.nodeFactory;
                    composeRecomposer.startNode();
                    if (composeRecomposer.inserting) {
                        composeRecomposer.createNode(factory);
                    } else {
                        composeRecomposer.useNode();
                    }
                    IntMath.setValue(composeRecomposer, measurePolicy, NodeSetters.setMeasurePolicy);
                    IntMath.setValue(composeRecomposer, localMap, NodeSetters.setLocalMap);
                    IntMath.setValue(composeRecomposer, hash, NodeSetters.setHash);
                    IntMath.applyHash(composeRecomposer, NodeSetters.applyHash);
                    IntMath.setValue(composeRecomposer, materialized, NodeSetters.setModifier);
                    this.$content.invoke(composeRecomposer, 0);
                    composeRecomposer.end(true);
                } else {
                    composeRecomposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 6 and 7 build their modifier in two steps, b_2.b with 1.0F and then
            // PaddingModifiers.padding. They materialize that chain instead of the bare
            // EmptyModifier.
            case 6: {
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) receiver;
                int changed = (Integer) argument;
                StringDecoder.decode(-1327589454237311L);
                if (composeRecomposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Differs from case 7 only in the padding argument, 16 against 20. Unlike
                    // cases 0–4, the box centers its content.
                    ComposeModifier paddedModifier = PaddingModifiers.padding(b_2.b(EmptyModifier.INSTANCE, 1.0F), 16, 0.0F, 2);
                    BoxAlignment center = Alignments.center;
                    StringDecoder.decode(-1328182159724159L);
                    // The centered alignment goes through the same policy call as in the other
                    // cases, with the same false flag.
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(center, false);
                    StringDecoder.decode(-1328581591682687L);
                    int hash = Long.hashCode(composeRecomposer.compoundKeyHash);
                    LocalValueMap localMap = composeRecomposer.currentLocalMap();
                    // Because the padded chain is what gets materialized here, the padding reaches
                    // the node only through setModifier below.
                    ComposeModifier materialized = ModifierMaterializer.materialize(composeRecomposer, paddedModifier);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = NodeSetters.nodeFactory;
                    StringDecoder.decode(-1328938073968255L);
                    composeRecomposer.startNode();
                    if (composeRecomposer.inserting) {
                        composeRecomposer.createNode(factory);
                    } else {
                        composeRecomposer.useNode();
                    }
                    // The setter order matches cases 0–4: policy, locals, hash, hash step, then
                    // modifier.
                    IntMath.setValue(composeRecomposer, measurePolicy, NodeSetters.setMeasurePolicy);
                    IntMath.setValue(composeRecomposer, localMap, NodeSetters.setLocalMap);
                    IntMath.setValue(composeRecomposer, hash, NodeSetters.setHash);
                    IntMath.applyHash(composeRecomposer, NodeSetters.applyHash);
                    IntMath.setValue(composeRecomposer, materialized, NodeSetters.setModifier);
                    StringDecoder.decode(-1329290261286527L);
                    StringDecoder.decode(-1329397635468927L);
                    this.$content.invoke(composeRecomposer, 0);
                    // This pairs with the startNode above on the executing path.
                    composeRecomposer.end(true);
                } else {
                    // On a skipped pass neither the padded chain nor the centered policy is built,
                    // so nothing in this branch is computed.
                    composeRecomposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                ComposeRecomposer composeRecomposer = (ComposeRecomposer) receiver;
                int changed = (Integer) argument;
                StringDecoder.decode(-1329522189520511L);
                if (composeRecomposer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Same as case 6 apart from the padding argument of 20.
                    ComposeModifier paddedModifier = PaddingModifiers.padding(b_2.b(EmptyModifier.INSTANCE, 1.0F), 20, 0.0F, 2);
                    BoxAlignment center = Alignments.center;
                    StringDecoder.decode(-1330123484941951L);
                    MeasurePolicy measurePolicy = BoxLayouts.measurePolicy(center, false);
                    StringDecoder.decode(-1330522916900479L);
                    int hash = Long.hashCode(composeRecomposer.compoundKeyHash);
                    LocalValueMap localMap = composeRecomposer.currentLocalMap();
                    // The chain materialized here carries padding 20 where case 6 carries 16;
                    // every step after it matches case 6.
                    ComposeModifier materialized = ModifierMaterializer.materialize(composeRecomposer, paddedModifier);
                    ComposeNode.Companion.getClass();
                    NodeFactory factory = NodeSetters.nodeFactory;
                    StringDecoder.decode(-1330879399186047L);
                    composeRecomposer.startNode();
                    if (composeRecomposer.inserting) {
                        composeRecomposer.createNode(factory);
                    } else {
                        composeRecomposer.useNode();
                    }
                    IntMath.setValue(composeRecomposer, measurePolicy, NodeSetters.setMeasurePolicy);
                    IntMath.setValue(composeRecomposer, localMap, NodeSetters.setLocalMap);
                    IntMath.setValue(composeRecomposer, hash, NodeSetters.setHash);
                    IntMath.applyHash(composeRecomposer, NodeSetters.applyHash);
                    IntMath.setValue(composeRecomposer, materialized, NodeSetters.setModifier);
                    StringDecoder.decode(-1331231586504319L);
                    StringDecoder.decode(-1331338960686719L);
                    this.$content.invoke(composeRecomposer, 0);
                    // Closes the node opened by startNode in this branch, as in case 6.
                    composeRecomposer.end(true);
                } else {
                    // Skipped passes build neither the padded chain nor the policy, just as in
                    // case 6.
                    composeRecomposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
