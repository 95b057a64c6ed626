/*
 * Fires ad-tracking URLs taken from a bid or a VAST config on background tasks. The collecting
 * methods gather URLs into a HashSet, so exact duplicates are requested once. Each URL is handed
 * to InnerTaskManager.runNormalTask, wrapped in a task object. Impression and click tracking also
 * report a start event through the InnerSendEventMessage, and their tasks share one
 * ThresholdEventSender sized to the set.
 */
package app.ads;

import android.text.TextUtils;

import com.tp.adx.sdk.bean.TPPayloadInfo;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.event.InnerSendEventMessage;
import com.tp.adx.sdk.util.InnerLog;
import com.tp.adx.sdk.util.Utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;

public abstract class TrackingUtils {
    /**
     * Fills VAST-style macros in a URL template. An empty error code becomes 0, so c=[ERRORCODE]
     * turns into c=0. The playhead macro gets the current local time of day, not a playback
     * position.
     */
    public static String replaceMacros(String urlTemp, String errorCode, String assetUri) {
        if (TextUtils.isEmpty(urlTemp)) {
            return "";
        }

        urlTemp = urlTemp.replace("[ERRORCODE]", TextUtils.isEmpty(errorCode) ? "0" : errorCode);
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss.SSS");
        String time = formatter.format(Calendar.getInstance().getTime());
        urlTemp = urlTemp.replace("[CONTENTPLAYHEAD]", time);
        urlTemp = urlTemp.replace("[CACHEBUSTING]", Utils.getRandomPwd(8));
        // String.replace throws NullPointerException on a null replacement, so assetUri must be
        // non-null whenever urlTemp is non-empty.
        urlTemp = urlTemp.replace("[ASSETURI]", assetUri);
        return urlTemp;
    }

    public static void trackWin(TPPayloadInfo.SeatBid.Bid bid, String vastNetworkMediaUrl) {
        if (bid != null) {
            HashSet<String> urls = new HashSet<>();
            if (!TextUtils.isEmpty(bid.getNurl())) {
                urls.add(bid.getNurl());
            }
            // The extra win URLs join the top-level nurl, and a URL found in both places is
            // requested once.
            if (bid.getExt() != null && bid.getExt().getNurl() != null) {
                urls.addAll(bid.getExt().getNurl());
            }

            InnerLog.v("InnerTrackNotification", "win list:" + urls.toString());

            for (String url : urls) {
                if (TextUtils.isEmpty(url)) {
                    continue;
                }

                InnerTaskManager.getInstance().runNormalTask(new TrackingRunnable(url, vastNetworkMediaUrl));
            }
        }
    }

    public static void trackImpressions(TPPayloadInfo.SeatBid.Bid bid, InnerSendEventMessage message, String assetUrl) {
        if (bid == null || message == null) {
            return;
        }
        HashSet<String> urls = new HashSet<>();
        if (!TextUtils.isEmpty(bid.getBurl())) {
            urls.add(bid.getBurl());
        }
        if (bid.getExt() != null && bid.getExt().getBurl() != null) {
            urls.addAll(bid.getExt().getBurl());
        }
        if (bid.getExt() != null && bid.getExt().getImpurl() != null) {
            urls.addAll(bid.getExt().getImpurl());
        }

        // With no URLs, the start event is not sent either.
        if (urls.size() == 0) {
            return;
        }

        InnerLog.v("InnerTrackNotification", "imp list:" + urls.toString());
        message.sendThirdShowStart("6145", -1);
        // One sender is shared by every request task below, with the set size as its count.
        ThresholdEventSender sender = new ThresholdEventSender(urls.size(), message, new ShowStartReporter());
        for (String url : urls) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new TrackingRequestRunnable(url, assetUrl, sender));
        }
    }

    public static void trackClicks(TPPayloadInfo.SeatBid.Bid bid, InnerSendEventMessage message, String assetUri) {
        if (bid == null || message == null) {
            return;
        }
        HashSet<String> urls = new HashSet<>();
        if (bid.getExt() != null && bid.getExt().getClkurl() != null) {
            for (String url : bid.getExt().getClkurl()) {
                // Templates are expanded here, so the set holds finished URLs. An empty template
                // becomes an empty string and is skipped below.
                urls.add(replaceMacros(url, "", assetUri));
            }
        }

        InnerLog.v("InnerTrackNotification", "click list:" + urls.toString());
        // Unlike trackImpressions, this sends the start event even when there are no click URLs.
        message.sendThirdClickStart("6245", -1);
        ThresholdEventSender sender = new ThresholdEventSender(urls.size(), message, new ThirdClickEventSender());
        for (String url : urls) {
            if (TextUtils.isEmpty(url)) {
                continue;
            }
            InnerTaskManager.getInstance().runNormalTask(new TrackingTask(url, sender));
        }
    }

    public static void trackErrors(HashSet<String> urls, String errorCode, String assetUri) {
        if (urls.size() > 0) {
            InnerLog.v("InnerTrackNotification", "error list:" + urls.toString());
            for (String url : urls) {
                // URLs are passed on as given, with errorCode and assetUri handed to each
                // ErrorTrackTask.
                InnerTaskManager.getInstance().runNormalTask(new ErrorTrackTask(url, errorCode, assetUri));
            }
        }
    }

    public static void trackProgress(String url, String assetUrl) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        InnerLog.v("InnerTrackNotification", "progress list:" + url);
        // Takes a single URL, so there is no set and no start event.
        InnerTaskManager.getInstance().runNormalTask(new NoOpTrackingRunnable(url, assetUrl));
    }
}
