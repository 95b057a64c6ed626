/*
 * Saves and restores bundles for a set of handles held in a lazily created holder. restoreState
 * merges, one time only, the bundle consumed from the registry under a fixed key with any state
 * already held. saveState starts from that merged state, adds each handle's non-empty bundle under
 * its key, and then clears restored so the next restoreState reads the registry again.
 */
package androidx.lifecycle

import android.os.Bundle
import app.action.DispatchTask
import app.download.ui.ComposeHelpers
import kotlin.Lazy
import kotlin.Pair
import savedstate.StateProvider
import savedstate.StateRegistry
import uiplatform.StateBundleProvider
import app.core.utils.AppHelpers

class b1_2(
    savedStateRegistry: StateRegistry,
    viewModelStoreOwner: l1_2
) : StateProvider {
    @JvmField
    var restored = false

    @JvmField
    var restoredState: Bundle? = null

    @JvmField
    val registry: StateRegistry = savedStateRegistry

    @JvmField
    val handlesLazy: Lazy<Any?> = AppHelpers.createLazy(DispatchTask(viewModelStoreOwner, 5))

    override fun saveState(): Bundle {
        val resultBundle = ComposeHelpers.toBundle(*arrayOf<Pair<Any?, Any?>>())
        val restored = restoredState
        if (restored != null) {
            resultBundle.putAll(restored)
        }
        // A handle's bundle replaces any restored entry that has the same key; empty bundles are
        // left out, so an older restored entry under that key is kept.
        for ((key, value) in (handlesLazy.getValue() as c1_2).b) {
            val bundle = ((value as x0_2).a.e as StateBundleProvider).saveState()
            if (!bundle.isEmpty) {
                resultBundle.putBundle(key as String, bundle)
            }
        }
        this.restored = false
        return resultBundle
    }

    fun restoreState() {
        // Runs only once until saveState clears restored again; the registry's bundle is merged
        // after the held state, so its keys replace matching ones.
        if (!restored) {
            val loadedState = registry.consumeState("androidx.lifecycle.internal.SavedStateHandlesProvider")

            val resultBundle = ComposeHelpers.toBundle(*arrayOf<Pair<Any?, Any?>>())
            val restored = restoredState
            if (restored != null) {
                resultBundle.putAll(restored)
            }
            if (loadedState != null) {
                resultBundle.putAll(loadedState)
            }
            restoredState = resultBundle

            this.restored = true
            // Forces the lazily created handles holder to be initialized.
            val handlesProvider = handlesLazy.getValue() as c1_2
        }
    }
}
