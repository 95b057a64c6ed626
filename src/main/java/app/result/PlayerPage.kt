/*
 * Result carrying one BatchData item alongside a list of BatchData.
 */
package app.result

import app.util2.AppUtils
import app.batch.BatchData

data class PlayerPage(
    val batchData: BatchData, val batchDataList: List<BatchData>
):AppUtils()
