/*
 * Function returning one of the splash activity's view model parts by kind. 0 gives the default
 * factory, 1 the store, and any other value the creation extras.
 */
package app.startup2

import com.synerix.android.downloader.scaffold.ui.feature.splash.SplashActivity

class ViewModelProviderLambda(
    private val activity: SplashActivity,
    private val kind: Int,
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
