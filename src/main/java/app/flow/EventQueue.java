package app.flow;

import bx.g0_2;
import bx.x1_2;

import flow.m;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EventQueue {
    public final MutableStateFlow queue;
    public final gx.d_2 scope;
    public x1_2 pending;
    public final LazyFlowFactory owner;
    
    /**
     * Each instance builds its own queue and scope, and pending starts as null.
     */
    public EventQueue(LazyFlowFactory owner) {
        this.owner = owner;
        this.queue = m.c(-1);
        this.scope = g0_2.d();
    }

}
