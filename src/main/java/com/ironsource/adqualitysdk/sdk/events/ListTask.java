/*
 * Runs a stored list through the owner's worker whenever the task executes.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;

public final class ListTask extends SafeTask {
    public final ArrayList items;
    public final TaskOwner owner;

    public ListTask(TaskOwner taskOwner, ArrayList items) {
        this.owner = taskOwner;
        this.items = items;
    }

    @Override
    public final void execute() {
        this.owner.worker.process(this.items);
    }
}
