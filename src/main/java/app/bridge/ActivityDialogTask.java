/*
 * Runs, through ｋ(), a one-shot report for a manager and an activity, and only when the static
 * check u(manager, activity) passes. It posts an ActivityResumeTask2 through t_2.ﾇ, sets two
 * manager flags through z and s, and then reports the activity to manager.m with the string
 * n(activity) yields. The report is skipped when t(manager) holds while n_2 is false, or when the
 * activity is finishing. The first report carries an empty JSONObject and sets k; later ones carry
 * a JSON object flagged under ii_2.ᕄ. Every run that passes the u check ends by clearing n_2, so
 * that flag affects only one run.
 */
package app.bridge;

public final class ActivityDialogTask extends com.ironsource.adqualitysdk.sdk.i.it {
    /**
     * Both fields are fixed at construction and read only by ｋ().
     */
    public final com.ironsource.adqualitysdk.sdk.i.u_2 manager;
    public final android.app.Activity activity;

    public ActivityDialogTask(final com.ironsource.adqualitysdk.sdk.i.u_2 manager, final android.app.Activity activity) {
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public final void ｋ() {
        com.ironsource.adqualitysdk.sdk.i.u_2 manager = this.manager;
        final android.app.Activity activity = this.activity;
        // When u returns false nothing else runs: no task is posted, no flag is set and n_2 keeps
        // its value.
        if (com.ironsource.adqualitysdk.sdk.i.u_2.u(manager, activity)) {
            com.ironsource.adqualitysdk.sdk.i.t_2.ﾇ(new ActivityResumeTask2(this));
            com.ironsource.adqualitysdk.sdk.i.u_2.z(manager, false);
            com.ironsource.adqualitysdk.sdk.i.u_2.s(manager, true);
            // The labelled block lets the skip case leave with break and still reach the n_2 reset
            // after the block.
            handled:
            {
                if (com.ironsource.adqualitysdk.sdk.i.u_2.t(manager)) {
                    final int sRotor = com.ironsource.adqualitysdk.sdk.i.u_2.s + 115;
                    int sSeed = sRotor % 128;
                    com.ironsource.adqualitysdk.sdk.i.u_2.r = sSeed;
                    if (sRotor % 2 != 0) {
                        throw null;
                    }
                    final boolean resumed = manager.n_2;
                    sSeed += 111;
                    com.ironsource.adqualitysdk.sdk.i.u_2.s = sSeed % 128;
                    if (sSeed % 2 == 0) {
                        throw null;
                    }
                    // With t(manager) true, a false n_2 skips the report; with t(manager) false,
                    // the report path is always tried.
                    if (!resumed) {
                        break handled;
                    }
                }
                // A finishing activity gets no report, but n_2 is still cleared below.
                if (!activity.isFinishing()) {
                    final int sRotor2 = com.ironsource.adqualitysdk.sdk.i.u_2.r + 115;
                    com.ironsource.adqualitysdk.sdk.i.u_2.s = sRotor2 % 128;
                    String s;
                    if (sRotor2 % 2 == 0) {
                        s = com.ironsource.adqualitysdk.sdk.i.u_2.n(activity);
                        final int n3 = 50 / 0;
                    }
                    else {
                        s = com.ironsource.adqualitysdk.sdk.i.u_2.n(activity);
                    }
                    final int n4 = com.ironsource.adqualitysdk.sdk.i.u_2.r + 61;
                    com.ironsource.adqualitysdk.sdk.i.u_2.s = n4 % 128;
                    if (n4 % 2 == 0) {
                        throw null;
                    }
                    final int n5 = com.ironsource.adqualitysdk.sdk.i.u_2.r + 115;
                    com.ironsource.adqualitysdk.sdk.i.u_2.s = n5 % 128;
                    if (n5 % 2 == 0) {
                        throw null;
                    }
                    // k records that the first report went out, so only the first call sends an
                    // empty object and each later call sends the flagged one.
                    if (!manager.k) {
                        manager.k = true;
                        manager.m(activity, s, new org.json.JSONObject());
                    }
                    else {
                        final org.json.JSONObject jsonObject = new org.json.JSONObject();
                        try {
                            jsonObject.put(com.ironsource.adqualitysdk.sdk.i.ii_2.ᕄ, true);
                        }
                        catch (final org.json.JSONException ex) {
                            // If put fails, the exception message is logged through k_2.ﾒ and the
                            // report below still goes out with the object as it stands.
                            com.ironsource.adqualitysdk.sdk.i.k_2.ﾒ(com.ironsource.adqualitysdk.sdk.i.u_2.q("", (byte)(98 - android.text.TextUtils.lastIndexOf("", '0')), 17 - android.view.View.getDefaultSize(0, 0)).intern(), new StringBuilder().append(com.ironsource.adqualitysdk.sdk.i.u_2.q("", (byte)(73 - (android.view.ViewConfiguration.getWindowTouchSlop() >> 8)), 31 + (android.view.ViewConfiguration.getScrollFriction() > 0.0f ? 1 : (android.view.ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1))).intern()).append(ex.getLocalizedMessage()).toString());
                        }
                        manager.m(activity, s, jsonObject);
                        final int n6 = com.ironsource.adqualitysdk.sdk.i.u_2.r + 47;
                        com.ironsource.adqualitysdk.sdk.i.u_2.s = n6 % 128;
                        if (n6 % 2 == 0) {
                            throw null;
                        }
                    }
                }
            }
            final int sSeed2 = com.ironsource.adqualitysdk.sdk.i.u_2.s = (com.ironsource.adqualitysdk.sdk.i.u_2.r + 33) % 128;
            // Reached on the skip path too, so a stale n_2 never carries into the next run.
            manager.n_2 = false;
            com.ironsource.adqualitysdk.sdk.i.u_2.r = (sSeed2 + 109) % 128;
        }
    }
}
