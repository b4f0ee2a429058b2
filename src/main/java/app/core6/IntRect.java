package app.core6;

import app.animation2.HashCodes;

/**
 * Immutable rectangle of integer edges. Nothing checks that left is at most right or that top is
 * at most bottom.
 */
public final class IntRect {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public IntRect(int i, int i2, int i3, int i4) {
        this.left = i;
        this.top = i2;
        this.right = i3;
        this.bottom = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IntRect)) {
            return false;
        }
        IntRect intRect = (IntRect) obj;
        // Equal only when all four edges match.
        return this.left == intRect.left && this.top == intRect.top && this.right == intRect.right && this.bottom == intRect.bottom;
    }

    @Override
    public final int hashCode() {
        // Folds all four edges with multiplier 31, so it stays consistent with equals.
        return Integer.hashCode(this.bottom) + HashCodes.combine(this.right, HashCodes.combine(this.top, Integer.hashCode(this.left) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = io.sentry.d_2.p("IntRect(left=", this.left, ", top=", this.top, ", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append(')');
        return builder.toString();
    }
}
