/*
 * Suspends until the flow built from the billing client's setup state emits its first value.
 */
package app.billing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

suspend fun CoroutineScope.LoadEntitlementJob(repository: BillingClientManager) {
    ex.s_2(repository.setupState, SetupStateCheck(2, null), 2).first()
}
