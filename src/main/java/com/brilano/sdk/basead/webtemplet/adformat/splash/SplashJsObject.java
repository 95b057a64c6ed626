/*
 * JsObjectBase subclass that the splash plugin recognises as its bridge object.
 */
package com.brilano.sdk.basead.webtemplet.adformat.splash;

import com.brilano.sdk.basead.webtemplet.adformat.JsObjectBase;

public class SplashJsObject extends JsObjectBase {
    private final String type = "ww";
}
