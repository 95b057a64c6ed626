package app.result

import app.batch.BatchData
import app.util2.AppUtils

/** Opens the download history. */
data object ActionHistory : AppUtils()

/** Opens the page of running downloads. */
data object ActionDownloading : AppUtils()

/** Opens the target app, through the window control that AppServices hands out. */
data object ActionSettings : AppUtils()

/** Asks for the purchase that unlocks batch downloads. */
data object ActionBatchDownload : AppUtils()

/** Saves the given batch items as downloaded posts. */
data class ActionBatchSave(val items: List<BatchData>) : AppUtils()

/** Deletes the downloaded posts of the given batch items. */
data class ActionBatchDelete(val items: List<BatchData>) : AppUtils()
