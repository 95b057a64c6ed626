package app.config2

/** The holder that ServiceFactory kind 1 creates; no caller reads a member of it. */
class InputSessionHolder
