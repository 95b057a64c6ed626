package app.bridge;

import android.webkit.WebChromeClient;

import com.ironsource.adqualitysdk.sdk.events.hu_2;
import com.ironsource.adqualitysdk.sdk.events.hy_2;

/**
 * Matcher that checks if the declared type exactly matches {@code WebChromeClient}.
 */
public final class WebChromeClientMatcher implements hy_2 {

    @Override
    public final boolean ﻐ(hu_2 accessor) {
        // Uses equals rather than isAssignableFrom, so fields declared as a WebChromeClient
        // subclass do not match.
        return WebChromeClient.class.equals(accessor.ﾇ().getType());
    }
}
