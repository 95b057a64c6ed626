package app.resource.fetch

import app.request.FetchRequest
import app.result2.AsyncResult
import parsing.Parser
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.ConcurrentHashMap

abstract class Fetcher(
    /** Keys being fetched right now. */
    val resourceRegistry: MutableStateFlow<Set<String>>? = null,
    val dispatcher: (Any) -> Boolean = { true },
    val cacheEnabled: Boolean = true,
) {
    val jobs = ConcurrentHashMap<String, Deferred<Any>>()
    val mutexes = ConcurrentHashMap<String, Mutex>()

    suspend fun fetch(
        inputData: FetchRequest,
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

    open fun onFetchFinished(parser: Parser, inputData: FetchRequest, result: Any?, error: Throwable?, elapsedMs: Long) {

    }

    open suspend fun loadSources(inputData: FetchRequest): Any {
        val key = inputData.key()

        resourceRegistry?.update {
            it.plus(key)
        }

        var result: Any? = null
        var error: Throwable? = null
        val filtered = getFetchers()
        for (source in filtered) {
            if (source.canHandle(inputData)) {
                result = null
                val startTime = System.currentTimeMillis()
                try {
                    result = source.detectRequest(inputData)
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
            inputData,
            result,
            error
        ).also {
            onFetched(it)
        }
    }

}
