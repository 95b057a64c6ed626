/*
 * Cleans up an ad when a lifecycle resume effect pauses or is disposed. Variant 0 treats the
 * container as a FrameLayout and hands it to ArraysKt.disposeContainer under the tag
 * ComposeBanner. Any other variant treats it as a BaseAdShow and destroys it under the tag
 * ComposeNative.
 */
package ads.compose.view;

import adviews.ArraysKt;

import android.widget.FrameLayout;

import ads.display.BaseAdShow;

import lifecycle.ResumeEffectCallback;
import lifecycle.ResumeEffectScope;

import logging.EventBus;
import logging.Logger;

import app.core.utils.ResultUtils;

public final class BannerDisposer implements ResumeEffectCallback {
    public final int variant;
    /**
     * The runtime type must match the variant; a mismatch throws ClassCastException when the cast
     * runs.
     */
    public final Object container;

    /**
     * The scope argument is not kept.
     */
    public BannerDisposer(ResumeEffectScope scope, Object container, int variant) {
        this.variant = variant;
        this.container = container;
    }

    @Override
    public final void onPauseOrDispose() {
        switch (this.variant) {
            case 0: {
                Logger logger = EventBus.INSTANCE;
                // The tag is set on the shared EventBus.INSTANCE logger just before logging, so it
                // stays set for whatever logs next through that instance.
                logger.setTag("ComposeBanner");
                logger.log(LifecycleLabel.LIFECYCLE_RESUME_FIRST);
                // Unlike the native branch, exceptions thrown here are not caught.
                ArraysKt.disposeContainer((FrameLayout) container);
                return;
            }
            default: {
                Logger logger = EventBus.INSTANCE;
                logger.setTag("ComposeNative");
                logger.log(LifecycleLabel.LIFECYCLE_RESUME_SECOND);
                BaseAdShow adShow = (BaseAdShow) container;
                try {
                    // destroy may throw; the catch keeps the failure from escaping the pause or
                    // dispose callback.
                    adShow.destroy();
                } catch (Throwable e) {
                    // The failure value that createFailure returns is discarded, so the error is
                    // not reported further.
                    ResultUtils.createFailure(e);
                }
                return;
            }
        }
    }
}
