/*
 * Forwards a MediaPlayer and its PreparedListenerWrapper to owner.callback.notifyPrepared when
 * execute runs. All three references are fixed at construction, and callback is read at run time.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

public final class PlayerStartTask extends SafeTask {
    public final PreparedListenerWrapper listener;
    public final MediaPlayerEventWrapper owner;
    public final MediaPlayer player;

    public PlayerStartTask(MediaPlayerEventWrapper mediaPlayerEventWrapper, PreparedListenerWrapper preparedListenerWrapper, MediaPlayer mediaPlayer) {
        super();
        this.owner = mediaPlayerEventWrapper;
        this.listener = preparedListenerWrapper;
        this.player = mediaPlayer;
    }

    @Override
    public final void execute() {
        this.owner.callback.notifyPrepared(this.listener, this.player);
    }
}
