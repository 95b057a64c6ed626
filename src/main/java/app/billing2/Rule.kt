package app.billing2

import java.util.regex.Pattern

/**
 * One rewrite rule of EntitlementRewriter: kind 0 gives a lifetime ad-free entitlement named
 * ad_free_<n>day an expiry n days after purchase, any other kind does so for premium_<n>day.
 */
class Rule(val kind: Int) {
    val pattern: Lazy<Pattern> = lazy {
        Pattern.compile(if (kind == 0) "ad_free_(\\d+)day" else "premium_(\\d+)day")
    }
}
