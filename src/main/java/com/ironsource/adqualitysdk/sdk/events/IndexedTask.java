/*
 * A task that, when executed, tells its ResolveTask's listener the index fixed at construction.
 */
package com.ironsource.adqualitysdk.sdk.events;

public final class IndexedTask extends SafeTask {
    public final ResolveTask resolveTask;
    public final int index;

    public IndexedTask(ResolveTask resolveTask, int i) {
        this.resolveTask = resolveTask;
        this.index = i;
    }

    @Override
    public final void execute() {
        this.resolveTask.listener.notifyIndex(this.index);
    }
}
