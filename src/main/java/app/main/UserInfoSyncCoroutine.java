/*
 * Coroutine that reads every row from the user-info database and publishes the result into the
 * view model's parsedItems state flow.
 */
package app.main;

import com.android.now.batch.fb.data.UserInfoDatabase;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class UserInfoSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel this$0;

    public UserInfoSyncCoroutine(MainViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.this$0 = viewModel;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // Each create call makes a fresh instance bound to the same view model.
        return new UserInfoSyncCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        UserInfoSyncCoroutine coroutine = (UserInfoSyncCoroutine) create(object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        kotlinx.coroutines.flow.MutableStateFlow parsedItems = this.this$0.getParsedItems();
        // The body never switches context, so the database read runs on whatever dispatcher
        // started this coroutine. The whole list replaces the previous value in one update.
        parsedItems.setValue(UserInfoDatabase.Companion.db().getAll());
        return Unit.INSTANCE;
    }
}
