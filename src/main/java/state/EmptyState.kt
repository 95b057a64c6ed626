package state

/** The batch page has no profile to list. */
object EmptyState
