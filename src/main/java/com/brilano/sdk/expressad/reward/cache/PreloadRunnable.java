/*
 * Runs on the controller's handler to start a resource load for one campaign from a non-temp list.
 * It gathers the controller's flags, request id, campaign list and load mode. It reads this
 * campaign's media URL and its local path from ResourceManager and prepares the campaign's
 * resources. It then passes everything to a fresh ResourceLoader, with a ReadyCheckCallback
 * receiving the outcome.
 */
package com.brilano.sdk.expressad.reward.cache;

import android.os.Handler;

import com.brilano.sdk.expressad.foundation.entity.AdCampaign;
import com.brilano.sdk.expressad.videocommon.resource.ResourceManager;

import java.util.concurrent.CopyOnWriteArrayList;

final class PreloadRunnable implements Runnable {
    final String firstKey;
    final String secondKey;
    final String thirdKey;
    final CopyOnWriteArrayList campaigns;
    final AdCampaign campaign;
    final CampaignLoadListener listener;

    public PreloadRunnable(CampaignLoadListener campaignLoadListener, AdCampaign adCampaign, String first, String second, String third,
            CopyOnWriteArrayList copyOnWriteArrayList) {
        this.listener = campaignLoadListener;
        this.campaign = adCampaign;
        this.firstKey = first;
        this.secondKey = second;
        this.thirdKey = third;
        this.campaigns = copyOnWriteArrayList;
    }

    @Override
    public final void run() {
        ResourceLoader loader = ResourceLoader.LoaderFactory.create();
        boolean isVideo = RewardController.isVideo(listener.controller);
        Handler handler = RewardController.getHandler(listener.controller);
        boolean isCache = RewardController.isCache(listener.controller);
        boolean isLoading = RewardController.isLoading(listener.controller);
        // Media info and URL are non-null here because CampaignLoadListener only posts this
        // runnable for campaigns with a non-empty URL.
        String url = campaign.getMediaInfo().getUrl();
        int requestId = RewardController.getRequestId(listener.controller);
        // The load is given the campaign the listener was built with, not the list item whose URL
        // and local path are used.
        AdCampaign listenerCampaign = listener.campaign;
        CopyOnWriteArrayList campaignList = RewardController.getCampaignList(listener.controller);
        String localPath = ResourceManager.getInstance().getLocalPath(campaign.getMediaInfo().getUrl());
        campaign.prepareResources();
        loader.load(
                isVideo,
                handler,
                isCache,
                isLoading,
                null,
                url,
                requestId,
                listenerCampaign,
                campaignList,
                localPath,
                firstKey, secondKey, thirdKey,
                RewardController.getLoadMode(listener.controller),
                new ReadyCheckCallback(this)
        );
    }
}
