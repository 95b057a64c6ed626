/*
 * Adapts a two-argument function into a call that renders ViewUtilsBase.CurrentPlanCard for the
 * stored entitlement detail. The first argument must be a Compose Composer, and the second is
 * ignored.
 */
package app.compose.actions;

import app.ui.common.ViewUtilsBase;

import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail;

public final class EntitlementDetailInvoker implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final EntitlementWithProductDetail detail;

    public EntitlementDetailInvoker(EntitlementWithProductDetail entitlementWithProductDetail, int flags, int kind) {
        this.kind = kind;
        this.detail = entitlementWithProductDetail;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int targetFlags;
        // Every branch is identical, and the flags passed on come from p1.b_2.A(1) whatever kind
        // holds.
        switch (kind) {
            case 0:
                // A first argument that is not a Composer makes this cast throw
                // ClassCastException.
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) object;
                targetFlags = p1.b_2.A(1);
                ViewUtilsBase.CurrentPlanCard(detail, composer, targetFlags);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) object;
                targetFlags = p1.b_2.A(1);
                ViewUtilsBase.CurrentPlanCard(detail, composer2, targetFlags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
