/*
 * Relays banner ad callbacks to its DecodeLock owner, tagging each paid, click and impression log
 * with the owner's source name and placement; impressions call onShown before logging.
 */
package ads.banner

import app.billing.util.CommonUtils
import xn.b_2
import ads.result.k_2

internal class AdEventAdapter(
    private val owner: DecodeLock,
) : b_2 {

    override fun e(value: k_2) {
        val owner = this.owner
        owner.logPaid(DecodeLock.sourceNameOf(owner), CommonUtils.toPriceInfo(value), DecodeLock.placementOf(owner))
    }

    override fun onAdClicked() {
        val owner = this.owner
        owner.logClick(DecodeLock.sourceNameOf(owner), DecodeLock.placementOf(owner))
    }

    override fun onAdImpression() {
        val owner = this.owner
        owner.onShown()
        owner.logImpression(DecodeLock.sourceNameOf(owner), DecodeLock.placementOf(owner))
    }
}
