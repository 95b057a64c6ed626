/*
 * Waits five seconds, then, only if the config from cleaner.logger() exists and is enabled, runs
 * runCleanup with db while holding the cleaner's lazyFirst mutex.
 */
package app.storage

import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class CleanupJob(
    private val cleaner: StorageCleaner,
    private val db: () -> Unit
) {
    suspend fun execute() {
        delay(5000)
        val config = cleaner.logger()
        if (config == null || !config.enable) {
            cleaner.eventSink.info { "跳过: 配置未启用 (enable=false)" }
            return
        }
        cleaner.lazyFirst.value.withLock {
            cleaner.runCleanup(config, db)
        }
    }
}
