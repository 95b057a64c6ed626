/*
 * Back-press callback that starts enabled. Kind 0 passes the callback itself to a BackPressAction;
 * any other kind calls PurchaseActivity.handleClose on its target.
 */
package activity;

import com.synerix.android.downloader.scaffold.ui.feature.vip.ui.PurchaseActivity;

import handlers.BackPressAction;

public final  class BackPressCallback extends BackPressedCallback {
   public final int kind;
    public final Object target;

    public BackPressCallback(Object obj, int kind) {
        super(true);
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (this.kind) {
            case 0:
                ((BackPressAction) target).invoke(this);
                return;
            // target must be a PurchaseActivity here, or the cast throws.
            default:

                PurchaseActivity.handleClose((PurchaseActivity)target);
                return;
        }
    }
}
