package app.markdown;

import d4.y_2;

import app.animation2.b1_2;

/**
 * Holds a title and a subtitle color as longs. Two instances are equal only when both pairs match
 * under y_2.c.
 */
public final class TextColors {
    public final long title;
    public final long subtitle;

    public TextColors(long title, final long subtitle) {
        super();
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        else {
            if (!(other instanceof TextColors)) {
                return false;
            }
            final TextColors textColors = (TextColors)other;
            // Colors are compared with y_2.c, not ==, so any change here must keep hashCode
            // consistent with it.
            if (!y_2.c(this.title, textColors.title)) {
                return false;
            }
            else if (!y_2.c(this.subtitle, textColors.subtitle)) {
                return false;
            }
            else {
                return true;
            }
        }

    }

    @Override
    public int hashCode() {
        final int seed = y_2.j;
        int hash = Long.hashCode(this.title);
        // The usual 31-multiplier combination of the two longs. The title is weighted first, so
        // swapping the fields changes the hash.
        return 31 * hash + Long.hashCode(this.subtitle);
    }

    @Override
    public String toString() {
        String title = y_2.i(this.title);
        // Each color is formatted with y_2.i.
        return b1_2.p("TextColors(title=", title, ", subtitle=", y_2.i(this.subtitle), ")");
    }
}
