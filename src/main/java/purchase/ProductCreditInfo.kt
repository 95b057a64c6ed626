/*
 * Pairs an entitlement id with the credit count parsed from it.
 */
package purchase

data class ProductCreditInfo(val entitlementId: String, val credits: Int)
