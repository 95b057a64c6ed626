/*
 * Holds an ad value amount with its currency and precision type.
 */
package adinfo

data class AdValueInfo(
    val currencyCode: String,//货币类型
    val value: Double,
    val precisionType: String //精准度
) {
}
