/*
 * Bundles three untyped objects, a boolean and an id, and on invoke forwards them with the
 * Composer to one of five composables, casting each object to the type that branch expects. Three
 * dedicated constructors fix id at 0, 2 or 3 and put their arguments in the matching slots, while
 * the general constructor takes id from the caller. What target, handler and extra hold therefore
 * depends on id, and a mismatched object raises ClassCastException only when invoke runs.
 */
package app.callback;

import app.batch.ui.BatchUiUtils;
import com.bumptech.glide.c_2;
import com.bumptech.glide.e_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui.helpers.UiHelper;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import section.SectionInfo;
import util.AppUtils;
import app.vip.VipViewModel;

public final class MultiActionHandler implements Function2 {
    // Selects the composable that invoke() forwards to.
    public final int id;
    /**
     * Dialog info for id 0, a Modifier for ids 1 and 3, a SectionInfo for id 2 and a String for
     * the default branch.
     */
    public final Object target;
    /**
     * A Function0 in every branch except id 3, where it holds the VipViewModel.
     */
    public final Object handler;
    /**
     * The second callback for ids 0 and 2, a String for id 1, a List for id 3 and a SectionInfo
     * for the default branch.
     */
    public final Object extra;
    public final boolean flag;

    /**
     * General constructor: the action is stored in handler, the slot that the Function0-typed
     * branches read.
     */
    public MultiActionHandler(Object target, Object extra, boolean flag, Function0 action, int mask, int id) {
        this.id = id;
        this.target = target;
        this.extra = extra;
        this.flag = flag;
        this.handler = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                // Ids 0 and 1 use their own constants, 65 and 49, for changed; the other branches
                // use 1.
                int changed = ComposerUtils.changed(65);
                // This call takes changed first and the boolean last, unlike the other branches.
                e_2.I(changed, (CommonDialogInfo) this.target, (Function0) this.handler, (Function0) this.extra, composer, this.flag);
                return Unit.INSTANCE;
            case 1:
                int changed2 = ComposerUtils.changed(49);
                BatchUiUtils.TabItem((Modifier) this.target, (String) this.extra, this.flag, (Function0) this.handler, composer, changed2);
                return Unit.INSTANCE;
            case 2:
                UiHelper.showPermissionDialog(this.flag, (Function0) this.handler, (Function0) this.extra, (SectionInfo) this.target, composer, ComposerUtils.changed(1));
                return Unit.INSTANCE;
            case 3:
                int changed3 = ComposerUtils.changed(1);
                c_2.g((Modifier) this.target, (VipViewModel) this.handler, (List) this.extra, this.flag, composer, changed3);
                return Unit.INSTANCE;
            default:
                AppUtils.ThemeOption((String) this.target, (SectionInfo) this.extra, this.flag, (Function0) this.handler, composer, ComposerUtils.changed(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes id at 3, so invoke calls c_2.g with the model as handler and the list as extra.
     */
    public MultiActionHandler(Modifier modifier, VipViewModel vipViewModel, List list, boolean flag, int mask) {
        this.id = 3;
        this.target = modifier;
        this.handler = vipViewModel;
        this.extra = list;
        this.flag = flag;
    }

    /**
     * Fixes id at 0; dialogInfo goes to target, onConfirm to handler and onCancel to extra, which
     * matches the casts in that branch.
     */
    public MultiActionHandler(boolean flag, CommonDialogInfo dialogInfo, Function0 onConfirm, Function0 onCancel, int mask) {
        this.id = 0;
        this.flag = flag;
        this.target = dialogInfo;
        this.handler = onConfirm;
        this.extra = onCancel;
    }

    /**
     * Fixes id at 2, with firstAction in handler and secondAction in extra, in the order
     * showPermissionDialog receives them after flag.
     */
    public MultiActionHandler(boolean flag, Function0 firstAction, Function0 secondAction, SectionInfo sectionInfo, int mask) {
        this.id = 2;
        this.flag = flag;
        this.handler = firstAction;
        this.extra = secondAction;
        this.target = sectionInfo;
    }
}
