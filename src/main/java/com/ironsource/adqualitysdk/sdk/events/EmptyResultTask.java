/*
 * When run, delivers a new, empty list to the sink of the owner fixed at construction.
 */
package com.ironsource.adqualitysdk.sdk.events;

import java.util.ArrayList;
import java.util.List;

public final class EmptyResultTask extends SafeTask {
    public final TaskOwner owner;

    public EmptyResultTask(TaskOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void execute() {
        List payload = new ArrayList<>();
        owner.sink.deliver(payload);
    }
}
