package androidx.media3.ui.compose.ext.ui.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.download.ui.ComposeHelpers;
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart lambda of ComposeHelpers.showUpgradeVip (kind 9): composes the card again with its captured arguments. */
public final class a_2 implements Function2 {
    public final EntitlementWithProductDetail detail;
    public final Function0 onClick;
    public final int changed;
    public final int kind;

    public a_2(EntitlementWithProductDetail detail, Function0 onClick, int changed, int kind) {
        this.detail = detail;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ComposeHelpers.showUpgradeVip(detail, onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
