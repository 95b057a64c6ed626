/*
 * Result holding a mutable ad status flow that starts at 0.
 */
package app.result

import app.util2.AppUtils
import kotlinx.coroutines.flow.MutableStateFlow

data class WatchAdReward(
    val adStatus: MutableStateFlow<Int> = MutableStateFlow(0)
):AppUtils()
