package logging

/** The app's debug log: lines go through EventBus's logger to the planted sinks. */
object AppLogger {
    fun debug(message: () -> Any?) = EventBus.logger.debug(message)
}
