/*
 * Captures the text run, text, count, annotation and attachment source of a SinkHolder.Chip call,
 * plus its flags, and replays that call from invoke. The recomposer arrives as invoke's first
 * argument. The second argument is unboxed as an Integer, so a value of any other type throws
 * ClassCastException before Chip runs.
 */
package app.meeting;

import annotations.AnnotationSpec;
import app.attachments.AttachmentSource;
import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import kotlin.Unit;
import textruns.TextRun;

/**
 * Recomposition callback that re-invokes {@link SinkHolder#Chip}.
 */
public final class ChipLambda implements BinaryFunction {
    public final TextRun textRun;
    public final String text;
    public final int count;
    public final AnnotationSpec annotation;
    public final AttachmentSource attachmentSource;
    public final int flags;

    public ChipLambda(TextRun textRun, String str, int i, AnnotationSpec annotationSpec,
                      AttachmentSource attachmentSource, int i2) {

        this.textRun = textRun;
        this.text = str;
        this.count = i;
        this.annotation = annotationSpec;
        this.attachmentSource = attachmentSource;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        ComposeRecomposer createComposeCompositionContext =
                (ComposeRecomposer) object;

        int intValue = ((Integer) object2).intValue();
        // Only the stored flags, with bit 0 set, decide the mask handed to Chip; for example,
        // flags 2 become 3.
        int changed = IntMath.updateChangedFlags(this.flags | 1);
        SinkHolder.Chip(textRun, text, count, annotation,
                attachmentSource, createComposeCompositionContext, changed);
        return Unit.INSTANCE;
    }
}
