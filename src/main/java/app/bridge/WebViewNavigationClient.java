/*
 * WebViewClient that reports page starts and finishes to a jp_2 and sorts each navigation into one
 * of two kinds. URLs that begin with the handler's prefix a are consumed, and their remainder is
 * handed to jp_2.ｋ. Other URLs go to jp_2.ﻐ with a flag, and the WebView then loads them itself.
 * pageStarted, pageLoaded and lastUrl carry state between callbacks so that flag can be computed.
 */
package app.bridge;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ironsource.adqualitysdk.sdk.events.jp_2;

public final class WebViewNavigationClient extends WebViewClient {
    public final jp_2 handler;
    public boolean pageStarted = false;
    public boolean pageLoaded = false;
    /**
     * The first original URL seen, later compared against the WebView's current original URL.
     */
    public String lastUrl = null;

    @Override
    public final void onPageFinished(WebView webView, String url) {
        this.handler.ﻛ(webView);
        this.pageStarted = false;
        this.pageLoaded = true;
        if (this.lastUrl == null) {
            this.lastUrl = webView.getOriginalUrl();
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
        this.handler.ﻛ(webView);
        this.pageStarted = true;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.startsWith(this.handler.a)) {
            this.lastUrl = webView.getOriginalUrl();
            jp_2 webViewEventDispatcher = this.handler;
            String prefix = webViewEventDispatcher.a;
            // Example: for a prefix of "x:" and a url of "x:abc", ｋ receives "abc", and returning
            // true stops the WebView from loading it.
            webViewEventDispatcher.ｋ(webView, prefix, url.substring(prefix.length()));
            return true;
        }
        if (this.lastUrl == null) {
            this.lastUrl = webView.getOriginalUrl();
        }
        // The flag is true when a page has both started and loaded; otherwise it is true only if
        // both original URLs are known and they differ.
        this.handler.ﻐ(webView, url, this.pageStarted && this.pageLoaded ? true : webView.getOriginalUrl() != null && this.lastUrl != null && !webView.getOriginalUrl().equals(this.lastUrl));
        this.pageLoaded = true;
        this.pageStarted = false;
        return false;
    }

    public WebViewNavigationClient(jp_2 webViewEventDispatcher) {
        this.handler = webViewEventDispatcher;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        // The request overload delegates to the String form, so both entry points share the same
        // state.
        return shouldOverrideUrlLoading(webView, webResourceRequest.getUrl().toString());
    }
}
