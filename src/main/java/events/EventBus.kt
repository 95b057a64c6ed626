package events

import android.util.Log

/** The app's debug event log: each posted event is a message built only when it is written. */
object EventBus {
    @JvmStatic
    val instance: EventBus get() = this

    fun post(event: () -> Any?) {
        Log.d("EventBus", event().toString())
    }
}
