/*
 * Composable content lambda with two modes chosen by kind. Any non-zero kind builds a kind-0 copy
 * of itself from the same activity, layout, view and resource, wraps it with g_2.d under a fixed
 * key and hands it to e_2.ScreenBox. Kind 0 remembers an ActionLambda built from the activity,
 * frame layout and compose view, then calls ResultUtils.showReportForm with the feedback reason
 * list, that action and the resource's author name and avatar URL. Both modes skip their work when
 * the changed flags and the composer allow it.
 */
package app.downloading;

import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import app.action2.ActionLambda;
import app.author.PostDownloadResource;
import app.cachelookup.ReportFormParams;
import app.core.utils.ResultUtils;
import app.feedback.FeedbackReasons;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import x1.g_2;

public final class ComposeHostContent implements Function2 {

    /**
     * Selects the branch in invoke: 0 renders the report form, and every other value renders the
     * outer wrapper.
     */
    public final int kind;
    public final ComponentActivity activity;
    public final FrameLayout frameLayout;
    public final ComposeView composeView;
    public final PostDownloadResource resource;

    public ComposeHostContent(ComponentActivity activity, FrameLayout frameLayout, ComposeView composeView, PostDownloadResource postDownloadResource, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.frameLayout = frameLayout;
        this.composeView = composeView;
        this.resource = postDownloadResource;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                Composer composerImpl;
                // The group is skipped only when the low two bits of the changed flags are 2 and
                // the composer says it is skipping. For example, flags 6 give 6 & 3 = 2, while
                // flags 1 give 1 and force a full run.
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ArrayList arrayList = FeedbackReasons.reasons;
                    Composer impl = (Composer) composer;
                    // Opens a replace group with a fixed key around the remembered value; it must
                    // stay paired with endReplaceGroup below, or the composer's group structure
                    // breaks.
                    impl.startReplaceGroup(-1746271574);
                    ComponentActivity activity = this.activity;
                    boolean changed = impl.changedInstance(activity);
                    FrameLayout frameLayout = this.frameLayout;
                    // Uses the non-short-circuit | so that changedInstance runs for every instance
                    // on each pass, not just until the first one that changed.
                    boolean changedLayout = changed | impl.changedInstance(frameLayout);
                    ComposeView composeView = this.composeView;
                    boolean changedAny = changedLayout | impl.changedInstance(composeView);
                    Object local = impl.rememberedValue();
                    // Rebuilds the action only on first composition, when nothing is remembered
                    // yet, or when the activity, layout or view instance differs. Otherwise it
                    // reuses the stored lambda.
                    if (changedAny || local == Composer.Companion.getEmpty()) {
                        local = new ActionLambda(activity, frameLayout, composeView, 25);
                        impl.updateRememberedValue(local);
                    }
                    kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) local;
                    impl.endReplaceGroup();
                    PostDownloadResource resource = this.resource;
                    ResultUtils.showReportForm(arrayList, onAction, new ReportFormParams(resource.getAuthor(), resource.getAuthorAvatarUrl()), impl, 24582);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                Composer composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    ComposeView composeView = this.composeView;
                    PostDownloadResource resource = this.resource;
                    // The inner lambda is a fresh kind-0 instance, so this wrapper decides where
                    // the report form sits; 48 and 1 are passed through unchanged.
                    com.bumptech.glide.e_2.ScreenBox(null, g_2.d(-808612157, new ComposeHostContent(this.activity, this.frameLayout, composeView, resource, 0), composer), composer, 48,
                            1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
