/*
 * Acts as a lazy factory keyed by kind, so each call site gets its value from one class. It
 * returns fixed log texts, a system-info log line, new MapWrapper, HttpClient or AdapterFactory
 * objects, new AppLogger instances tagged by billing area, shared billing and placeholder
 * instances, and new regex patterns for pulling JSON out of script tags. Factory kinds create a
 * new object on each invoke, while kinds 18 to 22 and 24 hand back the same static instance every
 * time. Kinds 4 and 23 return null. Kinds 26, 27 and the default read ProfileTabsParser.instance
 * before returning text, which forces that class to initialise.
 */
package app.purchase.sync;

import ads.banner.AdapterFactory;
import ads.config.ServiceLocator;

import app.core3.AppLogger;
import app.download8.ProfileTabsParser;

import billing.BillingResultCode;
import billing.BillingStatus;
import billing.EntitlementState2;
import billing.ProductType;
import billing.PurchaseState;

import com.tencent.mars.xlog.Log;

import kotlin.jvm.functions.Function0;

import http.HttpClient;

import java.util.LinkedHashMap;

import network.PlaceholderValues;

import androidx.compose.runtime.ProvidableCompositionLocal;

import regex.RegexPattern;

import state.DefaultConfig;
import state.MapWrapper;

import util.StringConcat;

public final class LazyValueSupplier implements Function0 {

    public final int kind;

    public LazyValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                return "ServerUserChecker check failed";
            }
            case 1: {
                // The string is built when invoke runs, so it names the thread that called invoke,
                // followed by the current output of Log.getSysInfo().
                return StringConcat.concat("Start upload log on Thread:", Thread.currentThread().getName(), ", getSysInfo=\n",
                        Log.getSysInfo());
            }
            case 2: {
                return " file failed";
            }
            case 3: {
                // Each call wraps a new, empty, insertion-ordered LinkedHashMap.
                return new MapWrapper(new LinkedHashMap());
            }
            case 4: {
                // Reading the static field initialises DefaultConfig if that has not happened yet;
                // the value is ignored and null is returned.
                ProvidableCompositionLocal local = DefaultConfig.instance;
                return null;
            }
            case 5: {
                return new HttpClient();
            }
            case 6: {
                return new AdapterFactory();
            }
            case 7: {
                // The config returned here is discarded and only the call itself matters. Kinds 8
                // to 17 repeat this step before building their tagged logger.
                ServiceLocator.getAdConfig();
                return new AppLogger("BillingClient:app");
            }
            case 8: {
                ServiceLocator.getAdConfig();
                return new AppLogger("BillingClient:webpay");
            }
            case 9: {
                ServiceLocator.getAdConfig();
                return new AppLogger("BillingClient:install-ref");
            }
            case 10: {
                ServiceLocator.getAdConfig();
                return new AppLogger("BillingClient:account");
            }
            case 11: {
                ServiceLocator.getAdConfig();
                return new AppLogger("BillingClient:purchase");
            }
            case 12: {
                ServiceLocator.getAdConfig();
                return new AppLogger("BillingClient:client");
            }
            case 13: {
                ServiceLocator.getAdConfig();
                return new AppLogger("BillingClient:product");
            }
            case 14: {
                ServiceLocator.getAdConfig();
                return new AppLogger("BillingClient:entitlement");
            }
            case 15: {
                ServiceLocator.getAdConfig();
                return new AppLogger("BillingClient:credit");
            }
            case 16: {
                ServiceLocator.getAdConfig();
                return new AppLogger("BillingClient:http");
            }
            case 17: {
                ServiceLocator.getAdConfig();
                return new AppLogger("BillingClient:issue");
            }
            case 18: {
                return BillingResultCode.instance;
            }
            case 19: {
                return BillingStatus.instance;
            }
            case 20: {
                return ProductType.instance;
            }
            case 21: {
                return PurchaseState.instance;
            }
            case 22: {
                return EntitlementState2.instance;
            }
            case 23: {
                // Returns null with no other effect.
                return null;
            }
            case 24: {
                return PlaceholderValues.instance;
            }
            case 25: {
                // Matches a script tag of type application/json whose attributes contain data-sjs
                // and captures, in group 1, the first brace-delimited text containing "pageItems".
                // The lazy quantifiers stop it at the nearest closing brace that comes before
                // </script>.
                return new RegexPattern("<script\\s+type=\"application/json\"[^>]*data-sjs.*?>\\s*(\\{.*?\"pageItems\":.*?\\})\\s*?</script>");
            }
            case 26: {
                ProfileTabsParser parser = ProfileTabsParser.instance;
                // Returns a fixed error message saying the profile_tabs node was missing in the
                // JSON or its path was wrong.
                return "extractProfileTabsData 错误: 在 JSON 中未找到 'profile_tabs' 节点或其路径不正确。";
            }
            case 27: {
                ProfileTabsParser parser = ProfileTabsParser.instance;
                return "fetchNextPhotoPageData";
            }
            case 28: {
                // Same shape as kind 25, but the captured object must contain "all_videos".
                return new RegexPattern("<script\\s+type=\"application/json\"[^>]*data-sjs.*?>\\s*(\\{.*?\"all_videos\":.*?\\})\\s*?</script>");
            }
            // Covers 29 and any other value, including negative ones, with an error about the
            // profile_tabs script tag not being found.
            default: {
                ProfileTabsParser parser = ProfileTabsParser.instance;
                return "错误: 未找到包含 profile_tabs 数据的目标 JSON script 标签。";
            }
        }
    }
}
