/*
 * Adapts a plain Runnable to the it task type; ｋ runs it on the calling thread.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;

public final class RunnableTask extends it {
    public final Runnable task;

    public RunnableTask(Runnable runnable) {
        this.task = runnable;
    }

    @Override
    public final void ｋ() {
        this.task.run();
    }

}
