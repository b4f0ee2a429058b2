package app.map;

import kotlin.Unit;

public final class TitleLabel implements rm.e_2 {
	public final int kind;
	public final String text;
	public final w3.s_2 modifier;
	public final int flags;

	public TitleLabel(final String text, final w3.s_2 modifier, final int flags, final int kind) {
		this.kind = kind;
		this.text = text;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		final f3.h0_2 composeRecomposer = (f3.h0_2) obj;
		// kind 0 renders LabelText and any other value renders BodyText. Both take text and
		// modifier after flags with bit 0 set.
		switch (this.kind) {
			default: {
				AttendanceScreens.BodyText(f3.r_2.F(this.flags | 0x1), composeRecomposer, this.text, this.modifier);
				break;
			}
			case 0: {
				AttendanceScreens.LabelText(f3.r_2.F(this.flags | 0x1), composeRecomposer, this.text, this.modifier);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
