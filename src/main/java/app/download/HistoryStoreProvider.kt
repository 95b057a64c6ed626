/*
 * Supplies a value from the HistoryActivity on demand: index 0 yields its ViewModelStore, and
 * every other index yields its default creation extras.
 */
package app.download

import com.synerix.android.downloader.scaffold.ui.feature.history.HistoryActivity
import kotlin.jvm.internal.Lambda

class HistoryStoreProvider(val activity: HistoryActivity, val index: Int) :
    Lambda<Any?>(0), Function0<Any?> {


    override fun invoke(): Any? {
        when (index) {
            0 -> return activity.getViewModelStore();
            else -> {
                return activity.getDefaultViewModelCreationExtras();
            }
        }
    }


}
