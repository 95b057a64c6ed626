/*
 * Finishes the preload started by ResourcePreloadRunnable. A successful load checks the
 * controller's readiness again. If ready, the temp list is stored under the unit id and success is
 * reported once through tempReady; otherwise an error with code 3505 is reported once through
 * errorSent. Unlike ReadyCheckCallback and TplReadyCheckCallback, any load error is reported
 * without filtering on resource types. Every path cancels the handler's pending message 5 first.
 */
package com.brilano.sdk.expressad.reward.cache;

import android.text.TextUtils;

import com.brilano.sdk.expressad.foundation.error.AdError;
import com.brilano.sdk.expressad.foundation.error.AdErrorFactory;

import java.util.List;

final class ResourceReadyCallback implements ResourceLoader.ReadyListener {
    final ResourcePreloadRunnable runnable;

    @Override
    public final void onReady() {
        // Readiness covers the controller's whole campaign list, using isTemp and requestType from
        // the download callback.
        if (runnable.listener.controller.isReady(RewardController.getCampaignList(runnable.listener.controller), runnable.listener.isTemp, runnable.listener.requestType)) {
            String unitId = RewardController.getUnitId(runnable.listener.controller);
            RewardController controller = runnable.listener.controller;
            RewardController.getTopCampaigns(controller);
            List tempList = RewardController.getTempList(runnable.listener.controller);
            RewardController.isLoading(runnable.listener.controller);
            // The save and the cancel of message 5 run even when tempReady is already true and
            // nothing is reported.
            RewardController.saveCampaigns(unitId, tempList);
            if (RewardController.getHandler(runnable.listener.controller) != null) {
                RewardController.getHandler(runnable.listener.controller).removeMessages(5);
            }
            // tempReady flips before onPreloadSuccess, so a repeat onReady for this controller
            // stays silent.
            if (RewardController.getPreloadListener(runnable.listener.controller) != null && !runnable.listener.controller.tempReady) {
                runnable.listener.controller.tempReady = true;
                TextUtils.isEmpty(RewardController.getUnitId(runnable.listener.controller));
                PreloadListener preloadListener = RewardController.getPreloadListener(runnable.listener.controller);
                RewardController.getCampaignList(runnable.listener.controller);
                preloadListener.onPreloadSuccess();
                return;
            }
        } else {
            RewardController.getTopCampaigns(runnable.listener.controller);
            RewardController.isLoading(runnable.listener.controller);
            if (RewardController.getHandler(runnable.listener.controller) != null) {
                RewardController.getHandler(runnable.listener.controller).removeMessages(5);
            }
            if (RewardController.getPreloadListener(runnable.listener.controller) != null && !runnable.listener.controller.errorSent) {
                runnable.listener.controller.errorSent = true;
                // Same text and 3505 code as TplReadyCheckCallback's message, but a different
                // factory code.
                AdError error = AdErrorFactory.create(880008, "errorCode: 3505 errorMessage: tpl temp preload success but isReady false");
                PreloadListener preloadListener = RewardController.getPreloadListener(runnable.listener.controller);
                RewardController.getTopCampaigns(runnable.listener.controller);
                preloadListener.onPreloadError(error);
            }
        }
    }

    @Override
    public final void onReadyError(AdError error) {
        // No resource-type filter here: every load error cancels message 5 and, if errorSent is
        // still false and a listener exists, reaches onPreloadError.
        RewardController controller = runnable.listener.controller;
        RewardController.getTopCampaigns(controller);
        RewardController.isLoading(runnable.listener.controller);
        if (RewardController.getHandler(runnable.listener.controller) != null) {
            RewardController.getHandler(runnable.listener.controller).removeMessages(5);
        }
        if (RewardController.getPreloadListener(runnable.listener.controller) != null && !runnable.listener.controller.errorSent) {
            runnable.listener.controller.errorSent = true;
            PreloadListener preloadListener = RewardController.getPreloadListener(runnable.listener.controller);
            RewardController.getTopCampaigns(runnable.listener.controller);
            preloadListener.onPreloadError(error);
        }
    }

    public ResourceReadyCallback(ResourcePreloadRunnable resourcePreloadRunnable) {
        this.runnable = resourcePreloadRunnable;
    }
}
