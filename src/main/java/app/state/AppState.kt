package app.state

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One app-wide state value; the history selection list re-emits when it changes.
 */
class AppState private constructor() {

    val state = MutableStateFlow(0)

    companion object {
        private val instance = AppState()

        @JvmStatic
        fun getInstance(): AppState = instance
    }
}
