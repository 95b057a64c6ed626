/*
 * Callbacks for page start, page load, reset and received messages on a WebView, relayed by
 * WebViewEventDispatcher.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.webkit.WebView;

public interface WebViewListener {
    void onPageStarted(WebView view, String url);

    void onPageLoaded(WebView view, String url, boolean isLoaded);

    void onPageReset(WebView view);

    void onMessageReceived(WebView view, String data, String data1);
}
