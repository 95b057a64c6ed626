/*
 * Wraps an ExecutorService in a single executor that both execute and a TaskDispatcher use, so
 * runnables and dispatched tasks share the same pool. It also holds a Handler bound to the main
 * looper and a MainThreadTask that refers back to this object.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import androidx.room.g1_2;

import concurrent.MainThreadTask;
import dispatch.NetworkUtils;
import dispatch.TaskDispatcher;

import java.util.concurrent.ExecutorService;

public final class MainThreadExecutor {
    public final g1_2 executor;
    public final TaskDispatcher dispatcher;
    /**
     * Bound to the main looper at construction, so posts to it run on the main thread whichever
     * thread built this object.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final MainThreadTask mainRunnable = new MainThreadTask(this, 1);

    public MainThreadExecutor(ExecutorService executorService) {
        g1_2 executor = new g1_2(executorService);
        this.executor = executor;
        // The dispatcher wraps the same executor instance that execute delegates to.
        this.dispatcher = NetworkUtils.asDispatcher(executor);
    }

    public final void execute(Runnable runnable) {
        // Hands the runnable to the wrapped executor rather than to mainHandler.
        this.executor.execute(runnable);
    }

}
