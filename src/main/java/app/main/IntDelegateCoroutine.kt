/*
 * Suspends while the store from StoreProvider saves the given request code.
 */
package app.main

import kotlinx.coroutines.CoroutineScope
import stores.StoreProvider

suspend fun CoroutineScope.intDelegateCoroutine(requestCode: Int) {
    StoreProvider.store().save(requestCode)
}
