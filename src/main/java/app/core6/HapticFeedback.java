/*
 * Plays a short vibration pattern for an integer event code. Each known code selects one of the
 * patterns in TransitionSpecs, and unknown codes do nothing. The pattern goes to the Vibrator as a
 * waveform with amplitudes on API 26 and later, and as a plain timing array on older releases.
 */
package app.core6;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import app.dialog.DialogHelper;
import feedback.FeedbackCallback;
import strings.StringDecoder;

public final class HapticFeedback implements FeedbackCallback {
    public final Vibrator vibrator;

    public HapticFeedback(Vibrator vibrator) {
        StringDecoder.decode(-1128955806731903L);
        this.vibrator = vibrator;
    }

    @Override
    public final void perform(int i) {
        DialogHelper dialogHelper;
        // Mapping: 16 gives wideSpec, 17 gives tallSpec, 0 and 6 give fastSpec, 1, 13, 21, 22 and
        // 23 give defaultSpec, and 9, 26 and 27 give slowSpec.
        if (i != 16) {
            if (i != 17) {
                if (i != 6 && i != 0) {
                    if (i != 13 && i != 23 && i != 22 && i != 21 && i != 1) {
                        if (i == 27 || i == 26 || i == 9) {
                            dialogHelper = TransitionSpecs.slowSpec;
                        } else {
                            dialogHelper = null;
                        }
                    } else {
                        dialogHelper = TransitionSpecs.defaultSpec;
                    }
                } else {
                    dialogHelper = TransitionSpecs.fastSpec;
                }
            } else {
                dialogHelper = TransitionSpecs.tallSpec;
            }
        } else {
            dialogHelper = TransitionSpecs.wideSpec;
        }
        // Any other code leaves dialogHelper null, so the method returns without vibrating.
        if (dialogHelper == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            // A repeat index of -1 plays the waveform once, without looping.
            this.vibrator.vibrate(VibrationEffect.createWaveform((long[]) dialogHelper.timings, (int[]) dialogHelper.amplitudes, -1));
        } else {
            // Releases before API 26 have no amplitude control, so only the legacy timing array is
            // used.
            this.vibrator.vibrate((long[]) dialogHelper.legacy, -1);
        }
    }
}
