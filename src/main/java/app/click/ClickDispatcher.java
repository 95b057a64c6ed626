/*
 * Routes a click to one of three actions chosen by kind, casting target and extra to what that
 * action needs: a throttled wrapped listener for kind 0, the advertiser-info dialog for kind 1,
 * and N8.a for any other kind. The throttle timestamp is static, so every kind-0 dispatcher shares
 * it.
 */
package app.click;

import android.os.SystemClock;
import android.view.View;

import com.inmobi.media.N8;
import com.inmobi.media.n8_2;
import com.brilano.sdk.core.api.IATAdvertiserInfoOperate;

import app.ui.AppUtilsKt;

public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ClickDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                // Ignores clicks that come within 500 ms of the last accepted one
                if (SystemClock.elapsedRealtime() - AppUtilsKt.startTimeNanos >= 500) {
                    // The timestamp is stored before forwarding, so a repeat click raised inside
                    // the listener is also dropped; with a last time of 1000, a click at 1400 is
                    // ignored and one at 1500 is accepted.
                    AppUtilsKt.startTimeNanos = SystemClock.elapsedRealtime();
                    ((View.OnClickListener) target).onClick((View) extra);
                }
                return;
            }
            case 1: {
                ((IATAdvertiserInfoOperate) target).showAdvertiserInfoDialog((View) extra, true);
                return;
            }
            default: {
                N8.a((N8) target, (n8_2) extra, view);
                return;
            }
        }
    }
}
