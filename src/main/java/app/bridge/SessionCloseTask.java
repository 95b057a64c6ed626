/*
 * Runs as a task that calls l(false) on the held session object. Around that call it updates
 * static counters in af_2.
 */
package app.bridge;

public final class SessionCloseTask implements com.ironsource.adqualitysdk.sdk.i.ir_2 {
    
    /**
     * Must be assigned before the task runs, since it is read into a local and dereferenced with
     * no null check.
     */
    public com.ironsource.adqualitysdk.sdk.i.af_2 session;
    
    @Override
    public final void ｋ() {
        com.ironsource.adqualitysdk.sdk.i.af_2.t = (com.ironsource.adqualitysdk.sdk.i.af_2.s + 33) % 128;
        com.ironsource.adqualitysdk.sdk.i.af_2 session = this.session;
        com.ironsource.adqualitysdk.sdk.i.af_2.s = (com.ironsource.adqualitysdk.sdk.i.af_2.t + 83) % 128;
        // The argument is fixed at false, so every run makes the same call on the session.
        session.l(false);
        int next = com.ironsource.adqualitysdk.sdk.i.af_2.t + 9;
        int state = next % 128;
        com.ironsource.adqualitysdk.sdk.i.af_2.s = state;
        if (next % 2 != 0) {
            int trap = 31 / 0;
        }
        state += 105;
        com.ironsource.adqualitysdk.sdk.i.af_2.t = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }
}
