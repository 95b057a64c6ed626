/*
 * Drawer action that launches a coroutine on the given scope. Kind 0 always launches
 * DrawerActionCoroutine. Kind 1 asks the state's config callback whether moving to Closed is
 * allowed and launches CloseDrawerCoroutine only if it answers true. The two constructors differ
 * only in argument order, and that order is what picks the kind.
 */
package app.main;

import app.animation2.CloseDrawerCoroutine;
import app.animation2.DragValue;
import app.animation2.DraggableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import scope.NetworkUtils;

public final class ScopeLaunchLambda implements Function0 {
    public final int kind;

    public final CoroutineScope scope;
    public final DraggableState state;

    public ScopeLaunchLambda(CoroutineScope coroutineScope, DraggableState draggableState) {
        this.kind = 0;
        this.scope = coroutineScope;
        this.state = draggableState;
    }

    public ScopeLaunchLambda(DraggableState draggableState, CoroutineScope coroutineScope) {
        this.kind = 1;
        this.state = draggableState;
        this.scope = coroutineScope;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            NetworkUtils.launch$default(this.scope, null, null, new DrawerActionCoroutine(this.state, null), 3);
            return Unit.INSTANCE;
        } else if (((Boolean) ((Function1) this.state.config.callback).invoke(DragValue.Closed)).booleanValue()) {
            NetworkUtils.launch$default(this.scope, null, null, new CloseDrawerCoroutine(this.state, null), 3);
            return Boolean.TRUE;
        } else {
            return Boolean.TRUE;
        }
    }
}
