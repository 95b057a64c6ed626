/*
 * Clears the system clipboard as a two-argument suspend block whose body never suspends. invoke
 * builds a fresh instance bound to the given completion through create, runs its body at once with
 * Unit and returns Unit whatever the body returns. The body gets the clipboard service from the
 * application object in BatchSupport and, when a primary clip exists, replaces it with an empty
 * plain-text clip.
 */
package app.download8;

import android.content.ClipData;
import android.content.ClipboardManager;

import app.batch2.BatchSupport;
import app.core.utils.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ClearClipboardCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The block captures nothing, so the first argument is ignored and each call gets a new
        // instance with arity 2.
        return new ClearClipboardCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ClearClipboardCoroutine clearClipboardCoroutine = (ClearClipboardCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        Unit unit = Unit.INSTANCE;
        clearClipboardCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        ClipboardManager clipboardManager = (ClipboardManager) BatchSupport.getApp().getSystemService("clipboard");
        // A null service or a clipboard with no primary clip leaves nothing to clear, so no clip
        // is written.
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            clipboardManager.setPrimaryClip(ClipData.newPlainText("", ""));
        }
        return Unit.INSTANCE;
    }

    public ClearClipboardCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
