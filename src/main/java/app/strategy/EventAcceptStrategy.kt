package app.strategy

/** Tells which event names go to the realtime upload. */
fun interface EventAcceptStrategy {
    fun accept(eventName: String): Boolean
}
