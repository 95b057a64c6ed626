/*
 * Builds the overflow menu items from three flow values: a boolean, the EntitlementState and the
 * download list. invoke copies them into a fresh instance bound to the same HistoryViewModel2 and
 * runs invokeSuspend at once, which returns the list without suspending.
 */
package app.download;

import app.services.AppServices;
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementState;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.coroutines.Continuation;

public final class EntitlementItemsContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public boolean freeUser;
    public EntitlementState entitlementState;
    public List downloads;
    public final HistoryViewModel2 host;

    public EntitlementItemsContinuation(HistoryViewModel2 viewModel, Continuation continuation) {
        // Arity 4 covers the three inputs plus the Continuation.
        super(4, continuation);
        this.host = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        boolean booleanValue = (Boolean) obj;
        EntitlementState state = (EntitlementState) obj2;
        List list = (List) obj3;
        Continuation continuation = (Continuation) obj4;

        EntitlementItemsContinuation next = new EntitlementItemsContinuation(host, continuation);
        next.freeUser = booleanValue;
        next.entitlementState = state;
        next.downloads = list;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return next.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        pl.i1_2.P(object);
        boolean freeUser = this.freeUser;
        EntitlementState entitlementState = this.entitlementState;
        Collection downloads = this.downloads;

        List list = new ArrayList();
        // When the first boolean (freeUser) is true, the immutable EmptyList is returned and
        // neither item is considered.
        if (!freeUser) {
            // removeAdItem is added only while host.includeHidden is false and the state is
            // exactly NonVip. moreItem depends only on downloads being non-empty. So freeUser
            // false, includeHidden false, NonVip and three downloads give [removeAdItem,
            // moreItem].
            if (!this.host.includeHidden) {
                if (entitlementState == EntitlementState.NonVip) {
                    list.add(MenuItems.removeAdItem);
                }

                AppServices.getSettingsManager().config.getClass();
            }
            if (!downloads.isEmpty()) {
                list.add(MenuItems.moreItem);
            }
            return list;
        }
        return kotlin.collections.EmptyList.INSTANCE;
    }
}
