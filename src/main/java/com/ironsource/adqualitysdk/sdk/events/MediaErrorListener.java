/*
 * Media info callback that posts each notification, with the wrapper, player and both codes, to
 * EventBus as a MediaPlayerTask2, then returns false.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

public final class MediaErrorListener implements InfoListenerWrapper.InfoCallback {

    /**
     * Kept for the posted task, which is given this listener rather than the delegate.
     */
    public final InfoListenerWrapper.InfoCallback delegate;

    public MediaErrorListener(InfoListenerWrapper.InfoCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean notifyInfo(InfoListenerWrapper wrapper, MediaPlayer mediaPlayer, int i, int i2) {
        EventBus.post(new MediaPlayerTask2(this,wrapper,mediaPlayer,i,i2));
        return false;
    }
}
