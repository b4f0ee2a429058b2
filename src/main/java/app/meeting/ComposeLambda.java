/*
 * Replays one of three composable calls from a single class. Each constructor fixes kind and packs
 * its arguments into the shared primary, secondary and tertiary slots, and invoke casts them back
 * according to that same kind. Kind 0 calls SinkHolder.Label, kind 1 calls LayoutKt.layoutItem,
 * and any other kind calls ComposeBoxKt.Box. The slot layout differs per kind, so a constructor
 * and its invoke branch must be changed together.
 */
package app.meeting;

import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.function.BinaryFunction;
import app.functions.TextStyle;
import app.layout.LayoutKt;
import composebox.ComposeBoxKt;
import composebox.ComposeBoxState;
import composeui.ComposeLayoutParams;
import composeui.ComposeModifier;
import kotlin.Unit;
import textlayout.TextLayoutOptions;

/**
 * Recomposition callback shared by three composables; {@code kind} selects which one is re-invoked
 * and how the stored values are read.
 */
public final class ComposeLambda implements BinaryFunction {

    /**
     * Set only by the constructors: 0 for the String constructor, 1 for the modifier and layout
     * params constructor, and 2 for the one taking a ComposeBoxState. invoke gives 0 and 1 their
     * own cases and sends everything else to Box.
     */
    public final int kind;

    /**
     * Holds the text for kind 0, the ComposeLayoutParams for kind 1 and the untyped first Box
     * argument for kind 2; invoke's casts must match what the constructor stored.
     */
    public final Object primary;
    /**
     * Kinds 0 and 1 turn this into the changed mask; kind 2 hands it to Box as a plain int
     * instead.
     */
    public final int primaryFlags;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Trades roles with primaryFlags for kind 2, where this becomes the mask, while kinds 0 and 1
     * pass it unchanged as the last argument.
     */
    public final int secondaryFlags;


    public ComposeLambda(String text, ComposeModifier modifier, TextStyle textStyle, int i, int i2) {
        kind = 0;

        this.primary = text;
        this.secondary = modifier;
        this.tertiary = textStyle;
        this.primaryFlags = i;
        this.secondaryFlags = i2;
    }

    /**
     * The modifier goes into secondary and the layout params into primary, the reverse of the
     * parameter order; case 1 reads them back the same way.
     */
    public ComposeLambda(ComposeModifier composeModifier, ComposeLayoutParams composeLayoutParams, TextLayoutOptions textLayoutOptions, int i, int i2) {
        kind = 1;

        this.secondary = composeModifier;
        this.primary = composeLayoutParams;
        this.tertiary = textLayoutOptions;
        this.primaryFlags = i;
        this.secondaryFlags = i2;
    }

    public ComposeLambda(Object object, int i, ComposeBoxState state, TextLayoutOptions textLayoutOptions, int i2) {
        kind = 2;

        this.primary = object;
        this.primaryFlags = i;
        this.secondary = state;
        this.tertiary = textLayoutOptions;
        this.secondaryFlags = i2;
    }


    @Override
    public final Object invoke(Object object, Object object2) {
        int updateChangedFlags;
        switch (kind) {
            case 0:
                String text = (String) primary;
                ComposeModifier modifier = (ComposeModifier) this.secondary;
                TextStyle textStyle = (TextStyle) this.tertiary;
                ComposeRecomposer $composer = (ComposeRecomposer) object;
                int $changed = ((Integer) object2).intValue();
                // Example: primaryFlags 4 becomes 5 once bit 0 is set, and that 5, not 4, reaches
                // IntMath.updateChangedFlags.
                updateChangedFlags = IntMath.updateChangedFlags(this.primaryFlags | 1);
                SinkHolder.Label(text, modifier, textStyle, $composer, updateChangedFlags, this.secondaryFlags);
                break;
            case 1:
                ComposeModifier $this$Layout = (ComposeModifier) this.secondary;
                ComposeLayoutParams measurable = (ComposeLayoutParams) primary;
                TextLayoutOptions constraints = (TextLayoutOptions) tertiary;

                ComposeRecomposer $composer2 = ((ComposeRecomposer) object);
                int $changed2 = ((Integer) object2).intValue();
                updateChangedFlags = IntMath.updateChangedFlags(this.primaryFlags | 1);
                LayoutKt.layoutItem(($this$Layout), (measurable), ((constraints)),
                        $composer2, updateChangedFlags, this.secondaryFlags);
                break;
            default:
                ComposeBoxState state = (ComposeBoxState) secondary;
                TextLayoutOptions textLayoutOptions = (TextLayoutOptions) tertiary;
                ComposeRecomposer $composer3 = (ComposeRecomposer) object;
                int $changed3 = ((Integer) object2).intValue();
                // Box takes its mask from secondaryFlags, unlike the two cases above, and
                // primaryFlags travels as Box's second argument.
                updateChangedFlags = IntMath.updateChangedFlags(this.secondaryFlags | 1);
                ComposeBoxKt.Box(primary, this.primaryFlags, state, textLayoutOptions,
                        $composer3, updateChangedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
