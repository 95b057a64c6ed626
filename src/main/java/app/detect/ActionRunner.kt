package app.detect

import android.content.Context
import android.content.Intent
import app.gesture.Timestamped
import app.image.AppHelpers
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipMemberShipActivity
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail

/**
 * Runs one of several small actions, chosen by [kind], on the two captured values. (Kinds that no
 * built caller asks for: ActionRunnerMerged.kt.)
 */
class ActionRunner(val kind: Int, val first: Any?, val second: Any?) : () -> Any? {

    /**
     * Each branch casts first and second to the types its kind expects; a mismatched pair throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        val unit = Unit
        val second = this.second
        val first = this.first
        when (kind) {
            7 -> {
                // With no entitlement the purchase page opens, with one the membership screen;
                // both need a context.
                val detail = first as EntitlementWithProductDetail?
                val context = second as Context?
                if (detail == null) {
                    AppHelpers.startPurchaseActivity(context, "settings", null, null)
                } else if (context != null) {
                    val intent = Intent(context, VipMemberShipActivity::class.java)
                    intent.putExtra("from", "settings")
                    context.startActivity(intent)
                }
                return unit
            }

            24 -> {
                val throttle = first as Timestamped
                val action = second as () -> Any?
                val interval = throttle.value?.takeIf { it > 0L }
                if (interval != null) {
                    // time (the last run) is set after the run, even a failed one; interval 1000 with a run
                    // ending at 5000 allows the next from 6000.
                    if (System.currentTimeMillis() - throttle.time >= interval) {
                        runCatching { action() }
                        throttle.time = System.currentTimeMillis()
                    }
                    return unit
                }
                runCatching { action() }
                return unit
            }

            else -> {
                // Every other kind formats first as a config key and second as its custom result.
                return "key: ${first as String}, result(custom): $second"
            }
        }
    }
}
