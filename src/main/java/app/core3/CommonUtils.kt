package app.core3

import app.toolkit.DateFormatCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import java.util.concurrent.Executors

object CommonUtils {
    /**
     * Five fixed threads that are never shut down, so the scope lives as long as the process.
     */
    val dispatcher = CoroutineScope(Executors.newFixedThreadPool(5).asCoroutineDispatcher())

    val currentThreadName: String
        get() = Thread.currentThread().name

    val currentDate: String
        get() {
            // Date only, in "yyyy-MM-dd" form, taken from the current time.
            val simpleDateFormat = DateFormatCache.get("yyyy-MM-dd")
            return com.tradplus.ads.applovin.carouselui.adapter.a_2.k(System.currentTimeMillis(), simpleDateFormat)
        }
}
