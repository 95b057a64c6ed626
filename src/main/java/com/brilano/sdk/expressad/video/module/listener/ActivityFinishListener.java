/*
 * Closes the hosting activity when event code 106 arrives, but only if both an activity and a
 * campaign were given. Every event first goes through the base handler.
 */
package com.brilano.sdk.expressad.video.module.listener;

import android.app.Activity;

import com.brilano.sdk.expressad.foundation.entity.AdCampaign;

public final class ActivityFinishListener extends BaseEventListener {
    private Activity activity;
    private AdCampaign campaign;

    private ActivityFinishListener(Activity activity, AdCampaign adCampaign) {
        this.activity = activity;
        this.campaign = adCampaign;
    }

    @Override
    public final void onEvent(int code, Object data) {
        super.onEvent(code, data);
        // A null campaign blocks the finish, even though finish() does not use the campaign.
        if (code == 106 && this.activity != null && this.campaign != null) {
            this.activity.finish();
        }
    }
}
