package flags

import kotlinx.coroutines.flow.MutableStateFlow

/** Switches of features that are off until something turns them on (the drawer's menu reads them). */
object FeatureFlags {
    val enabled = MutableStateFlow(false)
}
