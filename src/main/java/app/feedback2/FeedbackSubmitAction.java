/*
 * Click handler for feedback submission. It reads the email, content and selectedType Compose
 * state at click time. Then it either shows a hint toast or builds a parameter map and hands it to
 * submitFeedbackCoroutine through g0_2.B on the captured scope. canSubmit is final, so a different
 * value needs a new instance. Every path returns Unit, and each toast uses duration 0, the short
 * length.
 */
package app.feedback2;

import android.content.Context;
import android.util.Patterns;
import android.widget.Toast;

import androidx.compose.ui.platform.SoftwareKeyboardController;

import kotlinx.coroutines.CoroutineScope;
import bx.g0_2;
import bx.q0_2;

import com.android.now.feedback.settings.SubmitFeedback;

import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

import kotlin.Unit;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

public final class FeedbackSubmitAction implements kotlin.jvm.functions.Function0 {
    public final boolean canSubmit;
    public final Context context;
    public final List feedbackTypes;
    public final SubmitFeedback submitFeedback;
    public final SoftwareKeyboardController keyboardController;
    public final MutableState email;
    public final MutableState content;
    public final MutableIntState selectedType;
    public final CoroutineScope scope;
    public final kotlin.jvm.functions.Function0 onSubmit;

    public FeedbackSubmitAction(boolean z2, Context context, List list, SubmitFeedback submitFeedback, SoftwareKeyboardController keyboardController, MutableState email, MutableState content, MutableIntState selectedType, CoroutineScope coroutineScope, kotlin.jvm.functions.Function0 function0) {
        this.canSubmit = z2;
        this.context = context;
        this.feedbackTypes = list;
        this.submitFeedback = submitFeedback;
        this.keyboardController = keyboardController;
        this.email = email;
        this.content = content;
        this.selectedType = selectedType;
        this.scope = coroutineScope;
        this.onSubmit = function0;
    }

    @Override
    public Object invoke() {
        String str;
        if (this.canSubmit) {
            // Even when canSubmit is true the email must match Patterns.EMAIL_ADDRESS; text such
            // as abc fails, only the valid-email toast is shown, nothing is sent and the keyboard
            // is not hidden.
            if (!Patterns.EMAIL_ADDRESS.matcher((String) this.email.getValue()).matches()) {
                Toast.makeText(this.context, R.string.feedback_input_valid_email, 0).show();
            } else {
                List list = this.feedbackTypes;
                MutableState contentState = this.content;
                SubmitFeedback submitFeedback = this.submitFeedback;
                if (submitFeedback != null) {
                    // Device entries come first. The three form entries are added after them with
                    // MapsKt.plus, so a form key equal to a device key replaces the device value.
                    LinkedHashMap params = new DeviceInfoProvider(submitFeedback.getFeedbackBuilder(), 0).buildMap();
                    String typeEntry = submitFeedback.getTypeEntry();
                    // the selected index may be -1 or out of range, in which case no type is sent
                    Pair pair = (Pair) CollectionsKt.getOrNull(list, ((MutableIntState) this.selectedType).getIntValue());
                    if (pair != null) {
                        str = (String) pair.getFirst();
                    } else {
                        str = null;
                    }
                    // A missing pair and a null first element both become an empty string, so the
                    // type entry is always sent; with three pairs and index 1, the second pair's
                    // first value is sent.
                    if (str == null) {
                        str = "";
                    }
                    String emailEntry = submitFeedback.getEmailEntry();
                    String str3 = (String) this.email.getValue();
                    String contentEntry = submitFeedback.getContentEntry();
                    String str2 = (String) contentState.getValue();
                    LinkedHashMap merged = (LinkedHashMap) kotlin.collections.MapsKt.plus(params, kotlin.collections.MapsKt.mapOf(new Pair[]{new Pair(typeEntry, str), new Pair(emailEntry, str3), new Pair(contentEntry, str2)}));
                    kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = q0_2.a;
                    g0_2.B(this.scope, ix.e_2.c, null, (scope, continuation) -> SubmitFeedbackCoroutineKt.submitFeedbackCoroutine(submitFeedback, merged, this.onSubmit, (kotlin.coroutines.Continuation) continuation), 2);
                }
                // These steps are outside the null check, so the keyboard is hidden and the
                // handle-it toast shown even when submitFeedback is null and nothing was passed
                // on.
                SoftwareKeyboardController controller = this.keyboardController;
                if (controller != null) {
                    controller.hide();
                }
                Toast.makeText(this.context, R.string.feedback_submit_toast_handle_it, 0).show();
            }
        } else {
            Context context = this.context;
            int message;
            // Hints are checked in order: type index -1 first, then an empty email, and any other
            // case gets the content hint without testing content; for example, type 0 with an
            // empty email gives the email hint.
            if (((MutableIntState) this.selectedType).getIntValue() == -1) {
                message = R.string.feedback_type_fill_tip;
            } else {
                if (((String) this.email.getValue()).length() == 0) {
                    message = R.string.feedback_email_fill_tip;
                } else {
                    message = R.string.feedback_content_fill_tip;
                }
            }
            Toast.makeText(context, message, 0).show();
        }
        return Unit.INSTANCE;
    }
}
