package debug

/** Marks a debug build's listener; while one is attached, the consent manager posts its status events. */
interface DebugListener
