/*
 * Runs one load step and keeps the chain going: ｋ asks at_2.F for a result for this context, id
 * and options, then on success hands everything to at_2.x, and otherwise passes nextTask straight
 * to t_2.ﾇ.
 */
package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.events.at_2;
import com.ironsource.adqualitysdk.sdk.events.bg_2;
import com.ironsource.adqualitysdk.sdk.events.cn_2;
import com.ironsource.adqualitysdk.sdk.events.gl_2;
import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.t_2;

public final class LoadAdTask extends it {
    public final at_2 owner;
    public final Context context;
    public final String id;
    public final bg_2 options;
    public final String firstValue;
    public final String secondValue;
    public final gl_2 handler;
    /**
     * The follow-up task; both branches of ｋ hand it on, so the chain continues whether or not
     * at_2.F yields a result.
     */
    public final it nextTask;

    public LoadAdTask(at_2 owner, Context context, String id, bg_2 options, String firstValue, String secondValue,
            gl_2 handler, it nextTask) {
        this.owner = owner;
        this.context = context;
        this.id = id;
        this.options = options;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.handler = handler;
        this.nextTask = nextTask;
    }

    @Override
    public final void ｋ() {
        cn_2 result = at_2.F(this.owner, this.context, this.id, this.options);
        // A null result means failure: at_2.x is skipped and only the follow-up goes to t_2.ﾇ.
        if (result != null) {
            // The two strings come after nextTask in this call, and the trailing true is a fixed
            // flag on this path.
            at_2.x(this.context, this.owner, this.options, result, this.handler, this.nextTask, this.firstValue,
                    this.secondValue, true);
            return;
        }
        t_2.ﾇ(this.nextTask);
    }
}
