/*
 * Holds an advertising id, its limit-ad-tracking flag and a createdBy label, with a placeholder
 * value in the companion.
 */
package ads2

data class AdvertisingInfo(
    val advertisingId: String,
    val isLimitAdTracking: Boolean,
    val createdBy: String,
) {
    companion object {
        /** Placeholder with an empty advertising id. */
        val EMPTY = AdvertisingInfo(
            advertisingId = "",
            isLimitAdTracking = true,
            createdBy = "none",
        )
    }
}
