package app.config

import android.content.Context
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.ui.compose.ext.ui.guide.b
import advertising.AdvertisingIdProvider
import advertising.SecureSettingsProvider
import app.ads.notify.AdEventNotifier
import app.core.Defaults
import app.core3.AppState
import app.download.state.DownloadProgressStore
import app.mediaList.CollectFlow
import app.services.AppServices
import app.ui.helpers.VipManager
import app.util.lambdas.ValueProviders
import com.synerix.android.appcontext.AppContextHolder
import flow.ShareStrategy
import i1.w1_2
import i2.o_2
import i2.s_2
import app.config2.c1_2
import app.config2.t_2
import app.config2.y_2
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.stateIn
import app.util.lambdas.k_2
import kotlin.collections.emptyList

// Each id selects the value this provider creates.
class ProviderFactory(val id: Int) : () -> Any? {

    /**
     * Nothing is cached: each call runs its branch again, so ids 10 and 21 call mkdirs() every
     * time, which is harmless once the folder exists.
     */
    override fun invoke(): Any? {
        val store = Defaults.store
        // Any id outside 0..28 falls through to c1_2().
        return when (id) {
            0 -> AppRes(
                StringRes.DEFAULT,
                DrawableRes.DEFAULT, AppBuildConfig.EMPTY
            )

            1 -> StandaloneDatabaseProvider(AppContextHolder.appContext)

            2 -> k_2.a(6)

            3 -> Unit

            4 -> true

            5 -> b()

            6 -> listOf(AdvertisingIdProvider(), SecureSettingsProvider())

            7 -> kx.e_2.a()

            8 -> AdEventNotifier()

            9 -> DownloadProgressStore()

            10 -> {
                // getExternalFilesDir is app-specific storage, so the folder is removed on
                // uninstall.
                val hlsDir = File(AppContextHolder.appContext.getExternalFilesDir(null), "hls")
                hlsDir.mkdirs()
                hlsDir
            }

            11 -> AppServices.downloadEnvironment.cacheComponents.cacheConfig.cacheDataSourceFactory

            12 -> store.snapshot()

            // Each call builds a new StateFlow on its own IO scope that reports
            // store.initialValue() until the upstream flow emits.
            13 -> CollectFlow(VipManager.manager.entitlementState, 1)
                .stateIn(CoroutineScope(Dispatchers.IO), ShareStrategy.DEFAULT, store.initialValue())

            // Like id 13, each call gives a separate StateFlow, seeded with w_2.a.
            14 -> CollectFlow(VipManager.manager.skuDetailsRepo.skuPackageListFlow, 2)
                .stateIn(CoroutineScope(Dispatchers.IO), ShareStrategy.DEFAULT, emptyList<Nothing>())

            15 -> CoroutineScope(Dispatchers.IO)

            16 -> mapOf("synerix_uid" to AppState.userId())

            17 -> Dispatchers.IO

            18 -> null

            19 -> w1_2.b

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

            23 -> ValueProviders(29)

            24 -> t_2(
                o_2.d(4284612846L),
                o_2.d(4281794739L),
                o_2.d(4278442694L),
                o_2.d(4278290310L),
                s_2.c,
                s_2.c,
                o_2.d(4289724448L),
                s_2.c,
                s_2.b,
                s_2.b,
                s_2.b,
                s_2.c,
            )

            25 -> 1.0f

            26 -> y_2.a

            27 -> x3.f_2(0)

            28 -> true

            else -> c1_2()
        }
    }
}
