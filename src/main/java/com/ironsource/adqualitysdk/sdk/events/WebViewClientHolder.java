/*
 * Holds a WebView through a weak reference and installs wrapper clients on it. wrapWebViewClient
 * combines the view's current WebViewClient with a given one in a WebViewClientWrapper, installs
 * it, keeps a weak reference to the wrapper and records success in clientSet. wrapWebChromeClient
 * does the same for an existing WebChromeClient but keeps no reference. Failures go to
 * ErrorReporter with decoded text, and getBridge hands the stored wrapper back as a JsonCallback.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class WebViewClientHolder {
    /**
     * Static counters rewritten by most methods, each stored modulo 128.
     */
    public static int indexB = 1;
    public static int indexA;
    /**
     * Character table read by decodeString; offsets and lengths passed there must stay inside it.
     */
    public static final char[] encodedChars = "".toCharArray();
    /**
     * Weak, so this holder does not keep the WebView alive; getWebView returns null once the view
     * is collected.
     */
    public final WeakReference webViewRef;
    /**
     * Outcome of the last wrapWebViewClient call; false until a wrapper has been installed.
     */
    public boolean clientSet;
    /**
     * Weak reference to the last WebViewClientWrapper; null before any wrap, and its target can be
     * collected later.
     */
    public WeakReference clientRef;

    /**
     * Only stores the view; no client is wrapped until a wrap method is called.
     */
    public WebViewClientHolder(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    /**
     * Returns null when the WebView has been garbage-collected, which the wrap methods treat as
     * nothing to do.
     */
    public final WebView getWebView() {
        indexA = (indexB + 93) % 128;
        WebView result = (WebView) this.webViewRef.get();
        int i = indexA + 23;
        indexB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Installs a wrapper around the current WebViewClient and the given one, recording the outcome
     * in clientSet.
     */
    public final void wrapWebViewClient(WebViewClient client) {
        indexA = (indexB + 15) % 128;
        WebView webView = getWebView();
        // A collected WebView leaves clientRef as it was and only resets clientSet to false.
        if (webView == null) {
            this.clientSet = false;
        } else {
            try {
                // The view's current client is read through ViewUtils and passed to the wrapper
                // together with the new client.
                WebViewClient currentClient = ViewUtils.getWebViewClient(webView);
                WebViewClientWrapper wrapper = new WebViewClientWrapper(currentClient, client);
                // clientRef is set before setWebViewClient runs, so if installation throws,
                // clientRef still points at the wrapper while clientSet ends false.
                this.clientRef = new WeakReference<>(wrapper);
                int i = indexA + 81;
                indexB = i % 128;
                if (i % 2 == 0) {
                    int unused = 94 / 0;
                }
                webView.setWebViewClient(wrapper);
                this.clientSet = true;
            } catch (Exception e) {
                // Any exception while reading or installing clients is reported to ErrorReporter
                // with false as the last argument, and clientSet becomes false.
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                long uptime = SystemClock.uptimeMillis();
                ErrorReporter.report(decodeString(TextUtils.indexOf("", '0', 0) + 1, TextUtils.indexOf("", "") + 16, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16)).intern(),
                        decodeString(17 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getTouchSlop() >> 8) + 27,
                                (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1))).intern(),
                        e, false);
                this.clientSet = false;
                return;
            }
            int i = indexB + 87;
            indexA = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
        }

    }

    /**
     * Wraps the view's existing WebChromeClient with the given one; clientSet and clientRef are
     * never changed here.
     */
    public final void wrapWebChromeClient(WebChromeClient client) {
        indexA = (indexB + 21) % 128;
        WebView webView = getWebView();
        if (webView != null) {
            indexB = (indexA + 113) % 128;
            try {
                WebChromeClient currentClient = ViewUtils.getWebChromeClient(webView);
                // With no WebChromeClient installed, nothing is wrapped and the method returns
                // quietly.
                if (currentClient == null) {
                    return;
                }

                if (currentClient != null) {
                    WebChromeClientWrapper wrapper = new WebChromeClientWrapper(currentClient, client);
                    new WeakReference<>(wrapper);
                    indexB = (indexA + 85) % 128;
                    webView.setWebChromeClient(wrapper);
                    return;
                }
            } catch (Exception e) {
                // A failure is only reported; the view keeps whatever chrome client it had.
                long threadTime = SystemClock.currentThreadTimeMillis();
                float maxVolume = AudioTrack.getMaxVolume();
                ErrorReporter.report(decodeString(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                16 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1)).intern(),
                        decodeString(43 - Color.alpha(0),
                                MotionEvent.axisFromString("") + 30,
                                (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 37141)).intern(),
                        e,
                        false);
            }
        }

    }

    // Decodes a string from the encoded character table.
    public static String decodeString(int offset, int length, char key) {
        // Uses the same lock and static index as AdQualityLog.decodeString, so the two decoders
        // never run their loops at the same time.
        synchronized (DecodeState.lock) {
            char[] result = new char[length];
            DecodeState.index = 0;

            while (DecodeState.index < length) {
                // Each output char is the table char XOR (index times the constant) XOR key, cut
                // to 16 bits.
                result[DecodeState.index] = (char) (int) (encodedChars[offset + DecodeState.index] ^ DecodeState.index * 7554628286931770922L ^ key);
                ++DecodeState.index;
            }

            return new String(result);
        }
    }

    /**
     * Returns the wrapper saved by wrapWebViewClient as an AdStateTracker.JsonCallback, or null
     * when nothing was wrapped or the wrapper has been collected.
     */
    public final AdStateTracker.JsonCallback getBridge() {
        Reference reference = this.clientRef;
        if (reference != null) {
            AdStateTracker.JsonCallback result = (AdStateTracker.JsonCallback) reference.get();
            int i = indexA + 111;
            indexB = i % 128;
            if (i % 2 == 0) {
                int unused = 18 / 0;
            }
            return result;
        }
        indexA = (indexB + 63) % 128;
        return null;
    }

    /**
     * Reports whether the last wrapWebViewClient call installed its wrapper; false before any
     * call.
     */
    public final boolean isClientSet() {
        int current = indexB;
        boolean result = this.clientSet;
        indexA = (current + 91) % 128;
        return result;
    }
}
