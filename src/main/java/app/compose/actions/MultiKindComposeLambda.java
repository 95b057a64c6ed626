/*
 * A single Compose callback class that dispatches on kind to one of thirteen composable calls,
 * casting the untyped first and second fields to the types that kind expects. Kinds 0 to 2 show
 * the upgrade banner, subscription screen or entitlement dialog with a Function0. Kinds 3 to 5
 * call RenderContent on an activity with a Modifier. Kinds 6 to 11 cover an icon button, a theme
 * option, the incorrect-content dialog and calls on letter-named types. Any other kind renders
 * SortTypeOptions. If kind does not match the stored objects, the only sign is a
 * ClassCastException inside invoke.
 */
package app.compose.actions;

import android.graphics.drawable.Drawable;

import app.membership.VipComposables;

import app.ui.AppUtilsKt;

import app.ui.common.ViewUtilsBase;

import app.ui.helpers2.PurchaseUiHelpers;

import app.util.AppUtils;

import app.util2.DialogComposables;

import app.vip.SubscriptionViewModel;
import app.vip.UpgradeViewModel;

import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity;
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipMemberShipActivity;
import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.VipUpgradeActivity;
import com.synerix.android.purchase2.data.entity.entitlement.EntitlementWithProductDetail;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.core5.ThemeOptions;

import app.download7.SortField;

public final class MultiKindComposeLambda implements Function2 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * changed is not stored; the change bits in invoke come only from the constants in each case.
     */
    public MultiKindComposeLambda(Object first, Object second, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The constructor's first argument lands in the second field, and case 9 passes second before
     * first. IncorrectContentDialog therefore receives the two callbacks in the order they are
     * given here.
     */
    public MultiKindComposeLambda(Function0 second, Function0 first, int changed) {
        this.kind = 9;
        this.second = second;
        this.first = first;
    }

    @Override
    public final Object invoke(Object param1, Object param2) {
        // The fields are copied into locals once, so every branch reads the same pair of objects.
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        int kind = this.kind;
        Composer composer = (Composer) param1;
        ((Integer) param2).intValue();
        int flags;
        switch (kind) {
            case 0:
                flags = p1.b_2.updateChangedFlags(1);
                VipComposables.UpgradeBanner((SubscriptionViewModel) first, (Function0) second, composer, flags);
                return unit;
            case 1:
                flags = p1.b_2.updateChangedFlags(1);
                ViewUtilsBase.SubscriptionScreen((UpgradeViewModel) first, (Function0) second, composer, flags);
                return unit;
            case 2:
                flags = p1.b_2.updateChangedFlags(1);
                ViewUtilsBase.EntitlementDialog((EntitlementWithProductDetail) first, (Function0) second, composer, flags);
                return unit;
            case 3:
                // The value read here is replaced on the next line, so only the updateChangedFlags
                // result reaches RenderContent; cases 4 and 5 follow the same pattern.
                flags = PurchaseActivity.defaultCode;
                flags = p1.b_2.updateChangedFlags(1);
                ((PurchaseActivity) first).RenderContent((androidx.compose.ui.Modifier) second, composer, flags);
                return unit;
            case 4:
                flags = VipMemberShipActivity.defaultCode;
                flags = p1.b_2.updateChangedFlags(1);
                ((VipMemberShipActivity) first).RenderContent((androidx.compose.ui.Modifier) second, composer, flags);
                return unit;
            case 5:
                flags = VipUpgradeActivity.NO_VALUE;
                flags = p1.b_2.updateChangedFlags(1);
                ((VipUpgradeActivity) first).RenderContent((androidx.compose.ui.Modifier) second, composer, flags);
                return unit;
            case 6:
                flags = p1.b_2.updateChangedFlags(1);
                AppUtils.IconButton((n2.b_2) first, (Function0) second, composer, flags);
                return unit;
            case 7:
                // Kinds 7 and 8 pass 7 to updateChangedFlags and kind 11 passes 49, while the
                // other kinds pass 1; these constants are the only inputs to the change bits.
                flags = p1.b_2.updateChangedFlags(7);
                androidx.compose.runtime.internal.ComposableLambdaImpl modifier = (androidx.compose.runtime.internal.ComposableLambdaImpl) second;
                ((u0.q_2) first).e(modifier, composer, flags);
                return unit;
            case 8:
                flags = p1.b_2.updateChangedFlags(7);
                DialogComposables.ThemeOptionIcon((androidx.compose.ui.Modifier) first, (ThemeOptions) second, composer, flags);
                return unit;
            case 9:
                flags = p1.b_2.updateChangedFlags(1);
                PurchaseUiHelpers.IncorrectContentDialog((Function0) second, (Function0) first, composer, flags);
                return unit;
            case 10:
                flags = p1.b_2.updateChangedFlags(1);
                z0.m.a((x0.g_2) first, (x0.c_2) second, composer, flags);
                return unit;
            case 11:
                flags = p1.b_2.updateChangedFlags(49);
                Drawable drawable = (Drawable) second;
                ((z0.q_2) first).a(drawable, composer, flags);
                return unit;
            // Kind 12 and any unlisted value, negatives included, end up here and expect a
            // SortField and a one-argument callback.
            default:
                flags = p1.b_2.updateChangedFlags(1);
                AppUtilsKt.SortTypeOptions((SortField) first, (kotlin.jvm.functions.Function1) second, composer, flags);
                return unit;
        }
    }
}
