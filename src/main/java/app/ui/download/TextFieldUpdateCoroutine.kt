/*
 * Suspend block that waits 300 ms, requests focus, hides the soft keyboard when a controller is
 * given, and overwrites the whole content of textFieldState with textState's current string. The
 * edit is refused with IllegalStateException when the value read from c is true. It is bracketed
 * by d(true) and d(false), recorded in history only when the buffer reports changes, and then
 * applied through e.
 */
package app.ui.download

import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import history.UndoBehavior
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.storage3.SnapshotHelper
import textinput.TextFieldEditor

class TextFieldUpdateCoroutine(
    val focusRequester: FocusRequester,
    val keyboardController: SoftwareKeyboardController?,
    val textFieldState: TextFieldState,
    val textState: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        delay(300L)
        focusRequester.requestFocus()
        val softwareKeyboardController = keyboardController
        if (softwareKeyboardController != null) {
            softwareKeyboardController.hide()
        }
        val tempString = textState.value
        val textFieldState = textFieldState
        // Read the editing flag without recording a snapshot read.
        val snapshot = SnapshotHelper.currentSnapshot()
        val readObserver = snapshot?.readObserver
        val obserableMutableSnapshot = SnapshotHelper.reuseOrCreate(snapshot)
        val editing: Boolean
        try {
            editing = textFieldState.c.value as Boolean
        } finally {
            SnapshotHelper.restoreSnapshot(snapshot, obserableMutableSnapshot, readObserver)
        }
        // Thrown before d(true), so an edit already in progress is left untouched.
        if (editing) {
            throw IllegalStateException("TextFieldState does not support concurrent or nested editing.")
        }
        textFieldState.d(true)
        try {
            val textFieldBuffer = TextFieldBuffer(textFieldState.b())
            // Replaces 0 to length, which is the full text. For example, a buffer holding abc
            // (length 3) given the string path ends as path.
            textFieldBuffer.replace(0, textFieldBuffer.length, tempString)
            TextFieldEditor.commit(textFieldBuffer)
            val isInputChanged = textFieldBuffer.changes.changeCount > 0
            val selectionChanged = textFieldBuffer.selection != textFieldState.b.selection
            // NeverMerge keeps this replacement as its own undo step instead of joining it with
            // earlier edits.
            if (isInputChanged) {
                textFieldState.c(
                    textFieldState.b(),
                    textFieldBuffer.g(),
                    textFieldBuffer.changes,
                    UndoBehavior.NeverMerge
                )
            }

            // Called with both flags even when nothing changed.
            textFieldState.e(textFieldBuffer, isInputChanged, selectionChanged)
        } finally {
            // Runs even if the edit throws, so d(true) is always followed by d(false).
            textFieldState.d(false)
        }
    }
}
