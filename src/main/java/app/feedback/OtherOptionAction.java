/*
 * Click handler that either submits feedback or asks the user to fill in the "other" option, based
 * on two captured flags and the form text.
 */
package app.feedback;

import android.content.Context;
import android.widget.Toast;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

import kotlin.Unit;

import textinput.TextInputValue;

public final class OtherOptionAction
implements kotlin.jvm.functions.Function0 {
    public final Context context;
    public final kotlin.jvm.functions.Function0 onSubmit;
    public final boolean otherSelected;
    public final boolean specifiedFlag;
    public final TextInputValue formState;

    @Override
    public final Object invoke() {
        boolean specified = this.specifiedFlag;
        boolean other = this.otherSelected;
        // Submits unless "other" is selected with an empty text
        if (specified && !other || specified && this.formState.content.text.length() > 0) {
            this.onSubmit.invoke();
        } else if (other) {
            // Also reached when specifiedFlag is false but other is set, whatever the text.
            Toast.makeText(this.context, this.context.getString(R.string.feedback_please_specify_other_option), 0).show();
        }
        return Unit.INSTANCE;
    }

    public OtherOptionAction(kotlin.jvm.functions.Function0 onSubmit, boolean otherSelected, Context context, boolean specifiedFlag, TextInputValue formState) {
        this.onSubmit = onSubmit;
        this.otherSelected = otherSelected;
        this.context = context;
        this.specifiedFlag = specifiedFlag;
        this.formState = formState;
    }
}
