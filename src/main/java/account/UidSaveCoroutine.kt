/*
 * Runs one uid fetch under AccountManager's mutex, publishes the result to uid, releases the latch
 * and passes a non-null uid to onUid, so concurrent runs fetch one after another.
 */
package account

import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UidSaveCoroutine(private val accountManager: AccountManager) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val mutex = accountManager.mutex.value as Mutex
        mutex.withLock {
            accountManager.uid = accountManager.fetchUid()
            (accountManager.countDownLatch.value as CountDownLatch).countDown()
            val uid = accountManager.uid
            if (uid != null) {
                accountManager.onUid.invoke(uid)
            }
        }
    }
}
