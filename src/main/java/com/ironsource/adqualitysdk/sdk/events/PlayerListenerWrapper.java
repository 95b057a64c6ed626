/*
 * Forwards seek-complete notifications by submitting a MediaPlayerTask to EventBus. The task
 * carries this wrapper, the originating listener wrapper and the MediaPlayer. The delegate field
 * is set once at construction.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

public final class PlayerListenerWrapper implements SeekCompleteListenerWrapper.SeekCallback {
    public final SeekCompleteListenerWrapper.SeekCallback delegate;

    public PlayerListenerWrapper(SeekCompleteListenerWrapper.SeekCallback seekCallback) {
        this.delegate = seekCallback;
    }

    @Override
    public final void notifySeekComplete(SeekCompleteListenerWrapper seekCompleteListenerWrapper, MediaPlayer mediaPlayer) {
        EventBus.submit(new MediaPlayerTask(this, seekCompleteListenerWrapper, mediaPlayer));
    }
}
