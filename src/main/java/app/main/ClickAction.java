/*
 * Click handler whose behavior depends on kind. Kind 0 logs a guide click, then either shows the
 * user guide dialog or runs a fallback callback. Kind 1 toggles a string in a selected set capped
 * at three items, and any other kind clears the text state or pastes clipboard text into it. The
 * generic fields hold different types per kind, so the constructor used must fit the branch that
 * runs.
 */
package app.main;

import android.content.Context;
import android.widget.Toast;
import app.analytics2.AnalyticsEvents;
import app.util.AppUtils;
import app.ui.AppUtilsKt;
import kotlin.collections.SetsKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function0;
import java.util.Set;
import pin.pinterest.video.downloader.forpinterest.pinsaver.R;
import androidx.compose.runtime.MutableState;

public final class ClickAction implements Function0 {
    public final int kind;
    public final Object callback;
    public final Object context;
    public final boolean enabled;
    public final Object target;

    /**
     * Only used for kind 0, where enabled decides whether the view model's dialog flow is set to
     * true or the callback runs.
     */
    public ClickAction(AnalyticsEvents redditEvents, boolean z, MainViewModel mainViewModel, Function0 function0) {
        this.kind = 0;
        this.target = redditEvents;
        this.enabled = z;
        this.context = mainViewModel;
        this.callback = function0;
    }

    /**
     * Kind comes from the caller. Kind 1 expects a String target and a MutableState holding a Set,
     * and any other kind expects an AnalyticsEvents target and a MutableState holding text.
     */
    public ClickAction(boolean z, Object obj, Context context2, MutableState booleanLiveData, int i) {
        this.kind = i;
        this.enabled = z;
        this.target = obj;
        this.context = context2;
        this.callback = booleanLiveData;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // An events kind of 0 skips tracking. The guide dialog or the callback runs either
                // way.
                switch (((AnalyticsEvents) this.target).kind) {
                    case 0:
                        break;
                    default:
                        AnalyticsEvents.logEvent("home_empty_guide_click");
                        break;
                }
                if (this.enabled) {
                    MainViewModel mainViewModel = (MainViewModel) this.context;
                    MutableStateFlow configHolder = mainViewModel.getUserGuideDialogVisible();
                    Boolean valueOf = Boolean.TRUE;
                    configHolder.setValue(valueOf);
                } else {
                    ((Function0) this.callback).invoke();
                }
                return Unit.INSTANCE;
            case 1:
                MutableState booleanLiveData = (MutableState) this.callback;
                boolean z = this.enabled;
                String str = (String) this.target;
                if (z) {
                    // The string is already selected, so it is removed with no count check.
                    booleanLiveData.setValue(SetsKt.minus((Set) booleanLiveData.getValue(), str));
                } else if (((Set) booleanLiveData.getValue()).size() < 3) {
                    booleanLiveData.setValue(SetsKt.plus((Set) booleanLiveData.getValue(), str));
                } else {
                    // The same limit of 3 is formatted into the message, and 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText((Context) this.context, ((Context) this.context).getString(R.string.feedback_select_up_options, new Object[]{3}), 0).show();
                }
                return Unit.INSTANCE;
            default:
                boolean isClear = this.enabled;
                AnalyticsEvents analyticsEvents = (AnalyticsEvents) this.target;
                String text = "";
                // True means clear, so the text stays empty and the clipboard is never read.
                if (isClear) {
                    switch (analyticsEvents.kind) {
                        case 0:
                            break;
                        default:
                            AnalyticsEvents.logEvent("home_download_clear_click");
                            break;
                    }
                } else {
                    switch (analyticsEvents.kind) {
                        case 0:
                            break;
                        default:
                            AnalyticsEvents.logEvent("home_download_paste_click");
                            break;
                    }
                    String clipText = AppUtils.getClipText(AppUtilsKt.getClipboardManager((Context) this.context));
                    // A null clipboard text leaves the text empty, so pasting with nothing copied
                    // clears the field as well.
                    if (clipText != null) {
                        text = clipText;
                    }
                }
                ((MutableState) this.callback).setValue(text);
                return Unit.INSTANCE;
        }
    }
}
