/*
 * Bundles up to three objects, a flag and change bits, and on invoke routes them by kind to one of
 * six composable functions: two confirm dialogs, a purchase section, a VIP badge, e_2.R and a sort
 * dialog. In every branch the composer argument is cast and the incoming change flags are
 * discarded, and changedBits with bit 0 set goes through ComposerUtils.updateChangedFlags. Because
 * the fields are untyped, kind decides how primary, secondary and tertiary are cast, so a mismatch
 * between the constructor arguments and kind surfaces as a ClassCastException during composition.
 */
package app.callback;

import app.analytics2.SplashStyle;
import app.download.ui.ComposeHelpers;
import app.download7.SortField;
import app.main.MainViewModel;
import app.theme.DarkThemeType;
import app.theme.DownloaderColorScheme;
import app.config.AppRes;
import app.ui.AppUtilsKt;
import app.ui.common.ViewUtilsBase;
import app.ui.helpers.UiHelper;
import app.shared2.SharedHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import androidx.compose.ui.Modifier;

public final class ComposableLambdaWrapper implements Function2 {
   public final boolean flag;
   public final int kind;
   public final Object primary;
   public final Object secondary;
   public final Object tertiary;
   public final int changedBits;

   /**
    * Here the caller chooses kind. Branch 1 needs a CommonDialogInfo, a Function0 and a Function0,
    * and branch 3 needs a Modifier, an AppRes and a DownloaderColorScheme, in primary, secondary,
    * tertiary order.
    */
   public ComposableLambdaWrapper(Object primary, boolean flag, final Object secondary, final Object tertiary, final int changedBits, final int kind) {
      this.kind = kind;
      this.primary = primary;
      this.flag = flag;
      this.secondary = secondary;
      this.tertiary = tertiary;
      this.changedBits = changedBits;
   }

   /**
    * The parameter order is Enum, flag, Function1, Function0, but the Function1 is stored in
    * tertiary and the Function0 in secondary, which is what branch 4 and the default branch read.
    * The Enum must be a DarkThemeType for kind 4, or a SortField for any kind reaching the default
    * branch.
    */
   public ComposableLambdaWrapper(Enum primary, boolean flag, Function1 tertiary, Function0 secondary, int changedBits, int kind) {
      this.kind = kind;
      this.primary = primary;
      this.flag = flag;
      this.tertiary = tertiary;
      this.secondary = secondary;
      this.changedBits = changedBits;
   }

   /**
    * The parameter names are shifted here: the boolean called primary becomes flag, the
    * EnergeticInfo becomes primary, and the Function0 named flag becomes secondary. That is the
    * layout branch 0 expects.
    */
   public ComposableLambdaWrapper(boolean primary, EnergeticInfo secondary, Function0 flag, Function1 tertiary, int changedBits) {
      this.kind = 0;
      this.flag = primary;
      this.primary = secondary;
      this.secondary = flag;
      this.tertiary = tertiary;
      this.changedBits = changedBits;
   }

   /**
    * Fixes kind at 2, so showPurchaseSection reads the MainViewModel, SplashStyle and Function2
    * back from the same slots.
    */
   public ComposableLambdaWrapper(MainViewModel primary, SplashStyle secondary, boolean flag, Function2 tertiary, final int changedBits) {
      this.kind = 2;
      this.primary = primary;
      this.secondary = secondary;
      this.flag = flag;
      this.tertiary = tertiary;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      switch (kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            EnergeticInfo info = (EnergeticInfo)this.primary;
            Function0 action = (Function0)this.secondary;
            Function1 callback = (Function1)this.tertiary;
            ComposeHelpers.showConfirmDialog(this.flag, info, action, callback, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            // ConfirmDialog takes the change flags first and the boolean last, the reverse of
            // where the other helpers put them.
            ViewUtilsBase.ConfirmDialog(changed, (CommonDialogInfo)this.primary, (Function0)this.secondary, (Function0)this.tertiary, composer, this.flag);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            UiHelper.showPurchaseSection((MainViewModel)this.primary, (SplashStyle)this.secondary, this.flag, (Function2)this.tertiary, composer, changed);
            return Unit.INSTANCE;
         }
         case 3: {
            Composer composer = (Composer)composerArg;
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            Modifier modifier = (Modifier)this.primary;
            boolean flag = this.flag;
            AppRes res = (AppRes)this.secondary;
            DownloaderColorScheme colorScheme = (DownloaderColorScheme)this.tertiary;
            SharedHelpers.VipBadgeItem(modifier, flag, res, colorScheme, composer, changed);
            return Unit.INSTANCE;
         }
         case 4: {
            Composer composer = (Composer)composerArg;
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            DarkThemeType themeType = (DarkThemeType)this.primary;
            boolean flag = this.flag;
            Function1 callback = (Function1)this.tertiary;
            // In kind 4 and the default branch, the callback (tertiary) is passed before the
            // action (secondary), the reverse of field order.
            Function0 action = (Function0)this.secondary;
            com.bumptech.glide.e_2.R(themeType, flag, callback, action, composer, changed);
            return Unit.INSTANCE;
         }
         // Reached for kind 5 and for any value not listed.
         default: {
            Composer composer = (Composer)composerArg;
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            SortField sortField = (SortField)this.primary;
            boolean flag = this.flag;
            Function1 callback = (Function1)this.tertiary;
            Function0 action = (Function0)this.secondary;
            AppUtilsKt.SortDialog(sortField, flag, callback, action, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
