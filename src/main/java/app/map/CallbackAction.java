/*
 * Zero-argument callback that moves the shared CalendarState by one month: kind 0 shows the
 * previous month and every other kind shows the next one.
 */
package app.map;

import kotlin.Unit;

public final class CallbackAction implements kotlin.jvm.functions.Function0 {
	public final int kind;
	public final CalendarState calendar;

	public CallbackAction(final CalendarState calendar, final int kind) {
		this.kind = kind;
		this.calendar = calendar;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			default: {
				this.calendar.showNextMonth();
				break;
			}
			case 0: {
				this.calendar.showPreviousMonth();
				break;
			}
		}
		return Unit.INSTANCE;
	}
}
