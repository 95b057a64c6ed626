/*
 * Turns family ad info into a new FamilyAdView using the context, ad unit id, placement, corner
 * radius and item limit fixed at construction, so one creator can serve many info objects. The
 * local copies pass the stored values through unchanged.
 */
package app.ads.family

import android.content.Context
import app.family.FamilyAdView
import app.ralnovex.FamilyAdInfo

internal class FamilyAdCreator(
    private val context: Context,
    private val adUnitId: String,
    private val adPlacement: String,
    private val cornerRadius: Float,
    private val maxItems: Int,
) : (FamilyAdInfo) -> FamilyAdView {
    override fun invoke(
        familyInfo: FamilyAdInfo
    ): FamilyAdView {
        val context = this.context
        val adUnitId = this.adUnitId
        val placement = this.adPlacement
        val cornerRadius = this.cornerRadius
        val maxItems = this.maxItems
        return FamilyAdView(
            context = context,
            adUnitId = adUnitId,
            placement = placement,
            familyInfo = familyInfo,
            cornerRadius = cornerRadius,
            maxItems = maxItems,
        )
    }
}
