package reference;

import app.animation2.HashCodes;
import layout.BarPadding;
import layout.BlockPadding;
import units.Dimensions;

public final class MarkdownPadding {
    public final float block;
    public final float list;
    public final float listItemTop;
    public final float listItemBottom;
    public final float listIndent;
    public final BlockPadding codeBlock;
    public final BlockPadding blockQuote;
    public final BlockPadding blockQuoteText;
    public final BarPadding blockQuoteBar;

    /**
     * The five floats map in declaration order: f block, f2 list, f3 listItemTop, f4
     * listItemBottom, f5 listIndent.
     */
    public MarkdownPadding(float f, float f2, float f3, float f4, float f5, BlockPadding codeBlock, BlockPadding blockQuote, BlockPadding blockQuoteText, BarPadding blockQuoteBar) {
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
            // Floats go through Dimensions.equal; padding objects use their own equals, so a null
            // one on this side throws NullPointerException.
            if (Dimensions.equal(this.block, that.block) && Dimensions.equal(this.list, that.list) && Dimensions.equal(this.listItemTop, that.listItemTop) && Dimensions.equal(this.listItemBottom, that.listItemBottom) && Dimensions.equal(this.listIndent, that.listIndent) && this.codeBlock.equals(that.codeBlock) && this.blockQuote.equals(that.blockQuote) && this.blockQuoteText.equals(that.blockQuoteText) && this.blockQuoteBar.equals(that.blockQuoteBar)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Fields fold with multiplier 31 in declaration order, floats first, then codeBlock,
        // blockQuote, blockQuoteText and blockQuoteBar, the last added unmultiplied.
        int hashCode = Float.hashCode(this.block) * 31;
        int a = HashCodes.combineFloat(this.listItemTop, HashCodes.combineFloat(this.list, hashCode, 31), 31);
        // Calls hashCode on each padding object, so any null one throws here as well.
        return this.blockQuoteBar.hashCode() + ((this.blockQuoteText.hashCode() + ((this.blockQuote.hashCode() + ((this.codeBlock.hashCode() + HashCodes.combineFloat(this.listIndent, HashCodes.combineFloat(this.listItemBottom, a, 31), 31)) * 31)) * 31)) * 31);
    }

    /**
     * Only the floats go through Dimensions.format; padding objects print through their own
     * toString.
     */
    public final String toString() {
        String e = Dimensions.format(this.block);
        String e2 = Dimensions.format(this.list);
        String e3 = Dimensions.format(this.listItemTop);
        String e4 = Dimensions.format(this.listItemBottom);
        String e5 = Dimensions.format(this.listIndent);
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
