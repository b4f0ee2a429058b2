/*
 * Repeats one of two ColumnComposables calls, loaderContent or targetContent, with the same
 * fifteen captured arguments plus a receiver whose type depends on the branch. The variant field
 * picks the branch on each invoke, and the receiver is cast to ReferenceLinkLoader or
 * ReferenceLinkTarget to match. Whoever constructs this class must therefore pair the variant with
 * the right receiver type. Both branches derive their two int masks from the stored changed values
 * in the same way and return Unit.
 */
package app.columns;

import app.attachments.ColorSet;
import app.attachments.DimensionSet;
import app.attachments.ImageDataProvider;

import bi.c_2;

import app.attendance.h0_2;
import app.attendance.r_2;

import kotlin.Unit;

import reference.ConstantHolder;
import reference.FlagHolder;
import reference.MarkdownDimens;
import reference.MarkdownPadding;
import reference.NoFieldsValue;
import reference.ReferenceLinkLoader;
import reference.ReferenceLinkTarget;
import reference.TextSizeHolder;

import app.function.e_2;
import app.function.f_2;
import app.function.h_2;

import w3.ComposeModifier;

public final class RecomposeLambda
implements e_2 {
    /**
     * A variant of 0 selects loaderContent; every other value, including negatives, selects
     * targetContent.
     */
    public final int variant;
    /**
     * The receiver is typed as Object so one class can serve both branches. A receiver of the
     * wrong type for the variant fails with ClassCastException only when invoke runs, not at
     * construction.
     */
    public final Object receiver;
    public final DimensionSet $internalCode;
    public final ColorSet span;
    public final ComposeModifier scope;
    public final MarkdownPadding $promoSpan;
    public final MarkdownDimens $decorationProvider;
    public final ImageDataProvider $overrideMaterialSpaceSize;
    public final FlagHolder meta;
    public final NoFieldsValue md$default$spanFactory;
    public final ConstantHolder $platformStyleDefinitions;
    public final c_2 $item;
    public final TextSizeHolder $state;
    public final f_2 $insets;
    public final h_2 $insertTheme;
    public final f_2 $menu;
    /**
     * Two masks are kept because each callee takes two mask arguments: changed feeds the first and
     * changed1 feeds the second.
     */
    public final int $changed;
    public final int $changed1;

    public RecomposeLambda(Object receiver, DimensionSet internalCode, ColorSet span, ComposeModifier scope,
            MarkdownPadding promoSpan, MarkdownDimens decorationProvider, ImageDataProvider overrideMaterialSpaceSize,
            FlagHolder meta, NoFieldsValue spanFactory, ConstantHolder platformStyleDefinitions, c_2 item,
            TextSizeHolder state, f_2 insets, h_2 insertTheme, f_2 menu, int changed, int changed1, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.$internalCode = internalCode;
        this.span = span;
        this.scope = scope;
        this.$promoSpan = promoSpan;
        this.$decorationProvider = decorationProvider;
        this.$overrideMaterialSpaceSize = overrideMaterialSpaceSize;
        this.meta = meta;
        this.md$default$spanFactory = spanFactory;
        this.$platformStyleDefinitions = platformStyleDefinitions;
        this.$item = item;
        this.$state = state;
        this.$insets = insets;
        this.$insertTheme = insertTheme;
        this.$menu = menu;
        this.$changed = changed;
        this.$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                ReferenceLinkLoader referenceLinkLoader = (ReferenceLinkLoader)this.receiver;
                h0_2 composer2 = (h0_2)object;
                ((Number)object2).intValue();
                // Only the first mask is ORed with 1 before r_2.F; changed1 goes to r_2.F as
                // stored.
                int n = r_2.F(this.$changed | 1);
                int n2 = r_2.F(this.$changed1);
                ColumnComposables.loaderContent(referenceLinkLoader, this.$internalCode, this.span, this.scope, this.$promoSpan, this.$decorationProvider, this.$overrideMaterialSpaceSize, this.meta, this.md$default$spanFactory, this.$platformStyleDefinitions, this.$item, this.$state, this.$insets, this.$insertTheme, this.$menu, composer2, n, n2);
                break;
            }
            default: {
                ReferenceLinkTarget referenceLinkTarget = (ReferenceLinkTarget)this.receiver;
                h0_2 composer2 = (h0_2)object;
                ((Number)object2).intValue();
                // Mask handling here matches the case 0 branch exactly, so any change to one
                // branch's masks should be made in the other branch too, to keep the two calls
                // consistent.
                int n = r_2.F(this.$changed | 1);
                int n2 = r_2.F(this.$changed1);
                ColumnComposables.targetContent(referenceLinkTarget, this.$internalCode, this.span, this.scope, this.$promoSpan, this.$decorationProvider, this.$overrideMaterialSpaceSize, this.meta, this.md$default$spanFactory, this.$platformStyleDefinitions, this.$item, this.$state, this.$insets, this.$insertTheme, this.$menu, composer2, n, n2);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
