package app.analytics2

import android.os.Bundle

/** Collects an event's parameters into [bundle], which the event is then logged with. */
class EventParamsBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}
