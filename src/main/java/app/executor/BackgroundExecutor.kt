package app.executor

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** One background thread for short jobs off the main thread. */
class BackgroundExecutor private constructor(executor: Executor) : Executor by executor {
    companion object {
        val instance = BackgroundExecutor(Executors.newSingleThreadExecutor())
    }
}
