/*
 * Supplies a ViewModelLazy producer from the owner held in lazy: kind 0 returns its
 * ViewModelStore, and any other kind returns its default creation extras, or CreationExtras.Empty
 * when the owner has no default factory. The lazy value must be a ViewModelStoreOwner or the cast
 * throws.
 */
package app.feature.report

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreProvider(val lazy: Lazy<*>, val kind: Int) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                return (lazy.value as ViewModelStoreOwner).viewModelStore
            }
            else -> {
                val storeOwner = lazy.value as ViewModelStoreOwner
                val hasExtended = storeOwner as? HasDefaultViewModelProviderFactory
                return if (hasExtended != null) hasExtended.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
        }
    }

}
