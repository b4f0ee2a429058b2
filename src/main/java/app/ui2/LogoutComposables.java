/*
 * Composable lambda that draws one of four buttons chosen by variant, all wired to the same
 * onAction callback. Variants 0 and 1 draw a rounded button with a surface background and fixed
 * colors, and variant 1 adds remembered semantics. Variant 2 delegates to
 * DialogsKt.OutlineActionButton, and any other value draws an outline button with an icon. Each
 * call receives the composer and a changed-flags integer, and the drawing variants skip their
 * group when the composer reports nothing to compose.
 */
package app.ui2;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import attendance.RememberMarker;

import buttons.ButtonColors;
import buttons.ButtonComposables;
import buttons.ButtonDefaults;

import content.ComposableContent;

import draw.DrawModifiers;

import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.function.UnaryFunction;

import functions.SemanticsBlock;

import graphics.ColorFactory;

import kotlin.Unit;

import app.map.AttendanceScreens;
import app.map.ButtonElevation;
import app.map.ButtonStyle;

import modifiers.EmptyModifier;
import modifiers.UiModifier;

import painting.ImagePainter;

import res.EntryPoint;

import resources.DrawableResource;
import resources.PainterLoader;

import app.screen.FeedScopeProvider;

import semantics.SemanticsModifiers;

import shapes.RoundedShape;
import shapes.ShapeDefaults;

import strings.StringDecoder;

public final class LogoutComposables implements BinaryFunction {

    public final int variant;

    public final NullaryFunction onAction;

    /**
     * The int argument is ignored; this constructor always selects variant 2, the delegating
     * outline button.
     */
    public LogoutComposables(int dummy, NullaryFunction onAction) {
        this.variant = 2;
        this.onAction = onAction;
    }

    /**
     * Takes the variant explicitly; the trailing byte is ignored and only tells this overload
     * apart from the other one.
     */
    public LogoutComposables(NullaryFunction onAction, int variant, byte dummy2) {
        this.variant = variant;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke(Object x0, Object x1) {
        int variant = this.variant;
        EmptyModifier empty = EmptyModifier.INSTANCE;
        boolean z = false;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    ComposeRecomposer composer = (ComposeRecomposer) x0;
                    int intValue = (Integer) x1;
                    StringDecoder.decode(-902585260428927L);
                    // The low bit and whether the low two bits differ from 2 go to shouldCompose;
                    // for x1 = 2 the second argument is false, for x1 = 3 it is true. When
                    // shouldCompose returns false, skipGroup keeps the previously composed output.
                    if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        // Sizes the empty modifier with 40, backs it with the current surface
                        // color in the rounded shape, and clips to that same shape so the button
                        // content stays inside the rounded corners.
                        UiModifier modifier = androidx.compose.foundation.layout.b_2.i(empty, 40);
                        RoundedShape shape = ShapeDefaults.ROUNDED;
                        UiModifier clipped = DrawModifiers.clip(DrawModifiers.background(modifier, shape, FeedScopeProvider.current(composer).surface), shape);
                        int defaultFlags = ButtonDefaults.DEFAULT_FLAGS;
                        ButtonColors colors = ButtonDefaults.colors(ColorFactory.fromArgb(4294638330L), 0L, 0L, 0L, composer, 14);
                        ComposableContent content = DialogsKt.buttonContent;
                        ButtonComposables.button(onAction, clipped, false, colors, null, content, composer, 1572864, 52);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 1:
                {
                    ComposeRecomposer composer = (ComposeRecomposer) x0;
                    int intValue = (Integer) x1;
                    StringDecoder.decode(-903375534411391L);
                    if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2)) {
                        StringDecoder.decode(-904036959374975L);
                        // The semantics block is created once and stored with setRememberedValue;
                        // later compositions find a value other than EMPTY and reuse it instead of
                        // building a new SemanticsBlock.
                        Object remembered = composer.rememberedValue();
                        if (remembered == RememberMarker.EMPTY) {
                            remembered = new SemanticsBlock(23);
                            composer.setRememberedValue(remembered);
                        }
                        UiModifier modifier = androidx.compose.foundation.layout.b_2.i(SemanticsModifiers.semantics(empty, false, (UnaryFunction) remembered), 40);
                        RoundedShape shape = ShapeDefaults.ROUNDED;
                        UiModifier clipped = DrawModifiers.clip(DrawModifiers.background(modifier, shape, FeedScopeProvider.current(composer).surface), shape);
                        int defaultFlags = ButtonDefaults.DEFAULT_FLAGS;
                        ButtonColors colors = ButtonDefaults.colors(ColorFactory.fromArgb(4294638330L), 0L, 0L, 0L, composer, 14);
                        ComposableContent content = DialogsKt.semanticButtonContent;
                        ButtonComposables.button(onAction, clipped, false, colors, null, content, composer, 1572864, 52);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
            case 2:
                {
                    ComposeRecomposer composer = (ComposeRecomposer) x0;
                    ((Integer) x1).getClass();
                    // The incoming flags are only unboxed, which throws on null; the delegate
                    // always gets changedFlags(1) instead.
                    int i = IntMath.changedFlags(1);
                    DialogsKt.OutlineActionButton(onAction, composer, i);
                    return unit;
                }
            default:
                {
                    ComposeRecomposer composer = (ComposeRecomposer) x0;
                    int intValue = (Integer) x1;
                    StringDecoder.decode(-85334588378751L);
                    if (composer.shouldCompose(intValue & 1, (intValue & 3) != 2 ? true : z)) {
                        // In the fallback variant, a modifier sized with 48, an icon loaded from
                        // the outline drawable resource, the Outline style and elevation M are
                        // passed to styledButton.
                        UiModifier modifier = androidx.compose.foundation.layout.b_2.i(empty, 48);
                        ImagePainter painter = PainterLoader.load((DrawableResource) EntryPoint.outlineIcon.getValue(), composer);
                        ButtonStyle style = ButtonStyle.Outline;
                        ButtonElevation elevation = ButtonElevation.M;
                        AttendanceScreens.styledButton(onAction, modifier, null, painter, false, style, elevation, null, false, composer, 14160304, 816);
                    } else {
                        composer.skipGroup();
                    }
                    return unit;
                }
        }
    }
}
