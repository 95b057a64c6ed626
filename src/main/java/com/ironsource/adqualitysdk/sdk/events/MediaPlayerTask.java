package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

/**
 * A task that passes the source and the player to the owner's delegate.
 */
public final class MediaPlayerTask extends SafeTask {

    public final PlayerListenerWrapper owner;
    public final SeekCompleteListenerWrapper source;
    public final MediaPlayer player;

    /**
     * Initialise a new instance
     *
     * @param owner is the wrapper whose delegate is notified
     * @param source is the listener wrapper passed to the delegate
     * @param player is the media player passed to the delegate
     */
    public MediaPlayerTask(final PlayerListenerWrapper owner, final SeekCompleteListenerWrapper source,
                    final MediaPlayer player) {
        super();
        this.owner = owner;
        this.source = source;
        this.player = player;
    }

    /**
     * Notifies the owner's delegate.
     */
    @Override
    public final void execute() {
        owner.delegate.notifySeekComplete(source, player);
    }
}
