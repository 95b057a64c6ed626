/*
 * A SafeTask that, when run, passes the stored holder and view to the owner wrapper's delegate, so
 * the click reaches the real callback on whatever thread runs the task.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

public final class ViewClickTask extends SafeTask {

    public final ViewListenerWrapper owner;
    public final ClickListenerWrapper holder;
    public final View view;

    public ViewClickTask(final ViewListenerWrapper owner, final ClickListenerWrapper holder, final View view) {
        this.owner = owner;
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void execute() {
        owner.delegate.notifyClick(holder, view);
    }
}
