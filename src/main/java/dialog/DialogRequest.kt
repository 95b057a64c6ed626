package dialog

import app.popup.DialogType
import kotlinx.coroutines.flow.StateFlow

/** A dialog of the main screen that asks the popup queue to show it while [wanted] is true. */
class DialogRequest(val type: DialogType, val wanted: StateFlow<Boolean>)
