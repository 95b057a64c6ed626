/*
 * Holds an integer state flow that starts at -1, a coroutine scope from MainScope, a job slot that
 * starts null, and the LazyFlowFactory it keeps as owner.
 */
package app.flow;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class EventQueue {
    public final MutableStateFlow<Integer> queue;
    public final CoroutineScope scope;
    public Job pending;
    public final LazyFlowFactory owner;
    
    public EventQueue(LazyFlowFactory owner) {
        this.owner = owner;
        this.queue = StateFlowKt.MutableStateFlow(-1);
        this.scope = CoroutineScopeKt.MainScope();
    }

}
