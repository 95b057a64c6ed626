/*
 * Produces a value chosen by index from a captured list, only when invoked. Most branches are log
 * messages that embed the list's string form, and the rest give an entitlement message, an
 * element, an iterator or a message built from the count.
 */
package com.synerix.android.purchase2.data.repo.entitlement

import ads.internal.HashUtils
import common.ListItem

class ListLogSupplier(val items: List<*>, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> EntitlementManager.entitlementsMessage(items)
            1 -> " fetch user info again: ${items}"
            2 -> "Find post info in StoryData: ${items}"
            3 -> "Find post info in StoryData: ${items}"
            // Needs at least three elements with an Int in the third slot, otherwise this throws.
            4 -> items[2] as Int
            5 -> items.iterator()
            6 -> HashUtils.withCount(items.size, "awaitForProductsReady from cache:")
            7 -> HashUtils.withCount(items.size, "awaitForProductsReady: ")
            // Indexes 8 and 9 both read the first element, so an empty list throws here.
            8 -> (items[0] as ListItem).content()
            9 -> (items[0] as ListItem).content()
            10 -> "Already has history ids: ${items}, ignore syncHistoryPurchaseRecords"
            11 -> "historyIds: ${items}"
            12 -> "historyRecordIds: ${items}"
            13 -> "entitlementIds: ${items}"
            14 -> "All history ids: ${items}"
            else -> "current download list: ${items}"
        }
    }
}
