/*
 * When the wrapped MediaPlayer reports it is prepared, combines the stored args with this
 * listener, the wrapper and the player through ArgumentCollector, and passes the result to
 * adUnit.dispatch with the stored scope and bridge. All four fields must be set before the
 * callback fires.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaPlayerListener implements PreparedListenerWrapper.PreparedCallback {

    public MessageBridge bridge;

    public AdUnit adUnit;

    public List args;

    public VariableScope scope;

    @Override
    public void notifyPrepared(PreparedListenerWrapper wrapper, MediaPlayer mp) {
        // The extra values are handed over in the order listener, wrapper, player.
        List addList = ArgumentCollector.collect(this.args, new Object[]{this, wrapper, mp});
        this.adUnit.dispatch(this.scope, this.bridge, addList);
    }
}
