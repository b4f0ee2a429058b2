package app.map;

import android.webkit.JavascriptInterface;

import kotlinx.serialization.KSerializer;

import app.core5.TaggedDelegate;
import app.coroutines.CoroutineDispatchers;
import app.coroutines.Launchers;
import app.json.JsonDecoder;
import app.registry.CoroutineResultHelper;
import app.background.SuspendLambdaRunner;
import kotlin.Result;

public final class WebMessageBridge {

    public final TaggedDelegate owner;

    public WebMessageBridge(TaggedDelegate taskMessageFactory) {
        this.owner = taskMessageFactory;
    }

    /**
     * Called from page JavaScript on a WebView binder thread, not the main thread. Null input,
     * malformed JSON or a payload of the wrong shape is dropped without any reply.
     */
    @JavascriptInterface
    public final void postMessage(String str) {
        if (str != null) {
            Object objResultOfFailure;
            try {
                JsonDecoder decoder = JsonConfig.json;
                decoder.getClass();
                objResultOfFailure = (MapOverlay) decoder.fromJson(str, (KSerializer) MapOverlay.Companion.serializer());
            } catch (Throwable th) {
                objResultOfFailure = CoroutineResultHelper.resultOfFailure(th);
            }
            // A failed decode is turned into null, so the check below ignores it.
            if (objResultOfFailure instanceof Result.Failure) {
                objResultOfFailure = null;
            }
            MapOverlay attendPayload = (MapOverlay) objResultOfFailure;
            if (attendPayload != null) {
                SuspendLambdaRunner runner = new SuspendLambdaRunner(this.owner, attendPayload, this, null, 27);
                // Handling moves to the Default dispatcher so the JavaScript-facing thread returns
                // immediately.
                Launchers.launch(CoroutineDispatchers.DEFAULT, null, null, runner, 3);
            }
        }
    }
}
