/*
 * Captures the seven arguments that AttendanceScreens.SearchField needs besides the first invoke
 * argument, and makes that call on invoke with bit 0 of flags set and extraFlags passed unchanged.
 */
package app.map;

import kotlin.Unit;

public final class ButtonBar implements rm.e_2 {
	public final v2.m_2 filter;
	public final w3.s_2 modifier;
	public final boolean first;
	public final boolean second;
	public final int third;
	public final int flags;
	public final int extraFlags;

	public ButtonBar(final v2.m_2 filter, final w3.s_2 modifier, final boolean first, final boolean second, final int n, final int flags, final int extraFlags) {
		this.filter = filter;
		this.modifier = modifier;
		this.first = first;
		this.second = second;
		this.third = n;
		this.flags = flags;
		this.extraFlags = extraFlags;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		final f3.h0_2 composeRecomposer = (f3.h0_2) obj;
		// For example, flags 6 reaches f3.r_2.F as 7, while 7 stays 7; the second invoke argument
		// is not read.
		AttendanceScreens.SearchField(this.filter, this.modifier, this.first, this.second, this.third, composeRecomposer, f3.r_2.F(this.flags | 0x1), this.extraFlags);
		return Unit.INSTANCE;
	}
}
