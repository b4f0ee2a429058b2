/*
 * Stores the arguments of one composable call so the call can be replayed later with a composer,
 * as a two-argument lambda. Each of the five constructors fixes a variant and spreads its
 * parameters over the shared fields: modifier, enabled, onAction, first, second and third. invoke
 * casts those fields back to the types that variant's constructor stored and calls the matching
 * target. It rebuilds the changed flags by OR-ing 1 into a stored flag value and passing the
 * result through IntMath.updateChangedFlags; the incoming Integer is only type-checked.
 */
package app.ui;

import app.animation.AnimatedLayer;
import app.animation.AnimationConfig;
import app.animation.SliderRow;
import app.animation.SliderState;
import app.attendance.ComposeRecomposer;
import app.attendance.IntMath;
import app.data.DataSource;
import app.function.BinaryFunction;
import app.function.NullaryFunction;
import app.icons.ItemIcon;
import app.items.ItemSource;
import app.map.AttendanceScreens;
import app.modifier.ComposeModifier;
import app.results.ResultSource;
import app.time.Timestamp2;

/**
 * variant can only be set by choosing a constructor, so the casts in invoke always match what that
 * constructor stored.
 */
public final class WrappedComposable implements BinaryFunction
{
    public final ComposeModifier modifier;
    public final boolean enabled;
    /**
     * Its role depends on the variant: variant 0 passes it to showItemDetails as an ordinary
     * argument, while the other variants use it as the base for the changed flags.
     */
    public final int changedFlags;
    /**
     * Variant 0 uses it as the base for the changed flags; the other variants pass it unchanged as
     * the target's last argument.
     */
    public final int defaultFlags;
    // Selects which composable is re-invoked; also fixes the meaning of the Object fields.
    public final int variant;
    /**
     * Typed as kotlin.Function so it can hold either a NullaryFunction or, for variant 2, a
     * ResultSource.
     */
    public final kotlin.Function onAction;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Variant 0, for showItemDetails: first and second hold strings and third a Timestamp2.
     */
    public WrappedComposable(final ComposeModifier modifier, final boolean enabled, final String first, final Timestamp2 third, final String second, final int changedFlags, final NullaryFunction onAction, final int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
        this.onAction = onAction;
        this.defaultFlags = defaultFlags;
    }
    
    /**
     * Variant 3, for ItemCard: third holds the icon, and first and second hold the two texts.
     */
    public WrappedComposable(final ComposeModifier modifier, final ItemIcon third, final String first, final String second, final NullaryFunction onAction, final boolean enabled, final int changedFlags, final int defaultFlags) {
        this.variant = 3;
        this.modifier = modifier;
        this.third = third;
        this.first = first;
        this.second = second;
        this.onAction = onAction;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    
    /**
     * Variant 4, handled by the default branch for ExpandableSection: first holds a
     * BinaryFunction, and second and third hold result sources.
     */
    public WrappedComposable(final ComposeModifier modifier, final NullaryFunction onAction, final BinaryFunction first, final ResultSource second, final ResultSource third, final boolean enabled, final int changedFlags, final int defaultFlags) {
        this.variant = 4;
        this.modifier = modifier;
        this.onAction = onAction;
        this.first = first;
        this.second = second;
        this.third = third;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    
    /**
     * Variant 1, for AnimatedLayer.renderLayer: first holds the AnimationConfig, second the
     * ItemSource and third a BinaryFunction.
     */
    public WrappedComposable(final NullaryFunction onAction, final ComposeModifier modifier, final boolean enabled, final AnimationConfig first, final ItemSource second, final BinaryFunction third, final int changedFlags, final int defaultFlags) {
        this.variant = 1;
        this.onAction = onAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    
    /**
     * Variant 2, for SliderRow.renderSlider: onAction holds a ResultSource rather than a click
     * handler.
     */
    public WrappedComposable(final DataSource first, final ResultSource second, final SliderState third, final ComposeModifier modifier, final boolean enabled, final ResultSource onAction, final int changedFlags, final int defaultFlags) {
        this.variant = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The second argument must be a non-null Integer. Its value is ignored, and the stored
        // flags are used instead.
        switch (this.variant) {
            case 0: {
                final ComposeRecomposer composeRecomposer2 = (ComposeRecomposer)o;
                ((Integer)o2).getClass();
                // Variant 0 builds its flags from defaultFlags. For defaultFlags = 6, the value 6
                // | 1 = 7 goes to updateChangedFlags, while changedFlags is passed to
                // showItemDetails unchanged.
                final int n2 = this.defaultFlags | 0b1;
                final int updateChangedFlags2 = IntMath.updateChangedFlags(n2);
                PageComposables.showItemDetails(this.modifier, this.enabled, (String)this.first, (Timestamp2)this.third, (String)this.second, this.changedFlags, (NullaryFunction)this.onAction, composeRecomposer2, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                final ComposeRecomposer composeRecomposer3 = (ComposeRecomposer)o;
                ((Integer)o2).getClass();
                // Here changedFlags is the base, so 4 becomes 4 | 1 = 5, and defaultFlags is
                // passed unchanged as the last argument. Variants 2, 3 and 4 follow the same
                // scheme.
                final int n3 = this.changedFlags | 0b1;
                final int updateChangedFlags3 = IntMath.updateChangedFlags(n3);
                AnimatedLayer.renderLayer((NullaryFunction)this.onAction, this.modifier, this.enabled, (AnimationConfig)this.first, (ItemSource)this.second, (BinaryFunction)this.third, composeRecomposer3, updateChangedFlags3, this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                final ComposeRecomposer composeRecomposer4 = (ComposeRecomposer)o;
                ((Integer)o2).getClass();
                final int n4 = this.changedFlags | 0b1;
                final int updateChangedFlags4 = IntMath.updateChangedFlags(n4);
                SliderRow.renderSlider((DataSource)this.first, (ResultSource)this.second, (SliderState)this.third, this.modifier, this.enabled, (ResultSource)this.onAction, composeRecomposer4, updateChangedFlags4, this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                final ComposeRecomposer composeRecomposer5 = (ComposeRecomposer)o;
                ((Integer)o2).getClass();
                final int n5 = this.changedFlags | 0b1;
                final int updateChangedFlags5 = IntMath.updateChangedFlags(n5);
                AttendanceScreens.ItemCard(this.modifier, (ItemIcon)this.third, (String)this.first, (String)this.second, (NullaryFunction)this.onAction, this.enabled, composeRecomposer5, updateChangedFlags5, this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // Reached only for variant 4, the one value the constructors set outside 0 to 3.
            default: {
                final ComposeRecomposer composeRecomposer6 = (ComposeRecomposer)o;
                ((Integer)o2).getClass();
                final int n6 = this.changedFlags | 0b1;
                final int updateChangedFlags6 = IntMath.updateChangedFlags(n6);
                AttendanceScreens.ExpandableSection(this.modifier, (NullaryFunction)this.onAction, (BinaryFunction)this.first, (ResultSource)this.second, (ResultSource)this.third, this.enabled, composeRecomposer6, updateChangedFlags6, this.defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
    
}
