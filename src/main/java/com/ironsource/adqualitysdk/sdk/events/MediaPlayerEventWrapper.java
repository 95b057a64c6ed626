/*
 * Intercepts prepared notifications: notifyPrepared does not call delegate itself. Instead, it
 * posts a PlayerStartTask carrying this wrapper, the reporting listener and the MediaPlayer onto
 * the EventBus.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

public final class MediaPlayerEventWrapper implements PreparedListenerWrapper.PreparedCallback {
    public final PreparedListenerWrapper.PreparedCallback delegate;

    public MediaPlayerEventWrapper(PreparedListenerWrapper.PreparedCallback callback) {
        delegate = callback;
    }

    @Override
    public final void notifyPrepared(PreparedListenerWrapper listener, final MediaPlayer mp) {
        EventBus.post(
                new PlayerStartTask(this, listener, mp)
        );
    }
}
