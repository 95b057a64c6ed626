/*
 * Returns the String that cg.q computes for the TJSplitWebView at index 0; the listener is not
 * used.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.cg;
import com.ironsource.adqualitysdk.sdk.events.ch_2;
import com.tapjoy.TJSplitWebView;

import java.util.List;

public final class WebViewStringTask implements ValueConverter {
    @Override
    public final Object convert(List<Object> args, ch_2 listener) {
        TJSplitWebView webView = (TJSplitWebView) args.get(0);
        int i = cg.m + 69;
        cg.n = i % 128;
        if (i % 2 == 0) {
            cg.q(webView);
            throw null;
        }
        // The web view is passed straight through; a first element of another type has already
        // thrown ClassCastException at the cast above.
        String result = cg.q(webView);
        int i2 = cg.n + 95;
        cg.m = i2 % 128;
        if (i2 % 2 == 0) {
            return result;
        }
        throw null;
    }
}
