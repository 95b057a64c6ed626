/*
 * Splash bridge plugin. initialize runs the common plugin setup first, then keeps the web view's
 * JS communication object as its controller if that object is a SplashJsObject.
 */
package com.brilano.sdk.basead.webtemplet.adformat.splash;

import com.brilano.sdk.basead.webtemplet.WTWebView;
import com.brilano.sdk.basead.webtemplet.adformat.WTCommonJSBridgePlugin;

public class WTSplashJSBridgePlugin extends WTCommonJSBridgePlugin {
    private final String tag = getClass().getSimpleName();
    private SplashJsObject controller;
    @Override
    public void initialize(WTWebView webView) {
        super.initialize(webView);
        // Failures in the lookup are caught here, so they do not escape initialize after the
        // common setup.
        try {
            // Any other object type leaves controller null, and instanceof also rejects null.
            if (webView.getJsCommunicationObject() != null && webView.getJsCommunicationObject() instanceof SplashJsObject) {
                controller = (SplashJsObject) webView.getJsCommunicationObject();

            }
        } catch (Throwable t) {
            t.getMessage();
        }
    }
}
