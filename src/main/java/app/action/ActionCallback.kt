package app.action

/** Told whether a routed action (a purchase, a reward) succeeded. */
typealias ActionCallback = (Boolean) -> Unit
