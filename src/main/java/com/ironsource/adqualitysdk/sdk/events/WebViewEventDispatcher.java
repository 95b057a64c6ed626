/*
 * Keeps one dispatcher per WebView in a static map whose keys are weak. On creation the dispatcher
 * wraps the view's WebViewClient and WebChromeClient with bridge objects that call back into it.
 * It relays each WebViewListener event to every registered listener.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.webkit.WebView;

import java.util.HashSet;
import java.util.Iterator;
import java.util.WeakHashMap;

import app.bridge.WebChromeHandler;
import app.bridge.WebViewNavigationClient;

public class WebViewEventDispatcher implements WebViewListener {
    public static final WeakHashMap<WebView, WebViewEventDispatcher> instances = new WeakHashMap<>();
    public HashSet<WebViewListener> listeners;
    public WebViewClientHolder webViewHelper;
    public String pageUrl;

    /**
     * Returns the existing dispatcher for the view; webViewId is stored as pageUrl only when a new
     * dispatcher is created and is ignored afterwards.
     */
    public static WebViewEventDispatcher forView(WebView webView, String webViewId) {
        WebViewEventDispatcher dispatcher = (WebViewEventDispatcher)instances.get(webView);
        if (dispatcher == null) {
            dispatcher = new WebViewEventDispatcher();
            dispatcher.listeners = new HashSet<>();
            dispatcher.pageUrl = webViewId;
            dispatcher.webViewHelper = new WebViewClientHolder(webView);
            dispatcher.attachClient();
            dispatcher.attachDispatcher();
            instances.put(webView, dispatcher);
        }

        return dispatcher;
    }

    /**
     * Reports whether the helper has its client set.
     */
    public final boolean isLoaded() {
        return webViewHelper.isClientSet();
    }

    @Override
    public final void onMessageReceived(WebView view, String jsonMap, String receivedUrl) {
        // Listeners are iterated over a copy, so one that adds or removes listeners inside its
        // callback does not disturb the loop; null entries are skipped.
        Iterator iterator = (new HashSet(listeners)).iterator();

        while(iterator.hasNext()) {
            WebViewListener listener = (WebViewListener)iterator.next();
            if (listener != null) {
                listener.onMessageReceived(view, jsonMap, receivedUrl);
            }
        }

    }

    public final void addListener(WebViewListener listener) {
        listeners.add(listener);
    }

    @Override
    public final void onPageLoaded(WebView view, String jsonMap, boolean additionalData) {
        Iterator iterator = (new HashSet(listeners)).iterator();

        while(iterator.hasNext()) {
            WebViewListener listener = (WebViewListener)iterator.next();
            if (listener != null) {
                listener.onPageLoaded(view, jsonMap, additionalData);
            }
        }

    }

    public final void attachDispatcher() {
        WebChromeHandler webChromeClient = new WebChromeHandler(this);
        webViewHelper.wrapWebChromeClient(webChromeClient);
    }

    @Override
    public final void onPageStarted(WebView view, String url) {
        Iterator iterator = (new HashSet(listeners)).iterator();

        while(iterator.hasNext()) {
            WebViewListener listener = (WebViewListener)iterator.next();
            if (listener != null) {
                listener.onPageStarted(view, url);
            }
        }

    }

    public final void removeListener(WebViewListener listener) {
        listeners.remove(listener);
    }

    public final WebView getWebView() {
        return webViewHelper.getWebView();
    }

    public final void attachClient() {
        WebViewNavigationClient navigationClient = new WebViewNavigationClient(this);
        webViewHelper.wrapWebViewClient(navigationClient);
    }

    /**
     * Returns the JsonCallback bridge held by the helper.
     */
    public final AdStateTracker.JsonCallback getLoadState() {
        return webViewHelper.getBridge();
    }

    @Override
    public final void onPageReset(WebView webView) {
        Iterator iterator = (new HashSet(listeners)).iterator();

        while(iterator.hasNext()) {
            WebViewListener listener = (WebViewListener)iterator.next();
            if (listener != null) {
                listener.onPageReset(webView);
            }
        }

    }
}
