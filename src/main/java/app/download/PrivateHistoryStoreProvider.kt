/*
 * Supplies a value from the PrivateHistoryActivity on demand by index: 0 and 3 give its
 * ViewModelStore, 2 its default ViewModelProvider factory, and 1 or any other index its default
 * creation extras.
 */
package app.download

import com.synerix.android.downloader.scaffold.ui.feature.history.PrivateHistoryActivity
import kotlin.jvm.internal.Lambda

class PrivateHistoryStoreProvider(val activity: PrivateHistoryActivity, val index: Int) :
    Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        when (index) {
            0 -> return activity.getViewModelStore();
            1 -> {
                return activity.getDefaultViewModelCreationExtras();
            }

            2 -> return activity.getDefaultViewModelProviderFactory();
            3 -> return activity.getViewModelStore();
            else -> {
                return activity.getDefaultViewModelCreationExtras();
            }
        }
    }


}
