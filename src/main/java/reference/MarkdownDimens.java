/*
 * Immutable set of six dp dimensions for markdown rendering, with value equality, a matching hash
 * and a dp-style toString. A seventh slot, tableMaxWidth, has no field: equals, hashCode and
 * toString each treat it as the constant NaN, which toString prints as Dp.Unspecified.
 */
package reference;

import app.animation2.HashCodes;

public final class MarkdownDimens {
    public final float dividerThickness;
    public final float codeBackgroundCornerSize;
    public final float blockQuoteThickness;
    public final float tableCellWidth;
    public final float tableCellPadding;
    public final float tableCornerSize;

    public MarkdownDimens(float f, float f2, float f3, float f4, float f5, float f6) {
        this.dividerThickness = f;
        this.codeBackgroundCornerSize = f2;
        this.blockQuoteThickness = f3;
        this.tableCellWidth = f4;
        this.tableCellPadding = f5;
        this.tableCornerSize = f6;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MarkdownDimens) {
            MarkdownDimens that = (MarkdownDimens) other;
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, so two
            // instances holding NaN in the same field still compare equal. The NaN-to-NaN clause
            // is always true and never changes the result.
            if (Float.compare(this.dividerThickness, that.dividerThickness) == 0 && Float.compare(this.codeBackgroundCornerSize, that.codeBackgroundCornerSize) == 0 && Float.compare(this.blockQuoteThickness, that.blockQuoteThickness) == 0 && Float.compare(Float.NaN, Float.NaN) == 0 && Float.compare(this.tableCellWidth, that.tableCellWidth) == 0 && Float.compare(this.tableCellPadding, that.tableCellPadding) == 0 && Float.compare(this.tableCornerSize, that.tableCornerSize) == 0) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Fields fold in declaration order with multiplier 31 through combineFloat, and the
        // constant NaN is folded at the tableMaxWidth position between blockQuoteThickness and
        // tableCellWidth; tableCornerSize is added last without a multiply.
        int hashCode = Float.hashCode(this.dividerThickness) * 31;
        int a = HashCodes.combineFloat(this.codeBackgroundCornerSize, hashCode, 31);
        int a2 = HashCodes.combineFloat(Float.NaN, HashCodes.combineFloat(this.blockQuoteThickness, a, 31), 31);
        int a3 = HashCodes.combineFloat(this.tableCellWidth, a2, 31);
        int a4 = HashCodes.combineFloat(this.tableCellPadding, a3, 31);
        return Float.hashCode(this.tableCornerSize) + a4;
    }

    public final String toString() {
        // A NaN field prints as Dp.Unspecified and any other as the float followed by .dp; for
        // example, 1.0F prints as 1.0.dp.
        String e = Float.isNaN(this.dividerThickness) ? "Dp.Unspecified" : this.dividerThickness + ".dp";
        String e2 = Float.isNaN(this.codeBackgroundCornerSize) ? "Dp.Unspecified" : this.codeBackgroundCornerSize + ".dp";
        String e3 = Float.isNaN(this.blockQuoteThickness) ? "Dp.Unspecified" : this.blockQuoteThickness + ".dp";
        // tableMaxWidth is printed from NaN (a NaN dp prints as Dp.Unspecified), not a field, so its
        // text never changes.
        String e4 = "Dp.Unspecified";
        String e5 = Float.isNaN(this.tableCellWidth) ? "Dp.Unspecified" : this.tableCellWidth + ".dp";
        String e6 = Float.isNaN(this.tableCellPadding) ? "Dp.Unspecified" : this.tableCellPadding + ".dp";
        String e7 = Float.isNaN(this.tableCornerSize) ? "Dp.Unspecified" : this.tableCornerSize + ".dp";
        StringBuilder sb = new StringBuilder();
        sb.append("DefaultMarkdownDimens(dividerThickness=");
        sb.append(e);
        sb.append(", codeBackgroundCornerSize=");
        sb.append(e2);
        sb.append(", blockQuoteThickness=");
        sb.append(e3);
        sb.append(", tableMaxWidth=");
        sb.append(e4);
        sb.append(", tableCellWidth=");
        sb.append(e5);
        sb.append(", tableCellPadding=");
        sb.append(e6);
        sb.append(", tableCornerSize=");
        sb.append(e7);
        sb.append(")");
        return sb.toString();
    }
}
