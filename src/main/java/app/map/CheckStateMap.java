/*
 * Builds lookup arrays indexed by enum ordinal, so a switch over either enum can branch on the
 * small integer keys instead of the constants themselves.
 */
package app.map;

import app.auth.CheckEventType;

/**
 * Two independent tables. CheckEventType maps CheckIn, CheckOut and AutoCheckOut to 1 to 3,
 * and AttendanceAction maps CheckIn and CheckOut to 1 and 2.
 */
public abstract class CheckStateMap {
	public static final int[] $SwitchMap$app$auth$AttendanceEventType;
	public static final int[] $SwitchMap$app$map$AttendanceAction;

	static {
		// The array has one slot per constant, so every ordinal is a valid index; slots not set
		// below stay 0, which matches none of the keys 1 to 3.
		final int[] ordinals = new int[CheckEventType.values().length];
		// Each store is guarded on its own, so a constant missing at run time leaves only its own
		// slot at 0 and class initialization still completes.
		try {
			ordinals[CheckEventType.CheckIn.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[CheckEventType.CheckOut.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[CheckEventType.AutoCheckOut.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$auth$AttendanceEventType = ordinals;
		final int[] actionOrdinals = new int[AttendanceAction.values().length];
		try {
			actionOrdinals[AttendanceAction.CheckIn.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			actionOrdinals[AttendanceAction.CheckOut.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$map$AttendanceAction = actionOrdinals;
	}
}
