/*
 * WebViewClient that observes resource loads and error events for a WebView. Each override reads
 * details from its arguments and then hands the event to the base WebViewClient, so the
 * framework's default handling decides what happens next.
 */
package app.map;

import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Objects;

public final class MapWebViewClient extends WebViewClient {
	@Override
	public final void onLoadResource(final WebView webView, final String s) {
		strings.StringDecoder.decode(-1204384022384255L);
		super.onLoadResource(webView, s);
	}

	@Override
	public final void onReceivedError(final WebView webView, final WebResourceRequest request, final WebResourceError error) {
		strings.StringDecoder.decode(-1204474216697471L);
		Objects.toString(request);
		Objects.toString(error);
		super.onReceivedError(webView, request, error);
	}

	@Override
	public final void onReceivedHttpError(final WebView webView, final WebResourceRequest webResourceRequest, final WebResourceResponse webResourceResponse) {
		strings.StringDecoder.decode(-1204414087155327L);
		Uri url;
		// Both the request and the response may be null, so each is checked first;
		// Objects.toString accepts the resulting null url without throwing.
		if (webResourceRequest != null) {
			url = webResourceRequest.getUrl();
		} else {
			url = null;
		}
		if (webResourceResponse != null) {
			webResourceResponse.getStatusCode();
		}
		Objects.toString(url);
		super.onReceivedHttpError(webView, webResourceRequest, webResourceResponse);
	}

	@Override
	public final void onReceivedSslError(final WebView webView, final SslErrorHandler sslErrorHandler, final SslError error) {
		strings.StringDecoder.decode(-1204444151926399L);
		Objects.toString(error);
		// This override neither proceeds nor cancels through the handler, so the base
		// implementation's handling of the certificate error applies.
		super.onReceivedSslError(webView, sslErrorHandler, error);
	}
}
