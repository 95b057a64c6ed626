/*
 * Connects WebViews to an aa_2 handler. Page-load callbacks are wrapped in WebPageLoadTask or
 * WebViewUrlTask and handed to t_2. Messages from page script are split into a command and a query
 * string and routed to matching handler methods. Commands are compared against strings built at
 * run time by two static decoders, and each decoder locks its own shared scratch state in f_2 or
 * m. The static counters are shared by every instance.
 */
package app.bridge;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.events.aa_2;
import com.ironsource.adqualitysdk.sdk.events.f_2;
import com.ironsource.adqualitysdk.sdk.events.ii_2;
import com.ironsource.adqualitysdk.sdk.events.jk_2;
import com.ironsource.adqualitysdk.sdk.events.jz;
import com.ironsource.adqualitysdk.sdk.events.m;
import com.ironsource.adqualitysdk.sdk.events.t_2;

import org.json.JSONObject;

public final class WebViewJsBridge implements jk_2 {
    /**
     * Static and shared by all instances; every update takes a value modulo 128, so it stays
     * within 0..127.
     */
    public static int callCounter = 0;
    public static final char[] decodeTable = {};
    public static int stateIndex = 1;
    /**
     * Every callback forwards to this handler, which is fixed at construction.
     */
    public final aa_2 jsHandler;

    public WebViewJsBridge(aa_2 webViewTracker) {
        this.jsHandler = webViewTracker;
    }

    /**
     * Static counterpart of the three-argument ﻐ that takes the bridge explicitly. It wraps the
     * view, URL and flag in a WebViewUrlTask and passes it to t_2.ｋ, where ﻐ uses t_2.ﾇ with a
     * WebPageLoadTask.
     */
    public static void dispatchOnThread(WebViewJsBridge webViewJsBridge, WebView webView, String str, boolean z) {
        stateIndex = (callCounter + 103) % 128;
        t_2.ｋ(new WebViewUrlTask(webViewJsBridge, webView, str, z));
        stateIndex = (callCounter + 5) % 128;
        int i = stateIndex + 37;
        callCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
    }

    // Decodes an obfuscated string with an index-dependent XOR key.
    public static String decodeXorString(String str, int key) {
        // Output char k is input char k XORed with key times k and with a fixed 64-bit constant.
        // The cast to char keeps only the low 16 bits. At k = 0 the key term is zero, so only the
        // constant affects the first char.
        char[] charArray = str.toCharArray();
        // The key and loop index live in static f_2 fields, so the lock stops two concurrent
        // decodes from overwriting each other's index.
        synchronized (f_2.ｋ) {
            f_2.ﾒ = key;
            char[] decoded = new char[charArray.length];
            f_2.ﾇ = 0;
            while (f_2.ﾇ < charArray.length) {
                decoded[f_2.ﾇ] = (char) (charArray[f_2.ﾇ] ^ f_2.ﾒ * f_2.ﾇ ^ 0xa6e3504ab51ce018L);
                f_2.ﾇ++;
            }
            return new String(decoded);
        }
    }

    // Decodes an obfuscated string by looking up its bytes, in reverse order, in decodeTable.
    public static String decodeShiftString(int offset, String str) {
        // A charset-named getBytes declares a checked UnsupportedEncodingException. The catch
        // passes any Throwable unchanged to rethrowUnchecked, so the method needs no throws
        // clause.
        try {
            byte[] bytes = str.getBytes("");
            // The length and index live in static fields of m, so the lock keeps concurrent
            // decodes apart.
            synchronized (m.ﻛ) {
                char[] charArray = decodeTable;
                char[] decoded = new char[(m.ﻐ = bytes.length)];
                m.ﾒ = 0;
                while (m.ﾒ < m.ﻐ) {
                    // Position k reads the byte at length-1-k, adds offset to index decodeTable
                    // and subtracts 233. For three bytes, position 0 uses byte 2 and position 2
                    // uses byte 0.
                    decoded[m.ﾒ] = (char) (charArray[bytes[(m.ﻐ - 1) - m.ﾒ] + offset] - 233);
                    m.ﾒ++;
                }
                return new String(decoded);
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Posts a WebPageLoadTask through t_2.ﾇ and returns at once; the lines after it only step the
     * static counters.
     */
    @Override
    public final void ﻐ(WebView webView, String str, boolean z) {
        t_2.ﾇ(new WebPageLoadTask(this, webView, str, z));
        int i = callCounter + 37;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            return;
        }
    }

    /**
     * Forwards the WebView to aa_2.h with this bridge's handler; ｋ makes the same call for its
     * first script command.
     */
    @Override
    public final void ﻛ(WebView webView) {
        int i = stateIndex + 7;
        callCounter = i % 128;
        int parity = i % 2;
        aa_2.h(this.jsHandler, webView);
        if (parity != 0) {
            int fault = 70 / 0;
        }
        callCounter = (stateIndex + 21) % 128;
    }

    /**
     * Builds a params object holding str and a fixed ii_2 value, wraps it under another ii_2 key,
     * and sends it to the handler with the view, this bridge and the handler's m(webView) result.
     */
    @Override
    public final void ﻐ(WebView webView, String str) {
        try {
            JSONObject params = new JSONObject();
            params.put(ii_2.ﺙ, str);
            params.put(ii_2.ﭸ, ii_2.ﭖ);
            JSONObject wrapper = new JSONObject();
            wrapper.put(ii_2.ﻏ, params);
            aa_2 webViewTracker = this.jsHandler;
            webViewTracker.ﻐ(wrapper, webView, this, webViewTracker.m(webView));
        } catch (Exception e) {
            // Any failure while building or sending is reported to jz.ﻛ with two decoded labels
            // and the exception, and the method then returns without the counter step.
            jz.ﻛ(decodeXorString("", View.MeasureSpec.getMode(0) + 15679).intern(), decodeXorString("", TextUtils.lastIndexOf("", '0', 0) + 24318).intern(), e, false);
            return;
        }
        int i = stateIndex + 113;
        callCounter = i % 128;
        if (i % 2 != 0) {
            return;
        }
    }

    /**
     * Splits message at its first '?' (char 63): the text before is the command and the text after
     * is the query. With no '?', the whole message is the command and the query is empty. For
     * example, "x?a=1" gives command "x" and query "a=1".
     */
    @Override
    public final void ｋ(WebView webView, String str, String message) {
        callCounter = (stateIndex + 93) % 128;
        String command = message.indexOf(63) < 0 ? message : message.substring(0, message.indexOf(63));
        String query = message.indexOf(63) < 0 ? "" : message.substring(message.indexOf(63) + 1);
        // Branches are tried in order and the first equal command wins; an unmatched command does
        // nothing. Each candidate string is decoded and interned again on every call.
        if (command.equals(decodeShiftString(android.os.Process.getGidForName("") + 128, "").intern())) {
            stateIndex = (callCounter + 99) % 128;
            aa_2.h(this.jsHandler, webView);
        } else if (command.equals(decodeShiftString(TextUtils.indexOf("", '0') + 128, "").intern())) {
            aa_2 webViewTracker = this.jsHandler;
            // aa_2.f turns the query into a JSONObject, which is passed on with the view and the
            // handler's m(webView) result.
            webViewTracker.ﻐ(aa_2.f(query), webView, webViewTracker.m(webView));
        } else if (command.equals(decodeXorString("", TextUtils.indexOf("", '0') + 20850).intern())) {
            aa_2 webViewTracker = this.jsHandler;
            webViewTracker.ﾇ(aa_2.f(query), webView, aa_2.i(webViewTracker), webViewTracker.m(webView));
            int i = stateIndex + 17;
            callCounter = i % 128;
            if (i % 2 != 0) {
                return;
            }
        } else if (command.equals(decodeShiftString(Color.red(0) + 127, "").intern())) {
            JSONObject params = aa_2.f(query);
            // Drops the ii_2.ﱡ key from the parsed query before the handler's ｋ sees it.
            params.remove(ii_2.ﱡ);
            aa_2 webViewTracker = this.jsHandler;
            webViewTracker.ｋ(params, webView, webViewTracker.m(webView));
        } else if (command.equals(decodeXorString("", View.getDefaultSize(0, 0) + 19447).intern())) {
            JSONObject params = aa_2.f(query);
            // optString returns an empty string for an absent key instead of throwing, so jz.ﻐ
            // always receives four non-null strings.
            String optString = params.optString(decodeShiftString(ExpandableListView.getPackedPositionChild(0L) + 128, "").intern());
            float complexToFloat = TypedValue.complexToFloat(0);
            jz.ﻐ(optString, params.optString(decodeShiftString(127 - (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)), "").intern()), params.optString(decodeShiftString(175 - AndroidCharacter.getMirror('0'), "").intern()), params.optString(decodeShiftString((android.os.Process.myPid() >> 22) + 127, "").intern()));
        }
    }

    /**
     * Throws th unchanged. The unchecked cast to T lets a checked exception escape undeclared, and
     * the RuntimeException return type lets callers write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
