/*
 * Stores a target, a flag and one secondary object, then on invoke dispatches by kind to one of
 * six composable helpers, casting target and secondary to the types that helper takes. The
 * caller's own change flags are ignored, and each branch instead passes changedBits with bit 0 set
 * through ComposerUtils.updateChangedFlags. Because kind fixes how the untyped fields are read,
 * the constructor used and the kind value must agree, or a ClassCastException is thrown during
 * composition.
 */
package app.callback;

import app.download.flow.DownloadFlowState;
import app.download.ui.ComposeHelpers;
import app.main.MainViewModel;
import app.shared2.SharedHelpers;
import app.download.ui3.UiHelpers;
import app.vip.VipViewModel;
import app.graphics.brush.BrushSpec;
import common.FunctionRef;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import gradients.GradientSpec;
import lambdas.ModifierHolder;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import sections.FlowSections;
import androidx.compose.ui.Modifier;

public final class ComposableInvokeWrapper implements Function2 {
   public final boolean flag;
   /**
    * Selects the branch in invoke: 0 is TextActionButton, 1 is TaskStatusItem, 2 is ClickableArea,
    * 3 is d_2.o, 4 is c_2.L, and any other value is showFlowItem.
    */
   public final int kind;
   public final Object secondary;
   public final Object target;
   public final int changedBits;

   /**
    * Here the caller chooses kind, so target and secondary must match what that branch casts to.
    * For example, kind 0 needs a String target and a Function0 secondary, and kind 4 needs a
    * VipViewModel and a Function1.
    */
   public ComposableInvokeWrapper(Object target, boolean flag, final FunctionRef secondary, int changedBits, final int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
      this.secondary = secondary;
      this.changedBits = changedBits;
   }

   /**
    * Fixes kind at 2, so the ClickableArea branch always reads back a Modifier and a Function0.
    */
   public ComposableInvokeWrapper(Modifier target, Function0 secondary, boolean flag, int changedBits) {
      this.kind = 2;
      this.target = target;
      this.secondary = secondary;
      this.flag = flag;
      this.changedBits = changedBits;
   }

   /**
    * Fixes kind at 3, whose branch reads target as a BrushSpec and secondary as a GradientSpec.
    */
   public ComposableInvokeWrapper(boolean flag, BrushSpec target, GradientSpec secondary, int changedBits) {
      this.kind = 3;
      this.flag = flag;
      this.target = target;
      this.secondary = secondary;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      // Every branch returns Unit. The only check on kind is this switch, so a value above 4, or a
      // negative one, lands in the default branch.
      switch (kind) {
         case 0: {
            // ORing 1 into changedBits happens before updateChangedFlags, so stored bits of 4 go
            // in as 5.
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            boolean flag = this.flag;
            Function0 action = (Function0)this.secondary;
            SharedHelpers.TextActionButton((String)this.target, flag, action, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            ComposeHelpers.TaskStatusItem((MainViewModel)this.target, this.flag, (Function0)this.secondary, composer, changed);
            return Unit.INSTANCE;
         }
         case 2: {
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            Function0 action = (Function0)this.secondary;
            boolean flag = this.flag;
            UiHelpers.ClickableArea((Modifier)this.target, action, flag, composer, changed);
            return Unit.INSTANCE;
         }
         case 3: {
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            GradientSpec gradient = (GradientSpec)this.secondary;
            com.bumptech.glide.d_2.o(this.flag, (BrushSpec)this.target, gradient, composer, changed);
            return Unit.INSTANCE;
         }
         case 4: {
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            boolean flag = this.flag;
            Function1 callback = (Function1)this.secondary;
            com.bumptech.glide.c_2.L((VipViewModel)this.target, flag, callback, composer, changed);
            return Unit.INSTANCE;
         }
         // The default branch catches kind 5 and any other unlisted value, reading target as a
         // DownloadFlowState and secondary as a ModifierHolder.
         default: {
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            ModifierHolder content = (ModifierHolder)this.secondary;
            FlowSections.showFlowItem((DownloadFlowState)this.target, this.flag, content, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
