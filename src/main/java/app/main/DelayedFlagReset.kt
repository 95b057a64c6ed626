/*
 * Waits four seconds, then sets the view model's permission-requested flag back to false.
 */
package app.main

import kotlinx.coroutines.delay

internal class DelayedFlagReset(private val viewModelRef: MainViewModel) {

    suspend fun run() {
        delay(4000)
        viewModelRef.isPermissionRequested.value = false
    }

}
