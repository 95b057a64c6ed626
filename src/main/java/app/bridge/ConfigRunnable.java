/*
 * Holds two flags, a Context, a diagnostic URL, a third flag and an s_2 reference; when ｋ() runs,
 * it wraps itself in a ConditionalRequestTask and hands that to t_2.ﾇ.
 */
package app.bridge;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.events.av_2;
import com.ironsource.adqualitysdk.sdk.events.s_2;
import com.ironsource.adqualitysdk.sdk.events.t_2;

public final class ConfigRunnable implements av_2 {
    public final boolean debug;
    public final Context context;
    public final boolean diagnosticMode;

    public final String diagnosticUrl;

    public final s_2 sdkCore;

    public final boolean diagnosticCallback;

    /**
     * Every field is final and assigned once here, so the flags and URL are fixed for the life of
     * this object and changing them requires a new instance.
     */
    public ConfigRunnable(s_2 sdkCore, boolean inDebug, Context inContext, boolean inDiagnosticMode, String inDiagnosticUrl, boolean inDiagnosticCallback) {
        this.sdkCore = sdkCore;
        this.debug = inDebug;
        this.context = inContext;
        this.diagnosticMode = inDiagnosticMode;
        this.diagnosticUrl = inDiagnosticUrl;
        this.diagnosticCallback = inDiagnosticCallback;
    }

    @Override
    public final void ｋ() {
        // Passing this object to the ConditionalRequestTask constructor gives that task all six
        // captured values through one reference.
        t_2.ﾇ(new ConditionalRequestTask(this));
    }
}
