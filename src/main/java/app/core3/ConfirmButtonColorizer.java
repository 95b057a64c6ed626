/*
 * Recolors the positive button of an AlertDialog when the dialog is shown, using the confirm text
 * color resolved through the held activity.
 */
package app.core3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import pin.pinterest.video.downloader.forpinterest.pinsaver.R;

public final class ConfirmButtonColorizer implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;
    public final Activity activity;

    public ConfirmButtonColorizer(AlertDialog alertDialog, Activity activity) {
        this.dialog = alertDialog;
        this.activity = activity;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // -1 is DialogInterface.BUTTON_POSITIVE; getButton can return null before the dialog is
        // created, which is why this runs in onShow.
        this.dialog.getButton(-1).setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.confirm_text_color));
    }
}
