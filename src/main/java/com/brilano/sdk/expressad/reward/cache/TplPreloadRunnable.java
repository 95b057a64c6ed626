/*
 * Runs on the controller's handler after CampaignLoadListener's temp branch wins the inProgress
 * claim, and starts the template load for the listener's campaign. It gathers the controller's
 * flags, campaign id, request id, list and load mode, and prepares the campaign's resources. It
 * then calls a fresh ResourceLoader, with TplReadyCheckCallback receiving the outcome.
 */
package com.brilano.sdk.expressad.reward.cache;

import android.os.Handler;

import com.brilano.sdk.expressad.videocommon.resource.ResourceManager;

import java.util.concurrent.CopyOnWriteArrayList;

final class TplPreloadRunnable implements Runnable {
    /**
     * Holds the third key from onCampaignListLoaded, because CampaignLoadListener passes its keys
     * in the order third, second.
     */
    final String firstKey;
    final String secondKey;
    final CopyOnWriteArrayList campaigns;
    final CampaignLoadListener listener;

    public TplPreloadRunnable(CampaignLoadListener campaignLoadListener, String first, String second, CopyOnWriteArrayList copyOnWriteArrayList) {
        this.listener = campaignLoadListener;
        this.firstKey = first;
        this.secondKey = second;
        this.campaigns = copyOnWriteArrayList;
    }

    @Override
    public final void run() {
        ResourceLoader loader = ResourceLoader.LoaderFactory.create();
        boolean isVideo = RewardController.isVideo(listener.controller);
        Handler handler = RewardController.getHandler(listener.controller);
        boolean isCache = RewardController.isCache(listener.controller);
        boolean isLoading = RewardController.isLoading(listener.controller);
        listener.campaign.prepareResources();
        String campaignId = RewardController.getCampaignId(listener.controller);
        String cacheKey = listener.campaign.getCacheKey();
        int requestId = RewardController.getRequestId(listener.controller);
        // secondKey is passed twice, once after the campaign id and again after the local path of
        // the cache key.
        loader.load(
                isVideo,
                handler,
                isCache,
                isLoading,
                firstKey,
                campaignId,
                secondKey,
                cacheKey,
                requestId,
                listener.campaign,
                RewardController.getCampaignList(listener.controller),
                ResourceManager.getInstance().getLocalPath(listener.campaign.getCacheKey()),
                secondKey,
                RewardController.getLoadMode(listener.controller),
                new TplReadyCheckCallback(this)
        );
    }
}
