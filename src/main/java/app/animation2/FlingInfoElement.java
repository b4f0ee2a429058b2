/*
 * Modifier element that creates a SizeModifierNode carrying a spring spec, and on update swaps the
 * spec into the existing node instead of making a new one.
 */
package app.animation2;

import app.core5.SpringSpec;

import app.modifier.Alignment;
import app.modifier.Alignments;
import app.modifier.ModifierNode;

import app.nodes.NodeElement;

final class FlingInfoElement extends NodeElement {
    public final SpringSpec flingInfo;

    public FlingInfoElement(SpringSpec flingInfo) {
        this.flingInfo = flingInfo;
    }

    @Override
    public final ModifierNode create() {
        return new SizeModifierNode(this.flingInfo);
    }

    @Override
    public final void update(ModifierNode node) {
        ((SizeModifierNode) node).flingInfo = this.flingInfo;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof FlingInfoElement && ((FlingInfoElement) other).flingInfo.equals(this.flingInfo)) {
            Alignment alignment = Alignments.DEFAULT;
            if (alignment.equals(alignment)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The spec's hash is mixed with two fixed float hashes, so only the spec changes the
        // result.
        int result = this.flingInfo.hashCode() * 31;
        int horizontal = Float.hashCode(-1.0F) * 31;
        return (Float.hashCode(-1.0F) + horizontal + result) * 31;
    }
}
