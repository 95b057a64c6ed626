/*
 * Interstitial bridge plugin. initialize runs the common plugin setup first, then keeps the web
 * view's JS communication object as its controller if that object is an InterstitialJsObject.
 */
package com.brilano.sdk.basead.webtemplet.adformat.intestitial;

import com.brilano.sdk.basead.webtemplet.WTWebView;
import com.brilano.sdk.basead.webtemplet.adformat.WTCommonJSBridgePlugin;

public class WTScreenJSBridgePlugin extends WTCommonJSBridgePlugin {
    private final String tag = getClass().getSimpleName();
    private InterstitialJsObject controller;
    @Override
    public void initialize(WTWebView webView) {
        super.initialize(webView);
        // Failures in the lookup are caught here, so they do not escape initialize once the common
        // setup has completed.
        try {
            // Any other object type leaves controller null, and the instanceof test also rejects
            // null.
            if (webView.getJsCommunicationObject() != null && webView.getJsCommunicationObject() instanceof InterstitialJsObject) {
                controller = (InterstitialJsObject) webView.getJsCommunicationObject();

            }
        } catch (Throwable t) {
            t.getMessage();
        }
    }
}
