/*
 * Runs one fetch while holding a per-key lock, so concurrent fetches of the same key share one
 * deferred job instead of loading twice. The lock and job maps live on the owning Fetcher. A
 * failed job drops out of the map. A finished job stays cached only when caching is on and its
 * result has a tag.
 */
package app.resource.fetch

import app.request.FetchRequest

import app.result2.AsyncResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex

internal class FetchWithLockCoroutine(
    private val scope: CoroutineScope,
    private val initialInputData: FetchRequest,
    private val owner: Fetcher,
) {
    suspend operator fun invoke(): AsyncResult {
        val key = initialInputData.key()
        // putIfAbsent keeps the first mutex stored under a racing key, so every caller locks the
        // same one.
        val mutex = owner.mutexes[key] ?: Mutex().let {
            owner.mutexes.putIfAbsent(key, it) ?: it
        }
        mutex.lock()


        val inputData = initialInputData
        try {
            val job = owner.jobs[key] ?: scope.async(start = CoroutineStart.LAZY) {
                FetchInputCoroutine(inputData, owner).invoke()
            }.also {
                // Removing the job on failure lets the next call retry instead of getting the
                // cached exception.
                it.invokeOnCompletion { cause ->
                    if (cause != null) {
                        owner.jobs.remove(initialInputData.key())
                    }
                }
            }.let {
                owner.jobs.putIfAbsent(key, it) ?: it
            }
            job.start()

            val result = job.await() as AsyncResult

            // This undoes the key added to versions in loadSources.
            owner.resourceRegistry?.versions?.update {
                (it as Set<*>).minus(key)
            }

            if (!owner.cacheEnabled || result.tag == null) {
                owner.jobs.remove(key)
            }
            return result
        } finally {
            mutex.unlock()
        }
    }
}
