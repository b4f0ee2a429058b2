/*
 * JavaScript bridge for a WebView. A page passes a JSON string to postMessage, which decodes it as
 * a MapOverlay using the shared JsonConfig.json. After a successful decode it launches a
 * SuspendLambdaRunner, holding the owning WebViewState, the payload and this bridge, on
 * Dispatchers.Default.
 */
package app.map;

import android.webkit.JavascriptInterface;

import kotlinx.serialization.KSerializer;

import app.background.SuspendLambdaRunner;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.serialization.json.Json;

public final class WebMessageBridge {

    public final WebViewState owner;

    public WebMessageBridge(WebViewState taskMessageFactory) {
        this.owner = taskMessageFactory;
    }

    @JavascriptInterface
    public final void postMessage(String str) {
        if (str != null) {
            Object objResultOfFailure;
            try {
                Json decoder = JsonConfig.json;
                decoder.getClass();
                objResultOfFailure = (MapOverlay) decoder.decodeFromString((KSerializer) MapOverlay.Companion.serializer(), str);
            } catch (Throwable th) {
                // Any throwable from decoding becomes a Result failure, for example malformed JSON
                // or a field the serializer rejects.
                objResultOfFailure = ResultKt.createFailure(th);
            }
            // A failure is turned into null, so an undecodable message is dropped and no exception
            // leaves postMessage.
            if (objResultOfFailure instanceof Result.Failure) {
                objResultOfFailure = null;
            }
            MapOverlay attendPayload = (MapOverlay) objResultOfFailure;
            if (attendPayload != null) {
                SuspendLambdaRunner runner = new SuspendLambdaRunner(this.owner, attendPayload, this, null, 27);
                // Each accepted message gets a new scope on Dispatchers.Default, so postMessage
                // returns at once while the runner does its work on that dispatcher.
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, runner);
            }
        }
    }
}
