/*
 * Carries one flag, six untyped slots and change bits, and on invoke sends them by kind to one of
 * four composables: a text field section, a theme dialog, a lazy layout or an animated box. Each
 * of the four constructors fixes kind and places its arguments in named slots that often do not
 * follow parameter order. What invoke reads is the slot a value lands in, not its position in the
 * argument list. Incoming change flags are ignored, and each branch passes changedBits with bit 0
 * set through ComposerUtils.updateChangedFlags.
 */
package app.callback;

import app.animation2.AnimatedBoxHost;
import app.animation2.BoxScope;
import app.animation2.LazyLayouts;
import app.animation2.SlideSpec;
import app.animation2.TransitionSpec;
import app.core2.ScrollState;
import kotlin.Unit;
import futures.ThemeDispatch;
import functions.ComposeContentFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import interaction.ChangeState;
import lambdas.ModifierHolder;
import layout.ContentScale;
import lazylist.LazyItems;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import text.TextFieldValues;
import textfield.TextFieldSection;
import androidx.compose.ui.Modifier;

public final class MultiCaseWrapper implements Function2 {
   public final boolean flag;
   public final int kind;
   /**
    * The slots first to sixth are typed only by the branch that reads them. For instance, first is
    * a ContentScale for kind 1 but a Modifier for the other kinds.
    */
   public final Object first;
   public final Object second;
   public final Object third;
   public final Object fourth;
   public final Object fifth;
   public final Object sixth;
   public final int changedBits;

   /**
    * For kind 1 the ContentScale goes to first and the String to second, although the parameters
    * list them the other way round. invoke passes flag, second, first to ThemeDialog in that
    * order.
    */
   public MultiCaseWrapper(boolean flag, String second, ContentScale first, Function1 third, Function0 fourth, Function0 fifth, Function0 sixth, int changedBits) {
      this.kind = 1;
      this.flag = flag;
      this.second = second;
      this.first = first;
      this.third = third;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.changedBits = changedBits;
   }

   /**
    * For kind 0 the slots follow parameter order, with the boolean kept separately in flag and
    * passed between the callback and the hint.
    */
   public MultiCaseWrapper(Modifier first, String second, Function1 third, boolean flag, String fourth, TextFieldValues fifth, TextFieldValues sixth, int changedBits) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.third = third;
      this.flag = flag;
      this.fourth = fourth;
      this.fifth = fifth;
      this.sixth = sixth;
      this.changedBits = changedBits;
   }

   /**
    * For kind 2 the two ScrollStates land in third and fifth, with the Function0 in fourth between
    * them.
    */
   public MultiCaseWrapper(LazyItems second, Function0 fourth, ScrollState third, ScrollState fifth, Modifier first, boolean flag, SlideSpec sixth, int changedBits) {
      this.kind = 2;
      this.second = second;
      this.fourth = fourth;
      this.third = third;
      this.fifth = fifth;
      this.first = first;
      this.flag = flag;
      this.sixth = sixth;
      this.changedBits = changedBits;
   }

   /**
    * For kind 3, ChangeState is stored in third and TransitionSpec in fourth. invoke passes
    * TransitionSpec before ChangeState, matching this constructor's parameter order.
    */
   public MultiCaseWrapper(BoxScope second, Modifier first, boolean flag, TransitionSpec fourth, ChangeState third, ComposeContentFunction fifth, ModifierHolder sixth, int changedBits) {
      this.kind = 3;
      this.second = second;
      this.first = first;
      this.flag = flag;
      this.fourth = fourth;
      this.third = third;
      this.fifth = fifth;
      this.sixth = sixth;
      this.changedBits = changedBits;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      // The constructors only ever set kinds 0 to 3, so the default branch serves kind 3. A new
      // constructor with another kind would also fall here unless it gets its own case.
      switch (kind) {
         case 0: {
            Composer composer = (Composer)composerArg;
            // Stored changedBits of 8 go into updateChangedFlags as 9.
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            Modifier modifier = (Modifier)this.first;
            String label = (String)this.second;
            Function1 callback = (Function1)this.third;
            boolean flag = this.flag;
            String hint = (String)this.fourth;
            TextFieldValues firstValues = (TextFieldValues)this.fifth;
            TextFieldValues secondValues = (TextFieldValues)this.sixth;
            TextFieldSection.TextFieldContent(modifier, label, callback, flag, hint, firstValues, secondValues, composer, changed);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer)composerArg;
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            boolean flag = this.flag;
            String label = (String)this.second;
            ContentScale scale = (ContentScale)this.first;
            Function1 callback = (Function1)this.third;
            Function0 firstAction = (Function0)this.fourth;
            Function0 secondAction = (Function0)this.fifth;
            Function0 thirdAction = (Function0)this.sixth;
            ThemeDispatch.ThemeDialog(flag, label, scale, callback, firstAction, secondAction, thirdAction, composer, changed);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer)composerArg;
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            ScrollState firstState = (ScrollState)this.third;
            ScrollState secondState = (ScrollState)this.fifth;
            SlideSpec slideSpec = (SlideSpec)this.sixth;
            // The argument order differs from field order: second, fourth, third, fifth, first,
            // flag, sixth.
            LazyLayouts.LazyContent((LazyItems)this.second, (Function0)this.fourth, firstState, secondState, (Modifier)this.first, this.flag, slideSpec, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            int changed = ComposerUtils.updateChangedFlags(this.changedBits | 1);
            Modifier modifier = (Modifier)this.first;
            boolean flag = this.flag;
            TransitionSpec transitionSpec = (TransitionSpec)this.fourth;
            ChangeState changeState = (ChangeState)this.third;
            ComposeContentFunction contentFunction = (ComposeContentFunction)this.fifth;
            ModifierHolder content = (ModifierHolder)this.sixth;
            AnimatedBoxHost.AnimatedBoxContent((BoxScope)this.second, modifier, flag, transitionSpec, changeState, contentFunction, content, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
