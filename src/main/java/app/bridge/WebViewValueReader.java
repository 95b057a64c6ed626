/*
 * aa_2 reader whose m returns kg_2.ｋ of the WebView when kind is 0, and kg_2.ﻐ for any other kind
 * value.
 */
package app.bridge;

import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.events.aa_2;
import com.ironsource.adqualitysdk.sdk.events.kg_2;

public final class WebViewValueReader extends aa_2 {
    public final int kind;

    public WebViewValueReader(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object m(WebView webView) {
        switch (this.kind) {
            case 0:
                return kg_2.ｋ(webView);
            default:
                return kg_2.ﻐ(webView);
        }
    }
}
