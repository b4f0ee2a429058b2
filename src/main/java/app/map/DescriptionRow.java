/*
 * Wraps a call to AttendanceScreens.MessageText with a fixed modifier, text run, description and
 * style, made when invoked with the first argument as the f3.h0_2.
 */
package app.map;

import app.text.TextRun;

import kotlin.Unit;

public final class DescriptionRow implements rm.e_2 {
	public final int kind;
	public final w3.s_2 modifier;
	public final TextRun textRun;
	public final CharSequence description;
	public final i5.q0_2 style;

	public DescriptionRow(final w3.s_2 modifier, final TextRun textRun, final CharSequence description, final i5.q0_2 style, final int n, final int kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.textRun = textRun;
		this.description = description;
		this.style = style;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		// Both branches are identical and pass the constant 0x1 | 0x6, which is 7, to f3.r_2.F, so
		// neither kind nor any constructor int affects the call.
		switch (this.kind) {
			default: {
				final f3.h0_2 composeRecomposer = (f3.h0_2) obj;
				AttendanceScreens.MessageText(this.modifier, this.textRun, this.description, this.style, composeRecomposer, f3.r_2.F(0x1 | 0x6));
				break;
			}
			case 0: {
				final f3.h0_2 composeRecomposer2 = (f3.h0_2) obj;
				AttendanceScreens.MessageText(this.modifier, this.textRun, this.description, this.style, composeRecomposer2, f3.r_2.F(0x1 | 0x6));
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
