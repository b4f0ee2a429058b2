package reference;

import app.columns.MiscUtils;
import app.animation2.HashCodes;
import units.Dimensions;

public final class MarkdownDimens {
    public final float dividerThickness;
    public final float codeBackgroundCornerSize;
    public final float blockQuoteThickness;
    public final float tableCellWidth;
    public final float tableCellPadding;
    public final float tableCornerSize;

    /**
     * Arguments map in declaration order: f is dividerThickness through f6, tableCornerSize.
     */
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
            // The NaN-against-NaN check reads no field, so it gives the same result for every
            // pair; the real comparison rests on the six fields.
            if (Dimensions.equal(this.dividerThickness, that.dividerThickness) && Dimensions.equal(this.codeBackgroundCornerSize, that.codeBackgroundCornerSize) && Dimensions.equal(this.blockQuoteThickness, that.blockQuoteThickness) && Dimensions.equal(Float.NaN, Float.NaN) && Dimensions.equal(this.tableCellWidth, that.tableCellWidth) && Dimensions.equal(this.tableCellPadding, that.tableCellPadding) && Dimensions.equal(this.tableCornerSize, that.tableCornerSize)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each field is folded with multiplier 31 in the same order as equals; the last,
        // tableCornerSize, is added unmultiplied.
        int hashCode = Float.hashCode(this.dividerThickness) * 31;
        int a = HashCodes.combineFloat(this.codeBackgroundCornerSize, hashCode, 31);
        // A constant NaN sits between blockQuoteThickness and tableCellWidth, matching the extra
        // slot in equals and toString.
        int a2 = HashCodes.combineFloat(Float.NaN, HashCodes.combineFloat(this.blockQuoteThickness, a, 31), 31);
        int a3 = HashCodes.combineFloat(this.tableCellWidth, a2, 31);
        int a4 = HashCodes.combineFloat(this.tableCellPadding, a3, 31);
        return Float.hashCode(this.tableCornerSize) + a4;
    }

    public final String toString() {
        String e = Dimensions.format(this.dividerThickness);
        String e2 = Dimensions.format(this.codeBackgroundCornerSize);
        String e3 = Dimensions.format(this.blockQuoteThickness);
        // tableMaxWidth is printed from NaN, not a field, so its text never changes.
        String e4 = Dimensions.format(Float.NaN);
        String e5 = Dimensions.format(this.tableCellWidth);
        String e6 = Dimensions.format(this.tableCellPadding);
        String e7 = Dimensions.format(this.tableCornerSize);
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
        return MiscUtils.finish(sb, e7, ")");
    }
}
