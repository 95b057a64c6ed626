/*
 * Task that keeps an InfoListenerWrapper, a MediaPlayer and two int values given at construction.
 * When executed, it passes all four to notifyInfo on the host listener's delegate.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

public final class MediaPlayerTask2 extends SafeTask {
    @Override
    public final void execute() {
        // The delegate is read from host when the task runs, not when it is built, so the delegate
        // current at execution time receives the call.
        MediaErrorListener listener = host;
        listener.delegate.notifyInfo(tracker, player, startOffset, endOffset);
    }

    public final InfoListenerWrapper tracker;
    public final MediaPlayer player;
    public final int startOffset;
    public final MediaErrorListener host;
    public final int endOffset;

    public MediaPlayerTask2(MediaErrorListener host, InfoListenerWrapper tracker, MediaPlayer player, int startOffset, int endOffset) {
        super();
        this.host = host;
        this.tracker = tracker;
        this.player = player;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }
}
