/*
 * JsObjectBase subclass that the interstitial plugin recognises as its bridge object.
 */
package com.brilano.sdk.basead.webtemplet.adformat.intestitial;

import com.brilano.sdk.basead.webtemplet.adformat.JsObjectBase;

public class InterstitialJsObject extends JsObjectBase {
    private final String type = "ww";
}
