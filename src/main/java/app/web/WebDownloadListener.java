/*
 * Handles WebView download requests by passing the download url to openUrl with the WebView's
 * context. Any Exception this throws is printed and dropped.
 */
package app.web;

import android.webkit.DownloadListener;
import android.webkit.WebView;

import app.core3.OpenUrlKt;

public final class WebDownloadListener implements DownloadListener {
    public final WebView webView;

    public WebDownloadListener(WebView webView) {
        this.webView = webView;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        try {
            OpenUrlKt.openUrl(this.webView.getContext(), str);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
