/*
 * Stores the arguments of AttendanceScreens.AttendanceItem and makes that call on invoke, using
 * the first invoke argument as the f3.h0_2 and ignoring the second.
 */
package app.map;

import kotlin.Unit;

public final class CheckInRow implements rm.e_2 {
	public final w3.s_2 modifier;
	public final AttendanceAction action;
	public final tn.a0_2 timestamp;
	public final boolean selected;
	public final String label;
	public final int flags;

	public CheckInRow(final w3.s_2 modifier, final AttendanceAction action, final tn.a0_2 timestamp, final boolean selected, final String label, final int n, final int flags) {
		this.modifier = modifier;
		this.action = action;
		this.timestamp = timestamp;
		this.selected = selected;
		this.label = label;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		final f3.h0_2 composeRecomposer = (f3.h0_2) obj;
		// Unlike the sibling wrappers, the constant 1 goes to f3.r_2.F, and the stored flags field
		// is passed unchanged as the last argument.
		AttendanceScreens.AttendanceItem(this.modifier, this.action, this.timestamp, this.selected, this.label, composeRecomposer, f3.r_2.F(1), this.flags);
		return Unit.INSTANCE;
	}
}
