package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.stateIn

/** kotlinx.coroutines.flow statics under their shrunk names. */
object m {
    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) */
    @JvmStatic fun <T> a(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow): MutableSharedFlow<T> =
        MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow)

    /** MutableStateFlow(value) */
    @JvmStatic fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    /** combine(flow, flow2, flow3, transform) */
    @JvmStatic fun <T1, T2, T3, R> k(flow: Flow<T1>, flow2: Flow<T2>, flow3: Flow<T3>, transform: suspend (T1, T2, T3) -> R): Flow<R> =
        combine(flow, flow2, flow3, transform)

    /** buffer(capacity) */
    @JvmStatic fun <T> g(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)

    /** distinctUntilChanged() */
    @JvmStatic fun <T> l(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    /** stateIn(scope, started, initialValue) */
    @JvmStatic fun <T> s(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)
}
