/*
 * Two suspend combiners chosen by kind. Kind 0 turns a VIP flag into a one-time true when a
 * restore was pending, and updates the view model's pending state. Kind 1 yields true only when
 * its flag is set and its list is empty. invoke builds a fresh instance for each call, stores the
 * arguments in Z$0 and L$0, and runs the body immediately.
 */
package app.main;

import logging.EventBus;
import logging.TaggedLogger;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

public final class MainViewModelStateCoroutine extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Z$0 holds the Boolean argument of the current call, and L$0 holds the view model for kind 0
     * or the list for kind 1.
     */
    public boolean Z$0;
    public final int kind;
    public Object L$0;

    /**
     * Kind 1 constructor; L$0 is filled in later by invoke.
     */
    public MainViewModelStateCoroutine(int arity, Continuation continuation) {
        super(arity, continuation);
        kind = 1;
    }

    /**
     * Kind 0 constructor. The view model kept in L$0 is handed to each new instance that invoke
     * creates.
     */
    public MainViewModelStateCoroutine(MainViewModel viewModel, Continuation continuation) {
        super(3, continuation);
        kind = 0;
        L$0 = viewModel;
    }

    @Override
    public final Object invoke(Object var1, Object var2, Object var3) {
        int kind = this.kind;
        // The first argument is unboxed for both kinds, so it must be a non-null Boolean.
        boolean booleanValue = (Boolean) var1;
        switch (kind) {
            case 0:
                {
                    Continuation continuation = (Continuation) var3;
                    MainViewModelStateCoroutine coroutine = new MainViewModelStateCoroutine((MainViewModel) L$0, continuation);
                    coroutine.Z$0 = booleanValue;
                    return coroutine.invokeSuspend(Unit.INSTANCE);
                }
            default:
                {
                    List list = (List) var2;
                    Continuation continuation = (Continuation) var3;
                    MainViewModelStateCoroutine coroutine = new MainViewModelStateCoroutine(3, continuation);
                    coroutine.Z$0 = booleanValue;
                    coroutine.L$0 = list;
                    return coroutine.invokeSuspend(Unit.INSTANCE);
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object var1) {
        boolean z = false;
        switch (kind) {
            case 0:
                {
                    ResultKt.throwOnFailure(var1);
                    boolean flag = this.Z$0;
                    TaggedLogger logger = EventBus.logger;
                    logger.tag("MainViewModel");
                    MainViewModel viewModel = (MainViewModel) this.L$0;
                    // The post happens before restorePending (whether the user was not VIP)
                    // changes, with the view model and the flag.
                    boolean wasNotVip = viewModel.getRestorePending();
                    logger.debug(() -> "currentIsNotVip: " + wasNotVip + " vip: " + flag);
                    // True only when the flag is set and a check was still pending
                    boolean result = flag && viewModel.getRestorePending() ? true : z;
                    viewModel.setRestorePending(!flag);
                    return result;
                }
            default:
                {
                    ResultKt.throwOnFailure(var1);
                    boolean flag = this.Z$0;
                    // An empty list with flag true gives true; a non-empty list or a false flag
                    // gives false.
                    return ((List) this.L$0).isEmpty() && flag ? true : z;
                }
        }
    }
}
