/*
 * Runs on the first global layout of a native ad container and decides what that layout means for
 * the ad. If nativeMgr.a(nativeMgr.n) returns true, it fires the VAST error trackers with code 900
 * and stops. Otherwise, on the first pass, it either records the impression itself or hands the
 * container to nativeMgr.a(container).
 */
package app.ads;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.lifecycle.b0_2;

import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerNativeAd;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastTracker;

import java.util.HashSet;

import app.ads.notify.AdEventNotifier;

public final class NativeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final InnerNativeMgr nativeMgr;
    public final ViewTreeObserver observer;
    public final ViewGroup container;


    public NativeLayoutListener(InnerNativeMgr nativeMgr, ViewTreeObserver observer, ViewGroup container) {

        this.nativeMgr = nativeMgr;
        this.observer = observer;
        this.container = container;
    }

    @Override
    public final void onGlobalLayout() {
        // Unregistering first keeps later layout passes from re-running this. Removing the
        // listener from a dead observer would throw IllegalStateException.
        if (observer.isAlive()) {
            observer.removeOnGlobalLayoutListener(this);
        }

        if (nativeMgr.a(nativeMgr.n)) {
            Log.v("InnerSDK", "adx native time out");
            final TPInnerNativeAd trackingAd = nativeMgr.o;
            if (trackingAd == null || trackingAd.getVastVideoConfig() == null) {
                return;
            }

            // A set, so trackers with the same content URL are fired only once; trackers with
            // empty contents are dropped.
            HashSet<String> trackers = new HashSet<>();
            for (VastTracker tracker : trackingAd.getVastVideoConfig().getErrorTrackers()) {
                if (!TextUtils.isEmpty(tracker.getContent())) {
                    trackers.add(tracker.getContent());
                }
            }
            final String vastNetworkMediaUrl = VastManager.getVastNetworkMediaUrl(
                    trackingAd.getVastVideoConfig());
            TrackingUtils.trackErrors(trackers, "900",
                    vastNetworkMediaUrl);
            return;
        }

        Log.i("InnerSDK", "mIsShowing = " + nativeMgr.v);
        // Because v is checked and then set, any later call that finds it true returns without
        // reporting again.
        if (nativeMgr.v) {
            return;
        }

        nativeMgr.v = true;
        if (InnerImpressionUtils.isDefaultImpressionSetting(nativeMgr.l)) {
            nativeMgr.w = container;
            // w is assigned before b0_2 is posted, so the posted task runs after the assignment.
            InnerTaskManager.getInstance().runOnMainThread(new b0_2(nativeMgr, 3));
            InnerSendEventMessage sdk1Message = nativeMgr.m;
            if (sdk1Message != null) {
                sdk1Message.sendShowEndAd(1);
            }

            AdEventNotifier.getInstance().sendCompanionImpNotification(nativeMgr.o.getVastVideoConfig());
            // Fires nothing when n or m is null, because trackImpressions checks both.
            TrackingUtils.trackImpressions(nativeMgr.n, nativeMgr.m,
                    VastManager.getVastNetworkMediaUrl(nativeMgr.o.getVastVideoConfig()));
            Log.i("InnerSDK", "onShown");
            TPInnerAdListener tpInnerAdListener = nativeMgr.e;
            if (tpInnerAdListener != null) {
                tpInnerAdListener.onAdImpression();
            }
        } else {
            nativeMgr.a(container);
        }
    }
}
