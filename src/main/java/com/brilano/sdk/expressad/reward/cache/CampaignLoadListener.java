/*
 * Handles campaign-list results from ResourceLoader and decides how a preload continues. For a
 * non-temp request, each campaign either goes straight to the controller's readiness check or,
 * when it has a usable media URL and a handler exists, is posted to the handler as a
 * PreloadRunnable. For a temp request, a TplPreloadRunnable starts only when resourceReady is
 * already set. Together with ResourceDownloadCallback, this means the template preload begins once
 * both the list and the resource download have finished, whichever comes last. Outcomes reach the
 * PreloadListener through the controller's one-shot tempReady and errorSent flags.
 */
package com.brilano.sdk.expressad.reward.cache;

import android.text.TextUtils;

import com.brilano.sdk.expressad.foundation.entity.AdCampaign;
import com.brilano.sdk.expressad.foundation.error.AdError;
import com.brilano.sdk.expressad.foundation.error.AdErrorFactory;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class CampaignLoadListener implements ResourceLoader.CampaignListListener {
    final boolean isTemp;
    final int requestType;
    final RewardController controller;
    /**
     * Campaign fixed at construction; the template load and PreloadRunnable's load use this one,
     * not the list items.
     */
    final AdCampaign campaign;

    @Override
    public final void onCampaignListLoaded(String firstKey, String secondKey, String thirdKey, CopyOnWriteArrayList<AdCampaign> copyOnWriteArrayList) {
        copyOnWriteArrayList.size();
        // Set before branching so that a resource download finishing later sees the list as loaded
        // and may start the template preload itself.
        this.controller.campaignLoaded = true;
        if (!isTemp) {
            for (AdCampaign adCampaign : copyOnWriteArrayList) {
                // Null campaigns, missing media info, empty URLs, URLs containing cmpt=1, or a
                // missing handler skip the download and go straight to the readiness check; every
                // other item is posted, so three usable campaigns post three runnables.
                if (adCampaign == null || adCampaign.getMediaInfo() == null || TextUtils.isEmpty(adCampaign.getMediaInfo().getUrl()) || adCampaign.getMediaInfo().getUrl().contains("cmpt=1") || RewardController.getHandler(this.controller) == null) {
                    RewardController controller = this.controller;
                    if (controller.isReady(RewardController.getCampaignList(this.controller), this.isTemp, this.requestType)) {
                        // Marks the campaign being handled, when there is one.
                        if (adCampaign != null) adCampaign.markReady();
                        RewardController controller2 = this.controller;
                        String unitId = RewardController.getUnitId(controller2);
                        List tempList = RewardController.getTempList(controller2);
                        RewardController.isLoading(controller2);
                        RewardController.saveCampaigns(unitId, tempList);
                        if (RewardController.getHandler(controller2) != null) {
                            RewardController.getHandler(controller2).removeMessages(5);
                        }
                        // tempReady is set before the callback, so later items in this loop cannot
                        // report success again.
                        if (RewardController.getPreloadListener(controller2) != null && !controller2.tempReady) {
                            controller2.tempReady = true;
                            PreloadListener preloadListener = RewardController.getPreloadListener(controller2);
                            RewardController.getCampaignList(controller2);
                            preloadListener.onPreloadSuccess();
                        }
                    } else {
                        if (adCampaign != null) adCampaign.markReady();
                        RewardController controller3 = this.controller;
                        RewardController.getTopCampaigns(controller3);
                        RewardController.isLoading(controller3);
                        if (RewardController.getHandler(controller3) != null) {
                            RewardController.getHandler(controller3).removeMessages(5);
                        }
                        if (RewardController.getPreloadListener(controller3) != null && !controller3.errorSent) {
                            controller3.errorSent = true;
                            AdError error2 = AdErrorFactory.create(880015, "errorCode: 3503 errorMessage: have no temp but isReady false");
                            PreloadListener preloadListener4 = RewardController.getPreloadListener(controller3);
                            RewardController.getCampaignList(controller3);
                            preloadListener4.onPreloadError(error2);
                        }
                    }
                } else {
                    // The condition above routes a null handler to the other branch and guarantees
                    // PreloadRunnable a non-empty media URL.
                    RewardController.getHandler(this.controller).post(new PreloadRunnable(this, adCampaign, firstKey, secondKey, thirdKey, copyOnWriteArrayList));
                }
            }
            return;
        }
        RewardController controller4 = this.controller;
        boolean resourceReady = controller4.resourceReady;
        boolean inProgress = controller4.inProgress;
        // Fast check before the lock; inProgress is tested again inside, so when this listener and
        // ResourceDownloadCallback race, only the one that flips it posts a preload.
        if (this.controller.resourceReady && !this.controller.inProgress && RewardController.getHandler(this.controller) != null) {
            synchronized (this.controller.lock) {
                if (!this.controller.inProgress) {
                    this.controller.inProgress = true;
                } else {
                    return;
                }
            }
            // The list's third key becomes the runnable's firstKey; this callback's firstKey is
            // not passed on.
            RewardController.getHandler(this.controller).post(new TplPreloadRunnable(this, thirdKey, secondKey, copyOnWriteArrayList));
        }
    }

    @Override
    public final void onCampaignListError(CopyOnWriteArrayList<AdCampaign> copyOnWriteArrayList, AdError error) {
        // Cleared so that a later onResourceDownloaded won't start the template preload for a
        // failed list.
        this.controller.campaignLoaded = false;
        if (copyOnWriteArrayList != null) {
            copyOnWriteArrayList.size();
        }
        // Without both a preload listener and a handler, the error stops here; otherwise it is
        // handed to CampaignErrorRunnable on the handler thread.
        if (RewardController.getPreloadListener(this.controller) != null && RewardController.getHandler(this.controller) != null) {
            RewardController.getHandler(this.controller).post(new CampaignErrorRunnable(this, copyOnWriteArrayList, error));
        }
    }

    public CampaignLoadListener(RewardController rewardController, boolean isTemp, AdCampaign adCampaign, int requestType) {
        this.controller = rewardController;
        this.isTemp = isTemp;
        this.campaign = adCampaign;
        this.requestType = requestType;
    }
}
