/*
 * Task that, when run, looks up the callbacks object u_2.w returns for the held task's manager and
 * delivers a resume callback for that task's activity.
 */
package app.bridge;

import com.ironsource.adqualitysdk.sdk.events.it;
import com.ironsource.adqualitysdk.sdk.events.u_2;

public final class ActivityResumeTask2 extends it {
    public final ActivityDialogTask holder;

    public ActivityResumeTask2(ActivityDialogTask dialogTask) {
        this.holder = dialogTask;
    }

    @Override
    public final void ｋ() {
        ActivityDialogTask holder = this.holder;
        u_2.w(holder.manager).onActivityResumed(holder.activity);
    }

}
