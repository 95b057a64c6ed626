/*
 * On a seek-complete notice, collects this listener, the wrapper and the player together with the
 * stored listeners, then passes the result to the owning ad unit's dispatch along with the stored
 * scope and bridge; owner must be set first.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaCompletionListener implements SeekCompleteListenerWrapper.SeekCallback {
    public VariableScope source;
    public MessageBridge state;
    public List listeners;
    public AdUnit owner;

    @Override
    public final void notifySeekComplete(SeekCompleteListenerWrapper wrapper, MediaPlayer player) {
        List values = ArgumentCollector.collect(listeners, new Object[]{this, wrapper, player});
        owner.dispatch(source, state, values);
    }
}
