/*
 * Runs on the controller's handler after ResourceDownloadCallback wins the inProgress claim, and
 * starts the load for that callback's campaign. It reads the controller's flags, request id,
 * campaign list and load mode, and prepares the campaign's resources. It then hands the keys, plus
 * the local path for the campaign's cache key, to a fresh ResourceLoader, with
 * ResourceReadyCallback receiving the result.
 */
package com.brilano.sdk.expressad.reward.cache;

import android.os.Handler;

import com.brilano.sdk.expressad.videocommon.resource.ResourceManager;

final class ResourcePreloadRunnable implements Runnable {
    final String firstKey;
    final String secondKey;
    final String thirdKey;
    final ResourceDownloadCallback listener;

    public ResourcePreloadRunnable(ResourceDownloadCallback resourceDownloadCallback, String first, String second, String third) {
        this.listener = resourceDownloadCallback;
        this.firstKey = first;
        this.secondKey = second;
        this.thirdKey = third;
    }

    @Override
    public final void run() {
        ResourceLoader loader = ResourceLoader.LoaderFactory.create();
        boolean isVideo = RewardController.isVideo(this.listener.controller);
        Handler handler = RewardController.getHandler(this.listener.controller);
        boolean isCache = RewardController.isCache(this.listener.controller);
        boolean isLoading = RewardController.isLoading(this.listener.controller);
        this.listener.campaign.prepareResources();
        // thirdKey fills both its own key slot and the slot after the local path; the campaign's
        // cache key is passed separately from the three keys.
        loader.load(
                isVideo, handler, isCache, isLoading, this.firstKey,
                this.secondKey, this.thirdKey, this.listener.campaign.getCacheKey(),
                RewardController.getRequestId(this.listener.controller),
                this.listener.campaign,
                RewardController.getCampaignList(this.listener.controller),
                ResourceManager.getInstance().getLocalPath(this.listener.campaign.getCacheKey()),
                this.thirdKey,
                RewardController.getLoadMode(this.listener.controller),
                new ResourceReadyCallback(this)
        );
    }
}
