/*
 * Switch table keyed by RecordPhase ordinal that gives Pending, Uploading, Ready, Recording and
 * Review the keys 1 to 5; a constant missing at run time keeps key 0.
 */
package app.recording;

public abstract class UploadStateMap {
	public static final int[] $SwitchMap$app$recording$RecordPhase;

	static {
		final int[] ordinals = new int[RecordPhase.values().length];
		try {
			ordinals[RecordPhase.Pending.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[RecordPhase.Uploading.ordinal()] = 2;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[RecordPhase.Ready.ordinal()] = 3;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[RecordPhase.Recording.ordinal()] = 4;
		} catch (NoSuchFieldError e) {
		}
		try {
			ordinals[RecordPhase.Review.ordinal()] = 5;
		} catch (NoSuchFieldError e) {
		}
		$SwitchMap$app$recording$RecordPhase = ordinals;
	}
}
