/*
 * Captures the arguments of ColumnComposables.textRunItem so the call can be repeated later with a
 * new composer. invoke takes the composer as its first argument, casts the second to Number
 * without using it, and returns Unit.
 */
package app.columns;

import bi.c_2;

import app.attendance.h0_2;
import app.attendance.r_2;

import jp.TextRun;

import kotlin.Unit;

import app.function.e_2;

public final class RecomposeAction implements e_2 {
    public final TextRun textRun;
    public final c_2 item;
    public final String label;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public RecomposeAction(TextRun textRun, c_2 item, String label, boolean enabled, int changed, int defaults) {
        this.textRun = textRun;
        this.item = item;
        this.label = label;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        h0_2 composer2 = (h0_2) object;
        ((Number) object2).intValue();
        // Bit 0 of the stored changed mask is forced on before r_2.F, while defaults is passed
        // through unchanged.
        int n = r_2.F(this.changed | 1);
        ColumnComposables.textRunItem(this.textRun, this.item, this.label, this.enabled, composer2, n, this.defaults);
        return Unit.INSTANCE;
    }
}
