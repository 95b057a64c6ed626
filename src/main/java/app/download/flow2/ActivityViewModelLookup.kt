package app.download.flow2

import com.synerix.android.downloader.scaffold.ui.feature.vip.SubsManagementActivity

// The index selects which view model component of the activity is returned.
class ActivityViewModelLookup(val activity: SubsManagementActivity, val index: Int) : Function0<Any> {
    /**
     * Any index other than 0 or 1, negatives included, returns the creation extras.
     */
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
