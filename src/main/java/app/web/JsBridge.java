package app.web;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import app.ads9.ProviderFactory;
import app.billing.BillingManager;
import app.core.utils.ResultUtils;
import app.logging.Logger;
import app.logging.LoggerKt;
import app.ui.helpers.EntitlementGrantTask;
import app.ui.helpers.VipManager;

import bx.g0_2;

import com.synerix.android.purchase2.data.repo.LogMessageSupplier;

import kotlin.Result;
import kotlin.jvm.functions.Function0;
import kotlin.time.DurationUnit;

import kotlinx.coroutines.CoroutineScope;

import zw.f_2;

public final class JsBridge {

    public final Activity activity;

    // Runs the action in a coroutine, ignoring any error it throws.
    public static void launchAction(Function0 function0) {
        g0_2.B(g0_2.d(), null, null, new SafeInvokeCoroutine(function0, null), 3);
    }

    @JavascriptInterface
    public final void close() {
        Logger logger = LoggerKt.logger;
        logger.tag(JsBridge.class.getSimpleName());
        logger.log(new ProviderFactory(25));
        launchAction(new FinishActivityAction(this, 0));
    }

    @JavascriptInterface
    public final void openBrowser(String str) {
        Logger logger = LoggerKt.logger;
        logger.tag(JsBridge.class.getSimpleName());
        logger.log(new LogMessageSupplier(str, 21));
        launchAction(new UrlAction(this, str, 1));
    }

    @JavascriptInterface
    public final void openWebview(String str) {
        Logger logger = LoggerKt.logger;
        logger.tag(JsBridge.class.getSimpleName());
        logger.log(new LogMessageSupplier(str, 19));
        launchAction(new UrlAction(this, str, 0));
    }

    @JavascriptInterface
    public final void restoreVipStatus(String str) {
        Logger logger = LoggerKt.logger;
        logger.tag(JsBridge.class.getSimpleName());
        logger.log(new LogMessageSupplier(str, 20));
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
            number = null;
            if (!BillingManager.defaultFilter.isActive()) {
                if (jLongValue > 0) number = Long.valueOf(jLongValue);
            }

            if (number != null) {
                long millis = f_2.q(number.longValue(), DurationUnit.MILLISECONDS);
                g0_2.B((CoroutineScope) VipManager.scope.getValue(), null, null, new EntitlementGrantTask(millis, null), 3);
                launchAction(new FinishActivityAction(this, 1));
            }
        }
    }

    public JsBridge(Activity activity) {
        this.activity = activity;
    }
}
