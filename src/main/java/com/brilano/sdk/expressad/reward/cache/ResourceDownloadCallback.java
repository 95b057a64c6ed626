/*
 * Handles the outcome of a resource download and, with CampaignLoadListener, starts the template
 * preload only after both the download and the campaign list are done. On success it sets
 * resourceReady. If the list is already loaded, it claims inProgress under the controller's lock
 * and posts a ResourcePreloadRunnable; otherwise the list callback starts its own preload later.
 * On failure it reports an error once, unless the campaign's resource types let it be ignored.
 */
package com.brilano.sdk.expressad.reward.cache;

import com.brilano.sdk.expressad.foundation.entity.AdCampaign;
import com.brilano.sdk.expressad.foundation.error.AdError;

final class ResourceDownloadCallback implements ResourceLoader.ResourceDownloadListener {
    final RewardController controller;
    final AdCampaign campaign;
    final boolean isTemp;
    final int requestType;

    @Override
    public final void onResourceDownloaded(String cacheKey, String adKey, String templateKey) {
        this.controller.resourceReady = true;
        // Returns when the list isn't loaded, a preload has already started, or there is no
        // handler; resourceReady stays set so the list callback can proceed later.
        if (!this.controller.campaignLoaded || this.controller.inProgress || RewardController.getHandler(this.controller) == null) {
            boolean campaignLoaded = this.controller.campaignLoaded;
            boolean inProgress = this.controller.inProgress;
            return;
        }
        synchronized (this.controller.lock) {
            if (!this.controller.inProgress) {
                this.controller.inProgress = true;
            } else {
                return;
            }
        }
        // Keys are reordered: templateKey becomes the runnable's firstKey, cacheKey its second and
        // adKey its third.
        RewardController.getHandler(this.controller).post(new ResourcePreloadRunnable(this, templateKey, cacheKey, adKey));
    }

    @Override
    public final void onResourceDownloadError(AdError error) {
        if (RewardController.getTopCampaigns(this.controller).get(0) != null) {
            RewardController.getTopCampaigns(this.controller).size();
        }
        // Reports unless type 3 is present, or type 2 is present with cacheKey equal to tplKey.
        // For example, [3], or [2] with equal keys, is ignored; [2] with different keys, or [1],
        // is reported.
        if (this.campaign.getResourceTypes() == null || this.campaign.getResourceTypes().size() <= 0
                || (!this.campaign.getResourceTypes().contains(3) && !(this.campaign.getCacheKey().equals(this.campaign.getTplKey()) && this.campaign.getResourceTypes().contains(2)))) {
            // Cleared so that a campaign list arriving later won't start the template preload.
            this.controller.resourceReady = false;
            RewardController.getUnitId(this.controller);
            RewardController.getTopCampaigns(this.controller);
            RewardController.isLoading(this.controller);
            if (RewardController.getHandler(this.controller) != null) {
                RewardController.getHandler(this.controller).removeMessages(5);
            }
            if (RewardController.getPreloadListener(this.controller) != null && !this.controller.errorSent) {
                this.controller.errorSent = true;
                if (error != null) {
                    error.setMessage("errorCode: 3203 errorMessage: tpl temp resource download failed");
                }
                PreloadListener preloadListener = RewardController.getPreloadListener(this.controller);
                RewardController.getTopCampaigns(this.controller);
                preloadListener.onPreloadError(error);
            }
        }
    }

    public ResourceDownloadCallback(RewardController rewardController, AdCampaign adCampaign, boolean isTemp, int requestType) {
        this.controller = rewardController;
        this.campaign = adCampaign;
        this.isTemp = isTemp;
        this.requestType = requestType;
    }
}
