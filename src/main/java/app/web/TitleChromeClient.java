/*
 * Publishes each page title that the WebView reports into the activity's TitleViewModel state, so
 * observers of that flow see the current title.
 */
package app.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity;

public final class TitleChromeClient extends WebChromeClient {
    public final SimpleWebActivity activity;

    public TitleChromeClient(SimpleWebActivity simpleWebActivity) {
        this.activity = simpleWebActivity;
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String str) {
        super.onReceivedTitle(webView, str);
        TitleViewModel titleViewModel = (TitleViewModel) this.activity.getViewModel();
        // A null title becomes an empty string, the same text the flow is created from.
        if (str == null) {
            str = "";
        }
        titleViewModel.state.setValue(str);
    }
}
