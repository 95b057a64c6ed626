/*
 * Collects the web login view model's events while the activity is at least started.
 * repeatOnLifecycle cancels collection on stop, restarts it with a new collector on each start,
 * and suspends until the lifecycle is destroyed.
 */
package app.webview.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import app.ui.actions.EventDispatchCollector

import com.synerix.android.downloader.scaffold.ui.feature.weblogin.WebLoginActivity

internal suspend fun WebLoginActivity.webLoginLifecycleJob() {
    this@webLoginLifecycleJob.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        val collector = EventDispatchCollector(this@webLoginLifecycleJob, 16)
        (viewModel.value as WebLoginViewModel).events.collect(collector)
    }
}
