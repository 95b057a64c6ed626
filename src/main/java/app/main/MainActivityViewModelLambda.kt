/*
 * Returns the activity's default view-model factory for kind 0, its view-model store for kind 1,
 * and its default creation extras for any other kind.
 */
package app.main

import com.synerix.android.downloader.scaffold.ui.feature.main.MainActivity

class MainActivityViewModelLambda(private val activity: MainActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
