/*
 * WebChromeClient that feeds WebView events into a shared WebViewState. Load progress is written
 * to its progress value. A file-chooser request stores the platform callback in fileChooserState
 * and then emits Unit on eventSink. Console messages go on to the default WebChromeClient
 * handling.
 */
package app.map;

import android.net.Uri;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.Objects;

import kotlin.Unit;
import strings.StringDecoder;

public final class WebChromeClientImpl extends WebChromeClient {

    public final WebViewState state;

    public WebChromeClientImpl(WebViewState webViewHolder) {
        this.state = webViewHolder;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        StringDecoder.decode(-1302395176078975L);
        if (consoleMessage != null) {
            consoleMessage.message();
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public final void onProgressChanged(WebView webView, int i) {
        // WebView reports progress as 0 to 100. Dividing by 100.0F stores a fraction from 0.0 to
        // 1.0, so 45 becomes 0.45.
        this.state.progress.setValue(i / 100.0F);
        super.onProgressChanged(webView, i);
    }

    @Override
    public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        StringDecoder.decode(-1302425240850047L);
        if (fileChooserParams != null) {
            fileChooserParams.getMode();
        }
        CharSequence title = fileChooserParams != null ? fileChooserParams.getTitle() : null;
        if (fileChooserParams != null) {
            String[] acceptTypes = fileChooserParams.getAcceptTypes();
            if (acceptTypes != null) {
                String.join(StringDecoder.decode(-1302455305621119L), acceptTypes);
            }
        }
        Objects.toString(fileChooserParams);
        Objects.toString(title);
        WebViewState webViewHolder = this.state;
        // The callback is stored before the emit, so a collector reacting to eventSink already
        // finds it set. WebView expects it to be invoked later with the picked Uris or null.
        webViewHolder.fileChooserState.setValue(valueCallback);
        // The picker request: the screen collects it and opens the file picker.
        webViewHolder.eventSink.tryEmit(Unit.INSTANCE);
        // Returning true tells WebView that the app handles the chooser, so the stored callback
        // stays pending until the app calls it.
        return true;
    }
}
