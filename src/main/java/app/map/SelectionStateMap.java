/*
 * Maps each CalendarDayState constant to a switch key from 1 to 6, in the order Normal,
 * InSelectedRange, GreyedOut, Selected, SelectedRangeEnd, SelectedRangeStart.
 */
package app.map;

public abstract class SelectionStateMap {
	public static final int[] $SwitchMap$app$map$CalendarDayState;

	static {
		final int[] ordinals = new int[CalendarDayState.values().length];
		// A constant missing at run time is caught and leaves its slot at 0, a value that none of
		// the listed keys uses.
		try {
			ordinals[CalendarDayState.Normal.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[CalendarDayState.InSelectedRange.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[CalendarDayState.GreyedOut.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[CalendarDayState.Selected.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[CalendarDayState.SelectedRangeEnd.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[CalendarDayState.SelectedRangeStart.ordinal()] = 6;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$map$CalendarDayState = ordinals;
	}
}
