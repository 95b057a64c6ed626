package historyui

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core3.SaveUnlockPattern
import app.core3.appDataStore
import com.synerix.android.appcontext.AppContextHolder
import futures.PreferenceKeys
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The private folder's lock. The pattern is kept under "private_unlock_pattern"; with none stored
 * the user draws one and confirms it, otherwise the drawn pattern must match the stored one.
 *
 * dialogType is the dialog's heading: 0 set a pattern, 2 verify. lockState is the pattern pad's
 * mode: 0 draw, 1 draw again to confirm, 2 wrong pattern, 3 unlocked, 4 draw to continue.
 * patternKey stays empty until the folder is unlocked.
 */
class PrivateHistoryViewModel : ViewModel() {

    private val dataStore = AppContextHolder.appContext.appDataStore

    val lockState = MutableStateFlow(0)
    val dialogType = MutableStateFlow(0)
    val patternKey = MutableStateFlow("")

    private var storedPattern = ""
    private var firstDraw = ""

    init {
        viewModelScope.launch {
            storedPattern = dataStore.data.map { it[PreferenceKeys.stringKey("private_unlock_pattern")] ?: "" }.first()
            if (storedPattern.isNotEmpty()) {
                dialogType.value = 2
                lockState.value = 4
            }
        }
    }

    fun onPattern(pattern: List<Int>) {
        val drawn = pattern.joinToString(",")
        if (storedPattern.isNotEmpty()) {
            if (drawn == storedPattern) unlock(drawn) else lockState.value = 2
            return
        }
        if (firstDraw.isEmpty()) {
            firstDraw = drawn
            lockState.value = 1
            return
        }
        if (drawn != firstDraw) {
            // A confirmation that differs starts the set-up over.
            firstDraw = ""
            lockState.value = 0
            return
        }
        viewModelScope.launch {
            @Suppress("UNCHECKED_CAST")
            dataStore.edit(SaveUnlockPattern(drawn, null) as suspend (MutablePreferences) -> Unit)
            storedPattern = drawn
            unlock(drawn)
        }
    }

    /** Forgets the stored pattern, so the folder asks for a new one. */
    fun resetPattern() {
        viewModelScope.launch {
            dataStore.edit { it.remove(PreferenceKeys.stringKey("private_unlock_pattern")) }
            storedPattern = ""
            firstDraw = ""
            patternKey.value = ""
            dialogType.value = 0
            lockState.value = 0
        }
    }

    private fun unlock(pattern: String) {
        patternKey.value = pattern
        lockState.value = 3
    }
}
