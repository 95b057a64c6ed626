/*
 * A no-argument callback whose effect on the wrapped MutableState depends on mode, fixed at
 * construction. Most modes set the state to false or true, or toggle it, and return Unit. The
 * others cast the state's value to the type that mode expects and return it or a value derived
 * from it.
 */
package app.mediaList

import androidx.compose.runtime.MutableState
import app.background.BackgroundTask
import app.background.BackgroundTasks
import app.remoteconfig.AdsRemoteConfig
import app.remoteconfig.ConfigFetchListener
import app.remoteconfig.RemoteConfigClient
import app.remoteconfig.RemoteConfigHolder
import kotlinx.coroutines.launch

// A small state-backed callback; mode selects which behaviour this instance has.
class StateValueProvider(
    private val state: MutableState<Any?>?,
    private val mode: Int
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (mode) {
            0, 1, 2, 8, 9, 13 -> {
                // Every mode except 14 needs a non-null state; a null one throws
                // NullPointerException at the !!.
                state!!.value = false
                return Unit
            }
            3 -> {
                // Mode 3 expects a Boolean already in the state; null or another type throws.
                state!!.value = !(state.value as Boolean)
                return Unit
            }
            4 -> return n0.f_2(state!!.value as (Any?) -> Any?)
            5 -> return o0.h_2(state!!.value as (Any?) -> Any?)
            6, 7, 12 -> {
                state!!.value = true
                return Unit
            }
            10 -> return (state!!.value as () -> Any?).invoke() as p0.w_2
            // Sets the state true, launches a BackgroundTask on the shared background scope, and
            // starts a remote-config fetch that reports to ConfigFetchListener(1). invoke returns
            // before the fetch completes.
            11 -> {
                state!!.value = true
                BackgroundTasks.scope.launch(block = BackgroundTask())
                AdsRemoteConfig.remoteConfigHolder()
                // Fails when the remote config implementation was never set.
                RemoteConfigHolder.configImpl
                RemoteConfigClient.instance().fetchAndActivate().addOnCompleteListener(ConfigFetchListener(1))
                return Unit
            }
            // Only mode 14 accepts a null state, and it returns null in that case.
            14 -> return state?.value as List<*>?
            15 -> {
                val value = state!!.value as Boolean
                return value
            }
            else -> return checkNotNull(state!!.value as y2.w_2?)
        }
    }
}
