package app.core6;

import android.media.Image;

import java.util.concurrent.Executor;

import app.camera.FrameAnalyzer;
import app.camera.ImageFrame;

import app.core3.ChainedListener;
import app.core3.ScanResultMapper;
import app.core3.TaskResult;
import app.core3.TaskThreads;

import app.flow2.EventChannel;
import app.flow2.SharedEvents;
import app.flow2.StateFlowFactory;

import app.frames.InputFrame;

import app.mlcontext.MlContext;

import app.registry.ComponentLogger;
import app.registry.ComponentLoggers;

import app.scanner.BarcodeScannerClient;
import app.scanner.ScannerAvailability;
import app.scanner.ScannerDelegate;
import app.scanner.ScannerFactory;

import app.scanoptions.BarcodeOptions;

import camera.capture.TaggedDispatcher;

import strings.StringDecoder;

import app.threads.MainThreadExecutor;

/**
 * Runs barcode scanning on camera frames. A new scan starts only when busy is clear, or when at
 * least a second has passed since lastScanTime.
 */
public final class BarcodeAnalyzer implements FrameAnalyzer {
    public boolean busy;
    public long lastScanTime;
    public int frameCount;
    public final EventChannel frameChannel = StateFlowFactory.sharedEvents(0, 10, null, 5);
    public final SharedEvents frameFlow = StateFlowFactory.readOnly(this.frameChannel);
    public final BarcodeScannerClient detector;

    public BarcodeAnalyzer() {
        BarcodeOptions barcodeOptions = new BarcodeOptions(256);
        StringDecoder.decode(-1143262342794879L);
        ScannerFactory scannerFactory = (ScannerFactory) MlContext.getInstance().get(ScannerFactory.class);
        ScannerDelegate scannerDelegate = (ScannerDelegate) scannerFactory.delegateCache.get(barcodeOptions);
        Executor executor = (Executor) scannerFactory.executorSelector.executorProvider.get();
        // The logger name depends on whether the scanner is bundled with the app or supplied by
        // Play services.
        ComponentLogger logger = ComponentLoggers.forName(true != ScannerAvailability.isBundled() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
        BarcodeScannerClient scannerClient = new BarcodeScannerClient(barcodeOptions, scannerDelegate, executor, logger);
        StringDecoder.decode(-1143309587435135L);
        this.detector = scannerClient;
    }

    @Override // app.camera.FrameAnalyzer
    public final void analyze(ImageFrame imageFrame) {
        StringDecoder.decode(-1143374011944575L);
        Image image = imageFrame.imageHolder.getImage();
        // The index counts every frame, including frames that are skipped below.
        int frameIndex = this.frameCount++;
        // This start time is taken before the check and handed to the result handler together with
        // the frame index.
        long nowMillis = ScreenHelpers.getStore().nowMillis();
        // Scan only when no scan is pending or the last one was at least a second ago
        if (image != null && (!this.busy || ScreenHelpers.getStore().nowMillis() - this.lastScanTime >= 1000L)) {
            this.busy = false;
            InputFrame inputFrame = InputFrame.fromMediaImage(image, imageFrame.imageInfo.rotationDegrees());
            BarcodeScannerClient scannerClient = this.detector;
            TaskResult scanTask = scannerClient.process(inputFrame);
            int width = inputFrame.width;
            int height = inputFrame.height;
            ScanResultMapper mapper = new ScanResultMapper(scannerClient, width, height);
            MainThreadExecutor mainExecutor = TaskThreads.mainThread;
            TaskResult taskResult = new TaskResult();
            ChainedListener listener = new ChainedListener(mainExecutor, mapper, taskResult);
            scanTask.listeners.enqueue(listener);
            // The listener is enqueued before the flush, so a task that has already finished still
            // delivers its result.
            scanTask.flushIfComplete();
            CopiedKeySender resultHandler = new CopiedKeySender(this, nowMillis, frameIndex);
            taskResult.addSuccessListener(mainExecutor, new TaggedDispatcher(5, resultHandler));
            taskResult.addFailureListener(mainExecutor, new TaggedDispatcher(6, this));
            // This path returns without closing the frame. The completion listener is handed the
            // frame instead.
            taskResult.addCompleteListener(new TaggedDispatcher(7, imageFrame));
            return;
        }
        // Skipped frames are closed here, so their image buffer is released.
        imageFrame.close();
    }
}
