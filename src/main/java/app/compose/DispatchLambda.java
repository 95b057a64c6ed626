/*
 * Composable call wrapper in which one class serves several screens, chosen by kind, which each
 * constructor fixes. invoke takes the Composer and an Integer, reads the stored fields as the
 * arguments that kind's composable expects, and calls it with recomputed changed flags. The four
 * generic fields hold different types per kind, so the casts in invoke must match what that kind's
 * constructor stored.
 */
package app.compose;

import app.download.ui3.UiHelpers;
import app.feedback2.FeedbackComposablesKt;
import app.ui.helpers2.PurchaseUiHelpers;
import com.android.now.feedback.settings.SubmitFeedback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import graphics.TitleIcon;
import holder.ModifierHolder;
import java.util.List;
import layout.FormModifier;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import selection.UserIdProvider;

public final class DispatchLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the selection list, 1 the feedback form, 2 the title with
     * icon, 3 the plan change dialog, and any other value the ModifierHolder render. Kind 1 and
     * the default are reachable only through the six-argument constructor.
     */
    public final int kind;
    public final Object callback;
    public final int flags;
    public final Object payload;

    public final Object extra;
    public final Object handler;

    /**
     * General constructor where kind is whatever the caller passes, so the other arguments must
     * fit the branch it selects. For example, kind 1 expects a FormModifier payload, a List
     * callback, a SubmitFeedback extra and a Function0 handler.
     */
    public DispatchLambda(int flags, int kind, Object payload, Object callback, Object extra, Object handler) {
        this.kind = kind;
        this.payload = payload;
        this.callback = callback;
        this.extra = extra;
        this.handler = handler;
        this.flags = flags;
    }

    /**
     * Kind 3 stores the two strings in payload and callback, the first Function0 in handler and
     * the second in extra. invoke passes handler before extra, so the caller's argument order
     * reaches PlanChangeDialog unchanged.
     */
    public DispatchLambda(String str, String str2, Function0 function0, Function0 function02, int i) {
        this.kind = 3;
        this.payload = str;
        this.callback = str2;
        this.handler = function0;
        this.extra = function02;
        this.flags = i;
    }

    /**
     * Kind 2 keeps the modifier in callback and the icon in extra, matching the order in which
     * invoke passes them to TitleWithIcon.
     */
    public DispatchLambda(Modifier modifier, TitleIcon composable, String str, Function0 function0, int i) {
        this.kind = 2;
        this.callback = modifier;
        this.extra = composable;
        this.payload = str;
        this.handler = function0;
        this.flags = i;
    }

    /**
     * Kind 0 stores flags as a plain argument forwarded to SelectionList, not as a changed-flags
     * mask, and the trailing int is not stored at all.
     */
    public DispatchLambda(String str, int flags, SelectionMode selectionMode, Function1 onSelect, Function0 onDismiss, int i) {
        this.kind = 0;
        this.payload = str;
        this.flags = flags;
        this.callback = selectionMode;
        this.extra = onSelect;
        this.handler = onDismiss;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Kind 0 always passes updateChangedFlags(1), since its flags field holds a
                // SelectionList argument rather than a mask.
                int updateChangedFlags = ComposerUtils.updateChangedFlags(1);
                Function1 onSelect = (Function1) this.extra;
                Function0 onDismiss = (Function0) this.handler;
                UserIdProvider.SelectionList((String) this.payload, this.flags, (SelectionMode) this.callback, onSelect, onDismiss, composer, updateChangedFlags);
                return Unit.INSTANCE;
            case 1:
                int updateChangedFlags2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                List list = (List) this.callback;
                SubmitFeedback submitFeedback = (SubmitFeedback) this.extra;
                Function0 function0 = (Function0) this.handler;
                FeedbackComposablesKt.FeedbackForm((FormModifier) this.payload, list, submitFeedback, function0, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            case 2:
                int updateChangedFlags3 = ComposerUtils.updateChangedFlags(this.flags | 1);
                String str2 = (String) this.payload;
                Function0 action2 = (Function0) this.handler;
                UiHelpers.TitleWithIcon((Modifier) this.callback, (TitleIcon) this.extra, str2, action2, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            case 3:
                int updateChangedFlags4 = ComposerUtils.updateChangedFlags(this.flags | 1);
                String str3 = (String) this.callback;
                Function0 action3 = (Function0) this.handler;
                Function0 action4 = (Function0) this.extra;
                PurchaseUiHelpers.PlanChangeDialog((String) this.payload, str3, action3, action4, composer, updateChangedFlags4);
                return Unit.INSTANCE;
            default:
                ((ModifierHolder) this.payload).render(this.callback, this.extra, this.handler, composer, ComposerUtils.updateChangedFlags(this.flags) | 1);
                return Unit.INSTANCE;
        }
    }
}
