package ads.result

class AdValue(
    val precisionType: Int,
    val valueMicros: Long,
    val currencyCode: String,
) {

    /**
     * Equal only when precision type, micro amount and currency code all match.
     */
    override fun equals(other: Any?): Boolean {
        if (other is AdValue) {
            return ((precisionType == other.precisionType) &&
                    (valueMicros == other.valueMicros) &&
                    (currencyCode == other.currencyCode))
        }
        return false
    }
}
