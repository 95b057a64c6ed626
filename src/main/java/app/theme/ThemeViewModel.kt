package app.theme

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The screen's theme type: the saved dark-theme setting, starting from the value read at first use.
 */
class ThemeViewModel : ViewModel() {

    private val repository = DarkThemeRepository.sharedValue.value

    val darkThemeFlow: StateFlow<DarkThemeType> =
        repository.themeTypeFlow.stateIn(viewModelScope, SharingStarted.Eagerly, repository.loadThemeType())
}
