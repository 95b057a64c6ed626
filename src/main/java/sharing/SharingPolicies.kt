package sharing

import kotlinx.coroutines.flow.SharingStarted

/** How the view models share their state flows. */
object SharingPolicies {
    /** Started at once and kept while the view model lives, so a flow shared only for its side
     *  effects still runs. */
    val defaultStarted: SharingStarted = SharingStarted.Eagerly
}
