/*
 * Lazily produces a log line naming an Activity lifecycle callback and the activity. The text is
 * built on each invoke, so no string is made until a caller asks for it.
 */
package app.lifecycle;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

public final class ActivityEventMessage implements Function0 {
    public final Activity activity;
    public final int kind;

    public ActivityEventMessage(Activity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return "onActivityResumed: " + activity;
            case 1: return "onActivityPaused: " + activity;
            case 2: return "onActivityStarted: " + activity;
            case 3: return "onActivityDestroyed: " + activity;
            case 4: return "onActivitySaveInstanceState: " + activity;
            // Any kind outside 0 to 4, including negatives, falls through to onActivityStopped.
            default: return "onActivityStopped: " + activity;
        }
    }
}
