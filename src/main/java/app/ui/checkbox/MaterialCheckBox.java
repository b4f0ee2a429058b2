/*
 * Checkbox that, when useMaterialThemeColors is set, tints its button with a ColorStateList built
 * from three theme colour attributes and cached in tintList. Turning the flag off removes the
 * tint. Attaching to a window reapplies the tint if the flag is on but the tint was cleared in the
 * meantime.
 */
package app.ui.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import ir.renvaro.hamahangg.R;

import app.shared.helpers.a0_2;

import app.registry.xf_2;

public final class MaterialCheckBox extends a0_2 {


    /**
     * Rows are enabled and checked, enabled and unchecked, disabled and checked, then disabled and
     * unchecked. A negative attribute means that state must be absent, and ColorStateList uses the
     * first row that matches.
     */
    public static final int[][] TINT_STATES = {{android.R.attr.state_enabled, android.R.attr.state_checked}, {android.R.attr.state_enabled, -android.R.attr.state_checked}, {-android.R.attr.state_enabled, android.R.attr.state_checked}, {-android.R.attr.state_enabled, -android.R.attr.state_checked}};
    public boolean useMaterialThemeColors;
    public ColorStateList tintList;

    public MaterialCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        if (this.tintList == null) {
            int activated = xf_2.b(this, R.attr.colorControlActivated);
            int onSurface = xf_2.b(this, R.attr.colorOnSurface);
            int surface = xf_2.b(this, R.attr.colorSurface);
            // Each colors entry pairs with the TINT_STATES row at the same index, so both arrays
            // must keep the same order.
            int[] colors = new int[TINT_STATES.length];
            colors[0] = xf_2.d(1.0f, surface, activated);
            colors[1] = xf_2.d(0.54f, surface, onSurface);
            colors[2] = xf_2.d(0.38f, surface, onSurface);
            colors[3] = xf_2.d(0.38f, surface, onSurface);
            tintList = new ColorStateList(TINT_STATES, colors);
        }
        return tintList;
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            setButtonTintList(null);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }
}
