package bx

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** kotlinx.coroutines statics (BuildersKt, CoroutineScopeKt, ExceptionsKt) under their shrunk names. */
@Suppress("UNCHECKED_CAST")
object g0_2 {
    /** launch(context, start, block); mask bits mark the defaulted context (1) and start (2) */
    @JvmStatic fun B(
        scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?,
        block: Function2<CoroutineScope, Continuation<Unit>, Any?>, mask: Int
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        block as suspend CoroutineScope.() -> Unit
    )

    /** MainScope() */
    @JvmStatic fun d(): CoroutineScope = MainScope()

    /** CoroutineScope(context) */
    @JvmStatic fun b(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** withContext(context, block) */
    @JvmStatic suspend fun N(context: CoroutineContext, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** coroutineScope(block) */
    @JvmStatic suspend fun l(block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Any? =
        coroutineScope(block as suspend CoroutineScope.() -> Any?)

    /** CancellationException(message, cause) */
    @JvmStatic fun a(message: String?, cause: Throwable?): java.util.concurrent.CancellationException =
        kotlinx.coroutines.CancellationException(message, cause)
}
