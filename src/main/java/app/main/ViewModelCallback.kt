package app.main

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Single callback implementation for three actions.
 * Kind 0 handles the rate dialog result (Boolean); kind 5 puts the parsed link in the home input;
 * any other kind handles a submitted string.
 */
class ViewModelCallback(
    private val viewModel: MainViewModel,
    private val liveData: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Unit {
    /** For kinds that set no dialog state (DownloadRequestCoroutine's parse callback). */
    constructor(viewModel: MainViewModel, kind: Int) : this(viewModel, mutableStateOf(false), kind)

    override operator fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // Kind 0 requires a Boolean argument; anything else throws ClassCastException.
                val booleanValue = arg as Boolean
                // The dialog closes and the click is logged whatever the choice. liveData is set
                // only on true.
                viewModel.starDialogVisible.value = false
                AnalyticsTracker.logEvent("rate_dialog_click", bundleOf("type" to 1))
                if (booleanValue) {
                    liveData.value = true
                }
            }

            5 -> viewModel.currentUrl.value = arg as String

            else -> {
                val url = arg as String
                // The download is launched on IO in the view model scope; liveData is cleared
                // without waiting for it.
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.downloadRequestCoroutine(url)
                }
                liveData.value = false
            }
        }
    }
}
