package sharing

import kotlinx.coroutines.flow.SharingStarted

/** How the view models share their state flows. */
object SharingPolicies {
    /** Kept while a screen collects, and 5 s beyond, so a rotation does not restart the upstream. */
    val defaultStarted: SharingStarted = SharingStarted.WhileSubscribed(5_000)
}
