/*
 * Holds the four arguments of AttendanceScreens.StatusBanner and makes that call when invoked,
 * with the first invoke argument cast to f3.h0_2 and bit 0 of flags set.
 */
package app.map;

import kotlin.Unit;

public final class BadgeRow implements rm.e_2 {
	public final int kind;
	public final w3.s_2 modifier;
	public final r4.b0_2 holder;
	public final int flags;

	public BadgeRow(final w3.s_2 modifier, final r4.b0_2 holder, final int flags, final int kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.holder = holder;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		final int kind = this.kind;
		final f3.h0_2 composeRecomposer = (f3.h0_2) obj;
		// Case 0 and the default make the same call, so kind does not change the result, and the
		// second invoke argument is not read.
		switch (kind) {
			default: {
				AttendanceScreens.StatusBanner(this.modifier, this.holder, composeRecomposer, f3.r_2.F(this.flags | 0x1));
				break;
			}
			case 0: {
				AttendanceScreens.StatusBanner(this.modifier, this.holder, composeRecomposer, f3.r_2.F(this.flags | 0x1));
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
