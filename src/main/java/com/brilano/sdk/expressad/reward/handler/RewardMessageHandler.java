/*
 * Runs on the main thread and turns numbered messages into player calls and load callbacks for a
 * reward host view. Each message first snapshots the host's campaigns, controller, ids, callback,
 * player and video unit, and calls prepareState then releaseState, before it switches on the
 * message code. Codes 9, 16 and 18 go to the player only while the host is active. Code 8 checks
 * campaign readiness, and code 1001002 runs cache checks on the controller and reports success
 * once it is loaded. Unknown codes do nothing beyond the snapshot.
 */
package com.brilano.sdk.expressad.reward.handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.brilano.sdk.expressad.SdkConfig;
import com.brilano.sdk.expressad.foundation.entity.AdCampaign;
import com.brilano.sdk.expressad.reward.cache.RewardController;
import com.brilano.sdk.expressad.videocommon.VideoReportUtil;
import com.brilano.sdk.expressad.videocommon.player.VideoPlayerController;
import com.brilano.sdk.expressad.videocommon.unit.VideoUnit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class RewardMessageHandler extends Handler {
    private final String tag = "wv";
    private final RewardHostView host;

    public RewardMessageHandler(RewardHostView hostView) {
        // Binding to the main looper makes handleMessage run on the UI thread, whatever thread
        // builds this handler or sends to it.
        super(Looper.getMainLooper());
        this.host = hostView;
    }

    @Override
    public void handleMessage(Message message) {
        int messageType = message.what;
        Object messageObj = message.obj;
        CopyOnWriteArrayList<AdCampaign> campaigns = this.host.getCampaigns();
        List<AdCampaign> campaignList = this.host.getCampaignList();
        RewardController controller = this.host.getController();
        boolean isActive = this.host.isActive();
        String unitId = this.host.getUnitId();
        String campaignId = this.host.getCampaignId();
        RewardHostView.RewardCallback callback = this.host.getRewardCallback();
        VideoPlayerController player = this.host.getPlayerController();
        // Both state calls run for every message, including codes that the switch ignores.
        this.host.prepareState();
        this.host.releaseState();
        VideoUnit videoUnit = this.host.getVideoUnit();
        switch (messageType) {
            case 9:
                // Errors thrown by the player are swallowed and printed only when SdkConfig.debug
                // is set, so a failing player never escapes the handler.
                if (player != null && isActive) {
                    try {
                        player.onVideoReady();
                        return;
                    } catch (Throwable e) {
                        if (SdkConfig.debug) {
                            e.printStackTrace();
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 16:
            case 18:
                if (player != null && isActive) {
                    String oper = "";
                    // A payload that is not a String, including null, leaves the operation as an
                    // empty string.
                    if (messageObj instanceof String) {
                        oper = messageObj.toString();
                    }
                    // The report is marked with the campaign id before the player is called, so it
                    // happens even if the player then throws.
                    VideoReportUtil.markCampaign(campaignId);
                    VideoReportUtil.report();
                    try {
                        player.onVideoEvent(oper);
                        return;
                    } catch (Throwable e) {
                        if (SdkConfig.debug) {
                            e.printStackTrace();
                        }
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                // A null or empty campaign list ends the message with no callback at all.
                if (campaigns != null && campaigns.size() > 0) {
                    boolean isBidCampaign = false;
                    // Bidding is decided by whether the first entry of the host's other list has a
                    // non-empty bid token, while the unit type comes from the first shared
                    // campaign.
                    if (campaignList != null && campaignList.size() > 0) {
                        AdCampaign campaign = campaignList.get(0);
                        isBidCampaign = !TextUtils.isEmpty(campaign.getBidToken());
                    }
                    int unitType = campaigns.get(0).getUnitType();
                    // A null controller counts as not ready and ends in onLoadFailed with "load
                    // timeout"; either outcome reaches the callback only while the host is active
                    // and the callback is set.
                    if (controller == null || !controller.checkCampaignsReady(campaigns, isBidCampaign, unitType)) {
                        if (callback != null && isActive) {
                            VideoReportUtil.markCampaign(campaignId);
                            VideoReportUtil.report();
                            callback.onLoadFailed("load timeout");
                            return;
                        }
                        return;
                    } else if (callback != null && isActive) {
                        callback.onLoadSuccess(unitId, campaignId);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 1001002:
                // The video unit is told about completion before any controller state is examined.
                if (videoUnit != null) {
                    videoUnit.onLoadComplete();
                }
                if (controller != null) {
                    // If the controller is already loaded, success is reported directly without
                    // checking the cache again.
                    if (controller.isLoaded()) {
                        if (callback != null) {
                            try {
                                CopyOnWriteArrayList<AdCampaign> list = controller.getCampaigns();
                                if (list != null) {
                                    list.size();
                                }
                            } catch (Throwable th) {
                                th.getMessage();
                            }
                            callback.onVideoLoadSuccess(unitId, campaignId);
                        }
                    } else {
                        // checkCache(false) is tried first; if it passes but the controller is
                        // still not loaded, requestLoad(false) runs and then the checkCache(true)
                        // path follows.
                        boolean fromCache = controller.checkCache(false);
                        if (fromCache) {
                            if (!controller.isLoaded()) {
                                controller.requestLoad(false);
                                if (controller.checkCache(true)) {
                                    // After checkCache(true) passes, a loaded controller gets
                                    // markLoaded(true) and success is reported, otherwise
                                    // requestLoad(true) is issued; with a null callback nothing is
                                    // marked.
                                    if (controller.isLoaded()) {
                                        if (callback != null) {
                                            controller.markLoaded(true);
                                            try {
                                                CopyOnWriteArrayList<AdCampaign> list2 = controller.getCampaigns();
                                                if (list2 != null) {
                                                    list2.size();
                                                }
                                            } catch (Throwable e2) {
                                                e2.getMessage();
                                            }
                                            callback.onVideoLoadSuccess(unitId, campaignId);
                                        }
                                    } else {
                                        controller.requestLoad(true);
                                    }
                                }
                            } else if (callback != null) {
                                // Reached when isLoaded turned true after the checkCache(false)
                                // call; this path marks with false and reports success.
                                controller.markLoaded(false);
                                try {
                                    List<AdCampaign> list3 = controller.getCampaigns();
                                    if (list3 != null) {
                                        list3.size();
                                    }
                                } catch (Throwable e3) {
                                    e3.getMessage();
                                }
                                callback.onVideoLoadSuccess(unitId, campaignId);
                            }
                        } else if (controller.checkCache(true)) {
                            // When checkCache(false) fails, the same checkCache(true) branch runs
                            // without a prior requestLoad(false); if checkCache(true) also fails,
                            // nothing is reported.
                            if (controller.isLoaded()) {
                                if (callback != null) {
                                    controller.markLoaded(true);
                                    try {
                                        List<AdCampaign> list4 = controller.getCampaigns();
                                        if (list4 != null) {
                                            list4.size();
                                        }
                                    } catch (Throwable e4) {
                                        e4.getMessage();
                                    }
                                    callback.onVideoLoadSuccess(unitId, campaignId);
                                }
                            } else {
                                controller.requestLoad(true);
                            }
                        }
                    }
                }
                return;
            default:
                return;
        }
    }

}
