/*
 * Loads stored preference data as a two-argument suspend block that never suspends. invoke creates
 * a fresh instance bound to the completion, runs its body with Unit and returns the body's result.
 * The body reads UserInfoDatabase.Companion first, then calls load on the PreferenceKeys instance
 * and returns what load returns.
 */
package app.download8;

import com.android.now.batch.fb.data.UserInfoDatabase;

import app.core.utils.ResultUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import futures.PreferenceKeys;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class UserInfoDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // The block captures nothing, so the first argument is ignored and each call gets a new
        // instance with arity 2.
        return new UserInfoDatabaseCoroutine(2, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UserInfoDatabaseCoroutine) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        // Touches the database companion so that its class is initialised first
        Object companion = UserInfoDatabase.Companion;
        return PreferenceKeys.getInstance().load();
    }

    public UserInfoDatabaseCoroutine(int i, kotlin.coroutines.Continuation continuation) {
        super(i, continuation);
    }
}
