/*
 * Implements the run hook by draining the queue's runnables in one batch and running them in list
 * order on the calling thread.
 */
package app.bridge;

import java.util.ArrayList;

/**
 * Takes the queue's pending runnables, clears them and runs each one.
 */
public final class RunnableQueueTask implements com.ironsource.adqualitysdk.sdk.i.av_2 {
    
    public com.ironsource.adqualitysdk.sdk.i.iv_2 queue;
    
    @Override
    public final void ｋ() {
        final ArrayList<Runnable> runnables;
        // Locks this task object while copying and clearing. The copy lets the loop run without
        // holding the lock.
        synchronized (this) {
            runnables = new ArrayList(com.ironsource.adqualitysdk.sdk.i.iv_2.c(queue));
            com.ironsource.adqualitysdk.sdk.i.iv_2.c(queue).clear();
        }
        
        // An exception from one runnable stops the loop, and the remaining runnables in this batch
        // are not run, because the queue was already cleared.
        for (Runnable runnable : runnables) {
            runnable.run();
        }
    }
}
