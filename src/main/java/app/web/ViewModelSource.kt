package app.web

import com.synerix.android.downloader.scaffold.ui.feature.web.SimpleWebActivity

/**
 * Kind 0 gives the factory, kind 1 the store, and any other kind the creation extras.
 */
internal class ViewModelSource(
    private val activity: SimpleWebActivity,
    kind: Int,
) : Function0<Any?> {
    private val switching_field: Int = kind

    override fun invoke(): Any {
        return when (this.switching_field) {
            0 -> this.activity.defaultViewModelProviderFactory
            1 -> this.activity.viewModelStore
            else -> this.activity.defaultViewModelCreationExtras
        }
    }
}
