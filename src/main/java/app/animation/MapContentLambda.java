/*
 * Captures the arguments of one TextComposables.renderStyledText call, which include annotated
 * text, a modifier, size longs, a font family, wrapping and line limits, an annotations map, a
 * layout callback and a style. invoke replays the call as a two-argument function. It uses only
 * its first argument, as the composer.
 */
package app.animation;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.compose.ComposeModifier;
import app.fonts.FontFamily;
import app.function.BinaryFunction;
import app.function.UnaryFunction;
import app.functions.AnnotatedString;
import app.functions.TextStyle;
import java.util.Map;
import kotlin.Unit;

public final class MapContentLambda implements BinaryFunction {
    /**
     * Holds the annotated text, which is passed first to renderStyledText.
     */
    public final AnnotatedString size;
    /**
     * Holds the modifier, which is passed second.
     */
    public final ComposeModifier longestLabel;
    public final long value;
    public final long next;
    public final long perGb;
    public final FontFamily bandwidthWidth;
    public final long cardWidth;
    public final int cardHeight;
    public final boolean softWrap;
    public final int longestLabelIndex;
    public final int maxLines;
    public final Map annotations;
    public final UnaryFunction onTextLayout;
    public final TextStyle textStyle;
    /**
     * Read only by invoke; for example, flags 6 are sent as compositeKey(7), and 7 stays 7.
     */
    private final int changedFlags;

    /**
     * Parameters are stored one-to-one, so each argument's constructor position matches its
     * position in the renderStyledText call.
     */
    public MapContentLambda(AnnotatedString annotatedString, ComposeModifier composeModifier, long j, long j2, long j3, FontFamily fontFamily, long j4, int i, boolean z, int i2, int i3, Map map, UnaryFunction unaryFunction, TextStyle textStyle, int i4) {
        this.size = annotatedString;
        this.longestLabel = composeModifier;
        this.value = j;
        this.next = j2;
        this.perGb = j3;
        this.bandwidthWidth = fontFamily;
        this.cardWidth = j4;
        this.cardHeight = i;
        this.softWrap = z;
        this.longestLabelIndex = i2;
        this.maxLines = i3;
        this.annotations = map;
        this.onTextLayout = unaryFunction;
        this.textStyle = textStyle;
        this.changedFlags = i4;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is never read.
        ComposeRecomposer composeRecomposer = (ComposeRecomposer) obj;
        // The flags value is derived from the caller's flags with the force bit set.
        TextComposables.renderStyledText(this.size, this.longestLabel, this.value, this.next, this.perGb, this.bandwidthWidth, this.cardWidth, this.cardHeight, this.softWrap, this.longestLabelIndex, this.maxLines, this.annotations, this.onTextLayout, this.textStyle, composeRecomposer, IntMath.compositeKey(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
