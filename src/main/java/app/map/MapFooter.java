/*
 * Makes the AttendanceScreens.MessageContent call with a stored WebState, modifier and
 * MarkdownTypography when invoked, taking the f3.h0_2 from the first argument.
 */
package app.map;

import app.markdown.MarkdownTypography;

import kotlin.Unit;

public final class MapFooter implements rm.e_2 {
	public final int kind;
	public final WebState webState;
	public final w3.s_2 modifier;
	public final MarkdownTypography typography;
	public final int flags;

	public MapFooter(final WebState webState, final w3.s_2 modifier, final MarkdownTypography typography, final int flags, final int kind) {
		this.kind = kind;
		this.webState = webState;
		this.modifier = modifier;
		this.typography = typography;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		final int kind = this.kind;
		final f3.h0_2 composeRecomposer = (f3.h0_2) obj;
		// kind is read, but both branches make the same call; flags reach f3.r_2.F with bit 0
		// forced on, so 4 becomes 5.
		switch (kind) {
			default: {
				AttendanceScreens.MessageContent(this.webState, this.modifier, this.typography, composeRecomposer, f3.r_2.F(this.flags | 0x1));
				break;
			}
			case 0: {
				AttendanceScreens.MessageContent(this.webState, this.modifier, this.typography, composeRecomposer, f3.r_2.F(this.flags | 0x1));
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
