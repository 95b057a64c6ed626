package app.window

import app.coroutine.h0_2
import app.coroutine.u_2
import app.coroutine.y_2
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.notification.RemoteViewsPool
import app.referrer.url.windowDataStore
import com.synerix.android.appcontext.AppContextHolder
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import l0.a0_2
import app.animation2.e2_2
import app.animation2.f0_2
import app.animation2.g3_2
import app.animation2.r3_2
import app.animation2.x4_2
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import providers.ProviderLambdas
import store.StoreLambdas

/**
 * 按 id 提供延迟创建的对象。
 * The ids of AppDependencyFactory that no built caller asks for and that need missing classes (the
 * download notification's builder and views, ids 3 to 7, are in AppDependencyFactory.kt); this file
 * stays out of the build (see README).
 */
class AppDependencyFactory(private val id: Int) : () -> Any {

    /**
     * Every call builds a new object for the id, and nothing is cached here.
     */
    override fun invoke(): Any = when (id) {
        0 -> {
            val context = AppContextHolder.appContext
            val dataStore = context.windowDataStore
            val lambdas = StoreLambdas(28)
            dataStore.data
            dataStore.data
            lambdas
        }

        1 -> ProviderLambdas(29)

        8 -> a0_2(0)

        12 -> ProviderLambdas(29)

        13 -> f0_2.a

        14 -> m1.z_2.f(-1, 0L, 0L)

        17 -> x3.f_2(48)

        19 -> e2_2.a

        21 -> g3_2()

        22 -> r3_2()

        23 -> x3.f_2(0)

        24 -> o1.g0_2.a

        25 -> x4_2(null, 32767)

        else -> {
            // Any id not listed above builds its result through builder.f().
            val context = AppContextHolder.appContext
            val builder = u7.g_2(context)
            val firstList = ArrayList<Any>()
            val secondList = ArrayList<Any>()
            val thirdList = ArrayList<Any>()
            val fourthList = ArrayList<Any>()
            val fifthList = ArrayList<Any>()
            fifthList.add(h0_2())
            // Only the fifth list gets an entry: y_2 on API 28 and later, u_2 below that.
            if (Build.VERSION.SDK_INT >= 28) {
                fifthList.add(y_2())
            } else {
                fifthList.add(u_2())
            }
            builder.d = y7.b_2(
                pl.v0_2.E(firstList),
                pl.v0_2.E(secondList),
                pl.v0_2.E(thirdList),
                pl.v0_2.E(fourthList),
                pl.v0_2.E(fifthList)
            )

            val oldOptions = builder.e as o8.k_2
            // This copies the existing options and changes only the third field, to false.
            builder.e = o8.k_2(
                oldOptions.a,
                oldOptions.b,
                false,
                oldOptions.d,
                oldOptions.e
            )

            builder.f()
        }
    }
}
