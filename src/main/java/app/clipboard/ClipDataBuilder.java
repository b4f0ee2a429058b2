/*
 * Turns AnnotatedText into a ClipEntry wrapping a plain-text ClipData. Without span styles the
 * text is copied as is. Otherwise every span style is written field by field into a Parcel, each
 * field preceded by a tag byte from 1 to 12 and omitted when unset. The marshalled bytes are then
 * Base64 encoded and attached as an Annotation keyed "androidx.compose.text.SpanStyle" over that
 * span's range, so the styling travels inside the plain text.
 */
package app.clipboard;

import android.content.ClipData;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import collections.EmptyList;

import encoding.SpanEncoder;

import font.FontStyle;
import font.FontSynthesis;
import font.FontWeight;

import graphics.ColorUtil;
import graphics.Shadow;

import java.util.List;

import platform.ClipEntry;

import style.BaselineShift;
import style.GeometricTransform;
import style.TextDecoration;
import style.TextForeground;

import text.AnnotatedText;
import text.SpanRange;
import text.SpanStyle;

import unit.TextUnit;

public abstract class ClipDataBuilder {
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    public static final ClipEntry toClipData(AnnotatedText text) {
        List spanStyles = text.spanStyles;
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null span list counts as empty, so that text goes to the clipboard without any
        // annotation.
        List list = spanStyles == null ? emptyList : spanStyles;
        CharSequence textString = text.text;

        if (!list.isEmpty()) {
            SpannableString string = new SpannableString(textString);
            SpanEncoder serializer = new SpanEncoder(6, false);
            // One encoder is reused for every span. Its Parcel is recycled and replaced at the
            // start of each pass, so an annotation holds only its own span's bytes, and the last
            // Parcel is recycled after the loop.
            serializer.parcel = Parcel.obtain();

            if (spanStyles == null) {
                spanStyles = emptyList;
            }

            int size = spanStyles.size();

            // Each span style is marshalled into a Parcel and attached as a Base64 annotation.
            for (int i = 0; i < size; i++) {
                SpanRange range = (SpanRange) spanStyles.get(i);
                SpanStyle spanStyle = (SpanStyle) range.item;
                int start = range.start;
                int end = range.end;

                ((Parcel) serializer.parcel).recycle();
                serializer.parcel = Parcel.obtain();

                TextForeground textColor = spanStyle.color;
                long background = spanStyle.background;
                long letterSpacing = spanStyle.letterSpacing;
                long fontSize = spanStyle.fontSize;
                long colorValue = textColor.color();
                long unspecifiedColor = ColorUtil.UNSPECIFIED;

                // Fields are written in a fixed tag order; a span that sets only a color marshals
                // to tag 1 followed by one long.
                if (!ColorUtil.equal(colorValue, unspecifiedColor)) {
                    serializer.encodeByte((byte) 1);
                    ((Parcel) serializer.parcel).writeLong(spanStyle.color.color());
                }

                long unspecifiedUnit = TextUnit.UNSPECIFIED;
                boolean fontSizeUnspecified = TextUnit.equal(fontSize, unspecifiedUnit);
                // Reset for each span. A FontSynthesis value of 0 gives code 0, 65535 gives 1, 1
                // keeps this 2, 2 gives 3, and any other value gives 0.
                int synthesisCode = 2;
                if (!fontSizeUnspecified) {
                    serializer.encodeByte((byte) 2);
                    serializer.encodeTextUnit(fontSize);
                }

                FontWeight fontWeight = spanStyle.fontWeight;
                if (fontWeight != null) {
                    serializer.encodeByte((byte) 3);
                    ((Parcel) serializer.parcel).writeInt(fontWeight.weight);
                }

                FontStyle fontStyle = spanStyle.fontStyle;
                if (fontStyle != null) {
                    serializer.encodeByte((byte) 4);
                    // Only style value 1 encodes as 1; every other style value encodes as 0.
                    serializer.encodeByte((byte) (fontStyle.value == 1 ? 1 : 0));
                }

                FontSynthesis fontSynthesis = spanStyle.fontSynthesis;
                if (fontSynthesis != null) {
                    int synthesis = fontSynthesis.value;
                    serializer.encodeByte((byte) 5);
                    if (synthesis != 0) {
                        if (synthesis == 65535) {
                            synthesisCode = 1;
                        } else if (synthesis != 1) {
                            if (synthesis == 2) {
                                synthesisCode = 3;
                            } else {
                                synthesisCode = 0;
                            }
                        }
                    } else {
                        synthesisCode = 0;
                    }
                    serializer.encodeByte((byte) synthesisCode);
                }

                String fontFeatures = spanStyle.fontFeatures;
                if (fontFeatures != null) {
                    serializer.encodeByte((byte) 6);
                    ((Parcel) serializer.parcel).writeString(fontFeatures);
                }

                if (!TextUnit.equal(letterSpacing, unspecifiedUnit)) {
                    serializer.encodeByte((byte) 7);
                    serializer.encodeTextUnit(letterSpacing);
                }

                BaselineShift baselineShift = spanStyle.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    serializer.encodeByte((byte) 8);
                    serializer.encodeFloat(multiplier);
                }

                GeometricTransform textGeometricTransform = spanStyle.geometricTransform;
                if (textGeometricTransform != null) {
                    serializer.encodeByte((byte) 9);
                    serializer.encodeFloat(textGeometricTransform.scaleX);
                    serializer.encodeFloat(textGeometricTransform.skewX);
                }

                // Background has its own tag, 10, and like the text color it is skipped when
                // unspecified.
                if (!ColorUtil.equal(background, unspecifiedColor)) {
                    serializer.encodeByte((byte) 10);
                    ((Parcel) serializer.parcel).writeLong(background);
                }

                TextDecoration textDecoration = spanStyle.decoration;
                if (textDecoration != null) {
                    serializer.encodeByte((byte) 11);
                    ((Parcel) serializer.parcel).writeInt(textDecoration.mask);
                }

                Shadow shadow = spanStyle.shadow;
                if (shadow != null) {
                    serializer.encodeByte((byte) 12);
                    ((Parcel) serializer.parcel).writeLong(shadow.color);
                    long offset = shadow.offset;
                    // The shadow offset packs x into the high 32 bits and y into the low 32 bits
                    // as float bits. Both are unpacked and written as floats after the color long,
                    // and the blur radius follows.
                    serializer.encodeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    serializer.encodeFloat(Float.intBitsToFloat((int) (offset & 4294967295L)));
                    serializer.encodeFloat(shadow.blurRadius);
                }

                byte[] data = ((Parcel) serializer.parcel).marshall();
                // Flag 0 selects Base64.DEFAULT encoding.
                String encoded = Base64.encodeToString(data, 0);

                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either end of the
                // range does not extend the annotation.
                string.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            ((Parcel) serializer.parcel).recycle();
            // The clip text becomes the SpannableString only when spans were present; otherwise
            // the original CharSequence is used.
            textString = string;
        }

        // The clip label is "plain text"; the styling survives only as annotations inside the
        // CharSequence.
        ClipData clipData = ClipData.newPlainText("plain text", textString);
        return new ClipEntry(clipData);
    }
}
