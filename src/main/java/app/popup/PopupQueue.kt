package app.popup

import androidx.lifecycle.viewModelScope
import app.main.MainViewModel
import dialog.DialogRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The main screen's popup queue: of the dialogs that want to show, only the one with the lowest
 * type value shows, and none until the screen has marked the queue ready ([ready]).
 */
class PopupQueue(private val viewModel: MainViewModel) {
    /** The registered dialogs with their shown states, in the order they were added */
    val dialogs = ArrayList<Pair<DialogRequest, MutableStateFlow<Boolean>>>()

    /** Set by the main screen a second after it starts */
    var ready = false

    /** Registers a dialog; the returned state says whether it is the one showing now. */
    fun register(request: DialogRequest): MutableStateFlow<Boolean> {
        val shown = MutableStateFlow(false)
        dialogs.add(request to shown)
        viewModel.viewModelScope.launch { request.wanted.collect { update() } }
        return shown
    }

    /** Shows the wanted dialog with the lowest type value and hides the others. */
    fun update() {
        val next = if (ready) dialogs.filter { it.first.wanted.value }.minByOrNull { it.first.type.value } else null
        dialogs.forEach { it.second.value = it === next }
        viewModel.isDialogShowing.value = next != null
    }
}
