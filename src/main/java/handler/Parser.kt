package handler

import chain.HandlerChain
import request.Request

/** One handler of a [HandlerChain]: it tells whether it takes a request, then processes it. */
interface Parser {
    fun accept(request: Request): Boolean

    fun process(request: Request, chain: HandlerChain): Any?

    fun name(): String
}
