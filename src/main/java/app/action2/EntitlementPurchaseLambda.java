/*
 * Carries the arguments for one of two composables and replays them when invoked with a Composer.
 * Each constructor fixes kind and fills the shared Object and Function fields with its own types,
 * and invoke casts them back. Kind 0 calls DownloadUiHelper.shareTargetSheet and kind 1 calls
 * ComposeHelpers.DrawerContent, each with a p1.b_2.A(1) value.
 */
package app.action2;

import app.download.ui.ComposeHelpers;
import app.download.ui2.DownloadUiHelper;

import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import java.util.List;

import androidx.compose.runtime.Composer;

import rt.Function;
import kotlin.Unit;

public final class EntitlementPurchaseLambda implements Function2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Function third;
    public final Function1 callback;
    public final Function0 action;

    /**
     * Kind 0: first is the Modifier, second the StateHolderViewModel and third the Function3,
     * matching the casts in invoke.
     */
    public EntitlementPurchaseLambda(androidx.compose.ui.Modifier first, StateHolderViewModel second, boolean flag, Function3 third, Function1 callback, Function0 action, int unusedFlags) {
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.callback = callback;
        this.action = action;
    }

    /**
     * Kind 1: callback comes before flag here. The fifth parameter is stored in action and the
     * sixth in third, and invoke passes action then third, so they reach DrawerContent in this
     * constructor's order.
     */
    public EntitlementPurchaseLambda(List first, EntitlementWithProductDetail second, Function1 callback, boolean flag, Function0 action, Function0 third, int unusedFlags) {
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.flag = flag;
        this.action = action;
        this.third = third;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int flags = p1.b_2.A(1);
                DownloadUiHelper.shareTargetSheet((androidx.compose.ui.Modifier) this.first, (StateHolderViewModel) this.second, this.flag, (Function3) this.third, this.callback, this.action, composer, flags);
                return Unit.INSTANCE;
            }
        }
        // Reached for any kind other than 0; the constructors only set 0 or 1, so this is the kind
        // 1 path.
        Composer composer = (Composer) composerArg;
        int flags = p1.b_2.A(1);
        ComposeHelpers.DrawerContent((List) this.first, (EntitlementWithProductDetail) this.second, this.callback, this.flag, this.action, (Function0) this.third, composer, flags);
        return Unit.INSTANCE;
    }
}
