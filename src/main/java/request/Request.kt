package request

/** A request handed along a [chain.HandlerChain] of [handler.Parser]s. */
interface Request
