/*
 * Backs the purchase page. It holds fixed resource lists for the static content and flows that
 * turn the store's products and the user's entitlements into UI state. Store products pass through
 * productListState, are filtered and ordered by the product config for the current entry point,
 * and come out of productList with one row marked selected. That combine writes
 * selectedProductIndex and selectedProduct back, so both are inputs and outputs at once. Purchase
 * outcomes go through onPurchaseResult and reach observePurchases, which must be collecting for
 * the page to close.
 */
package app.vip

import app.compose.actions.ProductListLambda
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.BillingManager
import app.billing.CheckEntitlementJob
import app.billing.ServiceState
import app.billing.util.CommonUtils
import app.ui.helpers.UiHelper
import app.ui.helpers.VipManager
import app.ui.helpers.fetchProductList
import app.util2.AppUtils
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.countdown.BenefitItem
import app.services.AppServices
import kotlinx.coroutines.flow.MutableStateFlow
import billing.sku.SkuPackageBean
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import pin.pinterest.video.downloader.forpinterest.pinsaver.R
import sharing.SharingPolicies

class VipViewModel : ViewModel() {
    val loadingState = MutableStateFlow(false)
    var timestamp: Long = 0L

    /**
     * The benefit, comment and endorsement lists are fixed resource ids built once per model and
     * never changed here.
     */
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
    /**
     * Each Triple is ordered avatar drawable, name string, comment string.
     */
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
    /**
     * The order here differs from userComments: title string, description string, then picture
     * drawable.
     */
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
    /**
     * Each Pair is ordered icon drawable first, then label string.
     */
    val benefitIcons = listOf(
        Pair(R.drawable.ic_benefit_ad_free, R.string.benefit_v1_ad_free),
        Pair(R.drawable.ic_vip_batch_download, R.string.text_member_feature_batch_download),
        Pair(R.drawable.ic_benefit_fast_download, R.string.benefit_v1_speed),
        Pair(R.drawable.ic_benefit_auto_download, R.string.benefit_v1_automatic),
        Pair(R.drawable.ic_benefit_vip_themes, R.string.benefit_v1_theme),
        Pair(R.drawable.ic_benefit_custom_service, R.string.benefit_v1_priority),
    )
    private val entryPointFlow = MutableStateFlow("")
    var entryPoint: String
        get() = entryPointFlow.value
        set(value) {
            // A selection made from another entry's list is dropped, so the new list selects its last.
            if (value != entryPointFlow.value) selectedProductIndex.value = -1
            entryPointFlow.value = value
        }

    /**
     * Until entitlements arrive, BillingManager.defaultFilter stands in as the current value.
     */
    val purchaseState = VipManager.entitlementsFlow
        .stateIn(viewModelScope, SharingPolicies.defaultStarted, BillingManager.defaultFilter)
    val isPurchasing = MutableStateFlow(false)
    val selectedProductIndex = MutableStateFlow(-1)
    /**
     * Each store purchase entry is converted to product info and then to display price info,
     * keeping the store's order.
     */
    val productListState = VipManager.purchasesFlow
        .map {
            it.map { UiHelper.buildPriceInfo(AppUtils.toProductInfo(it)) }
        }.stateIn(viewModelScope, SharingPolicies.defaultStarted, emptyList())
    /**
     * Null while the store list is empty or has not emitted yet.
     */
    val firstPurchase = VipManager.purchasesFlow
        .map {
            it.firstOrNull()
        }.stateIn(viewModelScope, SharingPolicies.defaultStarted, null)

    /** The product selected in productList, which sets it (the store's list carries no selection). */
    val selectedProduct = MutableStateFlow<SkuPackageBean?>(null)


    /**
     * Reruns when any of the five inputs changes. The entry point's value is not read directly,
     * but including entryPointFlow makes a new entry point rebuild the list through isSplashEntry.
     */
    val productList = combine(
        productListState,
        selectedProductIndex,
        isPurchasing,
        selectedProduct,
        entryPointFlow
    ) { products, selectedIndex, isPurchasing, selectedProduct, _ ->
        // Keep only the configured products that are available, in config order
        val result =
            if (isSplashEntry()) {
                // Splash entries take their product order from the splash paywall config, and
                // other entries from the normal VIP config. A null config gives an empty list.
                com.bumptech.glide.splashPaywallConfig().productList
            } else {
                AppServices.getRemoteConfigService().vipNormalConfig()?.productList
            }?.mapNotNull { skuItem ->
                products?.find { it.productId == skuItem.productId }
            } ?: emptyList()

        // Without a selection, the last product is selected
        var newSelectedIndex = selectedIndex
        // Example: with three available products and no selection, -1 becomes 2, so the third
        // product is selected. With an empty list the index stays -1.
        if (newSelectedIndex < 0) {
            newSelectedIndex = result.size - 1
        }
        // Writing back turns -1 into a real index. The rerun this causes computes the same index,
        // and a StateFlow does not emit an equal value, so the loop stops.
        selectedProductIndex.value = newSelectedIndex
        result.mapIndexed { index, product ->
            if (CommonUtils.isAnnualPeriod(product.skuInfo.details)) {
                // While a purchase runs, an annual row is rebuilt from the stored selectedProduct
                // instead of the fresh store entry, with only its selected flag recomputed.
                if (isPurchasing && selectedProduct != null) {
                    selectedProduct.copy(selected = index == newSelectedIndex)
                } else {
                    product.copy(selected = index == newSelectedIndex)
                }
            } else {
                product.copy(selected = index == newSelectedIndex)
            }
        }.also { this@VipViewModel.selectedProduct.value = it.getOrNull(newSelectedIndex) }
    }.stateIn(viewModelScope, SharingPolicies.defaultStarted, emptyList())
    
    /**
     * Hidden by onRetainResult; couponVisible is collected by collectCouponVisible.
     */
    val dialogVisible = MutableStateFlow(false)
    val couponVisible = MutableStateFlow(false)
    val trialVisible = MutableStateFlow(false)
    /**
     * A case-sensitive substring match, so any entry point containing "splash" counts.
     */
    fun isSplashEntry(): Boolean {
        return entryPoint.contains("splash")
    }
    /**
     * Starts as null rather than empty, so "not yet loaded" can be told apart from an empty
     * product list.
     */
    val vipBenefits = productList.map {
        it
    }.stateIn(viewModelScope, SharingPolicies.defaultStarted, null)

   /**
    * Null whenever productList has selected nothing, for example while the list is empty.
    */
   val selectedProductId : String?
        get() = selectedProduct.value?.productId


    /**
     * Holds the position of the selected product in vipBenefits, or -1 when none matches. It is
     * recomputed only when vipBenefits emits, reading selectedProductId at that moment. It starts
     * at 0.
     */
    private val currentIndex = vipBenefits.map {
        var find = -1
        it?.forEachIndexed { index, benefit ->
            if (benefit.productId == selectedProductId) {
                find = index
                return@forEachIndexed
            }
        }
        find
    }.stateIn(viewModelScope, SharingPolicies.defaultStarted, 0)
    /**
     * True only for splash entries whose remote page style is "B" or "C".
     */
    fun isSplashVariant(): Boolean {
        return isSplashEntry() && (AppServices.getRemoteConfigService().vipSplashPageStyle() == "B" || AppServices.getRemoteConfigService().vipSplashPageStyle() == "C")
    }

    /** True once the retain offer was asked for; it is offered at most once per page. */
    val pendingRetain = MutableStateFlow(false)

    /** The current entitlements, which subscription management shows. */
    val vipState = VipManager.entitlementsFlow

    /** Each purchase attempt's outcome, true when it made the user VIP. */
    private val purchaseResults = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    /**
     * Delegates to a ProductListLambda built on this model, passing the index.
     */
    fun selectProduct(index: Int) = ProductListLambda(this)(index)

    /** The retain offer was answered: it closes; a buy goes on through the purchase callback. */
    fun onRetainResult(accepted: Boolean) {
        dialogVisible.value = false
    }

    /** Loads the store's products (after billing has started); the product list follows them. */
    suspend fun observeProducts() {
        fetchProductList()
    }

    /** Closes the page once a purchase made the user VIP; a failed one leaves it open. */
    suspend fun observePurchases(activity: PurchaseActivity) {
        // Never returns on its own; it runs until the caller's coroutine is cancelled, handling
        // every outcome in order.
        purchaseResults.collect { purchased ->
            delay(100L)
            if (purchased) activity.finish()
        }
    }

    fun onPurchaseResult(purchased: Boolean) {
        // Clearing isPurchasing first means productList stops substituting annual rows before the
        // outcome goes out.
        isPurchasing.value = false
        purchaseResults.tryEmit(purchased)
    }

    /**
     * Asks the receipt server again for the user's entitlements. Without one the user is told
     * that the restore failed.
     */
    fun restorePurchase(activity: PurchaseActivity) {
        val callbacks = PurchaseCallbacks(activity, 2)
        viewModelScope.launch {
            // If the job reports nothing before withContext returns, the callbacks receive START.
            var state = ServiceState.START
            // The entitlement check is started off the main thread; each state it reports
            // overwrites state.
            withContext(Dispatchers.IO) {
                CheckEntitlementJob(BillingManager.getPurchaseManager()) { state = it }
            }
            // Runs back on the view model scope's dispatcher with the last reported state.
            callbacks(state)
        }
    }
}
