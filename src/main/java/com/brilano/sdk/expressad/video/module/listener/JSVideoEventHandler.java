/*
 * Drives a JS-backed video module and container module from event codes, then hands every event to
 * the parent reporting handler. The factory supplies the video, container and notify modules.
 * Without a factory the handler is marked inactive, and only the parent call runs. Code 105 is
 * sent to the JS notify proxy, and its code is changed to -1 before the parent sees it.
 */
package com.brilano.sdk.expressad.video.module.listener;

import com.brilano.sdk.expressad.foundation.entity.AdCampaign;
import com.brilano.sdk.expressad.video.module.events.EventCodes;
import com.brilano.sdk.expressad.video.signal.JSVideoModule;
import com.brilano.sdk.expressad.video.signal.factory.IJSFactory;
import com.brilano.sdk.expressad.videocommon.request.AdRequestConfig;
import com.brilano.sdk.expressad.videocommon.setting.AdSettings2;

public final class JSVideoEventHandler extends VideoStateHandler {
    private IJSFactory jsFactory;

    public JSVideoEventHandler(IJSFactory jsFactory, AdCampaign adCampaign, AdRequestConfig adRequestConfig, AdSettings2 adSettings, String unitId, String placementId, EventCodes eventCodes, int type, boolean active) {
        super(adCampaign, adSettings, adRequestConfig, unitId, placementId, eventCodes, type, active);
        this.jsFactory = jsFactory;
        // Setting active to false here keeps onEvent from dereferencing the null factory. It
        // overrides whatever active value the caller passed.
        if (jsFactory == null) {
            this.active = false;
        }
    }

    @Override
    public final void onEvent(int code, Object data) {
        if (this.active) {
            if (code != 8) {
                if (code != 105) {
                    if (code != 107) {
                        if (code != 112) {
                            if (code == 115) {
                                JSVideoModule videoModule = this.jsFactory.getJSVideoModule();
                                this.jsFactory.getJSContainerModule().resizeMiniCard(videoModule.getBorderViewWidth(), videoModule.getBorderViewHeight(), videoModule.getBorderViewRadius());
                            }
                        } else {
                            // Code 112 covers the video and calls videoOperate(2). Code 107,
                            // below, does the reverse: it uncovers the video and calls
                            // videoOperate(1).
                            this.jsFactory.getJSVideoModule().setCover(true);
                            this.jsFactory.getJSVideoModule().videoOperate(2);
                        }
                    } else {
                        this.jsFactory.getJSContainerModule().showVideoClickView(-1);
                        this.jsFactory.getJSVideoModule().setCover(false);
                        this.jsFactory.getJSVideoModule().videoOperate(1);
                    }
                } else {
                    // Code 105 needs non-null data, because toString() is called on it without a
                    // check.
                    String str = data.toString();
                    this.jsFactory.getJSNotifyProxy().notifyEvent(3, str);
                    // already handled by the JS side; forwarded as -1
                    code = -1;
                }
            } else if (!this.jsFactory.getJSContainerModule().showAlertWebView()) {
                this.jsFactory.getJSVideoModule().showAlertView();
            } else {
                this.jsFactory.getJSVideoModule().alertWebViewShowed();
            }
        }
        // Runs for every code, including when the handler is inactive, so VideoStateHandler still
        // gets to report the event. For code 105 it receives -1 instead.
        super.onEvent(code, data);
    }
}
