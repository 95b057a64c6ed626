package app.remoteconfig

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import java.util.concurrent.CopyOnWriteArrayList

/**
 * State of the Remote Config start: [enabledState] turns true once the first fetch has completed
 * (successful or not), [messages] collects the keys of realtime updates, and [configFlow]
 * tells collectors of each completion. The instance logs the remote-config steps.
 */
class EventRecorder {

    fun isEnabled(priority: Int): Boolean = priority >= Log.INFO

    fun record(message: () -> Any?) {
        Log.i("remote-config", message().toString())
    }

    /** Suspends until the first Remote Config fetch has completed. */
    suspend fun awaitReady() {
        enabledState.first { it }
    }

    companion object {
        @JvmField
        val enabledState = MutableStateFlow(false)

        @JvmField
        val messages: MutableList<String> = CopyOnWriteArrayList()

        @JvmField
        val configFlow: Flow<Boolean> = enabledState

        private val shared by lazy { EventRecorder() }

        @JvmStatic
        fun getInstance(): EventRecorder = shared
    }
}
