package app.net.intercept;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.ExecutorsKt;

/** Shared pool of two threads. */
public abstract class AsyncExecutors {

    /**
     * Holds two threads at most. Further tasks wait in the queue and get no new threads.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(2);

    /**
     * A coroutine dispatcher over the pool, built on first access, not when the class loads.
     */
    public static final kotlin.Lazy dispatcher = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> ExecutorsKt.from(executor));
}
