package app.purchase.sync

import android.content.Context
import app.purchasestate.EventTracker
import com.google.gson.Gson
import com.synerix.android.purchase2.data.db.PurchaseDatabase

/**
 * Finds the purchase account id of an earlier purchase: the user id stored with the entitlements,
 * or null when there is none.
 */
class AccountIdFetcher(
    private val jsonParser: Gson,
    private val eventTracker: EventTracker?,
    private val context: Context,
) {
    fun fetchAccountId(): String? =
        PurchaseDatabase.entitlementDao.getNewestUserId()?.takeIf { it.isNotEmpty() }
}
