package app.core5

import com.android.now.uicomponent.theme.setting.ThemeOptionsActivity

// Supplies the ViewModel factory, store or creation extras of the activity
class ThemeViewModelSupplier(
    private val receiver: ThemeOptionsActivity,
    private val kind: Int,
) : () -> Any {

    override operator fun invoke(): Any {
        // Kind 0 gives the factory and 1 the store. Any other value gives the extras. The result
        // is typed Any, so the caller must know which kind it built.
        return when (kind) {
            0 -> invokeFactory()
            1 -> invokeStore()
            else -> invokeExtras()
        }
    }

    /** Default ViewModelProvider.Factory of the activity. */
    private fun invokeFactory(): Any {
        return receiver.defaultViewModelProviderFactory
    }

    /** ViewModelStore of the activity. */
    private fun invokeStore(): Any {
        return receiver.viewModelStore
    }

    /** Default CreationExtras of the activity. */
    private fun invokeExtras(): Any {
        return receiver.defaultViewModelCreationExtras
    }

}
