/*
 * Opens a url for JsBridge when invoked. Mode 0 starts SimpleWebActivity with the url under the
 * link_url extra. Any other mode hands the url to openUrl with the bridge's activity.
 */
package app.web;

import android.content.Intent;
import app.core3.OpenUrlKt;
import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UrlAction implements Function0 {
    // 0 opens the url in an in-app web page, any other value opens it externally.
    public final int mode;
    public final JsBridge bridge;
    public final String url;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                bridge.activity.startActivity(new Intent(bridge.activity, SimpleWebActivity.class).putExtra("link_url", url));
                return Unit.INSTANCE;
            }
            default: {
                OpenUrlKt.openUrl(bridge.activity, this.url);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Arguments come as bridge, url, then mode, which differs from the order the fields are
     * assigned in.
     */
    public UrlAction(JsBridge jsBridge, String str, int i) {
        this.mode = i;
        this.bridge = jsBridge;
        this.url = str;
    }
}
