/*
 * Serves two web screens with one WebViewClient and picks the behavior by mode. For a
 * SimpleWebActivity (mode 0), each url navigation is first offered to tryOpenExternal and goes to
 * the default handling only if that returns false or throws. On that screen, a page finish logs a
 * load-time analytics event while the activity's pageLoaded flag is false. For a WebLoginActivity
 * (any other mode), navigation uses the default handling, and every page finish flushes cookies
 * and emits a version number to the login view model.
 */
package app.web;

import android.net.Uri;
import android.os.SystemClock;
import android.webkit.CookieManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import app.core.utils.ResultUtils;
import androidx.core.os.BundleKt;
import app.analytics2.AnalyticsTracker;
import app.webview.ui.WebLoginViewModel;

import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity;
import com.synerix.android.downloader.scaffold.ui.feature.weblogin.WebLoginActivity;

import kotlin.Pair;
import kotlin.Result;

public final class WebPageClient extends WebViewClient {
    /**
     * Cast to SimpleWebActivity or WebLoginActivity according to mode, so the activity and mode
     * must match or the cast throws ClassCastException.
     */
    public final AppCompatActivity activity;
    // 0 serves a SimpleWebActivity, any other value a WebLoginActivity.
    public final int mode;

    @Override  //android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView0, WebResourceRequest webResourceRequest0) {
        switch(this.mode) {
            case 0: {
                SimpleWebActivity simpleWebActivity0 = (SimpleWebActivity)this.activity;
                Object object0;
                // Stays null if the request or its url is null. tryOpenExternal is still called
                // with that null.
                String s = null;
                try {
                    if(webResourceRequest0 != null) {
                        Uri uri0 = webResourceRequest0.getUrl();
                        if(uri0 != null) {
                            s = uri0.toString();
                        }
                    }
                    object0 = SimpleWebActivity.tryOpenExternal(simpleWebActivity0, s);
                }
                catch(Throwable throwable0) {
                    object0 = ResultUtils.createFailure(throwable0);
                }
                // A failed attempt counts as not handled.
                Object object1 = object0 instanceof Result.Failure ? Boolean.FALSE : object0;
                // The cast assumes tryOpenExternal yields a Boolean. True stops the WebView from
                // loading; false falls back to the superclass result.
                return (Boolean) object1 || super.shouldOverrideUrlLoading(webView0, webResourceRequest0);
            }
            default: {
                return super.shouldOverrideUrlLoading(webView0, webResourceRequest0);
            }
        }
    }

    /**
     * Mirrors the request-based overload for the String callback; here the url comes in directly,
     * so no null unwrapping is needed.
     */
    @Override  // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView0, String s) {
        switch(this.mode) {
            case 0: {
                SimpleWebActivity simpleWebActivity0 = (SimpleWebActivity)this.activity;
                Object object0;
                try {
                    object0 = SimpleWebActivity.tryOpenExternal(simpleWebActivity0, s);
                }
                catch(Throwable throwable0) {
                    object0 = ResultUtils.createFailure(throwable0);
                }
                Object object1 = object0 instanceof Result.Failure ? Boolean.FALSE : object0;
                return (Boolean) object1 || super.shouldOverrideUrlLoading(webView0, s);
            }
            default: {
                return super.shouldOverrideUrlLoading(webView0, s);
            }
        }
    }

    public WebPageClient(AppCompatActivity appCompatActivity0, int v) {
        super();
        this.mode = v;
        this.activity = appCompatActivity0;
    }

    @Override  // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView0, String s) {
        switch(this.mode) {
            case 0: {
                super.onPageFinished(webView0, s);
                SimpleWebActivity simpleWebActivity0 = (SimpleWebActivity)this.activity;
                // The flag stops later page finishes from logging again. Only a finish seen while
                // it is still false produces the event.
                if(!simpleWebActivity0.pageLoaded) {
                    Pair[] arr_pair = new Pair[3];
                    // Time since loadStartTime. For example, a loadStartTime of 10000 and a
                    // current elapsedRealtime of 12500 give a time of 2500.
                    long v = SystemClock.elapsedRealtime() - simpleWebActivity0.loadStartTime;
                    arr_pair[0] = new Pair("time", v);
                    arr_pair[1] = new Pair("name", simpleWebActivity0.getPageName());
                    arr_pair[2] = new Pair("from", simpleWebActivity0.getFromSource());
                    AnalyticsTracker.INSTANCE.logEvent("web_page_load_finish", BundleKt.bundleOf(arr_pair));
                    simpleWebActivity0.pageLoaded = true;
                    // Returns right after setting the flag. The break below is reached only when
                    // the flag was already true.
                    return;
                }
                break;
            }
            default: {
                super.onPageFinished(webView0, s);
                // Persists the cookies the login page set to storage before the view model is
                // notified.
                CookieManager.getInstance().flush();
                WebLoginViewModel webLoginViewModel0 = ((WebLoginActivity)this.activity).getViewModel();
                // Emits the current version and then increments it, so a version of 3 is emitted
                // as 3 and the next finish emits 4.
                webLoginViewModel0.events.tryEmit(webLoginViewModel0.version++);
            }
        }
    }
}
