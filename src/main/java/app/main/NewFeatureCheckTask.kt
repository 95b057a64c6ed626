/*
 * Writes false under the new_feature key in the app data store.
 */
package app.main

import com.synerix.android.appcontext.AppContextHolder
import app.core3.appDataStore
import app.core3.writeBoolean

internal class NewFeatureCheckTask {

    suspend fun run() {
        writeBoolean(AppContextHolder.appContext.appDataStore, "new_feature", false)
    }

}
