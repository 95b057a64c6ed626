/*
 * Forwards a media-player completion to the ad unit: on each callback it dispatches the stored
 * extras together with itself, the wrapper and the player, in the stored scope and bridge.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaPlayerCompletionListener implements CompletionListenerWrapper.CompletionCallback {

    public AdUnit helper;
    public VariableScope context;
    public MessageBridge host;
    public List extras;

    @Override
    public final void notifyCompletion(CompletionListenerWrapper completionListenerWrapper, MediaPlayer mediaPlayer) {
        this.helper.dispatch(this.context, this.host, ArgumentCollector.collect(this.extras, new Object[]{this, completionListenerWrapper, mediaPlayer}));
    }
}
