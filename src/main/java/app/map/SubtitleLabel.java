/*
 * Two-mode wrapper whose mode is set by which constructor is used, told apart by parameter order:
 * kind 0 calls AttendanceScreens.MessageImage and kind 1 calls TitledContent, both with the two
 * strings and the modifier.
 */
package app.map;

import kotlin.Unit;

public final class SubtitleLabel implements rm.e_2 {
	public final int kind;
	public final String first;
	public final String second;
	public final w3.s_2 modifier;

	/**
	 * Modifier-first order selects kind 0; the trailing int is not stored.
	 */
	public SubtitleLabel(final w3.s_2 modifier, final String first, final String second, final int flags) {
		this.kind = 0;
		this.modifier = modifier;
		this.first = first;
		this.second = second;
	}

	/**
	 * String-first order selects kind 1.
	 */
	public SubtitleLabel(String first, String second, w3.s_2 modifier, int n) {
		this.kind = 1;
		this.first = first;
		this.second = second;
		this.modifier = modifier;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		final int kind = this.kind;
		final f3.h0_2 composeRecomposer = (f3.h0_2) obj;
		// f3.r_2.F gets 7 for kind 0 and 1 for kind 1, fixed values independent of any constructor
		// int.
		switch (kind) {
			default: {
				AttendanceScreens.TitledContent(f3.r_2.F(1), composeRecomposer, this.first, this.second, this.modifier);
				break;
			}
			case 0: {
				AttendanceScreens.MessageImage(f3.r_2.F(0x1 | 0x6), composeRecomposer, this.first, this.second, this.modifier);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
