package app.resource.fetch

import app.invalidation.TableVersionTracker
import app.result2.AsyncResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.ConcurrentHashMap

internal abstract class Fetcher(
    val resourceRegistry: TableVersionTracker?,
    val dispatcher: (Any) -> Boolean = { true },
    val cacheEnabled: Boolean = true,
) {
    val jobs = ConcurrentHashMap<String, Deferred<Any>>()
    val mutexes = ConcurrentHashMap<String, Mutex>()

    suspend fun fetch(
        inputData: FetchInput,
    ): AsyncResult {
        return coroutineScope {
            FetchWithLockCoroutine(
                scope = this,
                initialInputData = inputData,
                owner = this@Fetcher
            ).invoke()
        }
    }

    abstract fun getFetchers(): List<Parser>

    open suspend fun onFetched(result: AsyncResult) {

    }

    open fun onFetchFinished(parser: Parser, inputData: FetchInput, result: Any?, error: Throwable?, elapsedMs: Long) {

    }

    open suspend fun loadSources(inputData: FetchInput): Any {
        val key = inputData.key()

        resourceRegistry?.versions?.update {
            it.plus(key)
        }

        var result: Any? = null
        var error: Throwable? = null
        val filtered = getFetchers()
        for (source in filtered) {
            if (source.accepts(inputData)) {
                result = null
                val startTime = System.currentTimeMillis()
                try {
                    result = source.fetch(inputData)
                    if (result != null && !dispatcher.invoke(result)) {
                        result = null
                    }
                } catch (throwable: Throwable) {
                    error = throwable
                    result = null
                }
                val elapsed = System.currentTimeMillis() - startTime
                onFetchFinished(source, inputData, result, error, elapsed)
                if (result != null) {
                    break
                }
            }
        }
        return AsyncResult(
            metadata = inputData,
            tag = result,
            errors = error
        ).also {
            onFetched(it)
        }
    }

}
