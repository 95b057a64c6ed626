package app.common

/** What the muxer is built with beside its context and logger; it reads nothing from it. */
class Dependency
