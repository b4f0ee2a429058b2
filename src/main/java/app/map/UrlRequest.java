/*
 * Immutable holder that pairs a WebView with a Uri. It has no behaviour beyond its two fields.
 */
package app.map;

import android.net.Uri;
import android.webkit.WebView;

public final class UrlRequest {

    public final WebView owner;
    public final Uri url;

    public UrlRequest(WebView webView, Uri uri) {
        this.owner = webView;
        this.url = uri;
    }
}
