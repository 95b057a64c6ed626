/*
 * On each lifecycle start, launches RemoveMissingFilesJob on the post-download manager's scope, so
 * onStart returns without waiting for it.
 */
package app.startup3

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import app.services.AppServices
import app.postdownload.RemoveMissingFilesJob
import kotlinx.coroutines.launch

class StartupObserver:DefaultLifecycleObserver {
	override fun onStart(owner:LifecycleOwner) {
		val postDownloadManager = AppServices.getSyncManager()
		postDownloadManager.scope.launch {
			RemoveMissingFilesJob(postDownloadManager)()
		}
	}

}
