/*
 * Reacts to the app-detail panel of InnerActivity. Every action and every close is reported
 * through d.sendUnClickable under "appdetail" with c0 and d0, and a close also hides S.
 */
package app.ads;

import app.adview.ListenerCallback;

import com.tp.adx.sdk.ui.InnerActivity;

public final class AppDetailListener implements ListenerCallback {
    public final InnerActivity activity;

    public AppDetailListener(InnerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(String str) {
        // Every action except "background" is passed to b(str) before it is reported.
        if (!"background".equals(str)) {
            InnerActivity baseTPAdActivity = this.activity;
            baseTPAdActivity.b(str);
        }
        this.activity.d.sendUnClickable(this.activity.c0, this.activity.d0, "appdetail", str);
    }

    @Override
    public final void onClose() {
        this.activity.d.sendUnClickable(this.activity.c0, this.activity.d0, "appdetail", "close");
        this.activity.S.setVisibility(8);
    }
}
