/*
 * Builds a value on demand chosen by a numeric id: a resource bundle, a media database provider, a
 * progress store, a coroutine scope and dispatcher, storage folders, shared preferences and
 * constants. Ids 0, 1, 9 and 15 construct a new object on every invoke, so a caller wanting one
 * shared instance must keep the first result. Ids not listed, and id 18, yield null.
 */
package app.config

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import app.download.state.DownloadProgressStore
import com.synerix.android.appcontext.AppContextHolder
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

// Each id selects the value this provider creates. (Ids merged in from other classes, which no
// built caller asks for: ProviderFactoryMerged.kt.)
class ProviderFactory(val id: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (id) {
            0 -> AppRes(
                StringRes.DEFAULT,
                DrawableRes.DEFAULT, AppBuildConfig.EMPTY
            )

            1 -> StandaloneDatabaseProvider(AppContextHolder.appContext)

            3 -> Unit

            4 -> true

            9 -> DownloadProgressStore()

            10 -> {
                // The folder is created under the app's external files dir if it is missing; an
                // existing folder is left as it is.
                val hlsDir = File(AppContextHolder.appContext.getExternalFilesDir(null), "hls")
                hlsDir.mkdirs()
                hlsDir
            }

            // CoroutineScope adds its own Job when the context has none, so cancelling one
            // returned scope leaves the others running.
            15 -> CoroutineScope(Dispatchers.IO)

            17 -> Dispatchers.IO

            18 -> null

            // MODE_PRIVATE keeps this preferences file readable only by this app.
            20 -> AppContextHolder.appContext
                .getSharedPreferences(
                    "sp_events_tracker",
                    Context.MODE_PRIVATE
                )

            21 -> {
                val appStorageDir = File(AppContextHolder.appContext.getExternalFilesDir(null), "download-cache")
                appStorageDir.mkdirs()
                appStorageDir
            }

            22 -> "Check media track "

            25 -> 1.0f

            28 -> true

            else -> null
        }
    }
}
