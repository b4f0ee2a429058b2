/*
 * Emits one layout node around a content block. It builds a modifier from the stored spacing and
 * the base dimension, and chooses a box measure policy for the default alignment. The node is then
 * set up with that policy, the current locals, the compound key hash and the materialized modifier
 * before the content is composed inside it.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.attendance.LocalsMap;
import app.function.BinaryFunction;
import app.layout.BoxPolicies;
import lambdas.ComposableBlock;
import modifiers.Alignments;
import modifiers.ComposeModifier;
import modifiers.ModifierMaterializer;
import modifiers.ModifierRoot;
import nodes.NodeFactory;
import nodes.NodeSetters;
import nodes.NodeTypes;
import tokens.Dimensions;
import v4.LayoutPolicy;

public final class RowContent implements BinaryFunction {
    public final float spacing;
    public final ComposableBlock content;

    public RowContent(float spacing, ComposableBlock content) {
        float defaultSpacing = Dimensions.base;
        this.spacing = spacing;
        this.content = content;
    }

    public final Object invoke(Object composerArg, Object changedArg) {
        float defaultSpacing = Dimensions.base;
        ComposeRecomposer recomposer = (ComposeRecomposer)composerArg;
        int flags = (Integer)changedArg;
        // Work happens only when shouldExecute allows it; otherwise the group is skipped and the
        // previous node output stays.
        if (recomposer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            float f = this.spacing;
            ComposeModifier modifier = androidx.compose.foundation.layout.b_2.a(ModifierRoot.empty, f, defaultSpacing);
            LayoutPolicy measurePolicy = BoxPolicies.forAlignment(Alignments.defaultAlignment, false);
            // Long.hashCode folds the 64-bit compound key into the int the key-hash setter takes.
            int compositeIndex = Long.hashCode(recomposer.compoundKeyHash);
            LocalsMap compositionLocals = recomposer.currentLocals();
            ComposeModifier combinedModifier = ModifierMaterializer.materialize(recomposer, modifier);

            NodeTypes.Companion.getClass();
            NodeFactory factory = NodeSetters.constructor;
            // startNode has to come before the create-or-reuse choice, and the endGroup(true)
            // below closes the node once its content has been composed.
            recomposer.startNode();
            // While inserting, a fresh node is built from the factory; on recomposition the
            // existing node is reused instead.
            if(recomposer.inserting) {
                recomposer.createNode(factory);
            } else {
                recomposer.useNode();
            }
            // Setters run in a fixed order, with applyNodeUpdate placed between the key hash and
            // the modifier; the content is composed only after all of them.
            IntMath.setNodeValue(recomposer, measurePolicy, NodeSetters.setMeasurePolicy);
            IntMath.setNodeValue(recomposer, compositionLocals, NodeSetters.setLocals);
            IntMath.setNodeValue(recomposer, compositeIndex, NodeSetters.setCompositeKeyHash);
            IntMath.applyNodeUpdate(recomposer, NodeSetters.applyUpdates);
            IntMath.setNodeValue(recomposer, combinedModifier, NodeSetters.setModifier);
            Integer integer = 0;
            // The content runs inside the open node with changed flags 0.
            this.content.invoke(recomposer, integer);
            recomposer.endGroup(true);
        }
        else {
            recomposer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
