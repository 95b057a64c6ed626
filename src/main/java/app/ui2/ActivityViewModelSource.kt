/*
 * Supplies one of a BaseActivity's view-model objects on demand, with type choosing which.
 */
package app.ui2

import com.synerix.android.downloader.scaffold.ui.base.BaseActivity

class ActivityViewModelSource(
    private val activity: BaseActivity,
    private val type: Int,
) : () -> Any {

    /**
     * Type 0 gives the factory, 1 the store, and any other value the creation extras.
     */
    override fun invoke(): Any = when (type) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
