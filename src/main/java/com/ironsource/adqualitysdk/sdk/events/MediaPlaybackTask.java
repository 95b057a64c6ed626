/*
 * Captures a listener wrapper, a completion holder and a MediaPlayer at construction time. When
 * run as a SafeTask, it passes the holder and the player to notifyCompletion on the wrapper's
 * delegate.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

public final class MediaPlaybackTask extends SafeTask {
    public final MediaPlayerListenerWrapper listener;
    public final CompletionListenerWrapper holder;
    public final MediaPlayer player;

    public MediaPlaybackTask(MediaPlayerListenerWrapper listenerWrapper, CompletionListenerWrapper mediaListenerHolder, MediaPlayer mediaPlayer) {
        this.listener = listenerWrapper;
        this.holder = mediaListenerHolder;
        this.player = mediaPlayer;
    }

    @Override // com.ironsource.adqualitysdk.sdk.events.SafeTask
    public final void execute() {
        this.listener.delegate.notifyCompletion(this.holder, this.player);
    }
}
