/*
 * A host that is bound to one WTWebView, although getWebView hands it back as a plain WebView. It
 * also holds a URL Pattern, checks URLs against it, looks up a JsBridgeObject by method name and
 * loads URLs.
 */
package com.brilano.sdk.basead.webtemplet.adformat;

import android.webkit.WebView;

import com.brilano.sdk.basead.webtemplet.JsBridgeObject;
import com.brilano.sdk.basead.webtemplet.WTWebView;

import java.util.regex.Pattern;

public interface WebViewHost {
    /**
     * 告知当前WebViewHost 管理的WebView 对象
     * @param webView 需要管理的WebView
     */
    void setWebView(WTWebView webView);
    /**
     * 返回当前WebViewHost 绑定的WebView 对象
     */
    WebView getWebView();

    /**
     * 设置用于匹配url的规则
     */
    void setUrlPattern(Pattern pattern);

    /**
     * Answers whether the given URL belongs to this host; setUrlPattern supplies the rule for the
     * check.
     */
    boolean matchesUrl(String url);
    /**
     * 获取JsObject
     */
    JsBridgeObject getJsObject(String methodName);

    void loadUrl(String url);



}
