/*
 * Refreshes billing state, then reports SUCCESS to the callback only when the premium data holds a
 * non-null wrapper that has an entitlement, and FAILURE otherwise.
 */
package app.billing

import com.synerix.android.purchase2.data.entity.entitlement.EntitlementDataWrapper
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.CheckEntitlementJob(repository: BillingManager, callback: (ServiceState) -> Unit) {
    repository.refreshAndHandle()
    val value: EntitlementDataWrapper? = repository.premiumData.value
    callback.invoke(if (value != null && value.hasEntitlement()) ServiceState.SUCCESS else ServiceState.FAILURE)
}
