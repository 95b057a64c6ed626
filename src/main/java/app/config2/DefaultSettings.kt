package app.config2

/** The settings object that ServiceFactory kind 0 hands out; no caller reads a member of it. */
object DefaultSettings
