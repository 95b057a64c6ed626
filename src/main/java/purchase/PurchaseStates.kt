package purchase

import app.billing.BillingManager
import app.ui.helpers.VipManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The purchase state screens read: the VIP status holder and a state of a nullable flow.
 */
object PurchaseStates {
    val vipStatus: BillingManager get() = VipManager.manager

    /** The flow as a state that is null until the flow's first value. */
    fun <T> stateInNullable(flow: Flow<T?>, scope: CoroutineScope, started: SharingStarted): StateFlow<T?> =
        flow.stateIn(scope, started, null)
}
