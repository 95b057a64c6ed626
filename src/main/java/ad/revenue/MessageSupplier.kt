/*
 * Builds a log line lazily, picking one of two formats by index, and reads totalRef only when
 * invoked, so it shows the total at logging time.
 */
package ad.revenue

import kotlin.jvm.internal.Ref

class MessageSupplier(
    val record: AdRevenueRecord,
    val adValue: Float,
    val totalRef: Ref.FloatRef,
    val index: Int
) : () -> String {
    override fun invoke(): String =
        when (index) {
            0 -> "logAdRevenue: overThreshold and report, revenueKey=${record.revenueKey}, valueThreshold=${record.revenue}, adValue=$adValue, totalRevenue=${totalRef.element}"
            else -> "logAdValue: recordKey: ${record.recordKey}, adValue: $adValue, totalValue: ${totalRef.element}"
        }
}
