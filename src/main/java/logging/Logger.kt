package logging

/** The app's log tree: EventBus's tagged logger over the planted sinks. */
object Logger {
    @JvmField
    val tree = EventBus.logger
}
