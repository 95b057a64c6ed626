package app.core.utils

import logging.ErrorHandler

/** The media player's error handler: the logger its playback errors are written to. */
object PlayerSupport {
    private val handler = ErrorHandler("player")

    fun instance(): ErrorHandler = handler
}
