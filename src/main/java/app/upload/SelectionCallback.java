/*
 * Zero-argument callback that pushes a fixed status singleton into a SelfieCapture when invoked,
 * chosen by the mode given at construction; UploadBarContent keeps instances in the composer as
 * click handlers.
 */
package app.upload;

import app.function.NullaryFunction;
import kotlin.Unit;

public final class SelectionCallback implements NullaryFunction {
    public final int mode;
    public final SelfieCapture capture;

    public SelectionCallback(SelfieCapture selfieCapture, int i) {
        this.mode = i;
        this.capture = selfieCapture;
    }

    @Override
    public final Object invoke() {
        // Mode picks the status: 0 gives Ready, 1 HoldForDetection, 2 Uploading; any other value,
        // such as the 3 that UploadBarContent passes, falls to Ready.
        switch (this.mode) {
            case 0:
                Ready InstationStopEvents2 = Ready.INSTANCE;
                this.capture.setStatus(InstationStopEvents2);
                break;
            case 1:
                HoldForDetection InstationStopEvents = HoldForDetection.INSTANCE;
                this.capture.setStatus(InstationStopEvents);
                break;
            case 2:
                Uploading InstationStopEvents3 = Uploading.INSTANCE;
                this.capture.setStatus(InstationStopEvents3);
                break;
            default:
                Ready fallback = Ready.INSTANCE;
                this.capture.setStatus(fallback);
                break;
        }
        return Unit.INSTANCE;
    }
}
