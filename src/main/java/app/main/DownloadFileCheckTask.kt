/*
 * Writes false under the has_new_downloaded_file key in the app data store.
 */
package app.main

import com.synerix.android.appcontext.AppContextHolder
import app.core3.appDataStore
import app.core3.writeBoolean

internal class DownloadFileCheckTask {

    suspend fun run() {
        writeBoolean(AppContextHolder.appContext.appDataStore, "has_new_downloaded_file", false)
    }

}
