/*
 * Provides a shared coroutine scope backed by five pooled threads, plus small getters for the
 * current thread name and the date.
 */
package app.core3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

object CommonUtils {
    val dispatcher = CoroutineScope(Executors.newFixedThreadPool(5).asCoroutineDispatcher())

    val currentThreadName: String
        get() = Thread.currentThread().name

    val currentDate: String
        get() {
            // Builds a new formatter on each call because SimpleDateFormat is not thread-safe;
            // output is yyyy-MM-dd in the default locale.
            return SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(System.currentTimeMillis()))
        }
}
