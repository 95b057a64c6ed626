/*
 * Wraps a ClickCallback so a click is not handled inline: notifyClick only dispatches a
 * ViewClickTask on EventBus, and that task later calls the wrapped delegate.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

public final class ViewListenerWrapper implements ClickListenerWrapper.ClickCallback {

    public final ClickListenerWrapper.ClickCallback delegate;

    public ViewListenerWrapper(ClickListenerWrapper.ClickCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void notifyClick(final ClickListenerWrapper holder, final View view) {
        EventBus.dispatch(new ViewClickTask(this, holder, view));
    }

}
