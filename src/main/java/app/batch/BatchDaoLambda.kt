package app.batch

import app.analytics2.AnalyticsTracker
import app.core3.AppHelper
import pin.pinterest.video.downloader.forpinterest.pinsaver.R

// Several single-argument callbacks sharing one class; [kind] selects the behaviour, [key] is the captured string.
class BatchDaoLambda(private val key: String, val kind: Int) : (Any?) -> Any? {
    /**
     * Each branch casts obj to the type it expects, so a wrongly typed argument throws
     * ClassCastException.
     */
    override fun invoke(obj: Any?): Any? {
        val key = this.key
        when (kind) {
            6 -> {
                // The cast only checks the type; the error itself is not used, only reported by
                // product id.
                obj as Throwable
                AnalyticsTracker.logEvent("upgrade_subscription_failed", mapOf("product_id" to key))
                AppHelper.showToast(R.string.syncing_order_tip)
                return Unit
            }
        }
        return Unit
    }
}
