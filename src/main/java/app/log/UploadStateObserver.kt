package app.log

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import logging.EventBus

/** Logs the states of one log upload work and stops observing once it has finished. */
class UploadStateObserver(
    val workInfo: LiveData<WorkInfo?>,
    val enableMobileNetwork: Boolean,
    val application: Application,
    val userId: String,
) : Observer<WorkInfo?> {
    override fun onChanged(value: WorkInfo?) {
        val state = value?.state ?: return
        EventBus.logger.tag("UploadLogWorker")
        EventBus.logger.i { "upload log of $userId: $state" }
        if (state.isFinished) workInfo.removeObserver(this)
    }
}
