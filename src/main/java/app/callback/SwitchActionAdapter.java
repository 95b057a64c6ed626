/*
 * Holds a subject, an extra object and a boolean, and on invoke forwards them with the Composer to
 * one of nine composables selected by id, casting subject and extra to the types each one expects.
 * The general constructor takes id from the caller, and three dedicated constructors fix id at 6,
 * 7 and 8 and put their arguments in the slots those branches read. An object that does not match
 * the types a branch expects fails with ClassCastException when invoke runs.
 */
package app.callback;

import app.batch.ui.BatchUiUtils;
import com.bumptech.glide.c_2;
import kotlin.Unit;
import countdown.CountdownInfo;
import app.download.ui2.DownloadUiHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.download.HistoryComposablesKt;
import app.download.HistoryViewModel2;
import androidx.compose.ui.Modifier;
import app.download.ui.ComposeHelpers;
import rate.DialogUtils;
import app.core.utils.ResultUtils;
import androidx.compose.runtime.Composer;
import runtime.ComposerUtils;
import app.shared2.SharedHelpers;
import app.batch.UserInfo;
import app.vip.VipViewModel;

public final class SwitchActionAdapter implements Function2 {
    // Selects the composable that invoke() forwards to.
    public final int id;
    /**
     * A Function0 for ids 0, 2, 4 and the default branch, a Function1 for ids 1 and 3, a
     * SectionInfo for id 5, a Modifier for id 6 and a CountdownInfo for id 7.
     */
    public final Object extra;
    /**
     * A String for ids 0, 1 and 6, a HistoryViewModel2 for id 2, a Modifier for ids 3 and 5, a
     * UserInfo for id 4, a VipViewModel for id 7 and a Function1 for the default branch.
     */
    public final Object subject;
    public final boolean flag;

    /**
     * General constructor; the caller's id must match the kinds of subject and extra passed, since
     * nothing checks this before invoke.
     */
    public SwitchActionAdapter(Object subject, boolean flag, Object extra, int mask, int id) {
        this.id = id;
        this.subject = subject;
        this.flag = flag;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean enabled;
        Composer composer = (Composer) obj;
        switch (this.id) {
            case 0:
                SharedHelpers.TitleRow((String) this.subject, this.flag, (Function0) this.extra, composer, ComposerUtils.changed(1));
                return Unit.INSTANCE;
            case 1:
                boolean enabled2 = this.flag;
                DialogUtils.InfoPanel((String) this.subject, enabled2, (Function1) this.extra, composer, ComposerUtils.changed(1));
                return Unit.INSTANCE;
            case 2:
                // Ids 2 and 6 use 385 for changed, id 5 uses 7, and the rest use 1.
                int changed = ComposerUtils.changed(385);
                HistoryComposablesKt.FilterBar((HistoryViewModel2) this.subject, this.flag, (Function0) this.extra, composer, changed);
                return Unit.INSTANCE;
            case 3:
                int changed2 = ComposerUtils.changed(1);
                enabled = this.flag;
                ComposeHelpers.PlayerViewContent((Modifier) this.subject, enabled, (Function1) this.extra, composer, changed2);
                return Unit.INSTANCE;
            case 4:
                int changed3 = ComposerUtils.changed(1);
                BatchUiUtils.SelectableItem((UserInfo) this.subject, this.flag, (Function0) this.extra, composer, changed3);
                return Unit.INSTANCE;
            case 5:
                DownloadUiHelper.musicIcon((Modifier) this.subject, this.flag, (SectionInfo) this.extra, composer, ComposerUtils.changed(7));
                return Unit.INSTANCE;
            case 6:
                int changed4 = ComposerUtils.changed(385);
                // showResultInfo takes changed first and the boolean last, with extra passed
                // before subject.
                ResultUtils.showResultInfo(changed4, (Modifier) this.extra, (String) this.subject, composer, this.flag);
                return Unit.INSTANCE;
            case 7:
                int changed5 = ComposerUtils.changed(1);
                CountdownInfo countdownInfo = (CountdownInfo) this.extra;
                enabled = this.flag;
                c_2.b((VipViewModel) this.subject, countdownInfo, enabled, composer, changed5);
                return Unit.INSTANCE;
            default:
                // Reached for id 8 and for any id not matched above.
                DialogUtils.RateDialog(this.flag, (Function0) this.extra, (Function1) this.subject, composer, ComposerUtils.changed(1));
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes id at 6; the modifier goes to extra and the text to subject, which matches the
     * argument order of showResultInfo.
     */
    public SwitchActionAdapter(Modifier modifier, String text, boolean flag, int mask) {
        this.id = 6;
        this.extra = modifier;
        this.subject = text;
        this.flag = flag;
    }

    /**
     * Fixes id at 7, with the view model as subject and the countdown info as extra.
     */
    public SwitchActionAdapter(VipViewModel vipViewModel, CountdownInfo countdownInfo, boolean flag, int mask) {
        this.id = 7;
        this.subject = vipViewModel;
        this.extra = countdownInfo;
        this.flag = flag;
    }

    /**
     * Fixes id at 8, which the switch handles in its default branch: action becomes extra and
     * actionCallback becomes subject, as RateDialog reads them.
     */
    public SwitchActionAdapter(boolean flag, Function0 action, Function1 actionCallback, int mask) {
        this.id = 8;
        this.flag = flag;
        this.extra = action;
        this.subject = actionCallback;
    }
}
