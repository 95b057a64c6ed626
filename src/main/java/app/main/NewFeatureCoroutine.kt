package app.main

import app.core3.PreferenceStores
import com.synerix.android.appcontext.AppContextHolder

internal suspend fun MainViewModel.newFeatureCoroutine() {
    // Auto download defaults to enabled when new_feature has not been stored.
    isAutoDownloadEnabled.value = PreferenceStores.getBoolean(PreferenceStores.getAppDataStore(AppContextHolder.appContext), "new_feature", true)
}
