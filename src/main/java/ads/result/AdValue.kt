/*
 * The money value of a paid ad event, held in micros with a precision code and currency code,
 * compared by all three fields.
 */
package ads.result

class AdValue(
    val precisionType: Int,
    val valueMicros: Long,
    val currencyCode: String,
) {

    override fun equals(other: Any?): Boolean {
        if (other is AdValue) {
            return ((precisionType == other.precisionType) &&
                    (valueMicros == other.valueMicros) &&
                    (currencyCode == other.currencyCode))
        }
        return false
    }

    /**
     * Seeds with precisionType itself, then folds in valueMicros and currencyCode with factor 31,
     * matching the fields equals checks.
     */
    override fun hashCode(): Int {
        var result = precisionType
        result = 31 * result + valueMicros.hashCode()
        result = 31 * result + currencyCode.hashCode()
        return result
    }
}
