/*
 * Copies five spacing values out of x6_2.a(composer) once, at construction. The long fields are
 * final, so later changes to that source are not seen.
 */
package app.attachments;

import app.attendance.h0_2;

import app.screen.x6_2;

public final class DimensionSet {
    public final long bottomSpacing;
    public final long endSpacing;
    public final long gapSpacing;
    public final long startSpacing;
    public final long topSpacing;

    public DimensionSet(h0_2 composer) {
        this.startSpacing = x6_2.a(composer).u;
        this.topSpacing = x6_2.a(composer).c;
        // endSpacing and gapSpacing both read field E, so the two always hold the same value.
        this.endSpacing = x6_2.a(composer).E;
        this.bottomSpacing = x6_2.a(composer).C;
        this.gapSpacing = x6_2.a(composer).E;
    }
}
