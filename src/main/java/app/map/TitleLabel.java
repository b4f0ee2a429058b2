/*
 * Text wrapper that calls AttendanceScreens.LabelText when kind is 0 and BodyText for any other
 * kind, passing the stored text and modifier along with the Composer taken from the first invoke
 * argument.
 */
package app.map;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TitleLabel implements Function2 {
	public final int kind;
	public final String text;
	public final Modifier modifier;
	public final int flags;

	public TitleLabel(final String text, final Modifier modifier, final int flags, final int kind) {
		this.kind = kind;
		this.text = text;
		this.modifier = modifier;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		final Composer composeRecomposer = (Composer) obj;
		switch (this.kind) {
			default: {
				// Bit 0 of flags is set before updateChangedFlags in both branches; for flags 0
				// the value passed in is 1.
				AttendanceScreens.BodyText(RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), composeRecomposer, this.text, this.modifier);
				break;
			}
			case 0: {
				AttendanceScreens.LabelText(RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1), composeRecomposer, this.text, this.modifier);
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
