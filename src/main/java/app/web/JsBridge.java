/*
 * Exposes methods that web page JavaScript can call to close the hosting activity, to open a url
 * in the browser or an in-app page, and to grant VIP access for a given number of milliseconds.
 * Each call logs its argument and the current thread name. It then wraps the activity work in a
 * Function0, which launchAction runs through SafeInvokeCoroutine, so a Throwable from that work is
 * caught there.
 */
package app.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.billing.BillingManager;
import app.core.utils.ResultUtils;
import app.core3.AppLogger;
import app.core3.CommonUtils;
import app.ui.helpers.EntitlementGrantTaskKt;
import app.ui.helpers.VipManager;

import bx.g0_2;


import kotlin.Result;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;


public final class JsBridge {

    /**
     * This is the target of every action: FinishActivityAction finishes it, and UrlAction uses it
     * to start or open urls.
     */
    public final Activity activity;

    // Runs the action in a coroutine, ignoring any error it throws.
    public static void launchAction(Function0 function0) {
        g0_2.B(g0_2.d(), null, null, new SafeInvokeCoroutine(function0, null), 3);
    }

    @JavascriptInterface
    public final void close() {
        AppLogger.Companion logger = AppLogger.Companion;
        logger.tag(JsBridge.class.getSimpleName());
        logger.log(() -> "close: , thread=" + CommonUtils.INSTANCE.getCurrentThreadName());
        launchAction(new FinishActivityAction(this, 0));
    }

    @JavascriptInterface
    public final void openBrowser(String str) {
        AppLogger.Companion logger = AppLogger.Companion;
        logger.tag(JsBridge.class.getSimpleName());
        logger.log(() -> "openBrowser: url=" + str + " , thread=" + CommonUtils.INSTANCE.getCurrentThreadName());
        // Mode 1 makes UrlAction pass the url, as given, to openUrl.
        launchAction(new UrlAction(this, str, 1));
    }

    @JavascriptInterface
    public final void openWebview(String str) {
        AppLogger.Companion logger = AppLogger.Companion;
        logger.tag(JsBridge.class.getSimpleName());
        logger.log(() -> "openWebview: url=" + str + " , thread=" + CommonUtils.INSTANCE.getCurrentThreadName());
        // Mode 0 makes UrlAction start SimpleWebActivity with the url as its link_url extra.
        launchAction(new UrlAction(this, str, 0));
    }

    @JavascriptInterface
    public final void restoreVipStatus(String str) {
        AppLogger.Companion logger = AppLogger.Companion;
        logger.tag(JsBridge.class.getSimpleName());
        logger.log(() -> "restoreVipStatus: validTimeMillis=" + str + " , thread=" + CommonUtils.INSTANCE.getCurrentThreadName());
        // Parses str as a decimal long. A null, non-numeric or out-of-range string leaves number
        // null, and then nothing further happens.
        Number number = null;
        if (str != null) {
            Object obj;
            try {
                obj = Long.parseLong(str);
            } catch (Throwable th) {
                obj = ResultUtils.createFailure(th);
            }
            if (!(obj instanceof Result.Failure)) {
                number = (Number)obj;
            }
        }
        if (number != null) {
            long jLongValue = number.longValue();
            // Reset here so that the grant below runs only when the default filter is inactive and
            // the value is positive. For example, "0" or "-5" stop at this point.
            number = null;
            if (!BillingManager.Companion.getDefaultFilter().isActive()) {
                if (jLongValue > 0) number = Long.valueOf(jLongValue);
            }

            if (number != null) {
                long millis = number.longValue();
                // Hands the grant for the parsed millis to VipManager's scope, then finishes the
                // activity through FinishActivityAction mode 1.
                g0_2.B((CoroutineScope) VipManager.getScope().getValue(), null, null, (scope, cont) -> EntitlementGrantTaskKt.grantEntitlement(millis, cont), 3);
                launchAction(new FinishActivityAction(this, 1));
            }
        }
    }

    public JsBridge(Activity activity) {
        this.activity = activity;
    }
}
