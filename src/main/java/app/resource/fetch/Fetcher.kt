/*
 * Runs a request through an ordered list of parsers and wraps the outcome in an AsyncResult. fetch
 * is the entry point: it goes through FetchWithLockCoroutine, which locks the key and eventually
 * calls loadSources. The jobs and mutexes maps are shared by all fetches on this instance.
 * Subclasses supply the parsers and may observe each attempt and the final result through the open
 * hooks.
 */
package app.resource.fetch

import app.invalidation.TableVersionTracker
import app.parser.Parser
import app.request.FetchRequest
import app.result2.AsyncResult
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.ConcurrentHashMap

abstract class Fetcher(
    val resourceRegistry: TableVersionTracker? = null,
    val dispatcher: (Any) -> Boolean = { true },
    val cacheEnabled: Boolean = true,
) {
    // Deferred loads keyed by request key; a kept entry serves later fetches of the same key.
    val jobs = ConcurrentHashMap<String, Deferred<Any>>()
    val mutexes = ConcurrentHashMap<String, Mutex>()

    suspend fun fetch(
        inputData: FetchRequest,
    ): AsyncResult {
        // The scope ties the lazy job's lifetime to this call.
        return coroutineScope {
            FetchWithLockCoroutine(
                scope = this,
                initialInputData = inputData,
                owner = this@Fetcher
            ).invoke()
        }
    }

    abstract val fetchers: List<Parser<FetchRequest>>

    open suspend fun onFetched(result: AsyncResult) {

    }

    open fun onFetchFinished(parser: Parser<FetchRequest>, inputData: FetchRequest, result: Any?, error: Throwable?, elapsedMs: Long) {

    }

    // Tries each parser that can handle the request, in list order, and stops at the first
    // non-null result that the dispatcher accepts. Example: if A throws and B returns null, the
    // AsyncResult has a null value and A's error.
    open suspend fun loadSources(inputData: FetchRequest): Any {
        val key = inputData.key()

        resourceRegistry?.versions?.update {
            (it as Set<*>).plus(key)
        }

        var result: Any? = null
        var error: Throwable? = null
        val filtered = fetchers
        for (source in filtered) {
            if (source.canHandle(inputData)) {
                result = null
                val startTime = System.currentTimeMillis()
                try {
                    result = source.handle(inputData)
                    // A rejected result is treated like null, so the next parser gets a chance.
                    if (result != null && !dispatcher.invoke(result)) {
                        result = null
                    }
                    // A result clears an earlier source's error.
                    if (result != null) error = null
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
            inputData,
            result,
            error
        ).also {
            onFetched(it)
        }
    }

}
