package chain

import handler.Parser
import request.Request

/**
 * Hands a request to the first handler from [index] on that accepts it; that handler may pass it
 * on with [proceed]. Null when no handler takes it.
 */
class HandlerChain(private val handlers: List<Parser>, private val index: Int = 0) {

    fun proceed(request: Request): Any? {
        for (i in index until handlers.size) {
            val handler = handlers[i]
            if (handler.accept(request)) {
                return handler.process(request, HandlerChain(handlers, i + 1))
            }
        }
        return null
    }
}
