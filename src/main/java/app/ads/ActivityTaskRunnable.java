/*
 * Runs one of several InnerActivity jobs, chosen by the type code given at construction. Type 0
 * sets up Open Measurement for the ad. Types 1 and 2 reveal the g and h views. Type 3 counts
 * one-second ticks toward the impression threshold and re-posts itself until the threshold is
 * reached. Any other type fills the second end card. Every branch reads and writes the activity's
 * fields directly, so this class shares that state with InnerActivity.
 */
package app.ads;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import app.adview.ButtonLayoutTask;
import app.callback.DispatchCallback;
import app.vast.VideoConfigTracker;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.CreativeType;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.iab.omid.library.tradplus.adsession.media.Position;
import com.iab.omid.library.tradplus.adsession.media.VastProperties;
import com.tp.ads.adx.utils.AdSessionUtil;
import com.tp.adx.open.TPInnerAdListener;
import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.common.GlobalInner;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.common.InnerImpressionUtils;
import com.tp.vast.VastManager;
import com.tp.vast.VastVideoConfig;

public final class ActivityTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0, 1, 2 and 3 have their own cases, and every other
     * value runs the end-card setup.
     */
    public final int type;
    public final InnerActivity activity;

    public ActivityTaskRunnable(InnerActivity innerActivity, int i) {
        this.type = i;
        this.activity = innerActivity;
    }

    public final void run() {
        switch (this.type) {
            case 0:
                InnerActivity innerActivity = this.activity;
                try {
                    // Setup is skipped when u is set or when there is no VAST config c, and O, P
                    // and Q are then left untouched.
                    if (!innerActivity.u) {
                        VastVideoConfig videoConfig = innerActivity.c;
                        if (videoConfig != null) {
                            // A non-empty disk media file URL makes this a video session: the
                            // creative type is VIDEO, the media view gets the session and media
                            // events, and the loaded event carries skippable VAST properties. An
                            // empty or null URL gives NATIVE_DISPLAY and a plain loaded event.
                            boolean isEmpty = TextUtils.isEmpty(videoConfig.getDiskMediaFileUrl());
                            innerActivity.O = AdSessionUtil.getNativeAdSession(GlobalInner.getInstance().getContext(), innerActivity.c.getViewabilityVendors(), null, !isEmpty ? CreativeType.VIDEO : CreativeType.NATIVE_DISPLAY);
                            // If no session comes back, P and Q are not created and nothing else
                            // in this case runs.
                            if (innerActivity.O != null) {
                                innerActivity.P = AdEvents.createAdEvents(innerActivity.O);
                                innerActivity.Q = MediaEvents.createMediaEvents(innerActivity.O);
                                if (!isEmpty) {
                                    TPInnerMediaView tPInnerMediaView = innerActivity.a;
                                    if (tPInnerMediaView != null) {
                                        tPInnerMediaView.setMediaEvent(innerActivity.O, innerActivity.Q);
                                    }
                                }
                                // The ad view w is registered and f() is called before start(),
                                // and the loaded event is sent only after start(). The OM SDK
                                // expects the view to be registered before the session starts and
                                // events to be sent after it.
                                innerActivity.O.registerAdView(innerActivity.w);
                                innerActivity.f();
                                innerActivity.O.start();
                                if (innerActivity.P != null) {
                                    if (!isEmpty) {
                                        // y is passed as the skip offset, with autoplay true and a
                                        // standalone position.
                                        innerActivity.P.loaded(VastProperties.createVastPropertiesForSkippableMedia(innerActivity.y, true, Position.STANDALONE));
                                    } else {
                                        innerActivity.P.loaded();
                                    }
                                }
                            }
                        }
                    }
                } catch (Throwable th) {
                    // Any failure here, including one from the OM SDK, is logged and swallowed.
                    // run() returns normally and the activity goes on without a session.
                    Log.d("InnerSDK", "setupAdSession failed", th);
                }
                return;
            case 1:
                InnerActivity innerActivity2 = this.activity;
                // Reveals g and h only while both g and j are GONE (8); if either one is already
                // shown, nothing changes. Type 3 posts this case once the impression fires.
                if (innerActivity2.g.getVisibility() == 8 && innerActivity2.j.getVisibility() == 8) {
                    innerActivity2.g.setVisibility(0);
                    innerActivity2.h.setVisibility(0);
                    return;
                }
                return;
            case 2:
                InnerActivity innerActivity3 = this.activity;
                Log.i("InnerSDK", "valid count  = " + InnerImpressionUtils.getValidCount(innerActivity3.B));
                // This is the same reveal as type 1, but it is gated on b0 having reached the
                // valid count derived from B. Below that count, this case does nothing.
                if (innerActivity3.b0 >= InnerImpressionUtils.getValidCount(innerActivity3.B)) {
                    innerActivity3.g.setVisibility(0);
                    innerActivity3.h.setVisibility(0);
                    return;
                }
                return;
            case 3:
                // When z is false, the check chain ends here without re-posting.
                if (this.activity.z) {
                    if (!this.activity.g0) {
                        // Each counted run adds one tick. With a valid count of 3 and b0 starting
                        // at 0, the third counted run reaches 3 and fires the impression after two
                        // one-second re-posts. No further check is posted after that.
                        this.activity.b0++;
                        Log.i("InnerSDK", "valid count  = " + InnerImpressionUtils.getValidCount(this.activity.B));
                        if (this.activity.b0 >= InnerImpressionUtils.getValidCount(this.activity.B)) {
                            VideoConfigTracker.getInstance();
                            VideoConfigTracker.trackImpression(this.activity.c);
                            TrackingUtils.trackImpressions(this.activity.b_4, this.activity.d, VastManager.getVastNetworkMediaUrl(this.activity.c));
                            TPInnerAdListener listener = this.activity.n;
                            if (listener != null) {
                                listener.onAdImpression();
                            }
                            // The reveal goes through runOnMainThread as type 1, so g and h are
                            // changed on the main thread whichever thread runs this tick.
                            InnerTaskManager.getInstance().runOnMainThread(new ActivityTaskRunnable(this.activity, 1));
                            return;
                        }
                        // Not visible long enough yet: check again in a second
                        InnerActivity pending = this.activity;
                        InnerLog.v("InnerSDK", "checkVisible:");
                        ActivityTaskRunnable visibilityCheck = new ActivityTaskRunnable(pending, 3);
                        // The post and the add to Y happen under the activity's monitor, so code
                        // that synchronizes on the activity never sees a posted check that is
                        // missing from Y.
                        synchronized (pending) {
                            InnerTaskManager.getInstance().getThreadHandler().postDelayed(visibilityCheck, 1000L);
                            pending.Y.add(visibilityCheck);
                        }
                        return;
                    }
                    // While g0 is set, the tick is not counted but the check is still re-posted a
                    // second later. Counting resumes where it stopped once g0 is false again.
                    InnerActivity innerActivity4 = this.activity;
                    InnerLog.v("InnerSDK", "checkVisible:");
                    ActivityTaskRunnable visibilityCheck = new ActivityTaskRunnable(innerActivity4, 3);
                    synchronized (innerActivity4) {
                        InnerTaskManager.getInstance().getThreadHandler().postDelayed(visibilityCheck, 1000L);
                        innerActivity4.Y.add(visibilityCheck);
                    }
                    return;
                }
                return;
            // Feeds the second end card G from the activity: image J, text I, a task delayed by K
            // seconds, size scale F, text size L, and button size M with margin N.
            default:
                InnerSecondEndCardView endCardView = this.activity.G;
                String imageUrl = this.activity.J;
                String text = this.activity.I;
                int delaySeconds = this.activity.K;
                int scalePercent = this.activity.F;
                int textSize = this.activity.L;
                int buttonSize = this.activity.M;
                int buttonMargin = this.activity.N;
                DispatchCallback callback = new DispatchCallback(this, 21);
                InnerImageLoader.getInstance().loadImage(endCardView.a, imageUrl);
                endCardView.c.setText(text);
                endCardView.f = callback;
                View view = endCardView.b;
                // Applies only to a positive percentage other than 100. Width and height are each
                // scaled by it: 50% of a 200x400 layout gives width 100 and height
                // 200.
                if (scalePercent != 100 && scalePercent > 0 && view != null) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    if (layoutParams != null) {
                        // Float.intValue truncates toward zero, so 33% of a width of 250 (82.5)
                        // becomes 82.
                        Float valueOf = Float.valueOf(((float) scalePercent) / 100.0f);
                        int width = layoutParams.width;
                        int height = layoutParams.height;
                        layoutParams.width = Float.valueOf(valueOf.floatValue() * ((float) width)).intValue();
                        layoutParams.height = Float.valueOf(valueOf.floatValue() * ((float) height)).intValue();
                    }
                }
                // The e_2 task is posted on the handler thread after K seconds and recorded in
                // endCardView.g under the card's monitor, the same pairing used for Y. K = 5 gives
                // a 5000 ms delay, and K = 0 gives no delay.
                com.google.android.material.timepicker.e_2 delayedTask = new com.google.android.material.timepicker.e_2(endCardView, 13);
                long delay = (long) (delaySeconds * 1000);
                synchronized (endCardView) {
                    InnerTaskManager.getInstance().getThreadHandler().postDelayed(delayedTask, delay);
                    endCardView.g.add(delayedTask);
                }
                // Text size never goes below 22: L = 18 gives 22, and L = 30 gives 30.
                endCardView.c.setTextSize((float) Math.max(textSize, 22));
                View view2 = endCardView.d;
                Button button = endCardView.e;
                // Button layout needs both d and e, with d placed directly in a RelativeLayout;
                // otherwise the button is left as it is.
                if (!(view2 == null || button == null || view2.getParent() == null || !(view2.getParent() instanceof RelativeLayout))) {
                    int parentWidth = ((RelativeLayout) view2.getParent()).getWidth();
                    // A parent width of 0, as before the parent has been laid out, skips the
                    // button layout. Otherwise ButtonLayoutTask runs on the main thread with M, N
                    // and that width.
                    if (parentWidth != 0) {
                        InnerTaskManager.getInstance().runOnMainThread(new ButtonLayoutTask(endCardView, buttonSize, button, parentWidth, view2, buttonMargin));
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
