package app.result

import app.util2.AppUtils
import flow.ConfigFactory
import flow.MutableReceiver

/**
 * The default runs per instance, so each reward gets its own adStatus starting at 0.
 */
data class WatchAdReward(
    val adStatus: MutableReceiver<Int> = ConfigFactory.create(0)
):AppUtils()
