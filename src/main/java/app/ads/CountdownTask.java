/*
 * Runnable acting on one n instance whose fields it reads and writes directly: kind 0 sets g's
 * text from t and may reveal h, while any other kind lowers t by one and hands follow-up work to
 * the main thread through InnerTaskManager. The kind is fixed at construction.
 */
package app.ads;

import com.tp.adx.sdk.common.InnerTaskManager;

// Kind 0 shows the remaining seconds; any other kind counts down one step.
public final class CountdownTask implements Runnable {

    public final int kind;
    public final com.tp.adx.sdk.ui.n view;

    public CountdownTask(com.tp.adx.sdk.ui.n view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                com.tp.adx.sdk.ui.n splashView = this.view;
                splashView.g.setText(splashView.t + "s");
                // h is set to visibility 0, which is View.VISIBLE, only while v is true; otherwise
                // its visibility is left as it was.
                if (splashView.v) {
                    splashView.h.setVisibility(0);
                }
                break;
            }
            default: {
                com.tp.adx.sdk.ui.n splashView2 = this.view;
                // While s is true both the decrement and the main-thread post are skipped, so t
                // keeps its value.
                if (!splashView2.s) {
                    splashView2.t--;
                    InnerTaskManager.getInstance().runOnMainThread(new androidx.lifecycle.b0_2(this, 10));
                }
                break;
            }
        }
    }
}
