/*
 * Reports player state changes. It runs the parent's handling first. Then, while active, it sends
 * the event data for campaigns with template type 5 and maps click, play-state and completion
 * codes to reports. Subclasses call it after their own view work.
 */
package com.brilano.sdk.expressad.video.module.listener;

import com.brilano.sdk.expressad.foundation.entity.AdCampaign;
import com.brilano.sdk.expressad.video.module.events.EventCodes;
import com.brilano.sdk.expressad.videocommon.request.AdRequestConfig;
import com.brilano.sdk.expressad.videocommon.setting.AdSettings2;

public class VideoStateHandler extends BaseVideoHandler {
    public VideoStateHandler(AdCampaign adCampaign, AdSettings2 adSettings, AdRequestConfig adRequestConfig, String unitId, String placementId, EventCodes eventCodes, int type, boolean active) {
        super(adCampaign, adSettings, adRequestConfig, unitId, placementId, eventCodes, type, active);
    }

    @Override
    public void onEvent(int code, Object data) {
        super.onEvent(code, data);
        if (this.active) {
            // Any exception here, such as null data, is swallowed so the code-based reports below
            // still run.
            try {
                if (this.campaign != null && this.campaign.getTemplateType() == 5) {
                    reportData(data.toString());
                }
            } catch (Exception e) {
            }
            if (code != 122) {
                switch (code) {
                    // Code 109 reports click type 2 with play state 2. Code 110 reports click type
                    // 1 with play state 1. Code 111 reports only play state 1. Other codes report
                    // nothing.
                    case 109:
                        reportClick(2);
                        reportPlayState(2);
                        return;
                    case 110:
                        reportClick(1);
                        reportPlayState(1);
                        return;
                    case 111:
                        reportPlayState(1);
                        return;
                    default:
                        return;
                }
            } else {
                reportComplete();
            }
        }
    }
}
