/*
 * Runs a deletion as a coroutine body: it asks the owner's repository to delete the captured list
 * with the captured flag, then passes null and false to selectionMode.k. The body has no
 * suspension point, so it completes within a single invokeSuspend call.
 */
package app.download;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

public final class ClearStateCoroutine2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final HistoryViewModel2 owner;
    public final ArrayList items;
    public final boolean flag;
    
    public ClearStateCoroutine2(HistoryViewModel2 owner, ArrayList items, boolean flag, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.items = items;
        this.flag = flag;
    }
    
    @Override
    public Continuation create(Object value, Continuation continuation) {
        return new ClearStateCoroutine2(this.owner, this.items, this.flag, continuation);
    }
    
    @Override
    public Object invoke(Object scope, Object continuation) {
        // A fresh copy is built on each call, so runs reuse the captured owner, list and flag
        // without sharing continuation state.
        ClearStateCoroutine2 coroutine = (ClearStateCoroutine2) this.create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }
    
    @Override
    public Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        pl.i1_2.P(result);

        // Deletion comes first, so if deleteItems throws, the selectionMode call is never made.
        this.owner.postRepository.deleteItems(this.items, this.flag);
        Boolean newValue = false;
        this.owner.selectionMode.k((Object) null, newValue);

        return kotlin.Unit.INSTANCE;
    }
}
