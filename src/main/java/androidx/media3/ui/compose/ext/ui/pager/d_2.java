/*
 * Wraps one composable call and its captured arguments so that it can run later as a two-argument
 * function taking a Composer and an Integer. Every constructor fills the same five fields: the
 * selector a, three object slots and the int b. Two of the constructors fix the selector
 * themselves, at 10 and 1. invoke copies the fields into locals, switches on a, casts the slots to
 * the types that branch expects and forwards them with the composer and a flags value. Every
 * branch but 0 then returns UnitResult.INSTANCE.
 */
package androidx.media3.ui.compose.ext.ui.pager;

import androidx.lifecycle.x_2;

import com.android.now.batch.ui.BatchDownloadActivity;
import com.synerix.android.downloader.scaffold.ui.feature.vip.SubsManagementActivity;

import app.download.ui.ComposeHelpers;

import composable.ModifierHolder;

import core.UnitResult;

import app.countdown.CountDownConfig;

import decode.DecodeOptions;
import decode.DecodeState;

import effect.ResumeEffectScope;

import focus.FocusEventListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.BrushValue;

import holder.ArrayHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import main.MainViewModel;

import map.MapWrapper;

import model.ItemModel;

import modifier.Arrangement;
import androidx.compose.ui.Modifier;

import pager.PagerScope;

import paging.ItemHolder;
import paging.PagerHelpers;
import paging.PagerState;

import promo.PromoDialogState;

import app.author.PostDownloadResource;
import app.author.PostParseResource;

import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import runtime.CompositionLocalKey;

import app.download8.SelectionViewModel;

import spec.ResourceSpec;

import subscription.SubscriptionItem;

import surface.ModifierProvider;
import surface.SurfaceHelper;

import futures.ThemeDispatch;

import app.ui.helpers.UiHelper;

import app.utils.AppUtilsKt;

import app.vip.VipViewModel;

import app.download.ui3.UiHelpers;

// Composable lambda: a picks the call, c, d and e are the captured arguments, b the changed or default flags.
public final class d_2 implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 22 have their own case, and any other value,
     * negative ones included, runs the default case.
     */
    public final int a;
    /**
     * First captured argument. Each branch casts it to its own type, so a slot that does not match
     * the selected branch throws ClassCastException when invoke runs, not when the object is
     * built.
     */
    public final Object c;
    public final Object d;
    /**
     * In most branches this value is ORed with 1 and then passed through
     * ComposerUtils.updateChangedFlags. Branches 0, 10, 13 and 15 instead pass it as a separate
     * int: a page, the defaults, an index and a page.
     */
    public final int b;
    public final Object e;

    /**
     * Maps the parameters out of order: changed goes into b and classId into a. The second int is
     * not stored in any field.
     */
    public d_2(int changed, int ignored, int classId, Object first, Object second, Object third) {
        a = classId;
        c = first;
        d = second;
        b = changed;
        e = third;
    }

    /**
     * Same mapping as the six-argument constructor: the leading int becomes b and the second int
     * becomes the selector.
     */
    public d_2(int changed, int classId, Object first, Object second, Object third) {
        a = classId;
        c = first;
        d = second;
        e = third;
        b = changed;
    }

    /**
     * Fixes the selector at 10. In that branch b is passed as the trailing defaults argument of
     * showDecodeResult, and the flags are built from 1 alone.
     */
    public d_2(Modifier modifier, DecodeOptions options, Function1 callback, int ignored, int defaults) {
        a = 10;
        this.c = modifier;
        d = options;
        this.e = callback;
        b = defaults;
    }

    /**
     * Fixes the selector at 1. In that branch b is ORed with 1 before the flag update.
     */
    public d_2(Modifier modifier, CompositionLocalKey key, ModifierHolder content, int changed) {
        this.a = 1;
        ModifierHolder defaultModifier = ModifierProvider.defaultModifier;
        this.c = modifier;
        d = key;
        this.e = content;
        b = changed;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The fields are copied into locals once, so each branch reads the same values whichever
        // slot it casts.
        int changed = b;
        UnitResult unit = UnitResult.INSTANCE;
        Object third = this.e;
        Object second = d;
        Object first = this.c;
        switch (this.a) {
            // The only branch that passes obj2 to the callee as its flags, untouched, and that
            // returns the callee's result instead of unit. Here b is the page.
            case 0: {
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                FocusEventListener onPageChanged = (FocusEventListener) third;
                int page = b;
                return PlayerPagerKt.f((PagerScope) first, (List) second, onPageChanged, page, composer, changedFlags);
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing with 1 sets the lowest bit whatever b holds. For example, b = 6 gives 7
                // and b = 7 stays 7, and that value is what updateChangedFlags receives.
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                ModifierHolder defaultModifier = ModifierProvider.defaultModifier;
                ModifierHolder content = (ModifierHolder) third;
                com.bumptech.glide.c_2.I((Modifier) first, (CompositionLocalKey) second, content, composer, updated);
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                UiHelper.observeLifecycleEvent(first, (x_2) second, (Function1) third, composer, updated);
                return unit;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                UiHelper.observeLifecycleState((x_2) first, (ResumeEffectScope) second, (Function1) third, composer, updated);
                return unit;
            }
            case 4: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                ArrayList batchItems = BatchDownloadActivity.batchItems;
                // The first slot must hold a BatchDownloadActivity, because the call is made on
                // that instance and not on a static helper.
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                ((BatchDownloadActivity) first).showDownloadIcon((Modifier) second, (SelectionViewModel) third, composer, updated);
                return unit;
            }
            case 5: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                UiHelper.showLinkInputField((Modifier) first, (MainViewModel) second, (String) third, composer, updated);
                return unit;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                Function2 content = (Function2) second;
                MainViewModel viewModel = (MainViewModel) third;
                // The slots are passed in order (first, second, third), even though the content
                // function sits in the middle slot.
                ComposeHelpers.BackHandlerScreen((Function0) first, content, viewModel, composer, updated);
                return unit;
            }
            case 7: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                ComposeHelpers.ShareMoreActions((PostDownloadResource) first, (Modifier) second, (Function0) third, composer, updated);
                return unit;
            }
            case 8: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                ThemeDispatch.SubscriptionDialog((String) first, (SubscriptionItem) second, (Function0) third, composer, updated);
                return unit;
            }
            case 9: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                UiHelpers.SelectableResourceItem((HashSet) first, (PostParseResource) second, (Function2) third, composer, updated);
                return unit;
            }
            case 10: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Flags are built from the constant 1 and not from b, because here b carries the
                // defaults mask. With b = 0, for example, showDecodeResult gets
                // updateChangedFlags(1) and then 0.
                int updated = ComposerUtils.updateChangedFlags(1);
                Function1 callback = (Function1) third;
                int defaults = b;
                DecodeState.showDecodeResult((Modifier) first, (DecodeOptions) second, callback, composer, updated, defaults);
                return unit;
            }
            case 11: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                ModifierHolder content = (ModifierHolder) third;
                DecodeState.showDecodeFrame((DecodeOptions) first, (Modifier) second, content, composer, updated);
                return unit;
            }
            case 12: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                Arrangement arrangement = (Arrangement) second;
                ModifierHolder content = (ModifierHolder) third;
                UiHelpers.ResourceDialog((ResourceSpec) first, arrangement, content, composer, updated);
                return unit;
            }
            case 13: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // As in branch 10, b is not mixed into the flags but passed on its own, here as
                // the index.
                int updated = ComposerUtils.updateChangedFlags(1);
                PagerState state = (PagerState) first;
                int index = b;
                Object content = this.e;
                // The second and third slots go through as plain Objects without a cast, so
                // PagerItem accepts whatever they hold.
                PagerHelpers.PagerItem(state, d, index, content, composer, updated);
                return unit;
            }
            case 14: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The call is an instance method on the first slot, which must be an ItemHolder.
                // The second slot goes through uncast.
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                ModifierHolder content = (ModifierHolder) third;
                ((ItemHolder) first).RenderItem(second, content, composer, updated);
                return unit;
            }
            case 15: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int defaultCode = SubsManagementActivity.defaultCode;
                // The flags again come from 1 alone, with b passed separately as the page number.
                int updated = ComposerUtils.updateChangedFlags(1);
                int page = b;
                Function0 onClick = (Function0) third;
                ((SubsManagementActivity) first).renderPageItem((SubscriptionItem) second, page, onClick, composer, updated);
                return unit;
            }
            case 16: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                AppUtilsKt.TimeUnitText((String) first, (CountDownConfig) second, (BrushValue) third, composer, updated);
                return unit;
            }
            case 17: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                com.bumptech.glide.c_2.R((VipViewModel) first, (Function0) second, (Function0) third, composer, updated);
                return unit;
            }
            case 18: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                com.bumptech.glide.c_2.G((VipViewModel) first, (Modifier) second, (String) third, composer, updated);
                return unit;
            }
            case 19: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                com.bumptech.glide.c_2.d((VipViewModel) first, (List) second, (Modifier) third, composer, updated);
                return unit;
            }
            case 20: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                ((ArrayHolder) first).render((Object[]) second, (Function1) third, composer, updated);
                return unit;
            }
            case 21: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Unlike the other branches, b goes through updateChangedFlags first and 1 is ORed
                // into the result afterwards, so the returned value always has its lowest bit set.
                int updated = ComposerUtils.updateChangedFlags(changed) | 1;
                ((ModifierHolder) first).applyModifier(second, third, composer, updated);
                return unit;
            }
            case 22: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // The first slot must be a MapWrapper, whose showMap receives the second slot
                // uncast.
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                ModifierHolder content = (ModifierHolder) third;
                ((MapWrapper) first).showMap(second, content, composer, updated);
                return unit;
            }
            // Catches every selector without a case of its own, so a selector mistyped when the
            // object was built still calls Surface and then fails on the casts if the slots
            // differ.
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updated = ComposerUtils.updateChangedFlags(changed | 1);
                SurfaceHelper.Surface((ItemModel) first, (PromoDialogState) second, (Function0) third, composer, updated);
                return unit;
            }
        }
    }
}
