/*
 * Base for ads drawn into a caller's ViewGroup. showAd first consults the shared ad repository,
 * then hands drawing to the subclass's showAdView. It keeps weak references to the containers
 * used, so views are not held alive, and afterwards asks the controller to reload the matching ad.
 */
package ads.display

import android.view.ViewGroup
import app.ads.manager.BaseAdManager
import ads.state.AdFormat
import ads.state.AdInstance
import ads.state.BaseAdController
import ads3.OpenAdManager
import java.lang.ref.WeakReference

abstract class BaseAdShow(
    platformImpl: BaseAdManager,
    adId: String?,
    adType: AdFormat
) : AdInstance(adType, adId.orEmpty()) {

    /**
     * Weak references let containers be garbage collected; cleared entries are pruned on each
     * showAd before the new one is added.
     */
    private val containers = hashSetOf<WeakReference<ViewGroup>>()
    private val placeholders = hashSetOf<WeakReference<PlaceholderView?>>()

    final override fun isReady(): Boolean {
        return true
    }

    final override fun isPlacementReady(placement: String): Boolean {
        return false
    }

    /**
     * @return whether show ad success
     */
    fun showAd(container: ViewGroup, height: Int, placement: String): Boolean {
        val repository = OpenAdManager.adRepository
        if (repository != null && repository.canShowAd(adId, adType, placement, true)) {
            return false
        }

        val result = showAdView(container, height, placement)
        containers.removeIf {
            it.get() == null
        }
        containers += WeakReference(container)

        placeholders.removeIf {
            it.get() == null
        }
        placeholders += WeakReference(null)

        // The ad matching adId is looked up and passed to BaseAdController.reloadIfNeeded after
        // each show, whatever showAdView returned.
        OpenAdManager.adRepository?.findAd(adId, "")?.let {
            BaseAdController.reloadIfNeeded(it)
        }
        return result
    }

    open fun onDismissed() {

    }

    abstract fun showAdView(
        container: ViewGroup,
        height: Int,
        placement: String?
    ): Boolean

    open fun onShown() {

    }
}
