/*
 * Captures eighteen argument values for ColumnComposables.titledContent and repeats that call when
 * invoked with a composer, returning Unit. The constructor stores each argument in a same-named
 * field, and invoke reads them back in the identical order. Nothing else in the class touches
 * these fields, so they serve only as a fixed argument list for one later call.
 */
package app.columns;

import app.attachments.ColorSet;
import app.attachments.DimensionSet;
import app.attachments.ImageDataProvider;

import app.dispatch4.Dispatcher;

import bi.c_2;

import app.attendance.h0_2;
import app.attendance.r_2;

import kotlin.Unit;

import ng.o;

import reference.ConstantHolder;
import reference.FlagHolder;
import reference.MarkdownDimens;
import reference.MarkdownPadding;
import reference.NoFieldsValue;
import reference.ReferenceLinkHandler;
import reference.TextSizeHolder;

import app.function.e_2;
import app.function.f_2;
import app.function.h_2;

import w3.ComposeModifier;

public final class RecomposeBlock
implements e_2 {
    public final String $platformTextStyle;
    public final DimensionSet $numberOfLines;
    public final ColorSet $colors;
    public final ComposeModifier $decorationBox;
    public final MarkdownPadding $expanded;
    public final MarkdownDimens $imeAction;
    public final o $readOnly;
    public final Dispatcher $cursorBrush;
    public final ImageDataProvider interactionSources;
    public final FlagHolder $keyboardOptions;
    public final NoFieldsValue $minLines;
    public final ConstantHolder $selectionHandleOffset;
    public final c_2 $keyboardActions;
    public final TextSizeHolder textMeasurePolicy;
    public final ReferenceLinkHandler $visualTransformation;
    public final f_2 $onValueChange;
    public final h_2 $state;
    public final f_2 $selectionHandle;

    /**
     * Parameter order mirrors titledContent because invoke forwards the fields by position.
     * Swapping the two f_2 parameters, onValueChange and selectionHandle, would still compile but
     * would pass each value into the other's slot.
     */
    public RecomposeBlock(String platformTextStyle, DimensionSet numberOfLines, ColorSet colors, ComposeModifier decorationBox,
            MarkdownPadding expanded, MarkdownDimens imeAction, o readOnly, Dispatcher cursorBrush,
            ImageDataProvider interactionSources, FlagHolder keyboardOptions, NoFieldsValue minLines,
            ConstantHolder selectionHandleOffset, c_2 keyboardActions, TextSizeHolder textMeasurePolicy,
            ReferenceLinkHandler visualTransformation, f_2 onValueChange, h_2 state, f_2 selectionHandle, int flags) {
        this.$platformTextStyle = platformTextStyle;
        this.$numberOfLines = numberOfLines;
        this.$colors = colors;
        this.$decorationBox = decorationBox;
        this.$expanded = expanded;
        this.$imeAction = imeAction;
        this.$readOnly = readOnly;
        this.$cursorBrush = cursorBrush;
        this.interactionSources = interactionSources;
        this.$keyboardOptions = keyboardOptions;
        this.$minLines = minLines;
        this.$selectionHandleOffset = selectionHandleOffset;
        this.$keyboardActions = keyboardActions;
        this.textMeasurePolicy = textMeasurePolicy;
        this.$visualTransformation = visualTransformation;
        this.$onValueChange = onValueChange;
        this.$state = state;
        this.$selectionHandle = selectionHandle;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // The first argument must be an h0_2, or the cast throws ClassCastException. The second
        // must be a Number; its value is read and then dropped.
        h0_2 composer2 = (h0_2) object;
        ((Number) object2).intValue();
        // Unlike RecomposeAction, no stored changed mask is used here: r_2.F always receives the
        // constant 1, so every repeated call sends the same mask.
        int n = r_2.F(1);
        ColumnComposables.titledContent(this.$platformTextStyle, this.$numberOfLines, this.$colors, this.$decorationBox, this.$expanded, this.$imeAction, this.$readOnly, this.$cursorBrush, this.interactionSources, this.$keyboardOptions, this.$minLines, this.$selectionHandleOffset, this.$keyboardActions, this.textMeasurePolicy, this.$visualTransformation, this.$onValueChange, this.$state, this.$selectionHandle, composer2, n);
        return Unit.INSTANCE;
    }
}
