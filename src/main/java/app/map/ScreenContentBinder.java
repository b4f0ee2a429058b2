/*
 * Stores the modifier, list state, RtcClient and padding for AttendanceScreens.VideoOptionsMenu
 * and makes that call whenever invoked, taking the f3.h0_2 from the first argument.
 */
package app.map;

import app.rtc.RtcClient;

import kotlin.Unit;

public final class ScreenContentBinder implements rm.e_2 {
	public final int kind;
	public final w3.s_2 modifier;
	public final jk.r0_2 listState;
	public final RtcClient client;
	public final d0.f_2 padding;
	public final int flags;

	public ScreenContentBinder(final w3.s_2 modifier, final jk.r0_2 listState, final RtcClient client, final d0.f_2 padding, final int flags, final int kind) {
		this.kind = kind;
		this.modifier = modifier;
		this.listState = listState;
		this.client = client;
		this.padding = padding;
		this.flags = flags;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		// Both cases make the same call, so kind has no effect; flags always reach f3.r_2.F with
		// bit 0 set, so 2 becomes 3, and the second argument is not read.
		switch (this.kind) {
			default: {
				final f3.h0_2 composeRecomposer = (f3.h0_2) obj;
				AttendanceScreens.VideoOptionsMenu(this.modifier, this.listState, this.client, this.padding, composeRecomposer, f3.r_2.F(this.flags | 0x1));
				break;
			}
			case 0: {
				final f3.h0_2 composeRecomposer2 = (f3.h0_2) obj;
				AttendanceScreens.VideoOptionsMenu(this.modifier, this.listState, this.client, this.padding, composeRecomposer2, f3.r_2.F(this.flags | 0x1));
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
