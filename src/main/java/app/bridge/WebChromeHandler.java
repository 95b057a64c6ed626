/*
 * WebChromeClient that forwards JavaScript prompt messages, and a single page-load signal, to a
 * jp_2.
 */
package app.bridge;

import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.jp_2;

public final class WebChromeHandler extends WebChromeClient {
    public final jp_2 webViewHelper;
    public boolean loadFinished = false;

    public WebChromeHandler(jp_2 webViewEventDispatcher) {
        this.webViewHelper = webViewEventDispatcher;
    }

    @Override
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        // Returning false leaves the prompt to the WebView's default handling, because the result
        // is neither confirmed nor cancelled here.
        this.webViewHelper.ﻐ(webView, message);
        return false;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        // loadFinished latches, so ﻛ runs at most once per handler even if progress reaches 100
        // again on later loads.
        if (newProgress == 100 && !this.loadFinished) {
            this.loadFinished = true;
            this.webViewHelper.ﻛ(webView);
        }
    }
}
