/*
 * Wraps a coroutine context so that the results of minusKey and plus are wrapped again. On each
 * such call, if the derived context holds a different dispatcher, the mode of this wrapper's
 * BatchHandler dispatcher is reset to 0. Lookups and fold go straight to the delegate.
 */
package app.coroutine2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Resets the [BatchHandler] dispatcher of this context when a derived context no longer uses it.
 */
@OptIn(ExperimentalStdlibApi::class)
class ForwardingCoroutineContext(private val delegate: CoroutineContext) :
    CoroutineContext by delegate {

    /**
     * Equality and hash come from the delegate, so a wrapper compares equal to the context it
     * wraps.
     */
    override fun equals(other: Any?): Boolean = delegate == other

    override fun hashCode(): Int = delegate.hashCode()

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        delegate.minusKey(key).let { ctx ->
            (this[CoroutineDispatcher] as? BatchHandler)?.apply {
                // If removing a key leaves a different dispatcher, or none, the handler's mode is
                // set to 0. When the same handler survives, its mode is left alone.
                if (this != ctx[CoroutineDispatcher]) {
                    mode = 0
                }
            }
            ForwardingCoroutineContext(
                ctx
            )
        }

    override fun plus(context: CoroutineContext): CoroutineContext =
        delegate.plus(context).let { ctx ->
            (this[CoroutineDispatcher] as? BatchHandler)?.apply {
                // plus uses the same rule: when the added context brings another dispatcher, this
                // handler's mode is reset to 0.
                if (this != ctx[CoroutineDispatcher]) {
                    mode = 0
                }
            }
            ForwardingCoroutineContext(
                ctx
            )
        }

    override fun toString(): String = "ForwardingCoroutineContext(delegate=$delegate)"
}
