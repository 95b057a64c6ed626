/*
 * Supplies a do-nothing WebViewCallback: every void hook has an empty body, so a subclass
 * overrides only the events it cares about and the rest are ignored. The two methods that must
 * return a value give fixed answers instead.
 */
package com.brilano.sdk.expressad.atsignalcommon.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import com.brilano.sdk.expressad.atsignalcommon.windvane.WebViewCallback;

public class DefaultWebViewCallback implements WebViewCallback {

    protected static final String TAG = "RVWindVaneWebView";

    @Override
    public void onSignal(Object result) {

    }

    @Override
    public void onSignalWithMessage(Object result, String msg) {

    }

    @Override
    public void onSignalStatus(String action, int tag, int status) {

    }

    @Override
    public void readyState(WebView webview, int status) {

    }

    @Override
    public void loadingResourceStatus(WebView webview, int success) {

    }

    @Override
    public String getEmptyJson(String className) {
        // Returns the same empty JSON object for any className, including null, since the argument
        // is never read.
        return "{}";
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String apiVersion) {
        // Answers true for every webview and string passed in; a subclass overrides this to vary
        // the answer.
        return true;
    }

    @Override
    public void onRenderProcessGone(WebView webView) {

    }
}
