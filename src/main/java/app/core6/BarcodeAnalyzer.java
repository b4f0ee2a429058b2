/*
 * CameraX frame analyzer that passes camera images to an ML Kit barcode scanner limited to QR
 * codes and reports the outcomes through a shared flow. analyze numbers each frame, decides
 * whether to start a scan, and hands successful results to a CopiedKeySender on the main thread.
 * Failures are wrapped in ErrorResult and offered to frameChannel, and callers collect from
 * frameFlow, the read-only view of that channel. When a scan runs, the frame is closed after the
 * task completes; when the frame is skipped, it is closed at once.
 */
package app.core6;

import android.media.Image;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;

import java.util.concurrent.Executor;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import strings.StringDecoder;

public final class BarcodeAnalyzer implements ImageAnalysis.Analyzer {
    /**
     * Cleared whenever a scan starts and set by the failure listener; while it is true, frames are
     * skipped until a second has passed since lastScanTime.
     */
    public boolean busy;
    public long lastScanTime;
    public int frameCount;
    /**
     * No replay and ten buffer slots; tryEmit never waits, so it returns false when the buffer is
     * full.
     */
    public final MutableSharedFlow<ScanState> frameChannel = SharedFlowKt.MutableSharedFlow(0, 10, BufferOverflow.SUSPEND);
    public final SharedFlow<ScanState> frameFlow = FlowKt.asSharedFlow(this.frameChannel);
    public final BarcodeScanner detector;

    public BarcodeAnalyzer() {
        // 256: QR codes only.
        BarcodeScannerOptions barcodeOptions = new BarcodeScannerOptions.Builder().setBarcodeFormats(256).build();
        StringDecoder.decode(-1143262342794879L);
        BarcodeScanner scannerClient = BarcodeScanning.getClient(barcodeOptions);
        StringDecoder.decode(-1143309587435135L);
        this.detector = scannerClient;
    }

    @Override // androidx.camera.core.ImageAnalysis.Analyzer
    public final void analyze(ImageProxy imageFrame) {
        StringDecoder.decode(-1143374011944575L);
        Image image = imageFrame.getImage();
        // Post-increment, so the first frame gets index 0; the index and the timestamp travel with
        // the success handler.
        int frameIndex = this.frameCount++;
        long nowMillis = System.currentTimeMillis();
        // Scan only when no scan is pending or the last one was at least a second ago
        if (image != null && (!this.busy || System.currentTimeMillis() - this.lastScanTime >= 1000L)) {
            // Cleared before the scan starts, so only a later failure sets it again.
            this.busy = false;
            // The detector takes the frame itself (ML Kit's InputImage logs through ML Kit's context,
            // which nothing initializes here).
            Task<java.util.List<com.google.mlkit.vision.barcode.common.Barcode>> taskResult =
                    this.detector.process(image, imageFrame.getImageInfo().getRotationDegrees());
            Executor mainExecutor = TaskExecutors.MAIN_THREAD;
            CopiedKeySender resultHandler = new CopiedKeySender(this, nowMillis, frameIndex);
            taskResult.addOnSuccessListener(mainExecutor, resultHandler::invoke);
            taskResult.addOnFailureListener(mainExecutor, e -> {
                StringDecoder.decode(-1143421256584831L);
                // Any failure still marks the analyzer busy, stamps lastScanTime and offers the
                // error to frameChannel.
                this.busy = true;
                this.lastScanTime = System.currentTimeMillis();
                this.frameChannel.tryEmit(new ErrorResult(e));
            });
            // The image stays open until the task completes, because the detector is still reading
            // it until then.
            taskResult.addOnCompleteListener(task -> imageFrame.close());
            return;
        }
        // Skipped frames are closed as well, because CameraX does not deliver new frames while
        // earlier ones stay open.
        imageFrame.close();
    }
}
