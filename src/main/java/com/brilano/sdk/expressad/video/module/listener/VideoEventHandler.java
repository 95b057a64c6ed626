/*
 * Turns player events into tracking reports through the parent's report methods, then passes each
 * event to the parent. Code 100 reports impression, show tracking, play start and play state 2.
 * Code 129 reports the same set with play state 1, but only for campaigns whose show type is 2.
 * Code 109 reports a click, 118 and 119 report events 3 and 4, and 122 reports completion.
 */
package com.brilano.sdk.expressad.video.module.listener;

import com.brilano.sdk.expressad.foundation.entity.AdCampaign;
import com.brilano.sdk.expressad.video.module.events.EventCodes;
import com.brilano.sdk.expressad.videocommon.request.AdRequestConfig;
import com.brilano.sdk.expressad.videocommon.setting.AdSettings2;

public final class VideoEventHandler extends BaseVideoHandler {
    public VideoEventHandler(AdCampaign adCampaign, AdSettings2 adSettings, AdRequestConfig adRequestConfig, String unitId, String placementId, EventCodes eventCodes, int type, boolean active) {
        super(adCampaign, adSettings, adRequestConfig, unitId, placementId, eventCodes, type, active);
    }

    @Override
    public final void onEvent(int code, Object data) {
        // Defaults to empty, so codes 118 and 119 still report when data is missing or is not a
        // String.
        String str = "";
        if (code == 100) {
            reportImpression();
            reportShowTracking();
            reportPlayStart();
            reportPlayState(2);
        } else if (code == 109) {
            reportClick(2);
        } else if (code != 122) {
            switch (code) {
                case 118:
                    if (!(data == null || !(data instanceof String))) {
                        str = (String) data;
                    }
                    reportEvent(3, str);
                    break;
                case 119:
                    if (!(data == null || !(data instanceof String))) {
                        str = (String) data;
                    }
                    reportEvent(4, str);
                    break;
                case 129:
                    AdCampaign campaign = this.campaign;
                    // A null campaign skips the 129 reports without error.
                    if (campaign != null && campaign.getShowType() == 2) {
                        reportImpression();
                        reportShowTracking();
                        reportPlayStart();
                        reportPlayState(1);
                    }
                    break;
                default:
                    break;
            }
        } else {
            reportComplete();
        }
        // All codes, including those with no report here, reach the parent.
        super.onEvent(code, data);
    }
}
