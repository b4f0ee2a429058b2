/*
 * Immutable rectangle of four integer edges, with value equality over all four fields, a matching
 * hash code and a readable text form.
 */
package app.core6;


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
        return this.left == intRect.left && this.top == intRect.top && this.right == intRect.right && this.bottom == intRect.bottom;
    }

    @Override
    public final int hashCode() {
        // Computes ((left*31 + top)*31 + right)*31 + bottom. For example, (1,2,3,4) gives 33, then
        // 1026, then 31810.
        return Integer.hashCode(this.bottom) + ((Integer.hashCode(this.left) * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.right)) * 31;
    }

    @Override
    public final String toString() {
        // For example, (1,2,3,4) prints as IntRect(left=1, top=2, right=3, bottom=4).
        StringBuilder builder = new StringBuilder("IntRect(left=").append(this.left).append(", top=").append(this.top).append(", right=");
        builder.append(this.right);
        builder.append(", bottom=");
        builder.append(this.bottom);
        builder.append(')');
        return builder.toString();
    }
}
