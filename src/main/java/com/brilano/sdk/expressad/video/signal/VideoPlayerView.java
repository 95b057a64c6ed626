/*
 * Player view contract for an ad campaign's video. It takes H5 events and exposes playback
 * position, volume, orientation, mode, type and state. It is bound to an Activity or Context and
 * given a VideoUnit and play URL. It reports readiness, errors, its end and a per-campaign result
 * to a PlayerViewListener.
 */
package com.brilano.sdk.expressad.video.signal;

import android.app.Activity;
import android.content.Context;

import com.brilano.sdk.expressad.foundation.entity.AdCampaign;
import com.brilano.sdk.expressad.out.AdListeners;
import com.brilano.sdk.expressad.videocommon.entity.VideoUnit;

public interface VideoPlayerView extends H5EventListener {
    /**
     * Takes value 2, the one left unused by the inherited H5 codes 1, 3 and 4.
     */
    int CODE_SHOW = 2;

    interface PlayerViewListener extends AdListeners.BaseListener{
        /**
         *  playerview destroy
         */
        void onEnd();

        /**
         *  playerview first display
         */
        void onReady();

        void onError(int code, String message);

        /**
         * Reports the campaign together with whether its outcome succeeded.
         */
        void onResult(AdCampaign campaign, boolean success);
    }

    String getCampaignId();

    int getDuration();

    int getPosition();

    void hideControls();

    void showControls();

    void onPrepared();

    String getCurrentUrl();

    void setCurrentIndex(int index);

    String getMessageFor(int state);

    void release();

    boolean isMuted();

    void setVolume(int volume);

    int getOrientation();

    void setOrientation(int orientation);

    int getProgress();

    void setProgress(int progress);

    int getState();

    void setState(int state);

    int getMode();

    void setMode(int mode);

    int getType();

    void setPlayUrl(String url);

    void setType(int type);

    void setVisibility(int visibility);

    void showMessage(int code, String messge);

    /**
     * Activity attachment and Context binding are separate entry points.
     */
    void attach(Activity activity);

    void bindContext(Context context);

    void setMessage(String message);

    void setFullScreen(boolean isFullScreen);

    boolean isReady();

    void setVideoUnit(VideoUnit videoUnit);

    void setListener(PlayerViewListener listener);
}
