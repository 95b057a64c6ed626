/*
 * Fills in a missing expiry on entitlement beans by reading a day count out of the entitlement id.
 * The rules given to the constructor are combined with two default rules the first time applyRules
 * runs. applyRules passes the bean through each rule in that order, with each rule seeing the
 * previous rule's output. A debug entry records the bean before and after the rewrite.
 */
package app.billing2

import ads.config.ServiceLocator
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementsBean
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class EntitlementRewriter(list: List<Rule>) {
    val defaultRules = listOf(
        Rule(1),
        Rule(0)
    )

    /**
     * Caller rules are tried before the defaults, and each rule acts only while expiresDateMs is
     * still 0.
     */
    private val rules by lazy { list + defaultRules }

    fun applyRules(originBean: EntitlementsBean): EntitlementsBean {
        // The rules and the debug log both start from the adjusted bean, not from originBean.
        val bean = originBean.adjustExpiredTime()

        var result = bean

        for (rule in rules) {
            var guard: EntitlementsBean = result

            when (rule.kind) {
                0 -> {
                    // no expire date but is ad free: the entitlement id gives the number of days
                    if (guard.expiresDateMs == 0L && guard.isAdFree()) {
                        val matcher_ = rule.pattern.value.matcher(guard.entitlementId)
                        // matches() needs the whole id to fit the pattern; a missing group or one
                        // that is not a valid Int, such as too many digits, leaves the bean
                        // unchanged.
                        if (matcher_.matches()) {
                            matcher_.group(1)
                                ?.toIntOrNull()
                                ?.let { days ->
                                    val expiresDateMs =
                                        guard.purchaseDateMs + days.toDuration(DurationUnit.DAYS).inWholeMilliseconds
                                    guard = guard.copy(expiresDateMs = expiresDateMs).ensureServeExpired()
                                }
                        }
                    }
                }
                else -> {
                    // no expire date: the entitlement id gives the number of days after the purchase
                    if (guard.expiresDateMs == 0L) {
                        val matcher = rule.pattern.value.matcher(guard.entitlementId)
                        if (matcher.matches()) {
                            // Example: purchaseDateMs 1,000,000 with group "30" gives 30 ×
                            // 86,400,000 + 1,000,000 = 2,593,000,000; n is an Int, but the product
                            // is a Long, so it cannot overflow.
                            matcher.group(1)
                                ?.toIntOrNull()
                                ?.let { n ->
                                    val expiresDateMs =
                                        n * 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds + guard.purchaseDateMs
                                    guard = guard.copy(expiresDateMs = expiresDateMs).ensureServeExpired()
                                }
                        }
                    }
                }
            }

            result = guard
        }
        ServiceLocator.entitlementLogger?.debug {
            "Rewrite Entitlement(changed=${bean != result}): $bean->$result"
        }

        return result
    }
}
