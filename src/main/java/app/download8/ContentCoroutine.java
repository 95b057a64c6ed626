/*
 * Sends a captured text through AdCallback2 as a two-argument suspend block. create copies the
 * text into a new instance tied to the given completion, and invoke runs that instance's body once
 * with Unit and returns whatever the body returns. The body passes the text to
 * AdCallback2.INSTANCE.request and hands back its result unchanged.
 */
package app.download8;

import app.core.utils.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ContentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured argument; create passes it on, so each fresh instance sends the same text.
     */
    public final /* synthetic */ String text;

    public ContentCoroutine(String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.text = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ContentCoroutine(this.text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ContentCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        return AdCallback2.INSTANCE.request(this.text);
    }
}
