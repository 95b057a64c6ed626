/*
 * Deferred task whose ｋ runs the callback held by the wrapped DelayedCallbackTask directly, on the
 * thread that runs ｋ.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;

/**
 * Simple Runnable bridge.
 */
public final class RunnableDelegateTask extends it {

    public final DelayedCallbackTask task;

    public RunnableDelegateTask(DelayedCallbackTask cT) {
        this.task = cT;
    }

    @Override
    public final void ｋ() {
        task.callback.run();
    }
}
