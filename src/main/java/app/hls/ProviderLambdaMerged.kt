package app.hls

import account.AccountPrefsReader
import account.accountDataStore
import adid.AdIdClient
import ads.factory.AdBridge
import ads.state.AdEntityInfo
import ads.state.AdFormat
import android.app.PendingIntent
import android.app.job.JobScheduler
import android.content.Intent
import android.os.Build
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.transformer.ExportResult
import androidx.room.RoomDatabase
import androidx.work.impl.WorkDatabase_Impl
import app.ads.manager.BaseAdManager
import app.analytics2.LazyContextHolder
import app.analytics2.NetworkComponents
import app.core3.PreferenceStores
import app.detect.DownloadProgressListener
import app.detect.HlsFileDownloader
import app.download8.ServiceFactory
import app.family.FamilyAdView
import app.ralnovex.FamilyAd
import app.image.AppHelpers
import app.level.DeviceProfile
import app.level.LevelState
import app.startup.StartupRepository
import app.storage.StorageScanConfig
import com.synerix.android.appcontext.AppContextHolder
import com.android.now.uicomponent.base.ThemeScaffoldActivity
import com.synerix.android.atlasvaccount.model.LoginResultModel
import com.synerix.android.downloader.scaffold.ui.feature.service.CustomMediaDownloadService
import com.synerix.android.dynamicevent.model.EventResultModel
import h0.e1_2
import h0.q2_2
import kotlinx.coroutines.runBlocking
import media.export.ExportResultFormat
import net.HttpClientProvider
import okhttp3.OkHttpClient
import storage.file.CacheDirectory
import java.util.HashMap

// Each kind selects one deferred initializer bound to target.
// The kinds of ProviderLambda that no built caller asks for (the download service's stop intent,
// kind 11, is in ProviderLambda.kt); this file stays out of the build (see README).
class ProviderLambda(val target: Any, val kind: Int) : Function0<Any?> {
    /**
     * kind picks the branch and target is cast to that branch's type, so a mismatched pair throws
     * ClassCastException; any kind above 28 falls to the last branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val config = target as CacheConfig
            // Reads go through config.cache with config's key factory, and misses are fetched from
            // the upstream factory built below.
            val factory = CacheDataSource.Factory().setCache(config.cache)
                .setCacheKeyFactory(config.cacheKeyFactory)
            val upstream = config.upstreamStrategy.httpConfig
            val okHttpFactory = OkHttpDataSource.Factory(upstream.okHttpClient).setUserAgent(upstream.userAgent)
            // DefaultDataSource sends http(s) URIs to the OkHttp factory and handles local schemes
            // such as file, asset and content itself.
            factory.setUpstreamDataSourceFactory(DefaultDataSource.Factory(upstream.context, okHttpFactory))
        }
        1 -> DrawResult((target as OkHttpClient))
        2 -> {
            val map = HashMap<Any?, AdBridge>()
            val manager = target as BaseAdManager
            // Entries with an empty id are skipped, and formats other than the four below get no
            // bridge, so the map can hold fewer keys than manager.entries.
            for (i in (manager.entries as Iterable<Map.Entry<Any?, AdEntityInfo>>).filter { it.value.id.isNotEmpty() }) {
                val nativeAdBridge = when (i.value.adType) {
                    AdFormat.AppOpen -> {
                        // The last argument picks the bridge variant by format: AppOpen 0,
                        // Interstitial 1, Native 2, Reward 3.
                        AdBridge( AppContextHolder.appContext, i.value, manager, 0)
                    }
                    AdFormat.Interstitial -> {
                        AdBridge( AppContextHolder.appContext, i.value, manager, 1)
                    }
                    AdFormat.Native -> {
                        AdBridge( AppContextHolder.appContext, i.value, manager, 2)
                    }
                    AdFormat.Reward -> {
                        AdBridge( AppContextHolder.appContext, i.value, manager, 3)
                    }
                    else -> null
                }
                if ((nativeAdBridge != null)) {
                    map.put(i.key, nativeAdBridge)
                }
            }
            map
        }
        3 -> dx.o_2.a((target as dx.h_2).j()) as e1_2
        4 -> (target as q2_2).n_2
        5 -> { (target as h1.j_2).E = null
            a3.f_2.o((target as h1.j_2))
            a3.f_2.n((target as h1.j_2))
            a3.f_2.m((target as h1.j_2))

            true
        }
        6 -> { (target as h1.m).z = null
            a3.f_2.o((target as h1.m))
            a3.f_2.n((target as h1.m))
            a3.f_2.m((target as h1.m))

            true
        }
        7 -> DownloadProgressListener((target as HlsFileDownloader))
        8 -> (target as androidx.compose.runtime.State<Any?>).value as h2.b_2
        9 -> run {
            val client = AdIdClient()
            // runBlocking holds the calling thread until fetch completes, so the first read of
            // this value blocks that thread.
            val adInfo = runBlocking {
                client.fetch()
            }
            Pair(adInfo.advertisingId, adInfo.isLimitAdTracking)
        }
        10 -> { LevelState.level = DeviceProfile.detectTier()
            (target as ServiceFactory).invoke()

            Unit
        }
        12 -> { a3.f_2.m((target as l1.a_2))

            Unit
        }
        13 -> (target as CacheDirectory).location.path
        14 -> { (target as m1.e1_2).d.invoke()

            Unit
        }
        15 -> (target as m1.x3_2).c
        // The callback runs only while m.value is false; a null callback does nothing.
        16 -> { if (!((target as m1.o4_2).m.value as Boolean)) {
            (target as m1.o4_2).a?.invoke()
        }

            Unit
        }
        17 -> {
            val continuation = target as m7.m
            val ids = HashSet<String>()
            ids.addAll(continuation.g)
            val prerequisiteIds = m7.m.W(continuation)
            var hasCycles = false
            // The continuation counts as cyclic if any of its own ids also appears among its
            // prerequisites, and it is then rejected before anything is written.
            for (id in ids) {
                if (prerequisiteIds.contains(id)) {
                    hasCycles = true
                    break
                }
            }
            if (hasCycles) {
                throw IllegalStateException("WorkContinuation has cycles ($continuation)")
            }
            ids.removeAll(continuation.g)
            val workManager = continuation.c
            val database = workManager.c
            val configuration = workManager.b
            // Enqueueing and the scheduling check commit together; an exception skips
            // setTransactionSuccessful, so endTransaction rolls both back.
            database.beginTransaction()
            val needsScheduling = try {
                wy.a_2.t(database, configuration, continuation)
                val result = v7.a_2.a(continuation)
                database.setTransactionSuccessful()
                result
            } finally {
                database.endTransaction()
            }
            // The scheduler runs only after the commit, and only when the enqueue reported new
            // work.
            if (needsScheduling) {
                m7.g_2.b(configuration, workManager.c, workManager.e)
            }

            Unit
        }
        18 -> {
            val workManager = target as m7.p_2
            val context = workManager.a
            if (Build.VERSION.SDK_INT >= 34) {
                p7.a_2.b(context).cancelAll()
            }
            val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler
            val jobs = p7.d_2.e(context, jobScheduler)
            // A null or empty job list cancels nothing; otherwise every returned job id is
            // cancelled.
            if (jobs != null && !jobs.isEmpty()) {
                for (info in jobs) {
                    p7.d_2.c(jobScheduler, info.id)
                }
            }
            val database = workManager.c
            val workSpecDao = database.g()
            val roomDatabase: RoomDatabase = workSpecDao.a as WorkDatabase_Impl
            // Room throws here if the thread is inside a suspending transaction.
            roomDatabase.assertNotSuspendingTransaction()
            val statement: androidx.room.e1_2 = workSpecDao.m as ae.e_2
            val compiled = statement.a()
            // The outer finally always releases the compiled statement, even when the transaction
            // fails; the inner one rolls back if B() throws.
            try {
                roomDatabase.beginTransaction()
                try {
                    compiled.B()
                    roomDatabase.setTransactionSuccessful()
                } finally {
                    roomDatabase.endTransaction()
                }
            } finally {
                statement.d(compiled)
            }
            // Scheduling runs again once the stored work has been cleared.
            m7.g_2.b(workManager.b, database, workManager.e)

            Unit
        }
        19 -> "onCompleted: ${ExportResultFormat.indexofFirst((target as ExportResult))}"
        20 -> "Scan is not enabled(config=${(target as StorageScanConfig)}), return"
        21 -> (target as AccountPrefsReader).context.accountDataStore
        22 -> "generateUid: ${(target as LoginResultModel)}"
        23 -> "refreshData: familyAd: ${(target as FamilyAd)}"
        24 -> StartupRepository(PreferenceStores.dataStore((target as LazyContextHolder).context), AppHelpers(), (target as LazyContextHolder))
        25 -> {
            val realtimeEvents = NetworkComponents.sharedLazy.value as Set<*>
            "appendNeedRealtimeEvents(${(target as Set<*>)}): realtimeEvents=$realtimeEvents"
        }
        26 -> "dynamic event response: ${(target as EventResultModel)}"
        27 -> (target as ThemeScaffoldActivity).createThemeProvider()
        28 -> "show: familyAdInfo: ${((target as FamilyAdView).familyAdInfo)}"
        else -> (target as HttpClientProvider).client.newBuilder()
            .followRedirects(false)
            .followSslRedirects(false)
            .build()
    }
}
