/*
 * Finishes the bridge's activity when invoked and is used as the Function0 handed to
 * JsBridge.launchAction. Both mode values take the same path.
 */
package app.web;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FinishActivityAction implements Function0 {
    public final int mode;
    public final JsBridge bridge;

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: {
                Activity activity = bridge.activity;
                // Skips finishing when the bridge holds no activity, and returns Unit either way.
                if (activity != null) {
                    activity.finish();
                }
                return Unit.INSTANCE;
            }
            default: {
                Activity activity2 = bridge.activity;
                if (activity2 != null) {
                    activity2.finish();
                }
                return Unit.INSTANCE;
            }
        }
    }

    public FinishActivityAction(JsBridge jsBridge, int i) {
        this.mode = i;
        this.bridge = jsBridge;
    }
}
