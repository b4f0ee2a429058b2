package app.map;

import android.net.Uri;

/**
 * Pairs a URI with the ConfigWebView it belongs to.
 */
public final class UrlRequest {

    public final ConfigWebView owner;
    public final Uri url;

    public UrlRequest(ConfigWebView webView, Uri uri) {
        this.owner = webView;
        this.url = uri;
    }
}
