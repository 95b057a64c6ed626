package app.vip

import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipMemberShipActivity

/**
 * Returns the factory (type 0), store (type 1) or creation extras (any other type) of a
 * VipMemberShipActivity when invoked.
 */
class MembershipViewModelSource(
    private val activity: VipMemberShipActivity,
    private val type: Int,
) : () -> Any {

    override fun invoke(): Any = when (type) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
