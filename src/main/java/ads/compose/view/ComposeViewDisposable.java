/*
 * Disposal result for a DisposableEffect: it logs which effect is ending and empties the hosted
 * FrameLayout. Variant 0 logs under ComposeBanner and any other variant under ComposeNative. Apart
 * from the tag and label, the two branches do the same work, since a child count is never
 * negative, so != 0 and > 0 agree.
 */
package ads.compose.view;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import compose.DisposableEffectResult;

import logging.EventBus;
import logging.Logger;

import app.core.utils.ResultUtils;

public final class ComposeViewDisposable implements DisposableEffectResult {
    public final int variant;
    /**
     * May be null; dispose then only logs.
     */
    public final FrameLayout container;

    public ComposeViewDisposable(FrameLayout frameLayout, int variant) {
        this.variant = variant;
        this.container = frameLayout;
    }

    /**
     * Calls after the first find no children, so repeated disposal does nothing past logging.
     */
    @Override
    public final void dispose() {
        switch (this.variant) {
            case 0: {
                Logger logger = EventBus.INSTANCE;
                logger.setTag("ComposeBanner");
                logger.log(LifecycleLabel.DISPOSABLE_FIRST);
                ViewGroup view = container;
                if (view != null) {
                    try {
                        // Skips removeAllViews when the layout is already empty.
                        if (view.getChildCount() != 0) {
                            view.removeAllViews();
                        }
                    } catch (Throwable e) {
                        // Any Throwable from the view calls is wrapped and dropped, so disposal
                        // never throws from here.
                        ResultUtils.createFailure(e);
                    }
                }
                return;
            }
            default: {
                Logger logger = EventBus.INSTANCE;
                logger.setTag("ComposeNative");
                logger.log(LifecycleLabel.DISPOSABLE_SECOND);
                ViewGroup view = container;
                if (view != null) {
                    try {
                        if (view.getChildCount() > 0) {
                            view.removeAllViews();
                        }
                    } catch (Throwable e) {
                        ResultUtils.createFailure(e);
                    }
                }
                return;
            }
        }
    }
}
