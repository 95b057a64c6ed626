/*
 * Posted work that hands a loaded campaign response to its controller: when run, it passes the
 * campaign list to RewardController.setCampaigns, and does nothing for a null response, a null
 * list or an empty list.
 */
package com.brilano.sdk.expressad.reward.cache;

import com.brilano.sdk.expressad.foundation.entity.CampaignResponse;

final class CampaignListRunnable implements Runnable {
    final RewardController controller;
    final CampaignResponse result;

    public CampaignListRunnable(RewardController rewardController, CampaignResponse response) {
        this.controller = rewardController;
        this.result = response;
    }

    @Override
    public final void run() {
        if (this.result != null && this.result.campaigns != null && this.result.campaigns.size() > 0) {
            RewardController.setCampaigns(this.controller, this.result.campaigns);
        }
    }
}
