/*
 * Holds one earned reward: type, amount, placement and ad source.
 */
package adinfo

data class AdEarnedReward(
    @JvmField val type: String,
    @JvmField val amount: Int,
    @JvmField val placement: String,
    @JvmField val adSource: String
)
