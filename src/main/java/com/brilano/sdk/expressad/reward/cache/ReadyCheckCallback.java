/*
 * Finishes the non-temp preload started by PreloadRunnable. After a successful load it checks the
 * controller's readiness again. If ready, it stores the temp list under the unit id and reports
 * success once; if not, it reports a 3502 error once. A load error is reported only when the
 * listener's campaign has no resource type 1, so a failure for a campaign whose types include 1 is
 * ignored here. Every other path cancels the handler's pending message 5 before notifying.
 */
package com.brilano.sdk.expressad.reward.cache;

import android.text.TextUtils;

import com.brilano.sdk.expressad.foundation.error.AdError;
import com.brilano.sdk.expressad.foundation.error.AdErrorFactory;

import java.util.List;

final class ReadyCheckCallback implements ResourceLoader.ReadyListener {
    final PreloadRunnable runnable;

    @Override
    public final void onReady() {
        // Readiness is judged on the controller's whole campaign list with the listener's isTemp
        // and requestType, not on the single campaign just loaded.
        if (runnable.listener.controller.isReady(RewardController.getCampaignList(runnable.listener.controller), runnable.listener.isTemp, runnable.listener.requestType)) {
            String unitId = RewardController.getUnitId(runnable.listener.controller);
            List tempList = RewardController.getTempList(runnable.listener.controller);
            RewardController.isLoading(runnable.listener.controller);
            // Saving and cancelling message 5 happen before the tempReady check, so they also run
            // when success was already reported.
            RewardController.saveCampaigns(unitId, tempList);
            if (RewardController.getHandler(runnable.listener.controller) != null) {
                RewardController.getHandler(runnable.listener.controller).removeMessages(5);
            }
            // tempReady is set before onPreloadSuccess, so another campaign reaching this point
            // finds it true and stays silent.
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
            // errorSent is shared with every other callback of the controller, so whichever path
            // fails first decides the error the listener sees.
            if (RewardController.getPreloadListener(runnable.listener.controller) != null && !runnable.listener.controller.errorSent) {
                runnable.listener.controller.errorSent = true;
                AdError error = AdErrorFactory.create(880015, "errorCode: 3502 errorMessage: temp preload success but isReady false");
                PreloadListener preloadListener = RewardController.getPreloadListener(runnable.listener.controller);
                RewardController.getCampaignList(runnable.listener.controller);
                preloadListener.onPreloadError(error);
            }
        }
    }

    @Override
    public final void onReadyError(AdError error) {
        // Example: resource types [1, 2] contain 1, so nothing happens; null, [] or [2] fall
        // through to reporting.
        if (runnable.listener.campaign.getResourceTypes() == null || runnable.listener.campaign.getResourceTypes().size() <= 0 || !runnable.listener.campaign.getResourceTypes().contains(1)) {
            RewardController.getTopCampaigns(runnable.listener.controller);
            RewardController.isLoading(runnable.listener.controller);
            if (RewardController.getHandler(runnable.listener.controller) != null) {
                RewardController.getHandler(runnable.listener.controller).removeMessages(5);
            }
            // Reports only while errorSent is false, and sets the flag before the listener call.
            if (RewardController.getPreloadListener(runnable.listener.controller) != null && !runnable.listener.controller.errorSent) {
                runnable.listener.controller.errorSent = true;
                PreloadListener preloadListener = RewardController.getPreloadListener(runnable.listener.controller);
                RewardController.getTopCampaigns(runnable.listener.controller);
                preloadListener.onPreloadError(error);
            }
        }
    }

    public ReadyCheckCallback(PreloadRunnable preloadRunnable) {
        this.runnable = preloadRunnable;
    }
}
