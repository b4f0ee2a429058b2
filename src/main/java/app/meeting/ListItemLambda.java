/*
 * Replays a SinkHolder.ListItem call from twelve stored values plus two flag words. invoke casts
 * its first argument to the recomposer and turns the two flag words into two separate changed
 * masks. Both masks are passed as ListItem's last two arguments, after the recomposer.
 */
package app.meeting;

import annotations.AnnotationSpec;
import app.attachments.AttachmentSource;
import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.function.UnaryFunction;
import kotlin.Unit;
import reference.MarkdownPadding;
import textlayout.TextLayoutOptions;
import textruns.TextRun;

/**
 * Recomposition callback that re-invokes {@link SinkHolder#ListItem}.
 */
public final class ListItemLambda implements BinaryFunction {
    public final String text;
    public final TextRun textRun;
    public final TextRun secondary;
    public final int padStart;
    public final int padEnd;
    public final int depth;
    public final AnnotationSpec annotation;
    public final AttachmentSource source;
    public final MarkdownPadding padding;
    public final UnaryFunction first;
    public final UnaryFunction second;
    public final TextLayoutOptions options;
    public final int flagsA;
    public final int flagsB;

    /**
     * Parameter order matches the field order, and the final two ints become flagsA and flagsB.
     */
    public ListItemLambda(String str, TextRun textRun, TextRun textRun2, int i, int i2, int i3,
                          AnnotationSpec annotationSpec, AttachmentSource attachmentSource, MarkdownPadding markdownPadding,
                          UnaryFunction unaryFunction, UnaryFunction unaryFunction2, TextLayoutOptions textLayoutOptions, int i4, int i5) {

        text = str;
        this.textRun = textRun;
        this.secondary = textRun2;
        this.padStart = i;
        this.padEnd = i2;
        this.depth = i3;
        this.annotation = annotationSpec;
        this.source = attachmentSource;
        this.padding = markdownPadding;
        this.first = unaryFunction;
        this.second = unaryFunction2;
        this.options = textLayoutOptions;
        this.flagsA = i4;
        this.flagsB = i5;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeRecomposer createComposeCompositionContext =
                (ComposeRecomposer) object;

        int intValue = ((Integer) object2).intValue();
        // Only flagsA gets bit 0 set, while flagsB goes to IntMath.updateChangedFlags unchanged.
        // Example: flagsA 0 and flagsB 0 are passed on as 1 and 0.
        int changed = IntMath.updateChangedFlags(this.flagsA | 1);
        int changed2 = IntMath.updateChangedFlags(this.flagsB);
        // changed and changed2 must stay in this order after the recomposer; swapping them would
        // put each mask in the other's slot.
        SinkHolder.ListItem(text, textRun, secondary, padStart, padEnd, depth, annotation, source,
                padding, first, second, options, createComposeCompositionContext, changed, changed2);
        return Unit.INSTANCE;
    }
}
