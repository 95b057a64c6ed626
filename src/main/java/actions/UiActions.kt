package actions

import kotlinx.coroutines.flow.MutableStateFlow

/** The last UI action the home screen was asked to run, null before any. */
object UiActions {
    val actions = MutableStateFlow<String?>(null)
}
