/*
 * Supplies one value per selector: each ProviderFactory is a no-argument function whose invoke
 * picks a branch by the integer it was built with and returns a shared instance, a newly built
 * Room database, preferences, consent parameters, a constant or a Method found by reflection.
 * Nothing is cached here, so each invoke of selector 7 or 15 builds a new database. Every selector
 * from 0 to 28 has its own branch, and any other value falls to the entitlement repository.
 */
package app.dispatch

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import androidx.media3.ui.compose.ext.core.PlayStateSource
import androidx.room.Room
import batch.BatchActions
import app.batch.BatchStatus
import app.batch.CollectionNodeSerializer
import app.batch.TabNodeSerializer
import com.synerix.android.appcontext.AppContextHolder
import com.android.now.batch.fb.data.UserInfoDatabase
import com.synerix.android.downloader.scaffold.common.data.database.PostDownloadDatabase
import com.synerix.android.purchase2.data.db.PurchaseDatabase
import com.synerix.android.purchase2.data.repo.HttpManager
import com.synerix.android.purchase2.data.repo.ServerReceiptChecker
import com.synerix.android.purchase2.data.repo.entitlement.EntitlementManager
import com.google.android.ump.ConsentRequestParameters
import app.utils.AppUtilsKt
import java.lang.reflect.Method
import app.services.AppServices
import app.core3.AppLogger

/**
 * The selector is fixed at construction, so one instance always answers from the same branch.
 */
class ProviderFactory(val selector: Int) : () -> Any? {

    override fun invoke(): Any? {
        when (selector) {
            28 -> return EntitlementManager.instance()
            27 -> return ServerReceiptChecker.receiptStore()
            26 -> return ServerReceiptChecker.receiptService()
            25 -> return ServerReceiptChecker.instance()
            24 -> return HttpManager.instance()
            23 -> return PurchaseDatabase.instance()
            22 -> return AppUtilsKt.createDefault()
            12 -> return z1.r_2(BatchActions(8)).also { it.d() }
            11 -> return true
            9 -> return PlayStateSource.a()
            8 -> return 5
            // Main-thread queries are allowed, so callers may query this database from the UI
            // thread.
            7 -> return Room.databaseBuilder(
                com.synerix.android.appcontext.AppContextHolder.appContext, UserInfoDatabase::class.java,
                "batch_user_info_db").allowMainThreadQueries().build()
            21 -> return AppLogger("app-disk-analyzer:upload")
            20 -> return AppServices.remoteConfig().storageScanConfig()
            // Mode 0 is Context.MODE_PRIVATE, so this file is readable only by this app.
            19 -> return AppContextHolder.appContext.getSharedPreferences("ump_local_setting", 0)
            18 -> return ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(
                false).build()
            // Selector 17 never returns a value; every invoke throws IllegalStateException.
            17 -> throw IllegalStateException("CompositionLocal LocalLifecycleOwner not present")
            16 -> return 3
            15 -> return Room.databaseBuilder(com.synerix.android.appcontext.AppContextHolder.appContext, PostDownloadDatabase::class.java,
                "post_download").allowMainThreadQueries().build()
            14 -> return c9.b_2(okhttp3.OkHttpClient())
            13 -> return null
            10 -> return PlayStateSource.c()
            6 -> return xx.d_2(TabNodeSerializer, 0)
            5 -> return xx.d_2(CollectionNodeSerializer, 0)
            4 -> return xx.y_2(BatchStatus.values(),
                "com.android.now.batch.fb.data.BatchDownloadStatus")
            // Looks for beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal)
            // on the return type of the Method inside the Lazy. A null Method gives null through
            // the safe calls, and a failed cast or missing method gives null through the catch.
            3 -> return try {
                ((a7.c_2.d as Lazy<*>).value as Method?)?.returnType?.getDeclaredMethod(
                    "beginTransaction",
                    Int::class.javaPrimitiveType,
                    SQLiteTransactionListener::class.java,
                    Int::class.javaPrimitiveType,
                    CancellationSignal::class.java)
            } catch (t: Throwable) {
                null
            }
            2 -> return try {
                // The Method is made accessible before it is returned, so callers can invoke it
                // directly. If the lookup throws, null is returned.
                SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
            } catch (t: Throwable) {
                null
            }
            // Selectors 0, 1 and 13 return null, the same value callers get from a failed lookup
            // in selector 2 or 3.
            1 -> return null
            0 -> return null
            else -> return EntitlementManager.entitlementRepository()
        }
    }
}
