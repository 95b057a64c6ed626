/*
 * Keeps a weak map from each tracked WebView to its event dispatcher, applies a TrackerConfig to a
 * view when it is tracked and again on each layout change, and forwards success and failure events
 * to the base reporter after adjusting their JSON. init must run before track, because updateView
 * reads enabled and config. The first dispatcher created becomes the primary one, which getWebView
 * and getPrimaryValue read, and release removes every registration and clears that state. A static
 * routine builds the strings handed to the dispatcher, URL decoder and logger from int arrays
 * through a 16-round Feistel block transform under a shared lock.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Tracks WebViews and applies the tracker configuration to them when they are loaded
 * and when their layout changes.
 *
 * @param <T> the type of the reported object
 */
public abstract class WebViewTracker<T> extends BaseEventReporter implements View.OnLayoutChangeListener {

    // key used to decode the string constants
    public static final int[] DECODE_KEY = {1594466908, 70053590, -1853993156, -1651885613, -1363589518, -1327246956,
            148482363, 103756643, -1090315171, -1821303560, 418425182, 459745578, 1882349428, 1003797834, 1139472536,
            763093441, -378964702, -1878391366};

    //trackers and config objects related
    public final WeakHashMap trackers = new WeakHashMap();
    /**
     * Set only by the first track call while it is null, so later views never replace it until
     * release resets it.
     */
    public WebViewEventDispatcher primaryTracker;
    public TrackerConfig config;
    /**
     * Holds one WebViewJsBridge per tracked view; nothing records which bridge belongs to which
     * dispatcher, so release removes every bridge from every dispatcher.
     */
    public final ArrayList listeners = new ArrayList();

    public String token;
    public boolean enabled;
    public boolean reportEnabled;
    public List items;

    /**
     * Release the load state observers
     */
    public final void release() {
        // Keys are weak, so a WebView that has been garbage collected no longer appears here and
        // its dispatcher is not visited.
        Iterator it = trackers.keySet().iterator();
        while (it.hasNext()) {
            WebView view = (WebView) it.next();
            view.removeOnLayoutChangeListener(this);
            WebViewEventDispatcher wvd = (WebViewEventDispatcher) trackers.get(view);
            Iterator it2 = listeners.iterator();
            while (it2.hasNext()) {
                WebViewListener w = (WebViewListener) it2.next();
                wvd.removeListener(w);
            }
        }
        listeners.clear();
        primaryTracker = null;
        trackers.clear();
    }

    /**
     * Enable tracking for an ad view
     *
     * @param adView the ad view
     */
    public final void track(WebView adView) {
        if (adView == null) {
            return;
        }
        // Repeat calls for the same view are ignored, so each view gets exactly one dispatcher,
        // one bridge and one layout listener.
        if (!trackers.containsKey(adView)) {
            WebViewEventDispatcher wvd = WebViewEventDispatcher.forView(adView, decodeString(9,
                    new int[]{2135740597, 1392841499, 784182799, -848769730, -1914940706, -766611418}).intern());
            if (primaryTracker == null) {
                primaryTracker = wvd;
            }

            // The view must be in trackers before updateView runs, because updateView looks its
            // dispatcher up there.
            trackers.put(adView, wvd);
            WebViewListener w = new WebViewCallbacks.WebViewJsBridge(this);
            listeners.add(w);
            wvd.addListener(w);

            //apply the current configuration to the view
            updateView(adView);

            //re-apply the configuration when the layout of the view changes
            adView.addOnLayoutChangeListener(this);
        }
    }

    @Override
    public final void dispatchSuccess(JSONObject info, Object webView, Object object) {
        // Success events lose the resolveOpacityText key before reaching the base reporter.
        clearKey(info, (WebView) webView, object);
    }

    @Override
    public final void dispatchFailure(JSONObject info, Object webView, Object object) {
        handleFailure(info, (WebView) webView, (T) object);
    }

    /**
     * Get the WebView that is being tracked
     *
     * @return the WebView
     */
    public final WebView getWebView() {
        if (primaryTracker != null) {
            return primaryTracker.getWebView();
        }
        return null;
    }

    /**
     * Returns the token set with {@link #setToken(String)}
     *
     * @return the token
     */
    @Override
    public final String getEventName(Object reportObject) {
        return token;
    }

    /**
     * Sets the token returned by {@link #getEventName(Object)}
     *
     * @param token the token
     */
    public final void setToken(String token) {
        this.token = token;
    }

    /**
     * Enable tracking for all the given views
     *
     * @param adViews the views to track
     */
    public final void trackAll(List<WebView> adViews) {
        if (adViews != null) {
            for (WebView ad : adViews) {
                track(ad);
            }
        }
    }

    /**
     * Failure events gain the attached flag before the base reporter sees them.
     */
    public final void handleFailure(JSONObject info, WebView webView, T object) {
        putAttachedState(webView, info);
        super.dispatchFailure(info, webView, object);
    }

    /**
     * URL-decodes and parses a json string
     *
     * @param content the json to parse
     * @return json representation of the content, or an empty object on failure
     */
    public static JSONObject parseObject(String content) {
        return decodeJson(content);
    }

    public static void putAttachedState(WebView webView, JSONObject jsonObject) {
        if (webView != null) {
            try {
                // The flag is true when the view has a window token, meaning it is currently
                // attached to a window.
                jsonObject.put(StringTable.attachedState, webView.getWindowToken() != null);
            } catch (JSONException e) {
                // the state is left out
            }
        }
    }

    public static void refreshView(WebViewTracker instance, WebView webView) {
        instance.updateView(webView);
    }

    public static AdStateTracker.JsonCallback getPrimaryValue(WebViewTracker instance) {
        WebViewEventDispatcher primary = instance.primaryTracker;
        if (primary != null) {
            return primary.getLoadState();
        }
        return null;
    }

    /**
     * Each pair of ints becomes one 64-bit block and yields four chars, so out holds twice as many
     * chars as data has ints and length picks the prefix returned; for example track passes six
     * ints, producing twelve chars, and keeps nine. data must have an even length. The lock is
     * needed because left, right and index live in static CipherState fields shared by all
     * callers.
     */
    public static String decodeString(int length, int[] data) {
        synchronized (CipherState.LOCK) {
            char[] block = new char[4];
            char[] out = new char[data.length << 1];
            // Works on a copy so the reversals below never alter DECODE_KEY itself.
            int[] keys = DECODE_KEY.clone();
            CipherState.index = 0;
            while (true) {
                int index = CipherState.index;
                if (index >= data.length) {
                    return new String(out, 0, length);
                }
                int first = data[index];
                char c0 = block[0] = (char) (first >> 16);
                char c1 = block[1] = (char) first;
                index++;
                int second = data[index];
                char c2 = block[2] = (char) (second >> 16);
                char c3 = block[3] = (char) second;
                // Rebuilds the two 32-bit halves from the 16-bit chars just split out of the input
                // ints.
                CipherState.left = (c0 << 16) + c1;
                CipherState.right = (c2 << 16) + c3;
                // Reversing the key array here and again after the rounds makes the rounds consume
                // the subkeys from the far end, then restores the order for the next block.
                CipherState.reverse(keys);
                for (int round = 0; round < 16; round++) {
                    int mixed = CipherState.feistel(CipherState.left ^= keys[round]) ^ CipherState.right;
                    int previous = CipherState.left;
                    CipherState.left = mixed;
                    CipherState.right = previous;
                }
                // Undoes the last round's swap, then mixes keys[16] into the right half and
                // keys[17] into the left before splitting both back into chars.
                int left = CipherState.left;
                int right = CipherState.left = CipherState.right;
                CipherState.right = left;
                int newRight = left ^ keys[16];
                CipherState.right = newRight;
                int newLeft = keys[17] ^ right;
                CipherState.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                CipherState.reverse(keys);
                int position = CipherState.index;
                int offset = position << 1;
                out[offset] = block[0];
                out[offset + 1] = block[1];
                out[offset + 2] = block[2];
                out[offset + 3] = block[3];
                // Moves on by two ints, which is also four chars further into out.
                CipherState.index = position + 2;
            }
        }
    }

    public static List getItems(WebViewTracker instance) {
        return instance.items;
    }

    public static JSONObject decodeJson(String content) {
        try {
            String decoded = URLDecoder.decode(content,
                    decodeString(5, new int[]{-341113650, -667589651, 830486739, 1847562733}).intern());
            // A decoded string that is empty gives an empty object rather than a parse error.
            if (!TextUtils.isEmpty(decoded)) {
                return new JSONObject(decoded);
            }
        } catch (Exception e) {
            // Any exception from decoding or parsing is logged and the method falls through to
            // return an empty object, so callers never receive null.
            AdQualityLog.logThrowable(decodeString(16,
                    new int[]{1564771333, 915765877, -1400676273, 885069838, 614638983, -1448460249, 282442206,
                            -302089182}).intern(),
                    decodeString(18,
                            new int[]{1058366237, 2130765143, 798923658, 1117956930, 1275042235, -1158383066,
                                    1850898420, -1526611522, 1371022125, -2126768392}).intern(), e);
        }
        return new JSONObject();
    }

    /**
     * Applies the tracker configuration to a loaded view
     *
     * @param adView the view to update
     */
    public final void updateView(WebView adView) {
        // The lookup precedes the enabled check, so when enabled the view must already be tracked,
        // otherwise tracker is null.
        WebViewEventDispatcher tracker = (WebViewEventDispatcher) trackers.get(adView);
        if (!enabled) {
            return;
        }
        // Views whose dispatcher has not finished loading are left alone; the next layout change
        // retries them.
        if (tracker.isLoaded()) {
            // A loaded view that ViewUtils reports as detached has its dispatcher's client
            // attached before the configuration is applied.
            if (!ViewUtils.isViewAttached(adView)) {
                tracker.attachClient();
            }
            config.apply(adView);
        }
    }

    /**
     * Must be called before track or layout callbacks, since updateView dereferences config
     * whenever enabled is true.
     */
    public final void init(String token, List items, boolean enabled, boolean reportEnabled, boolean reportByDefault) {
        this.enabled = enabled;
        this.config = new TrackerConfig(token, reportByDefault);
        this.reportEnabled = reportEnabled;
        this.items = items;
    }

    public final void clearKey(JSONObject info, WebView webView, Object tracker) {
        info.remove(StringTable.resolveOpacityText);
        super.dispatchSuccess(info, webView, (T) tracker);
    }

    /**
     * Subclasses supply the per-view tracker object.
     */
    public abstract Object createTracker(WebView view);

    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight,
            int oldBottom) {
        try {
            // Layout changes of views not in trackers are ignored, and any Throwable is reported
            // without rethrowing so the layout pass itself is not interrupted.
            if (v instanceof WebView && trackers.containsKey(v)) {
                updateView((WebView) v);
            }
        } catch (Throwable e) {
            ErrorReporter.report(decodeString(16,
                    new int[]{1564771333, 915765877, -1400676273, 885069838, 614638983, -1448460249, 282442206,
                            -302089182}).intern(),
                    decodeString(23,
                            new int[]{1058366237, 2130765143, 1005805103, -1946277814, -1288518523, -1128869323,
                                    -1069974364, -1229944129, -464082752, -822456456, -1425469540, 1647781359})
                            .intern(), e, false);
        }
    }
}
