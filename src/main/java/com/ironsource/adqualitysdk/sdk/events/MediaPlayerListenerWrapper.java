package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

/**
 * Forwards completion callbacks through {@link EventBus}.
 */
public final class MediaPlayerListenerWrapper implements CompletionListenerWrapper.CompletionCallback {
    public final CompletionListenerWrapper.CompletionCallback delegate;

    public MediaPlayerListenerWrapper(CompletionListenerWrapper.CompletionCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void notifyCompletion(CompletionListenerWrapper wrapper, MediaPlayer player) {
        EventBus.post(new MediaPlaybackTask(this, wrapper, player));
    }
}
