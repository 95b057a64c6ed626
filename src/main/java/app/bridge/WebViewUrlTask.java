/*
 * Deferred task that reads the web view's original URL and runs the owner's JS handler on the
 * view. Both results are wrapped in a FetchAllIdsCont and posted through t_2.ﾇ for the next step.
 */
package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.t_2;

public final class WebViewUrlTask extends it {

    public final WebView webView;
    public final boolean reload;
    public final String url;
    public final WebViewJsBridge owner;

    public WebViewUrlTask(WebViewJsBridge wvjsBridge, WebView wv, String url, boolean reload) {
        this.owner = wvjsBridge;
        this.webView = wv;
        this.url = url;
        this.reload = reload;
    }

    @Override
    public final void ｋ() {
        // This local url shadows the field, so the continuation receives the view's original URL
        // rather than the one given to the constructor.
        String url = webView.getOriginalUrl();
        Object loaded = owner.jsHandler.process(webView);
        t_2.ﾇ(new FetchAllIdsCont(this, url, loaded));
    }
}
