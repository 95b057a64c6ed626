package app.batch2

import kotlinx.coroutines.flow.SharingStarted

/** How the batch page's derived flows are shared. */
object BatchSharing {
    val started: SharingStarted = SharingStarted.Eagerly
}
