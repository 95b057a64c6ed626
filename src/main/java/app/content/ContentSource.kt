package app.content

/** Marks a class that serves content. */
interface ContentSource
