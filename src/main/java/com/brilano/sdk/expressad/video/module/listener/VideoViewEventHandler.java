/*
 * Applies the same event mapping as the JS handler, but directly to a video view and its container
 * view, followed by the parent's reporting. Both views must be present at construction; otherwise
 * the handler is marked inactive and only the parent call runs. Code 105 is not handled here and
 * reaches the parent unchanged.
 */
package com.brilano.sdk.expressad.video.module.listener;

import com.brilano.sdk.expressad.foundation.entity.AdCampaign;
import com.brilano.sdk.expressad.video.module.AnythinkContainerView;
import com.brilano.sdk.expressad.video.module.AnythinkVideoView;
import com.brilano.sdk.expressad.video.module.events.EventCodes;
import com.brilano.sdk.expressad.videocommon.request.AdRequestConfig;
import com.brilano.sdk.expressad.videocommon.setting.AdSettings2;

public final class VideoViewEventHandler extends VideoStateHandler {
    private AnythinkContainerView containerView;
    private AnythinkVideoView videoView;

    public VideoViewEventHandler(AnythinkVideoView anythinkVideoView, AnythinkContainerView anythinkContainerView, AdCampaign adCampaign, AdRequestConfig adRequestConfig, AdSettings2 adSettings, String unitId, String placementId, EventCodes eventCodes, int type, boolean active) {
        super(adCampaign, adSettings, adRequestConfig, unitId, placementId, eventCodes, type, active);
        this.videoView = anythinkVideoView;
        this.containerView = anythinkContainerView;
        // If either view is null, active is switched off, so onEvent never touches a missing view.
        // When both are present, the early return keeps the caller's active value.
        if (anythinkVideoView != null && anythinkContainerView != null) {
            return;
        }
        this.active = false;
    }

    @Override
    public final void onEvent(int code, Object data) {
        if (this.active) {
            if (code != 8) {
                if (code != 107) {
                    switch (code) {
                        case 112:
                            this.videoView.setCover(true);
                            this.videoView.videoOperate(2);
                            break;
                        case 115:
                            this.containerView.resizeMiniCard(this.videoView.getBorderViewWidth(), this.videoView.getBorderViewHeight(), this.videoView.getBorderViewRadius());
                            break;
                    }
                } else {
                    this.containerView.showVideoClickView(-1);
                    this.videoView.setCover(false);
                    this.videoView.videoOperate(1);
                }
            } else if (this.containerView == null) {
                if (this.videoView != null) {
                    this.videoView.showAlertView();
                }
            } else if (!this.containerView.showAlertWebView()) {
                if (this.videoView != null) {
                    this.videoView.showAlertView();
                }
            } else if (this.videoView != null) {
                this.videoView.alertWebViewShowed();
            }
        }
        // Runs even when the handler is inactive, so VideoStateHandler still reports every code.
        super.onEvent(code, data);
    }
}
