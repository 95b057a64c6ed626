package app.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.countdown.BenefitItem
import app.services.AppServices
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import sharing.SharingPolicies

class VipViewModel : ViewModel() {
    val loadingState = MutableStateFlow(false)
    var timestamp: Long = 0L

    val normalBenefits = listOf(
        BenefitItem(R.string.no_ad_interruptions),
        BenefitItem(R.string.text_member_feature_automatic),
        BenefitItem(R.string.unlock_all_features),
    )
    val memberFeatures = listOf(
        BenefitItem(R.string.text_member_feature_ad),
        BenefitItem(R.string.text_member_feature_fast),
        BenefitItem(R.string.text_member_feature_automatic),
        BenefitItem(R.string.text_member_feature_unlimited),
        BenefitItem(R.string.text_member_feature_service),
    )
    val benefitItems = listOf(
        BenefitItem(R.string.benefit_v1_speed),
        BenefitItem(R.string.batch_download_unlitmite),
        BenefitItem(R.string.benefit_v1_ad_free),
        BenefitItem(R.string.benefit_v1_automatic),
        BenefitItem(R.string.benefit_v1_theme),
        BenefitItem(R.string.benefit_v1_priority),
    )
    val featureCards = listOf(
        BenefitItem(
            textResId = R.string.text_member_feature_ad,
            leftIconResId = R.drawable.ic_vip_no_ad,
            bottomBackgroundResId = R.drawable.ic_vip_no_ad_big
        ),
        BenefitItem(
            textResId = R.string.text_member_feature_service,
            leftIconResId = R.drawable.ic_vip_customer_service,
            bottomBackgroundResId = R.drawable.ic_vip_customer_service_big
        )
    )
    val userComments = listOf(
        Triple(
            R.drawable.ic_comment_user_avatar_1,
            R.string.user_comment_name_1,
            R.string.user_comment_sample_1
        ),
        Triple(
            R.drawable.ic_comment_user_avatar_2,
            R.string.user_comment_name_2,
            R.string.user_comment_sample_2
        ),
        Triple(
            R.drawable.ic_comment_user_avatar_3,
            R.string.user_comment_name_3,
            R.string.user_comment_sample_3
        )
    )
    val endorsements = listOf(
        Triple(
            R.string.endorsement_title_1,
            R.string.endorsement_desc_1,
            R.drawable.ic_endorsement_pic_1
        ),
        Triple(
            R.string.endorsement_title_2,
            R.string.endorsement_desc_2,
            R.drawable.ic_endorsement_pic_2
        ),
        Triple(
            R.string.endorsement_title_3,
            R.string.endorsement_desc_3,
            R.drawable.ic_endorsement_pic_3
        ),
    )
    val benefitIcons = listOf(
        Pair(R.drawable.ic_benefit_ad_free, R.string.benefit_v1_ad_free),
        Pair(R.drawable.ic_vip_batch_download, R.string.text_member_feature_batch_download),
        Pair(R.drawable.ic_benefit_fast_download, R.string.benefit_v1_speed),
        Pair(R.drawable.ic_benefit_auto_download, R.string.benefit_v1_automatic),
        Pair(R.drawable.ic_benefit_vip_themes, R.string.benefit_v1_theme),
        Pair(R.drawable.ic_benefit_custom_service, R.string.benefit_v1_priority),
    )
    var entryPoint: String = ""

    val purchaseState = EntitlementManager.entitlementsFlow
        .stateIn(viewModelScope, SharingPolicies.Default, BillingManager.defaultFilter)
    val isPurchasing = MutableStateFlow(false)
    val selectedProductIndex = MutableStateFlow(-1)
    val productListState = EntitlementManager.purchasesFlow
        .map {
            it
        }.stateIn(viewModelScope, SharingPolicies.Default, emptyList())
    val firstPurchase = EntitlementManager.purchasesFlow
        .map {
            it.firstOrNull()
        }.stateIn(viewModelScope, SharingPolicies.Default, null)

    val selectedProduct = productListState.map {
        it?.findLast { it.selected }
    }.stateIn(viewModelScope, SharingPolicies.Default, null)


    val productList = combine(
        productListState,
        selectedProductIndex,
        isPurchasing,
        selectedProduct
    ) { products, selectedIndex, isPurchasing, selectedProduct ->
        // Keep only the configured products that are available, in config order
        val result =
            if (isSplashEntry()) {
                com.bumptech.glide.d_2.M().productList
            } else {
                AppServices.remoteConfigService.vipNormalConfig()?.productList
            }?.mapNotNull { skuItem ->
                products?.find { it.productId == skuItem.productId }
            } ?: emptyList()

        // Without a selection, the last product is selected
        var newSelectedIndex = selectedIndex
        if (newSelectedIndex < 0) {
            newSelectedIndex = result.size - 1
        }
        selectedProductIndex.value = newSelectedIndex
        result.mapIndexed { index, product ->
            if (product.skuInfo.skuDetails.isAnnualPeriod) {
                if (isPurchasing && selectedProduct != null) {
                    selectedProduct.copy(selected = index == newSelectedIndex)
                } else {
                    product.copy(selected = index == newSelectedIndex)
                }
            } else {
                product.copy(selected = index == newSelectedIndex)
            }
        }
    }.stateIn(viewModelScope, SharingPolicies.Default, emptyList())
    
    val dialogVisible = MutableStateFlow(false)
    val couponVisible = MutableStateFlow(false)
    val trialVisible = MutableStateFlow(false)
    fun isSplashEntry(): Boolean {
        return entryPoint.contains("splash")
    }
    val vipBenefits = productList.map {
        it
    }.stateIn(viewModelScope, SharingPolicies.Default, null)

   val selectedProductId : String?
        get() = selectedProduct.value?.productId


    private val currentIndex = vipBenefits.map {
        var find = -1
        it?.forEachIndexed { index, benefit ->
            if (benefit.productId == selectedProductId) {
                find = index
                return@forEachIndexed
            }
        }
        find
    }.stateIn(viewModelScope, SharingPolicies.Default, 0)
    fun isSplashVariant(): Boolean {
        return isSplashEntry() && (AppServices.remoteConfigService.vipSplashPageStyle() == "B" || AppServices.remoteConfigService.vipSplashPageStyle() == "C")
    }
}
