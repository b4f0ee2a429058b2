/*
 * Immutable padding settings for markdown layout: five dp floats for blocks and lists, plus four
 * PaddingValues for code blocks and block quotes. equals and hashCode cover every field, the
 * floats through Float.compare and combineFloat and the padding objects through their own methods.
 * toString prints the floats in dp style.
 */
package reference;

import app.animation2.HashCodes;
import androidx.compose.foundation.layout.PaddingValues;

public final class MarkdownPadding {
    public final float block;
    public final float list;
    public final float listItemTop;
    public final float listItemBottom;
    public final float listIndent;
    public final PaddingValues codeBlock;
    public final PaddingValues blockQuote;
    public final PaddingValues blockQuoteText;
    public final PaddingValues.Absolute blockQuoteBar;

    public MarkdownPadding(float f, float f2, float f3, float f4, float f5, PaddingValues codeBlock, PaddingValues blockQuote, PaddingValues blockQuoteText, PaddingValues.Absolute blockQuoteBar) {
        this.block = f;
        this.list = f2;
        this.listItemTop = f3;
        this.listItemBottom = f4;
        this.listIndent = f5;
        this.codeBlock = codeBlock;
        this.blockQuote = blockQuote;
        this.blockQuoteText = blockQuoteText;
        this.blockQuoteBar = blockQuoteBar;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof MarkdownPadding) {
            MarkdownPadding that = (MarkdownPadding) other;
            // Floats compare as dp values; padding objects use their own equals, so a null
            // one on this side throws NullPointerException.
            if (Float.compare(this.block, that.block) == 0 && Float.compare(this.list, that.list) == 0 && Float.compare(this.listItemTop, that.listItemTop) == 0 && Float.compare(this.listItemBottom, that.listItemBottom) == 0 && Float.compare(this.listIndent, that.listIndent) == 0 && this.codeBlock.equals(that.codeBlock) && this.blockQuote.equals(that.blockQuote) && this.blockQuoteText.equals(that.blockQuoteText) && this.blockQuoteBar.equals(that.blockQuoteBar)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // The floats fold with multiplier 31 in the order block, list, listItemTop,
        // listItemBottom, listIndent. Then codeBlock, blockQuote and blockQuoteText are each added
        // and multiplied by 31, and blockQuoteBar is added last without a multiply. A null padding
        // field throws NullPointerException here as well.
        int hashCode = Float.hashCode(this.block) * 31;
        int a = HashCodes.combineFloat(this.listItemTop, HashCodes.combineFloat(this.list, hashCode, 31), 31);
        return this.blockQuoteBar.hashCode() + ((this.blockQuoteText.hashCode() + ((this.blockQuote.hashCode() + ((this.codeBlock.hashCode() + HashCodes.combineFloat(this.listIndent, HashCodes.combineFloat(this.listItemBottom, a, 31), 31)) * 31)) * 31)) * 31);
    }

    /**
     * Only the floats print as dp values; padding objects print through their own
     * toString.
     */
    public final String toString() {
        // NaN prints as Dp.Unspecified; for example, list = 4.0F prints as list=4.0.dp.
        String e = Float.isNaN(this.block) ? "Dp.Unspecified" : this.block + ".dp";
        String e2 = Float.isNaN(this.list) ? "Dp.Unspecified" : this.list + ".dp";
        String e3 = Float.isNaN(this.listItemTop) ? "Dp.Unspecified" : this.listItemTop + ".dp";
        String e4 = Float.isNaN(this.listItemBottom) ? "Dp.Unspecified" : this.listItemBottom + ".dp";
        String e5 = Float.isNaN(this.listIndent) ? "Dp.Unspecified" : this.listIndent + ".dp";
        StringBuilder sb = new StringBuilder();
        sb.append("DefaultMarkdownPadding(block=");
        sb.append(e);
        sb.append(", list=");
        sb.append(e2);
        sb.append(", listItemTop=");
        sb.append(e3);
        sb.append(", listItemBottom=");
        sb.append(e4);
        sb.append(", listIndent=");
        sb.append(e5);
        sb.append(", codeBlock=");
        // append(Object) prints a null as the text null, so toString, unlike equals and hashCode,
        // tolerates null padding fields.
        sb.append(this.codeBlock);
        sb.append(", blockQuote=");
        sb.append(this.blockQuote);
        sb.append(", blockQuoteText=");
        sb.append(this.blockQuoteText);
        sb.append(", blockQuoteBar=");
        sb.append(this.blockQuoteBar);
        sb.append(")");
        return sb.toString();
    }
}
