/*
 * Callback that, when run, sets flag b on the held af_2 session and calls l(true) on it.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.af_2;
import com.ironsource.adqualitysdk.sdk.events.av_2;

public final class AdSessionCloser implements av_2 {
    /**
     * Must be assigned before ｋ runs, because synchronizing on a null session throws
     * NullPointerException.
     */
    public af_2 session;

    @Override
    public final void ｋ() {
        af_2 sessionManager = this.session;
        af_2.t = (af_2.s + 87) % 128;
        int seed;
        // Both steps run under the session's own monitor, so other code locking the session sees
        // the flag and the l(true) call together.
        synchronized (sessionManager) {
            af_2.t = (af_2.s + 7) % 128;
            sessionManager.b = true;
            sessionManager.l(true);
            seed = af_2.s;
            int i = seed + 43;
            af_2.t = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
        }
        seed += 21;
        af_2.t = seed % 128;
    }
}
