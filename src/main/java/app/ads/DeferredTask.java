/*
 * Multipurpose Runnable: each constructor stores up to three untyped arguments and a mode, and run
 * casts those arguments to the types its mode expects and performs one job, such as starting an
 * OMSDK session for n, running a RequestCallable and posting its result to a Handler, fetching an
 * OAID by manufacturer, forwarding calls into billing classes, toggling WorkManager constraint
 * proxy receivers, or attaching an InMobi primary view. What context, primary and secondary hold
 * differs for each mode, so callers must fill them the way the chosen case reads them. Modes 0 to
 * 8 have their own case, and any other mode runs the InMobi default branch.
 */
package app.ads;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryChargingProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$BatteryNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$NetworkStateProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxy$StorageNotLowProxy;
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver;

import app.billing.BillingQuery;
import app.config.DefaultConfigHolder;
import app.dispatch2.NotificationParams;
import app.download.ui2.AdLoadCallback;
import app.hms.HuaweiOaidHelper;
import app.inmobi.InMobiNativeMapper;
import app.inmobi.NativeMediaLayout;
import app.request.RequestCallable;
import app.request.ResultConsumer;
import app.worklog.WorkLogger;
import app.workutil.ComponentUtils;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.FriendlyObstructionPurpose;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.iab.omid.library.tradplus.adsession.media.Position;
import com.iab.omid.library.tradplus.adsession.media.VastProperties;
import com.inmobi.ads.InMobiNative;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.vast.VastVideoConfig;

import futures.DispatchRunnable;

import java.util.ArrayList;
import java.util.Iterator;

// Runnable whose work is chosen by mode; the three object fields hold that mode's arguments.
public final class DeferredTask implements Runnable {
    /**
     * Chooses the case in run; because it is final, one instance always does the same job.
     */
    public final int mode;
    /**
     * Untyped slot whose type depends on the mode, for example a Handler in mode 1, a Context in
     * mode 2 and a PendingResult in mode 8.
     */
    public Object context;
    public Object primary;
    public Object secondary;

    /**
     * Sets mode 1 and leaves context, primary and secondary null, so they must be assigned before
     * run executes.
     */
    public DeferredTask() {
        this.mode = 1;
    }

    public DeferredTask(Object context, Object primary, Object secondary, int mode) {
        this.mode = mode;
        this.context = context;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Fills the same fields as the four-argument constructor, but from a different argument order;
     * toggle is accepted and not stored.
     */
    public DeferredTask(Object primary, Object secondary, Object context, boolean toggle, int mode) {
        this.mode = mode;
        this.primary = primary;
        this.secondary = secondary;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Sets up the OMSDK ad session and events for the splash view and
                // registers the container and its friendly obstructions.
                com.tp.adx.sdk.ui.n splashView = (com.tp.adx.sdk.ui.n) this.context;
                VastVideoConfig vastVideoConfig = (VastVideoConfig) this.primary;
                if (vastVideoConfig != null) {
                    ViewGroup viewGroup = (ViewGroup) this.secondary;
                    if (viewGroup != null) {
                        try {
                            // A non-empty disk media file URL marks the ad as video: it selects
                            // CreativeType.VIDEO, hands the session and media events to f, and
                            // reports loaded with VAST properties. Otherwise NATIVE_DISPLAY and a
                            // plain loaded call are used.
                            boolean hasVideo = !TextUtils.isEmpty(vastVideoConfig.getDiskMediaFileUrl());
                            splashView.l = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(), vastVideoConfig.getViewabilityVendors(), null, !hasVideo ? CreativeType.NATIVE_DISPLAY : CreativeType.VIDEO);
                            AdSession adSession = splashView.l;
                            // When getNativeAdSession returns null, no further setup happens and m
                            // and n keep their earlier values.
                            if (adSession != null) {
                                splashView.m = AdEvents.createAdEvents(adSession);
                                splashView.n = MediaEvents.createMediaEvents(splashView.l);
                                if (hasVideo) {
                                    TPInnerMediaView tPInnerMediaView = splashView.f;
                                    if (tPInnerMediaView != null) {
                                        tPInnerMediaView.setMediaEvent(splashView.l, splashView.n);
                                    }
                                }
                                if (viewGroup != null) {
                                    splashView.l.registerAdView(viewGroup);
                                    AdSession adSession2 = splashView.l;
                                    if (adSession2 != null) {
                                        // Every non-null view in a other than f is added as a
                                        // friendly obstruction with purpose OTHER, so f itself is
                                        // never registered as an obstruction.
                                        ArrayList<View> arrayList = (ArrayList<View>) splashView.a;
                                        if (arrayList != null) {
                                            Iterator<View> it = arrayList.iterator();
                                            while (true) {
                                                boolean notNull = true;
                                                if (it.hasNext()) {
                                                    View view = it.next();
                                                    if (view == null) {
                                                        notNull = false;
                                                    }
                                                    if (notNull && view != ((View) splashView.f)) {
                                                        adSession2.addFriendlyObstruction(view, FriendlyObstructionPurpose.OTHER, null);
                                                    }
                                                } else {
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // The session starts only after the ad view and obstructions
                                    // have been registered, and loaded is reported only when m is
                                    // non-null.
                                    splashView.l.start();
                                    AdEvents adEvents = splashView.m;
                                    if (adEvents != null) {
                                        if (hasVideo) {
                                            // t is passed as the skip offset, with autoplay true
                                            // and position STANDALONE.
                                            VastProperties vastProperties = VastProperties.createVastPropertiesForSkippableMedia(splashView.t, true, Position.STANDALONE);
                                            splashView.m.loaded(vastProperties);
                                        } else {
                                            adEvents.loaded();
                                        }
                                    }
                                }
                            }
                        } catch (Throwable error) {
                            // Any failure during setup is logged under the InnerInterSplash tag
                            // and swallowed, leaving l, m and n in whatever state setup had
                            // reached.
                            Log.d("InnerInterSplash", "setupAdSession failed", error);
                        }
                    }
                }
                return;
            case 1:
                // Runs the callable and posts its result (null on failure) to the handler.
                Object result = null;
                // An Exception from call is swallowed and leaves result null, so a
                // DispatchRunnable is still posted to the Handler in context, built with the
                // ResultConsumer from secondary.
                try {
                    RequestCallable callable = (RequestCallable) this.primary;
                    result = callable.call();
                } catch (Exception ignored) {
                }
                DispatchRunnable dispatchRunnable = new DispatchRunnable(5, (ResultConsumer) this.secondary, result);
                ((Handler) this.context).post(dispatchRunnable);
                return;
            case 2:
                // Requests the OAID through the helper that fits the device manufacturer.
                NotificationParams callerCallback = (NotificationParams) this.primary;
                // The caller's callback from primary is not given to the vendor helpers; they
                // receive a NotificationParams built from this task and 15. Only the default case
                // and thrown errors call the caller's onError directly.
                NotificationParams wrapped = new NotificationParams(this, 15);
                try {
                    String manufacturer = (String) this.secondary;
                    // Matching is exact, so for example Huawei in mixed case falls to the default
                    // branch. A null manufacturer makes the switch throw NullPointerException,
                    // which the outer catch passes to the caller's onError.
                    switch (manufacturer) {
                        case "HUAWEI": {
                            // The Huawei helper is configured through its public context and
                            // callback fields before start is called.
                            Context context = (Context) this.context;
                            HuaweiOaidHelper huaweiOaidHelper = new HuaweiOaidHelper();
                            huaweiOaidHelper.context = context;
                            huaweiOaidHelper.callback = wrapped;
                            huaweiOaidHelper.start();
                            return;
                        }
                        case "ASUS":
                            // Only the second AdLoadCallback argument differs per vendor: 10 for
                            // ASUS, 12 for SAMSUNG, 11 for OPPO and ONEPLUS, and 9 for LENOVO and
                            // MOTOLORA.
                            new AdLoadCallback((Context) this.context, 10).requestOaid(wrapped);
                            return;
                        case "SAMSUNG":
                            new AdLoadCallback((Context) this.context, 12).requestOaid(wrapped);
                            return;
                        case "OPPO":
                        case "ONEPLUS":
                            new AdLoadCallback((Context) this.context, 11).requestOaid(wrapped);
                            return;
                        case "LENOVO":
                        case "MOTOLORA":
                            new AdLoadCallback((Context) this.context, 9).requestOaid(wrapped);
                            return;
                        case "MEIZU": {
                            Context context = (Context) this.context;
                            try {
                                // A failed package lookup is only printed; the content query below
                                // runs whether or not the package was found.
                                context.getPackageManager().getPackageInfo("com.meizu.flyme.openidsdk", 0);
                            } catch (Throwable packageError) {
                                packageError.printStackTrace();
                            }
                            Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                            ContentResolver contentResolver = context.getContentResolver();
                            String errorMessage = "Empty";
                            String oaid = null;
                            try {
                                // The query passes oaid as its selection arguments and reads the
                                // value column of the first row. A missing column leaves oaid
                                // null, and a cursor with no row makes getString throw, so the
                                // catch below records that message.
                                Cursor cursor = contentResolver.query(uri, null, null, new String[]{"oaid"}, null);
                                try {
                                    if (cursor != null && !cursor.isClosed()) {
                                        cursor.moveToFirst();
                                        int columnIndex = cursor.getColumnIndex("value");
                                        if (columnIndex >= 0) {
                                            oaid = cursor.getString(columnIndex);
                                        }
                                    }
                                    // onOaidResult is called with false whenever this block is
                                    // reached without throwing, even when the cursor was null or
                                    // oaid is still null.
                                    wrapped.onOaidResult(false, oaid);
                                } finally {
                                    if (cursor != null) {
                                        cursor.close();
                                    }
                                }
                            } catch (Throwable queryError) {
                                errorMessage = queryError.getMessage();
                            }
                            // An empty or null oaid also reports an error, using the caught
                            // message or Empty when nothing was thrown. For example, a null cursor
                            // gives onOaidResult(false, null) followed by onError with Empty.
                            if (TextUtils.isEmpty(oaid)) {
                                wrapped.onError(errorMessage);
                            }
                            return;
                        }
                        default:
                            callerCallback.onError("TradPlus get oaid failded");
                            return;
                    }
                } catch (Throwable error) {
                    // Errors not caught inside a branch, such as a failing cast or helper call,
                    // reach the caller's onError with the throwable's message.
                    callerCallback.onError(error.getMessage());
                }
                return;
            case 3:
                com.android.billingclient.api.e_2 billingClientImpl = (com.android.billingclient.api.e_2) this.primary;
                // The same o0_2.m_2 value goes to A first and then to c, so both calls receive the
                // identical object.
                com.android.billingclient.api.m billingResult = com.android.billingclient.api.o0_2.m_2;
                billingClientImpl.A(24, 4, billingResult);
                String paramValue = ((com.android.billingclient.api.a_2) this.context).b;
                ((com.android.billingclient.api.f_2) this.secondary).c(billingResult, paramValue);
                return;
            case 4:
                // Modes 4 to 7 only unpack their arguments and forward them to one method of the
                // k0_2 in primary; in each of them the callback or listener comes from context and
                // the request or holder from secondary.
                DefaultConfigHolder configHolder = (DefaultConfigHolder) this.secondary;
                com.android.billingclient.api.k0_2 billingService = (com.android.billingclient.api.k0_2) this.primary;
                com.android.billingclient.api.g_2 callback = (com.android.billingclient.api.g_2) this.context;
                billingService.F(configHolder, callback);
                return;
            case 5:
                com.android.billingclient.api.a_2 request = (com.android.billingclient.api.a_2) this.secondary;
                com.android.billingclient.api.k0_2 billingService2 = (com.android.billingclient.api.k0_2) this.primary;
                com.android.billingclient.api.f_2 listener = (com.android.billingclient.api.f_2) this.context;
                billingService2.E(request, listener);
                return;
            case 6:
                com.android.billingclient.api.g_2 callback2 = (com.android.billingclient.api.g_2) this.context;
                com.android.billingclient.api.k0_2 billingService3 = (com.android.billingclient.api.k0_2) this.primary;
                BillingQuery query = (BillingQuery) this.secondary;
                billingService3.G(query, callback2);
                return;
            case 7:
                com.android.billingclient.api.f_2 listener2 = (com.android.billingclient.api.f_2) this.context;
                com.android.billingclient.api.k0_2 billingService4 = (com.android.billingclient.api.k0_2) this.primary;
                com.android.billingclient.api.b_2 request2 = (com.android.billingclient.api.b_2) this.secondary;
                billingService4.D(request2, listener2);
                return;
            case 8:
                // Enables or disables the constraint proxy receivers as the intent
                // requests, then finishes the pending broadcast.
                BroadcastReceiver.PendingResult pendingResult3 = (BroadcastReceiver.PendingResult) this.context;
                Context context3 = (Context) this.secondary;
                Intent intent3 = (Intent) this.primary;
                // finish runs in the finally block, so the pending broadcast is completed even if
                // reading the extras or changing a component throws.
                try {
                    // A missing extra reads as false, which disables that proxy receiver; for
                    // example, an intent carrying only the network extra set to true enables
                    // NetworkStateProxy and disables the other three.
                    boolean batteryNotLow = intent3.getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false);
                    boolean batteryCharging = intent3.getBooleanExtra("KEY_BATTERY_CHARGING_PROXY_ENABLED", false);
                    boolean storageNotLow = intent3.getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false);
                    boolean networkState = intent3.getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false);
                    // The four flags are logged under the tag ConstraintProxyUpdateReceiver.a
                    // before any receiver is changed.
                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.a, "Updating proxies: (BatteryNotLowProxy (" + batteryNotLow + "), BatteryChargingProxy (" + batteryCharging + "), StorageNotLowProxy (" + storageNotLow + "), NetworkStateProxy (" + networkState + "), ");
                    ComponentUtils.setComponentEnabled(context3, ConstraintProxy$BatteryNotLowProxy.class, batteryNotLow);
                    ComponentUtils.setComponentEnabled(context3, ConstraintProxy$BatteryChargingProxy.class, batteryCharging);
                    ComponentUtils.setComponentEnabled(context3, ConstraintProxy$StorageNotLowProxy.class, storageNotLow);
                    ComponentUtils.setComponentEnabled(context3, ConstraintProxy$NetworkStateProxy.class, networkState);
                    return;
                } finally {
                    pendingResult3.finish();
                }
            default:
                // Adds the InMobi primary view sized to the media layout and applies its aspect ratio.
                InMobiNativeMapper nativeMapper = (InMobiNativeMapper) this.context;
                NativeMediaLayout mediaLayout = (NativeMediaLayout) this.secondary;
                // The layout's current width is passed on, so a layout that has not been laid out
                // yet passes width 0.
                int width = mediaLayout.getWidth();
                // The primary view is requested with primary as the Context, no view to reuse, and
                // the media layout as parent; a null result adds nothing.
                View primaryViewOfWidth = ((InMobiNative) nativeMapper.adHolder.nativeAd)
                        .getPrimaryViewOfWidth((Context) this.primary, null, mediaLayout, width);
                if (primaryViewOfWidth != null) {
                    mediaLayout.addView(primaryViewOfWidth);
                    int height = primaryViewOfWidth.getLayoutParams().height;
                    // The aspect ratio is the layout-params width divided by the height and is set
                    // only for a positive height; for example, width 1080 and height 608 give
                    // about 1.78.
                    if (height > 0) {
                        nativeMapper.setMediaContentAspectRatio((float) primaryViewOfWidth.getLayoutParams().width / height);
                    }
                }
                return;
        }
    }
}
