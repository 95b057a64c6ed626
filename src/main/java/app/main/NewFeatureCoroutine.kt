/*
 * Reads the "new_feature" boolean from the app data store, with true passed as the default, and
 * puts it in isAutoDownloadEnabled.
 */
package app.main

import app.core3.appDataStore
import app.core3.readBoolean
import com.synerix.android.appcontext.AppContextHolder

internal suspend fun MainViewModel.newFeatureCoroutine() {
    isAutoDownloadEnabled.value = readBoolean(AppContextHolder.appContext.appDataStore, "new_feature", true)
}
